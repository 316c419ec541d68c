/*
 * Forwards the start of each Box2D contact to game code: when both bodies carry a GameObject as
 * user data, the first object's gameArea receives both objects, in fixture order A then B.
 */
package net.syvalio.framework;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactListener;

/**
 * Passes each contact between two GameObject bodies to the first object's gameArea.
 */
public class basicContactListener implements ContactListener {

	@Override
	public void beginContact(Contact contact)
	{
		Object userDataA = contact.getFixtureA().getBody().getUserData();
		Object userDataB = contact.getFixtureB().getBody().getUserData();

		// Bodies whose user data is not a GameObject, null included, are skipped, since instanceof
		// is false for null.
		if (userDataA instanceof GameObject && userDataB instanceof GameObject)
		{
			GameObject objA = (GameObject) userDataA;
			objA.gameArea.handleCollisionWithObjA(objA, (GameObject) userDataB);
		}
	}
}
