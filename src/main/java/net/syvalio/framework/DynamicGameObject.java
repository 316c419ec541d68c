package net.syvalio.framework;

import net.syvalio.framework.math.Vector2;

/**
 * A GameObject that moves: subclasses add velocity to position in their update.
 */
public class DynamicGameObject extends GameObject {

	public Vector2 velocity;

	public DynamicGameObject(float x, float y, float width, float height) {
		super(x, y, width, height);
		velocity = new Vector2(0, 0);
	}
}
