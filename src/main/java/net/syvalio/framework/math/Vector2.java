package net.syvalio.framework.math;

/**
 * A 2D vector of floats, changed in place.
 */
public class Vector2 {

	public float x;
	public float y;

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void set(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void add(float x, float y) {
		this.x += x;
		this.y += y;
	}
}
