/*
 * Stand-in for libGDX's Box2D wrapper (com.badlogic.gdx.physics.box2d), not the real library:
 * only the members this project calls, handing the physics to the pure-Java org.jbox2d.
 */
package com.badlogic.gdx.physics.box2d;

public class PolygonShape extends Shape {

    final org.jbox2d.collision.shapes.PolygonShape polygon = new org.jbox2d.collision.shapes.PolygonShape();

    public void setAsBox(float hx, float hy) {
        polygon.setAsBox(hx, hy);
    }

    @Override
    org.jbox2d.collision.shapes.Shape toJBox() {
        return polygon;
    }
}
