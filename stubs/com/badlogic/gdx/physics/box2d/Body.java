/*
 * Stand-in for libGDX's Box2D wrapper (com.badlogic.gdx.physics.box2d), not the real library:
 * only the members this project calls, handing the physics to the pure-Java org.jbox2d.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.common.Vec2;

/**
 * Wraps a jbox2d body, whose own user data is this wrapper.
 */
public class Body {

    final org.jbox2d.dynamics.Body body;
    Object userData;

    Body(org.jbox2d.dynamics.Body body, Object userData) {
        this.body = body;
        this.userData = userData;
        body.setUserData(this);
    }

    public void createFixture(FixtureDef def) {
        org.jbox2d.dynamics.FixtureDef fixture = new org.jbox2d.dynamics.FixtureDef();
        fixture.shape = def.shape.toJBox();
        fixture.friction = def.friction;
        fixture.restitution = def.restitution;
        fixture.density = def.density;
        fixture.isSensor = def.isSensor;
        body.createFixture(fixture);
    }

    public void createFixture(Shape shape, float density) {
        body.createFixture(shape.toJBox(), density);
    }

    public Vector2 getPosition() {
        Vec2 p = body.getPosition();
        return new Vector2(p.x, p.y);
    }

    public float getAngle() {
        return body.getAngle();
    }

    public void setTransform(Vector2 position, float angle) {
        body.setTransform(new Vec2(position.x, position.y), angle);
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }
}
