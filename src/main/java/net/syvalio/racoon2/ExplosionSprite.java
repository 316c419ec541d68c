/*
 * Drives one explosion effect on the game layer: update() moves the object by its velocity and
 * refreshes its hit box, while draw() builds a six-frame sprite animation the first time and
 * afterwards only repositions it. When the last frame has played, a callback flags the end and
 * removes the sprite, and AnimationEnd() reports that flag. setGameLayer() must run before draw(),
 * because it supplies both the layer and the texture the frames are cut from.
 */
package net.syvalio.racoon2;

import java.util.ArrayList;
import java.util.List;

import net.syvalio.framework.DynamicGameObject;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class ExplosionSprite extends DynamicGameObject 
{	
	GameLayer	m_game_layer;
	
	// 애니메이션 //
	CCTexture2D t2d_explosion_ani 	= null;
	CCSprite explosion_ani_spr		= null;
	
	// 애니메이션 //
	boolean animation_end;
	float stateTime;
	public ExplosionSprite(float x, float y, float width, float height) 
	{
		super(x, y, width, height);
	}
	
	public void setGameLayer(GameLayer game_layer)
	{
		m_game_layer = game_layer;
		
		t2d_explosion_ani = CCTextureCache .sharedTextureCache().addImage("hero_spr_screen.png");
	}
	
	public void setPos(float x, float y)
	{
		position.x = x;
		position.y = y;		
	}
	
	public void update(float deltaTime) 
	{
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// The 60 by 72 box has its top-right corner at the position, so position (200, 300) gives
		// a box spanning x 140 to 200 and y 228 to 300.
		bounds.set(position.x - 60 , position.y - 72 , 60, 72);
		stateTime += deltaTime;
	}
	
	public void draw()
	{		
		explosion_ani(position.x, position.y);		
	}
	
	public void remove()
	{
		m_game_layer.removeChild(explosion_ani_spr, false);
	}
	
	public boolean AnimationEnd()
	{
		return animation_end;
	}
	
	/**
	 * Called by the CCCallFuncN queued in explosion_ani(), with the animated sprite as sender, so
	 * the method name must match the string given there.
	 */
	public void spriteMoveFinished(Object sender) 
	{
		animation_end = true;           
	    CCSprite sprite = (CCSprite) sender;
	    m_game_layer.removeChild(sprite, false);
	}
	
	public void explosion_ani(float x_pos, float y_pos)
	{
		if(m_game_layer != null)
		{
			List<CCNode> child_list = m_game_layer.getChildren();
			
			// The sprite counts as live only while it is still a child of the layer. After
			// spriteMoveFinished() removes it, a later draw() falls through to this branch and
			// builds and plays a new explosion.
			if(child_list != null && explosion_ani_spr != null && child_list.contains(explosion_ani_spr))
			{
				explosion_ani_spr.setPosition(x_pos, y_pos);
			}
			else
			{
				CCSpriteFrame frame1 = CCSpriteFrame.frame(t2d_explosion_ani, CGRect.make(  0, 952, 60, 72), CGPoint.ccp(0, 0));
				CCSpriteFrame frame2 = CCSpriteFrame.frame(t2d_explosion_ani, CGRect.make( 60, 952, 60, 72), CGPoint.ccp(0, 0));
				CCSpriteFrame frame3 = CCSpriteFrame.frame(t2d_explosion_ani, CGRect.make(120, 952, 60, 72), CGPoint.ccp(0, 0));
				CCSpriteFrame frame4 = CCSpriteFrame.frame(t2d_explosion_ani, CGRect.make(180, 952, 60, 72), CGPoint.ccp(0, 0));
				CCSpriteFrame frame5 = CCSpriteFrame.frame(t2d_explosion_ani, CGRect.make(244, 952, 70, 72), CGPoint.ccp(0, 0));
				CCSpriteFrame frame6 = CCSpriteFrame.frame(t2d_explosion_ani, CGRect.make(316, 952, 66, 72), CGPoint.ccp(0, 0));
				explosion_ani_spr = CCSprite.sprite(frame1);
				ArrayList<CCSpriteFrame> animFrames = new ArrayList<CCSpriteFrame>();
				animFrames.add(frame1);
				animFrames.add(frame2);
				animFrames.add(frame3);
				animFrames.add(frame4);
				animFrames.add(frame5);
				animFrames.add(frame6);
				// Six frames at 0.3 s each, so one pass takes 1.8 s.
				CCAnimation animation = CCAnimation.animation("explosion_ani", 0.3f, animFrames);
				explosion_ani_spr.setAnchorPoint(0.5f, 0.5f);
				explosion_ani_spr.setPosition(x_pos, y_pos);
				explosion_ani_spr.addAnimation(animation);

				CCCallFuncN actionMoveDone = CCCallFuncN.action(this, "spriteMoveFinished");
				// Plays the frames once without restoring the first frame, then calls
				// spriteMoveFinished().
				CCAction action = CCSequence.actions(CCAnimate.action(animation, false), actionMoveDone);
				explosion_ani_spr.runAction(action);

				m_game_layer.addChildOnce(explosion_ani_spr);
			}
		}
	}
}
