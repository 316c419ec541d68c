/*
 * Runs the framework's Box2D layers under Robolectric through GameDriver, which builds a host
 * activity, attaches the director and drives frames and touches. It checks that a touch drops a
 * dynamic box whose sprite follows its body. It also checks that Ch4_CollisionResponse sorts
 * contacts into sensor and misc handlers, and that bodies and actions queued on a GameArea2D take
 * effect only when createBodies, destroyBodies and runQueuedActions are called. Recorder and
 * Pinger are subclasses that record what the game code calls on them.
 */
package net.syvalio.framework;

import static org.junit.Assert.*;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import java.util.Iterator;
import java.util.List;

import net.syvalio.racoon2.GameDriver;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The framework's Box2D layers, run as its example. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class PhysicsTest {

	/** Ch4_CollisionResponse that notes the sorted contacts. */
	public static class Recorder extends Ch4_CollisionResponse {
		/**
		 * Filled in by the overridden handlers, so a test can read the last contact of each kind;
		 * each stays null until one arrives.
		 */
		GameSensor sensor;
		GameMisc sensed, miscA, miscB;

		@Override
		public void handleCollisionWithSensor(GameSensor objA, GameMisc objB) {
			sensor = objA;
			sensed = objB;
		}

		@Override
		public void handleCollisionWithMisc(GameMisc objA, GameMisc objB) {
			miscA = objA;
			miscB = objB;
		}
	}

	/** A box that counts calls to ping, for the queued callbacks and actions. */
	public static class Pinger extends GameMisc {
		int pings;

		public void ping() {
			pings++;
		}
	}

	/**
	 * Scans every body in the world for the given user data; a second match fails the test, and no
	 * match returns null.
	 */
	private static Body bodyOf(World world, Object userData) {
		Body found = null;
		for (Iterator<Body> it = world.getBodies(); it.hasNext();) {
			Body b = it.next();
			if (b.getUserData() == userData) {
				assertNull("one body each", found);
				found = b;
			}
		}
		return found;
	}

	private static void assertFollows(CCSprite sprite, Body body) {
		// The sprite sits at the body's position times 32 pixels per metre, and Box2D's
		// counter-clockwise radians become a negated rotation in degrees.
		assertEquals("sprite x is the body's", body.getPosition().x * 32, sprite.getPosition().x, 0.01);
		assertEquals("sprite y is the body's", body.getPosition().y * 32, sprite.getPosition().y, 0.01);
		assertEquals("sprite turns with the body", -Math.toDegrees(body.getAngle()), sprite.getRotation(), 0.01);
	}

	@Test
	public void box2DTestLayerTouchDropsAFallingBox() throws Exception {
		GameDriver game = new GameDriver().launchLayer("Box2DTestLayer");
		Box2DTestLayer layer = (Box2DTestLayer) game.layer();
		List<CCNode> boxes = layer.getChildByTag(Box2DTestLayer.kTagSpriteManager).getChildren();
		assertEquals("one box at the start", 1, boxes.size());
		// Taps use the game's 800x480 coordinates with the origin bottom left, so the new box
		// should appear at x 200.
		game.tap(200, 400);
		assertEquals("the touch dropped a box", 2, boxes.size());
		CCSprite box = (CCSprite) boxes.get(1);
		float y = box.getPosition().y;
		assertEquals(200, box.getPosition().x, 1);
		game.waitFor(1);
		assertTrue("the box fell", box.getPosition().y < y - 50);
		assertFollows(box, bodyOf(layer.bxWorld, box));
	}

	@Test
	public void collisionResponseDropsBoxesAndSensesThem() throws Exception {
		// launchLayer prefixes net.syvalio.framework to the name, so the nested class is given by
		// its binary name.
		GameDriver game = new GameDriver().launchLayer("PhysicsTest$Recorder");
		Recorder area = (Recorder) game.layer();
		GameSensor sensor = null;
		for (Iterator<Body> it = area.world.getBodies(); it.hasNext();) {
			Object data = it.next().getUserData();
			if (data instanceof GameSensor)
				sensor = (GameSensor) data;
		}
		assertNotNull("runRecipe made the sensor", sensor);
		// The sensor made by runRecipe sits at (7,5) in metres.
		assertEquals(7, sensor.body.getPosition().x, 0.001);
		assertEquals(5, sensor.body.getPosition().y, 0.001);

		List<CCNode> boxes = area.getChildByTag(1).getChildren();
		game.tap(600, 400);
		assertEquals("the touch dropped a box into the sheet", 1, boxes.size());
		CCSprite box = (CCSprite) boxes.get(0);
		game.waitFor(1);
		assertTrue("the box fell", box.getPosition().y < 300);
		game.waitFor(1);
		assertEquals("it rests on the floor at 1 m", 48, box.getPosition().y, 1);
		assertFollows(box, objectOf(area, box).body);
		assertNull("no sensor contact yet", area.sensed);

		// x 224 is 7 m at 32 pixels per metre, directly above the sensor.
		game.tap(224, 400);
		game.waitFor(1.5f);
		assertSame("the sensor reports", sensor, area.sensor);
		assertNotNull(area.sensed);
		assertSame("with the box dropped on it", boxes.get(1), area.sensed.sprite);
		// A box still falling below y 100 shows that the sensor reports the contact without
		// blocking it.
		assertTrue("the sensor does not stop it", area.sensed.sprite.getPosition().y < 100);
	}

	private static GameObject objectOf(GameArea2D area, CCSprite sprite) {
		for (Iterator<Body> it = area.world.getBodies(); it.hasNext();) {
			Object data = it.next().getUserData();
			if (data instanceof GameObject && ((GameObject) data).sprite == sprite)
				return (GameObject) data;
		}
		return null;
	}

	@Test
	public void contactsAreSortedByType() {
		Recorder area = new Recorder();
		GameSensor sensor = new GameSensor();
		GameMisc a = new GameMisc(), b = new GameMisc();
		// The objects arrive in either order, and the sensor handler is expected to receive the
		// sensor first, then the other object.
		area.handleCollisionWithObjA(a, sensor);
		assertSame("misc then sensor: sensor first", sensor, area.sensor);
		assertSame(a, area.sensed);
		area.handleCollisionWithObjA(sensor, b);
		assertSame("sensor then misc", b, area.sensed);
		area.handleCollisionWithObjA(a, b);
		assertSame("two misc", a, area.miscA);
		assertSame(b, area.miscB);
		area.sensor = null;
		area.miscA = null;
		// Two sensors, or a plain GameObject with a misc, match no handler and leave the recorded
		// fields null.
		area.handleCollisionWithObjA(sensor, sensor);
		area.handleCollisionWithObjA(new GameObject(), a);
		assertNull("other types go nowhere", area.sensor);
		assertNull(area.miscA);
	}

	@Test
	public void queuedCreationDestructionAndActionsApplyWhenCalled() throws Exception {
		GameDriver game = new GameDriver().launchLayer("Ch4_CollisionResponse");
		GameArea2D area = (GameArea2D) game.layer();
		Pinger obj = new Pinger();
		area.addChild(obj);
		obj.bodyDef.type = BodyDef.BodyType.DynamicBody;
		obj.bodyDef.position.set(20, 10);
		obj.polygonShape = new PolygonShape();
		obj.polygonShape.setAsBox(.5f, .5f);
		obj.fixtureDef.shape = obj.polygonShape;

		// Marking only queues obj; its body appears when createBodies runs, and a second call adds
		// no second body.
		area.markBodyForCreation(obj);
		assertNull("not before createBodies", bodyOf(area.world, obj));
		area.createBodies();
		area.createBodies();
		Body body = bodyOf(area.world, obj);
		assertSame("created once, as obj's body", obj.body, body);
		game.waitFor(0.5f);
		assertTrue("a real falling body", body.getPosition().y < 10);

		// Marking twice is allowed: destroyBodies removes the one body and sets
		// markedForDestruction, and the callback added once has run once within the next 0.1 s.
		area.markBodyForDestruction(obj);
		area.markBodyForDestruction(obj);
		area.postDestructionCallbacks.add(new GameObjectCallback(obj, "ping"));
		assertNotNull("not before destroyBodies", bodyOf(area.world, obj));
		area.destroyBodies();
		assertNull("destroyed", bodyOf(area.world, obj));
		assertTrue(obj.markedForDestruction);
		game.waitFor(0.1f);
		assertEquals("the callback ran once", 1, obj.pings);

		QueuedAction queued = new QueuedAction();
		queued.gameObject = obj;
		queued.action = CCCallFunc.action(obj, "ping");
		// A queued action waits for runQueuedActions, and calling that twice still runs the action
		// only once.
		area.queuedActions.add(queued);
		game.waitFor(0.1f);
		assertEquals("queued actions wait", 1, obj.pings);
		area.runQueuedActions();
		area.runQueuedActions();
		game.waitFor(0.1f);
		assertEquals("and run once when called", 2, obj.pings);
	}
}
