/*
 * Stand-in for libGDX's Box2D wrapper (com.badlogic.gdx.physics.box2d), not the real library:
 * only the members this project calls, handing the physics to the pure-Java org.jbox2d.
 */
package com.badlogic.gdx.physics.box2d;

/**
 * Common type of the shapes a fixture takes.
 */
public abstract class Shape {

    /**
     * A jbox2d shape for a new fixture (jbox2d copies it into the fixture).
     */
    abstract org.jbox2d.collision.shapes.Shape toJBox();
}
