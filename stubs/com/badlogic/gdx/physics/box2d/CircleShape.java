/*
 * Stand-in for libGDX's Box2D wrapper (com.badlogic.gdx.physics.box2d), not the real library:
 * only the members this project calls, handing the physics to the pure-Java org.jbox2d.
 */
package com.badlogic.gdx.physics.box2d;

/**
 * A circle round the body's origin.
 */
public class CircleShape extends Shape {

    public float m_radius;

    @Override
    org.jbox2d.collision.shapes.Shape toJBox() {
        org.jbox2d.collision.shapes.CircleShape circle = new org.jbox2d.collision.shapes.CircleShape();
        circle.m_radius = m_radius;
        return circle;
    }
}
