/*
 * Stand-in for libGDX's Box2D wrapper (com.badlogic.gdx.physics.box2d), not the real library:
 * only the members this project calls, handing the physics to the pure-Java org.jbox2d.
 */
package com.badlogic.gdx.physics.box2d;

public class Contact {

    final org.jbox2d.dynamics.contacts.Contact contact;

    Contact(org.jbox2d.dynamics.contacts.Contact contact) {
        this.contact = contact;
    }

    public Fixture getFixtureA() {
        return new Fixture(contact.getFixtureA());
    }

    public Fixture getFixtureB() {
        return new Fixture(contact.getFixtureB());
    }
}
