/*
 * Stand-in for libGDX's Box2D wrapper (com.badlogic.gdx.physics.box2d), not the real library:
 * only the members this project calls, handing the physics to the pure-Java org.jbox2d.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.common.Vec2;

public class EdgeShape extends Shape {

    final org.jbox2d.collision.shapes.EdgeShape edge = new org.jbox2d.collision.shapes.EdgeShape();

    public void set(Vector2 v1, Vector2 v2) {
        edge.set(new Vec2(v1.x, v1.y), new Vec2(v2.x, v2.y));
    }

    @Override
    org.jbox2d.collision.shapes.Shape toJBox() {
        return edge;
    }
}
