/*
 * Base layer for physics recipes: runRecipe creates the Box2D world, a contact listener and a
 * per-frame call to step. step advances the world and moves each GameObject's sprite to its body.
 * Four lists hold deferred work: bodies to destroy or create, post-destruction callbacks and
 * queued actions. destroyBodies, createBodies and runQueuedActions apply that work and must run
 * outside world.step, because Box2D locks the world while stepping. cleanRecipe empties the lists
 * and nulls them, after which the mark methods cannot be used.
 */
package net.syvalio.framework;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.Iterator;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class GameArea2D extends CCLayer {

	
	CCNode gameNode;
	
	ArrayList<GameObject> bodiesToDestroy = new ArrayList<GameObject>();
	ArrayList<GameObjectCallback> postDestructionCallbacks = new ArrayList<GameObjectCallback>();
	ArrayList<GameObject> bodiesToCreate = new ArrayList<GameObject>();
	ArrayList<QueuedAction> queuedActions = new ArrayList<QueuedAction>();

	public static final int PTM_RATIO = 32;
	World world;

	/**
	 * Uses the frame's dt directly with 8 velocity and 3 position iterations; only bodies whose
	 * user data is a GameObject with a sprite are synced.
	 */
	public void step(float dt)
	{
		int velocityIterations = 8;
		int positionIterations = 3;
	
		world.step(dt, velocityIterations, positionIterations);
	
		Iterator<Body> bxBodies = world.getBodies();
		
		while (bxBodies.hasNext())
		{
	
			Body b = bxBodies.next();
			Object userData = b.getUserData();
			if (userData instanceof GameObject && ((GameObject) userData).sprite != null)
			{
				GameObject obj = (GameObject) userData;
				
				CCSprite sprite = obj.sprite;

				Vector2 pos = b.getPosition();
				
				// Converts metres back to pixels: a body at (2.5, 4) metres puts its sprite at
				// (80, 128).
				sprite.setPosition(pos.x * PTM_RATIO,pos.y * PTM_RATIO);
		
				sprite.setRotation((-1 * ccMacros.CC_RADIANS_TO_DEGREES(b.getAngle())));
	
			}
	
		}
	
	
	}	

	public CCLayer runRecipe() {
		setIsTouchEnabled(true);
		setIsAccelerometerEnabled(true);
	
		gameNode = CCNode.node();
	
		gameNode.setPosition(CGPoint.ccp(0.0f, 0.0f));
	
		addChild(gameNode, 1);
	
		Vector2 gravity = new Vector2(0,-20.0f);
	
		boolean doSleep = true;
	
		world = new World(gravity, doSleep);
		world.setContinuousPhysics(true);
	
		world.setContactListener(new basicContactListener());
	
		// Schedules step by name, so the method's name and its float parameter must stay as they
		// are.
		schedule("step");
	
		return this;
	}
	
	public void handleCollisionWithObjA(GameObject objA, GameObject objB){}

	public void dealloc()
	{

	}

	public void addLevelBoundaries() {
		CGSize screenSize = CCDirector.sharedDirector().winSize();
		BodyDef groundBodyDef = new BodyDef();
		groundBodyDef.position.set(0, 0); // bottom-left corner
	
		// The body is also added to the world.
	
		Body groundBody = world.createBody(groundBodyDef);
		
		// Define the ground box shape.
	
		FixtureDef fixtureDef = new FixtureDef();
	
		fixtureDef.density = 1.0f;
		fixtureDef.friction = 1.0f;
		fixtureDef.restitution = 0.0f;
	
		EdgeShape groundBox = new EdgeShape();
		
		// The floor sits one metre (32 pixels) above the screen bottom, and the side walls run
		// down only to that height; on a 480 by 320 screen the edges span 15 by 10 metres.
		groundBox.set(new Vector2(0.0f, 1.0f), new Vector2(screenSize.width / PTM_RATIO, 1.0f));
		
		fixtureDef.shape = groundBox;
	
		groundBody.createFixture(fixtureDef);

		// The same edge shape is reused for each wall because creating a fixture copies the shape.
		groundBox.set(new Vector2(0.0f, screenSize.height / PTM_RATIO), new Vector2(screenSize.width / PTM_RATIO, screenSize.height / PTM_RATIO));

		fixtureDef.shape = groundBox;
		groundBody.createFixture(fixtureDef);

		groundBox.set(new Vector2(0.0f, screenSize.height / PTM_RATIO), new Vector2(0.0f, 1));

		fixtureDef.shape = groundBox;

		groundBody.createFixture(fixtureDef);

		groundBox.set(new Vector2(screenSize.width / PTM_RATIO, screenSize.height / PTM_RATIO), new Vector2(screenSize.width / PTM_RATIO, 1));

		fixtureDef.shape = groundBox;

		groundBody.createFixture(fixtureDef);
		
	}

	
	public void markBodyForDestruction(GameObject obj)
	{
		bodiesToDestroy.add(obj);
	}

	public void destroyBodies()
	{
		for(int i=0; i < bodiesToDestroy.size(); i++)
		{
			GameObject obj = bodiesToDestroy.get(i);
			// markedForDestruction makes duplicates in the list, and objects destroyed on an
			// earlier call, be skipped instead of destroyed twice.
			if (obj == null || obj.body == null || obj.markedForDestruction){
				continue;
			}
			
			obj.body.setTransform(new Vector2(0,0), 0);
		
			world.destroyBody(obj.body);

			obj.markedForDestruction = true;
	
		}
		
		bodiesToDestroy.clear();
	
		// using the postDestructionCallbacks we can run actions on the objects
		for(int i=0; i < postDestructionCallbacks.size(); i++)
		{
			GameObjectCallback objectCallback = postDestructionCallbacks.get(i);
			
			// Callbacks run as CCCallFunc actions on their game objects, after all marked bodies
			// are gone.
			objectCallback.gameObject.runAction(CCCallFunc.action(objectCallback.gameObject, objectCallback.callback));
		}
		
		postDestructionCallbacks.clear();
	
	}
	
	public void markBodyForCreation(GameObject obj)
	{
		bodiesToCreate.add(obj);
		
	}
	public void createBodies()
	{
		
		for(int i=0; i < bodiesToCreate.size(); i++)
		{
			GameObject obj = bodiesToCreate.get(i);
			
			//create the body from its bodyDef and attach the predefined fixture
			
			obj.body = world.createBody(obj.bodyDef);
			// Each queued object must already carry a bodyDef and a fixtureDef; clearing the list
			// afterwards means each object is created once.
			obj.body.createFixture(obj.fixtureDef);
		}
		bodiesToCreate.clear();
	}
	
	
	public void runQueuedActions()
	{
		for(int i=0; i < queuedActions.size(); i++)
		{
			QueuedAction queuedAction = queuedActions.get(i);
			queuedAction.gameObject.runAction(queuedAction.action);
		}
		
		queuedActions.clear();
	}

	public void cleanRecipe()
	{
		
		bodiesToDestroy.clear();
		postDestructionCallbacks.clear();
		bodiesToCreate.clear();
		queuedActions.clear();
		bodiesToDestroy = null;
		postDestructionCallbacks = null;
		bodiesToCreate = null;
		queuedActions = null;

	}
	
}
