/*
 * Collision-response demo built on GameArea2D: runRecipe adds a static circular sensor, screen
 * walls and a sprite batch, and every finished touch drops a random-tile box at that point.
 * Contacts arrive in handleCollisionWithObjA, which sorts each pair by object type before calling
 * the per-pair handlers.
 */
package net.syvalio.framework;

import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class Ch4_CollisionResponse extends GameArea2D{

	@Override
	public CCLayer runRecipe() {
		super.runRecipe();
	
		setIsTouchEnabled(true);
		setIsAccelerometerEnabled(true);
	
		// static circular sensor
		GameSensor gameObjSensor = new GameSensor();
	
		gameObjSensor.gameArea = this;
		
		// Placed at (7, 5) metres, which is (224, 160) pixels at PTM_RATIO 32, with a radius of
		// one metre.
		gameObjSensor.bodyDef.type = BodyDef.BodyType.StaticBody;
		gameObjSensor.bodyDef.position.set(7, 5);
	
		gameObjSensor.body = world.createBody(gameObjSensor.bodyDef);
		gameObjSensor.body.setUserData(gameObjSensor);
	
		gameObjSensor.circleShape = new CircleShape();
		gameObjSensor.circleShape.m_radius = 1;
	
		gameObjSensor.fixtureDef.shape = gameObjSensor.circleShape;
		// A sensor fixture reports contacts but produces no collision response, so boxes pass
		// through it.
		gameObjSensor.fixtureDef.isSensor = true;
	
		gameObjSensor.body.createFixture(gameObjSensor.fixtureDef);
	
		
		addLevelBoundaries();
	
		CCSpriteSheet mgr = CCSpriteSheet.spriteSheet("blocks.png", 150);
	
		// Must be added before any touch, since addNewObjectWithCoords looks up the batch by this
		// tag.
		addChild(mgr, 0, ConstType.kTagSpriteManager);
	
		return this;
	}



	@Override
	public void handleCollisionWithObjA(GameObject objA, GameObject objB)
	{
	
		// Both orders reach the same handler with the sensor first.
		if(objA.getType() == ConstType.GO_TYPE_SENSOR && objB.getType() == ConstType.GO_TYPE_MISC) //sensor hitting misc
		{
			handleCollisionWithSensor((GameSensor) objA, (GameMisc) objB);
		}
		else if(objA.getType() == ConstType.GO_TYPE_MISC && objB.getType() == ConstType.GO_TYPE_SENSOR) //misc hitting sensor
		{
			handleCollisionWithSensor((GameSensor) objB, (GameMisc) objA);
		}
		else if(objA.getType() == ConstType.GO_TYPE_MISC && objB.getType() == ConstType.GO_TYPE_MISC)
		{
			// Two misc objects go to handleCollisionWithMisc; any other pairing, such as a sensor
			// with a non-misc object, is ignored.
			handleCollisionWithMisc((GameMisc) objA, (GameMisc) objB);
		}
	}

	/**
	 * Both pair handlers have empty bodies, so dispatched contacts change nothing here.
	 */
	public void handleCollisionWithSensor(GameSensor objA, GameMisc objB){

	}
	public void handleCollisionWithMisc(GameMisc objA, GameMisc objB){

	}


	public void addNewObjectWithCoords(CGPoint pos)
	{
		CCSpriteSheet batch = (CCSpriteSheet) getChildByTag(ConstType.kTagSpriteManager);
	
		GameMisc obj = new GameMisc();
	
		obj.gameArea = this;
	
		// pick one of the four 32x32 tiles at random
	
		int idx = 1;
		if(ccMacros.CCRANDOM_0_1() > .5)
			idx=0;
	
		int idy = 1;
		if(ccMacros.CCRANDOM_0_1() > .5)
			idy=0;
	
		obj.sprite = CCSprite.sprite(batch, CGRect.make(idx*32, idy*32, 32,32));
	
		batch.addChild(obj.sprite);
	
		obj.sprite.setPosition(CGPoint.ccp(pos.x,pos.y));
	
		// Define the dynamic body.
	
		obj.bodyDef.type = BodyDef.BodyType.DynamicBody;
		// Converts pixels to metres.
		obj.bodyDef.position.set(pos.x/PTM_RATIO, pos.y/PTM_RATIO);
	
		obj.bodyDef.userData = obj;
	
		obj.body = world.createBody(obj.bodyDef);
		
		// The body's user data must be the GameObject so that GameArea2D.step can move obj.sprite
		// to follow it.
		obj.body.setUserData(obj);
		
		// Define another box shape for our dynamic body.
		
		obj.polygonShape = new PolygonShape();
		obj.polygonShape.setAsBox(.5f, .5f);
		
		obj.fixtureDef.shape = obj.polygonShape;
		obj.fixtureDef.density = 1;
		obj.fixtureDef.friction = .3f;
		
		obj.body.createFixture(obj.fixtureDef);
	
	}


	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		// Screen coordinates are converted to GL space, with the origin at bottom-left, so the box
		// appears under the finger.
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		addNewObjectWithCoords(location);

		return true;
	}
	
}
