/*
 * A falling enemy that keeps its hit points, its level and its cocos2d nodes in step: an animated
 * sprite, a two-part health bar and a "LV" label. On each frame, update() applies velocity and
 * then calls move(), which clamps x to 90..400 and drops y by m_speed. update() then rebuilds the
 * collision box and recomputes the health percentage, and draw() pushes the position and that
 * percentage to the nodes. Nothing is drawn until setGameLayer() supplies the layer, and remove()
 * takes every node back off it. setLevel() resets hit points to full for the level, overwriting
 * the value passed to the constructor.
 */
package net.syvalio.racoon2;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import net.syvalio.framework.DynamicGameObject;
import net.syvalio.racoon2.common.ComPrefUtil;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class EnemySprite2 extends DynamicGameObject
{  

      /**
       * The layer that the sprite, bars and label are added to. It is null until setGameLayer();
       * while it is null draw() does nothing, but remove() uses it without a check.
       */
      GameLayer m_game_layer;
			public static final float BOB_WIDTH = 0.8f;
			public static final float BOB_HEIGHT = 0.8f;
			
			public static final float BOB_MOVE_VELOCITY = 20;
			public static final float BOB_JUMP_VELOCITY = 11; 

			public static final int BOB_STATE_JUMP = 0;
			public static final int BOB_STATE_FALL = 1;
			public static final int BOB_STATE_HIT  = 2;
			
			float init_hero_pos=750;

			public int m_speed=0;
			/**
			 * Current hit points. getEnergyRate() divides them by 30 × current_level to get the
			 * bar percentage.
			 */
			public int m_hp=30;
			public int m_strength=10;
			
			public static final int MOVE_PATTERN_1=0;
			public static final int MOVE_PATTERN_2=1;
			public static final int MOVE_PATTERN_3=2;
			
			 public  int move_type=MOVE_PATTERN_1;		 
			 float m_x,m_y;
			
			 int m_total_hp=100;
			 int m_current_hp=0;
			 /**
			  * Health as a whole-number percentage. It stays 100 until getEnergyRate() runs with a
			  * level of 1 or more, and draw() scales the front bar by it.
			  */
			 int result_hp_rate=100;
		
			 ComPrefUtil m_pref=null; 
			 
			 public long current_level;	
			 
			int state=BOB_STATE_FALL;
			float stateTime=0;
			Context m_Context;  
			
			CCSprite lion_enemy_gripon_ani_spr;
    		CCTexture2D t2d_lion_enemy_gripon_ani;
    		
    		CCSprite back_energy_bar_spr;
    	    CCSprite front_energy_bar_spr;
    	    
    	    CCLabel label_display;
			 
			
	public EnemySprite2(float x, float y,int p_move_type, int p_hp) 
	{	    
			// 부모 클래스 생성자 호출, 위치, 폭 그리고 높이를 전달한다
			super(x, y, BOB_WIDTH, BOB_HEIGHT);

			// A fixed drop applied once per move() call and not scaled by deltaTime, so the fall
			// speed follows the frame rate.
			m_speed=3;
			
			m_hp=p_hp;
			move_type=p_move_type;
			
			// addImage returns the cached texture if it is already loaded; lion_enemy_gripon_ani()
			// cuts the animation frames from it.
			t2d_lion_enemy_gripon_ani = CCTextureCache.sharedTextureCache().addImage("hero_spr_screen.png");
			
    		back_energy_bar_spr=Assets.getBackEnergyBar();
    		front_energy_bar_spr=Assets.getFrontEnergyBar();
			
 	    	m_Context=CCDirector.sharedDirector().getActivity();
 			 m_pref=new ComPrefUtil();	
 			 m_pref.setCon(m_Context);		
 			 
 			// Fixed 100×35 label box; draw() replaces the text with the current level on every
 			// call.
 			label_display = CCLabel.makeLabel("LV ", CGSize.make(100,35), CCLabel.TextAlignment.CENTER,"Arial",28);
 		     label_display.setColor(ccColor3B.ccc3(99,65,33));
	}

	public void setGameLayer(GameLayer game_layer) 
	{
		m_game_layer = game_layer;
	}
	
	public void setPos(float x,float y)
	{
		position.x=x;
    	position.y=y;
	}
	
	public void setLevel(long p_level){
		// Full health for the level, e.g. level 4 gives 120. Because getEnergyRate() uses the same
		// factor of 30, the bar reads 100 right after this call.
		m_hp=30*(int)p_level;
		current_level=p_level;
	}
	
	public long getLevel(){
		return current_level;
	}
	
	public void update(float deltaTime) 
	{
		// Velocity is applied before move(), so the x clamp also limits motion caused by velocity.
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		move();
		// Box 62 wide and 103 high around the centre, matching the centre anchor of the animated
		// sprite, taken after move() so it matches the position drawn.
		bounds.set(position.x - 31, position.y - 51, 62, 103);
		// Recomputed every frame from m_hp, so damage shows on the next draw() without any other
		// call.
		getEnergyRate();
		// 상태 시간 누적
		stateTime += deltaTime;						
	}
	
	public void draw()
	{
		if(m_game_layer != null){
			
			// Builds the animated sprite on first draw or after it has left the layer; otherwise
			// only moves it.
			lion_enemy_gripon_ani(position.x,position.y);
    		
   		 back_energy_bar_spr.setPosition(position.x,position.y+55);
   		 // 남은 체력 비율만큼 줄이고 왼쪽 끝에 맞춘다
   	     front_energy_bar_spr.setPosition(position.x- (100-result_hp_rate)/2.0f,position.y+55);

   	     // Example: at 25% the bar is scaled to 0.25 and shifted 37.5 to the left.
   	     front_energy_bar_spr.setScaleX((float)result_hp_rate / 100);

   	     if(m_game_layer != null){
   	        m_game_layer.addChildOnce(back_energy_bar_spr);
   	        m_game_layer.addChildOnce(front_energy_bar_spr);   	    
   	     }
   	    
   	    if(label_display != null){
   	      // The label sits 50 right of and 17 above the centre; its text is rebuilt from
   	      // getLevel() so a level change appears on the next frame.
   	      label_display.setPosition(position.x+50, position.y+17);
   	      m_game_layer.addChildOnce(label_display);
         label_display.setString("LV "+getLevel());         	      
   	    }  	    

		}
	}
	
	public void remove()
	{        
        // Cleanup true stops the sprite's repeating animation; the bars and label are detached
        // without cleanup.
        m_game_layer.removeChild(lion_enemy_gripon_ani_spr, true);

	    m_game_layer.removeChild(front_energy_bar_spr, false);
     	m_game_layer.removeChild(back_energy_bar_spr, false);
     	m_game_layer.removeChild(label_display, false);     	
	}
	
	
	/**
	 * Despite the name it returns nothing: it stores the rate in result_hp_rate. Example: level 3
	 * gives a total of 90, so 45 hp gives 50 and 40 hp gives 44.44, truncated to 44. With level 0
	 * the total is 0, the guard skips the division and the previous rate stays.
	 */
	public void getEnergyRate(){
		    m_current_hp=m_hp;		
	        m_total_hp=30*(int)current_level;
		
		  try
	      {                           
						 // Float division by zero would not throw but would produce Infinity or
						 // NaN, so this guard is what keeps level 0 out.
						 if(m_total_hp>=1){	    	  	    	  
			            float tmp_rate = (float)m_current_hp/(float)m_total_hp*100;
			              
			              Log.d("syvalio" , "getEnergyRate : tmp_rate " + tmp_rate);
			               
			              result_hp_rate=(int)tmp_rate;
			              
			              Log.d("syvalio" , "getEnergyRate : result_hp_rate " + result_hp_rate);
						 }
	                  
	            } catch(Exception e){
	                  
	                  
	            }  			
	}
	
	public void move() 
	{
		// The clamp runs before the drop and ignores move_type, e.g. x 420 becomes 400 and x 50
		// becomes 90.
		if( position.x<90)
			position.x=90;
		else if( position.x>400)
			position.x=400;

			// There is no lower bound; y keeps falling by 3 per call.
			position.y=position.y - m_speed;
	}
	
	/**
	 * With velocity cleared, update() still moves the enemy down through move()'s fixed drop.
	 */
	public void hitSquirrel() 
	{
		// 속도 0으로 설정
		velocity.set(0.0f, 0.0f);
		// 상태 업데이트
		state = BOB_STATE_HIT;
		// 상태 시간 0으로 재설정
		stateTime = 0;
	}

	/**
	 * The velocity is multiplied by deltaTime in update(), so at 1/60 s it lifts by about 0.18 per
	 * frame against move()'s drop of 3, and the enemy still falls.
	 */
	public void hitPlatform() 
	{
		// y축 속도를 변경한다.
		velocity.y = BOB_JUMP_VELOCITY;
		// 상태를 업데이트한다.
		state = BOB_STATE_JUMP;
		// 상태 시간을 0으로 재설정한다.
		stateTime = 0;
	}
	
	/**
	 * 1.5 × 11 gives 16.5 per second upward, still smaller per frame than the fixed drop at
	 * typical frame times.
	 */
	public void hitSpring() 
	{
		// y축 속도를 변경한다.
		velocity.y = BOB_JUMP_VELOCITY * 1.5f;
		// 상태를 업데이트한다.
		state = BOB_STATE_JUMP;
		// 상태 시간을 0으로 재설정한다.
		stateTime = 0;
	}
	
	// getter 메서드들	
	public float getPosX()
	{
		return position.x;
	}
	
	public float getPosY()
	{
		return position.y;
	}	

    
    public void lion_enemy_gripon_ani(float x_pos,float y_pos){
		if(m_game_layer!=null){

			List<CCNode> child_list=m_game_layer.getChildren();
			
			// The sprite is rebuilt whenever the layer no longer holds it, e.g. after remove(), so
			// a removed enemy reappears if draw() is called again.
			if(child_list!=null && lion_enemy_gripon_ani_spr!=null && child_list.contains(lion_enemy_gripon_ani_spr)){
				lion_enemy_gripon_ani_spr.setPosition(x_pos, y_pos);
			}
			else{
				
			// Three 116×98 frames from the same row of the texture, each with a zero offset.
			CCSpriteFrame lion_enemy_gripon_ani0 = CCSpriteFrame.frame(t2d_lion_enemy_gripon_ani, CGRect.make(451,2,116,98), CGPoint.ccp(0,0) );
			CCSpriteFrame lion_enemy_gripon_ani1 = CCSpriteFrame.frame(t2d_lion_enemy_gripon_ani, CGRect.make(571,2,116,98), CGPoint.ccp(0,0) );				
			CCSpriteFrame lion_enemy_gripon_ani2 = CCSpriteFrame.frame(t2d_lion_enemy_gripon_ani, CGRect.make(689,2,116,98), CGPoint.ccp(0,0) );
				
			lion_enemy_gripon_ani_spr  =  CCSprite.sprite(lion_enemy_gripon_ani0);
			ArrayList<CCSpriteFrame> animFrames = new ArrayList<CCSpriteFrame>();
			animFrames.add(lion_enemy_gripon_ani0);	
			animFrames.add(lion_enemy_gripon_ani1);	
			animFrames.add(lion_enemy_gripon_ani2);	
			
			// 0.3 s per frame, so one cycle of three frames takes 0.9 s; it repeats until the
			// sprite is removed with cleanup.
			CCAnimation animation  = CCAnimation.animation("lion_enemy_gripon_ani", 0.3f,animFrames);
					
			// Centre anchor, so position is the sprite's centre, matching the collision box built
			// around the centre in update().
			lion_enemy_gripon_ani_spr.setAnchorPoint(0.5f,0.5f);
			lion_enemy_gripon_ani_spr.setPosition(x_pos, y_pos);
			    	       	        
			lion_enemy_gripon_ani_spr.addAnimation(animation);	         
			lion_enemy_gripon_ani_spr.runAction(CCRepeatForever.action(CCAnimate.action
					(animation, false) ));				            

			m_game_layer.addChild(lion_enemy_gripon_ani_spr);
			}
		}

    }
	
}
