/*
 * Models a projectile that climbs the screen. update() sets its 37 by 32 hit box at the current
 * position, then adds m_speed to y on each call, independent of deltaTime. On first use, draw()
 * builds a looping three-frame sprite with a fire particle child on the game layer; afterwards it
 * only moves that sprite to the current position. setGameLayer() must precede draw(), since it
 * supplies the layer and the texture; without a layer nothing is drawn.
 */
package net.syvalio.racoon2;

import java.util.ArrayList;
import java.util.List;

import net.syvalio.framework.DynamicGameObject;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.particlesystem.CCParticleFire;
import org.cocos2d.particlesystem.CCQuadParticleSystem;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class LionBulletSprite extends DynamicGameObject
{
	GameLayer	m_game_layer;
	
	public static final int TYPE_LEVEL1		= 0;	
	public static final int TYPE_LEVEL2		= 1;
	
	public static final int BOB_STATE_JUMP = 0;
	public static final int BOB_STATE_FALL = 1;
	public static final int BOB_STATE_HIT 	= 2;

	public static final float BOB_JUMP_VELOCITY = 11;
	public static final float BOB_MOVE_VELOCITY = 20;
	public static final float BOB_WIDTH = 0.8f;
	public static final float BOB_HEIGHT = 0.8f;

	public static final int DIRECT_LEFT = 0;
	public static final int DIRECT_RIGHT = 1;

	/**
	 * Direction and Type are static, so all instances share them and each constructor call
	 * overwrites Type.
	 */
	public static int Direction = DIRECT_LEFT;
	public static int Type		= TYPE_LEVEL1;

	public int m_speed = 0;
	public int m_hp = 0;
	public int m_strength = 10;

	boolean m_isUpdate = false;

	public int TMP_ROTATE = 0;

	int state;
	float stateTime;
	
	// 나무총알 애니메이션 //
	CCSprite lion_bullet_ani_spr	= null;
	CCTexture2D t2d_lion_bullet_ani 	= null;
	
	// particle 에니메이션 //
	CCQuadParticleSystem particle_system = new CCQuadParticleSystem(50);

	public LionBulletSprite(float x, float y, int p_type)
	{
		super(x, y, BOB_WIDTH, BOB_HEIGHT);

		// m_speed is in units per update() call, not per second.
		m_speed = 5;
		m_hp = 100;
		Type = p_type;
		
		state = BOB_STATE_FALL;
		stateTime = 0;
		
		position.y = y;
	}
	
	public void setGameLayer(GameLayer game_layer)
	{
		m_game_layer = game_layer;
		
		t2d_lion_bullet_ani = CCTextureCache .sharedTextureCache().addImage("runjump_rion.png");
	}
	
	public void setPos(float x, float y)
	{
		position.x = x;
		position.y = y;		
	}

	public void update(float deltaTime)
	{
		// The box is set before moving, so it lags one step behind: at y 100 it spans y 68 to 100
		// while the position becomes 105.
		bounds.set(position.x - 37, position.y - 32, 37, 32);
		
		position.y += m_speed;
		
		stateTime += deltaTime;		
	}

	public void draw()
	{
		present_tree_bullet();
	}

	public void remove()
	{
		// Removes with cleanup, which also stops the sprite's running actions.
		m_game_layer.removeChild(lion_bullet_ani_spr, true);
	}

	public void present_tree_bullet()
	{
		// Cycles 0, 10, …, 350, 360, then back to 0 on the next call, because 360 still passes the
		// test before it is reset.
		if(TMP_ROTATE > 359)
			TMP_ROTATE = 0;
		else
			TMP_ROTATE += 10;

		bullet_ani(position.x, position.y);
	}	
	
	public void hitSquirrel()
	{
		velocity.set(0, 0);
		state = BOB_STATE_HIT;
		stateTime = 0;
	}

	public void hitPlatform()
	{
		velocity.y = BOB_JUMP_VELOCITY;
		state = BOB_STATE_JUMP;
		stateTime = 0;
	}

	public void hitSpring()
	{
		velocity.y = BOB_JUMP_VELOCITY * 1.5f;
		state = BOB_STATE_JUMP;
		stateTime = 0;
	}
	
	public float getPosX()
	{
		return position.x;
	}
	
	public float getPosY()
	{
		return position.y;
	}

	public void setMove(boolean pMove)
	{
		m_isUpdate = pMove;
	}
	
	public void bullet_ani(float x_pos, float y_pos)
	{
		if(m_game_layer != null)
		{
			List<CCNode> child_list = m_game_layer.getChildren();
			
			// While the sprite is still a child of the layer, only its position changes. The
			// particle child stays at (0, 0) relative to the sprite, so the fire follows it.
			if(child_list != null && lion_bullet_ani_spr != null && child_list.contains(lion_bullet_ani_spr))
			{
				lion_bullet_ani_spr.setPosition(x_pos, y_pos);
				
				particle_system.setPosition(0, 0);
			}
			else
			{			
				CCSpriteFrame frame1 = CCSpriteFrame.frame(t2d_lion_bullet_ani, CGRect.make(400, 185, 24, 60), CGPoint.ccp(0, 0));
				CCSpriteFrame frame2 = CCSpriteFrame.frame(t2d_lion_bullet_ani, CGRect.make(424, 185, 24, 60), CGPoint.ccp(0, 0));
				CCSpriteFrame frame3 = CCSpriteFrame.frame(t2d_lion_bullet_ani, CGRect.make(448, 185, 24, 60), CGPoint.ccp(0, 0));
				
				lion_bullet_ani_spr = CCSprite.sprite(frame1);
				ArrayList<CCSpriteFrame> animFrames = new ArrayList<CCSpriteFrame>();
				animFrames.add(frame1);
				animFrames.add(frame2);
				animFrames.add(frame3);
				// Three 24 by 60 frames side by side from x 400, each shown for 0.3 s, repeated
				// forever.
				CCAnimation animation = CCAnimation.animation("lion_bullet_ani", 0.3f, animFrames);
				lion_bullet_ani_spr.setAnchorPoint(0.5f, 0.5f);
				lion_bullet_ani_spr.setPosition(x_pos, y_pos);
				lion_bullet_ani_spr.addAnimation(animation);		
				lion_bullet_ani_spr.runAction(CCRepeatForever.action(CCAnimate.action(animation, false)));		
				
				// Replaces the system created at field initialisation; it is scaled to half size
				// and emits for 4 s.
				particle_system = CCParticleFire.node();				
				particle_system.setPosition(0, 0);
				particle_system.setScale(0.5f);
				particle_system.setDuration(4);
				lion_bullet_ani_spr.addChildOnce(particle_system);
				
				m_game_layer.addChildOnce(lion_bullet_ani_spr);					
			}
		}
	}
}
