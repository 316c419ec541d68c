/*
 * Stand-in for libGDX's Box2D wrapper (com.badlogic.gdx.physics.box2d), not the real library:
 * only the members this project calls, handing the physics to the pure-Java org.jbox2d.
 */
package com.badlogic.gdx.physics.box2d;

/**
 * Hears contacts as they begin, during World.step.
 */
public interface ContactListener {

    void beginContact(Contact contact);
}
