/*
 * Stand-in for libGDX's Box2D wrapper (com.badlogic.gdx.physics.box2d), not the real library:
 * only the members this project calls, handing the physics to the pure-Java org.jbox2d.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.Iterator;

import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.collision.Manifold;
import org.jbox2d.common.Vec2;

public class World {

    final org.jbox2d.dynamics.World world;

    public World(Vector2 gravity, boolean doSleep) {
        world = new org.jbox2d.dynamics.World(new Vec2(gravity.x, gravity.y));
        world.setAllowSleep(doSleep);
    }

    public Body createBody(BodyDef def) {
        org.jbox2d.dynamics.BodyDef d = new org.jbox2d.dynamics.BodyDef();
        d.type = def.type == BodyDef.BodyType.DynamicBody ? org.jbox2d.dynamics.BodyType.DYNAMIC
                : org.jbox2d.dynamics.BodyType.STATIC;
        d.position.set(def.position.x, def.position.y);
        return new Body(world.createBody(d), def.userData);
    }

    public void destroyBody(Body body) {
        world.destroyBody(body.body);
    }

    public Iterator<Body> getBodies() {
        ArrayList<Body> bodies = new ArrayList<Body>();
        for (org.jbox2d.dynamics.Body b = world.getBodyList(); b != null; b = b.getNext())
            bodies.add((Body) b.getUserData());
        return bodies.iterator();
    }

    public void setContinuousPhysics(boolean flag) {
        world.setContinuousPhysics(flag);
    }

    public void setContactListener(final ContactListener listener) {
        world.setContactListener(new org.jbox2d.callbacks.ContactListener() {
            // Only beginContact reaches the listener here: the endContact, preSolve and postSolve
            // callbacks below do nothing. libGDX's ContactListener receives all four callbacks.
            public void beginContact(org.jbox2d.dynamics.contacts.Contact contact) {
                listener.beginContact(new Contact(contact));
            }

            public void endContact(org.jbox2d.dynamics.contacts.Contact contact) {
            }

            public void preSolve(org.jbox2d.dynamics.contacts.Contact contact, Manifold oldManifold) {
            }

            public void postSolve(org.jbox2d.dynamics.contacts.Contact contact, ContactImpulse impulse) {
            }
        });
    }

    public void step(float timeStep, int velocityIterations, int positionIterations) {
        world.step(timeStep, velocityIterations, positionIterations);
    }
}
