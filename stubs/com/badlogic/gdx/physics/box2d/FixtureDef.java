/*
 * Stand-in for libGDX's Box2D wrapper (com.badlogic.gdx.physics.box2d), not the real library:
 * only the members this project calls, handing the physics to the pure-Java org.jbox2d.
 */
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {

    public Shape shape;
    public float friction = 0.2f;
    public float restitution;
    public float density;
    public boolean isSensor;
}
