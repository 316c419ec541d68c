/*
 * Stand-in for libGDX's Box2D wrapper (com.badlogic.gdx.physics.box2d), not the real library:
 * only the members this project calls, handing the physics to the pure-Java org.jbox2d.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class BodyDef {

    public enum BodyType { StaticBody, DynamicBody }

    public BodyType type = BodyType.StaticBody;
    public final Vector2 position = new Vector2();
    /**
     * Becomes the user data of the bodies made from this definition.
     */
    public Object userData;

    public void setUserData(Object userData) {
        this.userData = userData;
    }
}
