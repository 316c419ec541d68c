/*
 * Physics demo layer: a Box2D world is walled in by four static edges, and each tap adds a
 * 32-pixel sprite backed by a one-metre dynamic box. The constructor builds the world and the
 * first box, and onEnter and onExit start and stop tick. tick steps the world and copies each
 * body's position and angle onto the sprite stored as its user data. Body creation and stepping
 * both lock the world object.
 */
package net.syvalio.framework;

import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import java.util.Iterator;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Box2DTestLayer extends CCLayer {
	protected final World bxWorld;
	/**
	 * Pixels per metre: positions are divided by it going into Box2D and multiplied by it coming
	 * back, so a 32-pixel tile matches a one-metre body.
	 */
	protected final static float PTM_RATIO = 32;
	/**
	 * Fixed physics step taken from the director's animation interval, read once when the class
	 * loads.
	 */
	protected static final float FPS =  (float)CCDirector.sharedDirector().getAnimationInterval();
	protected static final float BUFFER = 1.0f;
	
	/**
	 * Static, so the time accumulated by tick is shared by every instance of this layer.
	 */
	private static float rdelta = 0;
	
	public static final int kTagTileMap			= 0x1;
	public static final int kTagSpriteManager	 	= 0x1;
	public static final int kTagAnimation1			= 0x1;

	static float prevX=0, prevY=0;
	
	Vector2 gravity = new Vector2();	

	private UpdateCallback tickCallback = new UpdateCallback() {
		@Override
		public void update(float delta) {
			tick(delta);
		}
	};

	public Box2DTestLayer() {
		
		super();

		setIsTouchEnabled( true );
		setIsAccelerometerEnabled( true );

		CGSize s = CCDirector.sharedDirector().winSize();
		// Overwrites the returned size with 800 by 480, so the walls and the first sprite use a 25
		// by 15 metre area.
		s.set(800,480);
		// Define the gravity vector.
		Vector2 gravity = new Vector2(0.0f, -10.0f);

		float screenWidth = s.width/PTM_RATIO;
		float screenHeight = s.height/PTM_RATIO;

		// Construct a world object, which will hold and simulate the rigid
		// bodies.
		bxWorld = new World(gravity, true/* doSleep */);
		bxWorld.setContinuousPhysics(true);
		
		// Define the ground body.
		BodyDef bxGroundBodyDef = new BodyDef();
		bxGroundBodyDef.position.set(0,	0);

		// The body is also added to the world.
		Body groundBody = bxWorld.createBody(bxGroundBodyDef);

		// Define the ground box shape.
		EdgeShape groundBox = new EdgeShape();
		
		Vector2 bl = new Vector2(0,0);
		Vector2 tl = new Vector2(0,screenHeight);
		Vector2 tr = new Vector2(screenWidth, screenHeight);
		Vector2 br = new Vector2(screenWidth,0);
    		
		// bottom
		groundBox.set(bl, br );
		groundBody.createFixture(groundBox, 0.0f);

		// top
		groundBox.set(tl, tr );
		groundBody.createFixture(groundBox, 0.0f);

		// left
		groundBox.set(tl, bl );
		groundBody.createFixture(groundBox, 0.0f);

		// right
		groundBox.set(tr, br );
		groundBody.createFixture(groundBox, 0.0f);
		
		
		// Batch sheet with capacity 150, tagged so addNewSpriteWithCoords can find it.
		CCSpriteSheet mgr = CCSpriteSheet.spriteSheet("blocks.png", 150);
		addChild(mgr, 0, kTagSpriteManager);

		addNewSpriteWithCoords(CGPoint.ccp(s.width / 2, s.height / 2));
		CCLabel label = CCLabel.makeLabel("Tap screen", "DroidSans", 32);
		label.setPosition(CGPoint.make(s.width / 2, s.height - 50));
		label.setColor(new ccColor3B(0, 0, 255));

		addChild(label);
		
    
	}
	
	@Override
	public void onEnter() {
		super.onEnter();
		schedule(tickCallback);	
	}

	@Override
	public void onExit() {
		super.onExit();
		unschedule(tickCallback);
	}
	
	private void addNewSpriteWithCoords( CGPoint p )
	{
	
		CCSpriteSheet sheet = (CCSpriteSheet) getChildByTag(kTagSpriteManager);
	
		// pick one of the four 32x32 tiles at random
		
		int idx = 1;
		if(ccMacros.CCRANDOM_0_1() > .5)
			idx=0;
		
		int idy = 1;
		if(ccMacros.CCRANDOM_0_1() > .5)
			idy=0;
		
		// Tile offsets are 0 or 32 on each axis, picking one of four cells from the top-left 64 by
		// 64 pixels of the sheet.
		CCSprite sprite = CCSprite.sprite(sheet, CGRect.make(idx*32, idy*32, 32,32));
		
		sheet.addChild( sprite);
		
		sprite.setPosition(p);
		
		// Define the dynamic body.
		
		// Set up a 1m squared box in the physics world
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.DynamicBody;
		bodyDef.position.set(p.x/PTM_RATIO, p.y/PTM_RATIO);
	
		// Define another box shape for our dynamic body.
		PolygonShape dynamicBox = new PolygonShape();
		// Half extents of 0.5 make a 1 by 1 metre box, the size of a 32-pixel tile at PTM_RATIO.
		dynamicBox.setAsBox(.5f, .5f);
	
		synchronized (bxWorld) {
	
			Body body = bxWorld.createBody(bodyDef);
			
			// tick uses this user data to find the sprite that follows the body.
			body.setUserData(sprite);
			
			FixtureDef fixtureDef = new FixtureDef();
			
			fixtureDef.shape = dynamicBox;
			fixtureDef.density = 1.0f;
			fixtureDef.friction = 0.3f;
			
			body.createFixture(fixtureDef);
		}
	}
			

	public synchronized void tick(float delta) {
		
		rdelta += delta;
		// With a 1/60 s interval and 1/120 s frames, the world steps on every second frame; any
		// excess over the interval is dropped when rdelta resets.
		if(!(rdelta >= FPS)) return; //out of sync;
		
		// step the world with a fixed time step once enough time has accumulated
		
		synchronized (bxWorld) {

			bxWorld.step(FPS, 8, 1);
	
		}
		rdelta = 0;

		// Loop through the Box2D bodies and update the sprites.
		Iterator<Body> bxBodies = bxWorld.getBodies();
		while (bxBodies.hasNext()) {
			
			Body b = bxBodies.next();

			Object userData = b.getUserData();
			
			if (userData instanceof CCSprite) {

				CCSprite sprite = (CCSprite) userData;

				Vector2 pos = b.getPosition();

				sprite.setPosition(pos.x * PTM_RATIO, pos.y * PTM_RATIO);
		
				// Box2D angles are counterclockwise radians while cocos2d rotation is clockwise
				// degrees, hence the conversion and the sign flip.
				sprite.setRotation((-1 * ccMacros.CC_RADIANS_TO_DEGREES(b.getAngle())));
		
			}	
			
		}	
	
	}
	
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		// Touch coordinates have a top-left origin; convertToGL turns them into bottom-left layer
		// coordinates before the body is placed.
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		addNewSpriteWithCoords(location);
		
		return true;
	}
   
}
