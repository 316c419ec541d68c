/*
 * Stand-in for libGDX's Box2D wrapper (com.badlogic.gdx.physics.box2d), not the real library:
 * only the members this project calls, handing the physics to the pure-Java org.jbox2d.
 */
package com.badlogic.gdx.physics.box2d;

public class Fixture {

    final org.jbox2d.dynamics.Fixture fixture;

    Fixture(org.jbox2d.dynamics.Fixture fixture) {
        this.fixture = fixture;
    }

    public Body getBody() {
        return (Body) fixture.getBody().getUserData();
    }
}
