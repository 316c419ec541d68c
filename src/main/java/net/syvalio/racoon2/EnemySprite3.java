/*
 * A falling enemy that follows one of three paths chosen by move_type once it drops below y 500,
 * drawn with an animated sprite and a health bar. update() applies velocity, runs the movement
 * pattern, rebuilds a 62×103 collision box around the centre and refreshes the health percentage;
 * draw() then positions the sprite and the bar. The bar nodes are the static
 * Assets.back_energy_bar and Assets.front_energy_bar, so every instance, and EnergyBarSprite too,
 * moves the same two nodes. setGameLayer() loads the texture as well as storing the layer, so it
 * must precede the first draw() and any remove().
 */
package net.syvalio.racoon2;

import android.util.Log;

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
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class EnemySprite3 extends DynamicGameObject
{  

      /**
       * It stays null until setGameLayer(); draw() skips all work while it is null, but remove()
       * does not check it.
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
			public int m_hp=30;
			public int m_strength=10;
			
			public static final int MOVE_PATTERN_1=0;
			public static final int MOVE_PATTERN_2=1;
			public static final int MOVE_PATTERN_3=2;
			
			 public  int move_type=MOVE_PATTERN_1;		 
			 float m_x,m_y;
			
			 int m_total_hp=100;
			 int m_current_hp=0;
			 int result_hp_rate=100;
		
			 public long current_level;	
			 
			int state=BOB_STATE_FALL;
			float stateTime=0;
	
    		CCSprite lion_enemy_gripon_ani_spr;
    		CCTexture2D t2d_lion_enemy_gripon_ani;
			 
			
	public EnemySprite3(float x, float y,int p_move_type, int p_hp) 
	{	    
			// 부모 클래스 생성자 호출, 위치, 폭 그리고 높이를 전달한다
			super(x, y, BOB_WIDTH, BOB_HEIGHT);

			// A fixed per-call step used by every move pattern, not scaled by deltaTime.
			m_speed=3;
			
			m_hp=p_hp;
			move_type=p_move_type;
	}

	public void setGameLayer(GameLayer game_layer) 
	{
		m_game_layer = game_layer;
		// The texture is only available after this call; lion_enemy_gripon_ani() builds its frames
		// from it.
		t2d_lion_enemy_gripon_ani = CCTextureCache.sharedTextureCache().addImage("hero_spr_screen.png");
	}
	
	public void setLevel(long p_level){
		// Sets full health for the level, e.g. level 2 gives 60, replacing the p_hp passed to the
		// constructor.
		m_hp=30*(int)p_level;
		current_level=p_level;
	}
	
	public long getLevel(){
		return current_level;
	}
	
	public void setPos(float x,float y)
	{
		position.x=x;
    	position.y=y;
	}
	
	public void update(float deltaTime) 
	{
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// x is never clamped here, so patterns 2 and 3 keep drifting sideways for as long as the
		// enemy exists.
		move();
		// The box is taken after move(), so it matches the position draw() will use this frame.
		bounds.set(position.x - 31, position.y - 51, 62, 103);
		// A level of 0 leaves the previous percentage in place.
		getEnergyRate();
		// 상태 시간 누적
		stateTime += deltaTime;						
	}
	
	public void draw()
	{
		if(m_game_layer != null){
			// Creates the animated sprite if the layer does not hold it yet, otherwise only
			// repositions it.
			lion_enemy_gripon_ani(position.x,position.y);
    	   // The bar sits 55 above the enemy's centre.
    	   Assets.back_energy_bar.setPosition(position.x,position.y+55);   	   
    	   m_game_layer.addChildOnce(Assets.back_energy_bar);
    	   
    	   // Scaled to the rate and shifted left by (100 - rate) / 2, e.g. 0.6 and 20 at 60%.
    	   Assets.front_energy_bar.setPosition(position.x- (100-result_hp_rate)/2.0f,position.y+55);	
    	   Assets.front_energy_bar.setScaleX((float)result_hp_rate / 100);
    	   m_game_layer.addChildOnce(Assets.front_energy_bar);
		}
	}
	
	public void remove()
	{
        // Cleanup true stops the repeating animation; the shared bars are detached without
        // cleanup.
        m_game_layer.removeChild(lion_enemy_gripon_ani_spr, true);

	    m_game_layer.removeChild(Assets.back_energy_bar, false);
     	m_game_layer.removeChild(Assets.front_energy_bar, false);
	}
	
	
	/**
	 * Example: level 5 gives a total of 150, and 90 hp gives 60.0, stored as 60.
	 */
	public void getEnergyRate(){
		    m_current_hp=m_hp;		
	        m_total_hp=30*(int)current_level;
		
		  try
	      {                           
						 // Keeps a level of 0 from producing an infinite or NaN rate.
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
		// Above y 500 every pattern falls by m_speed. Below it, pattern 1 falls at double speed,
		// e.g. y 501 → 498 → 492.
		if(move_type==MOVE_PATTERN_1){
			if(position.y>500)
				position.y=position.y - m_speed;
			else
				position.y=position.y - m_speed*2;
		}
		else if(move_type==MOVE_PATTERN_2){
			if(position.y>500)
				position.y=position.y - m_speed;
			else{
				position.x=position.x + m_speed;
				position.y=position.y - m_speed;
				
			}			
		}
		else{
			if(position.y>500)
				position.y=position.y - m_speed;
			else{
				position.x=position.x - m_speed;
				position.y=position.y - m_speed;				
			}		

		}
	}
	
	public void hitSquirrel() 
	{
		// 속도 0으로 설정
		velocity.set(0.0f, 0.0f);
		// 상태 업데이트
		state = BOB_STATE_HIT;
		// 상태 시간 0으로 재설정
		stateTime = 0;
	}

	public void hitPlatform() 
	{
		// y축 속도를 변경한다.
		velocity.y = BOB_JUMP_VELOCITY;
		// 상태를 업데이트한다.
		state = BOB_STATE_JUMP;
		// 상태 시간을 0으로 재설정한다.
		stateTime = 0;
	}
	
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
			
			// The sprite is rebuilt after remove() or whenever the layer stops holding it.
			if(child_list!=null && lion_enemy_gripon_ani_spr!=null && child_list.contains(lion_enemy_gripon_ani_spr)){
				lion_enemy_gripon_ani_spr.setPosition(x_pos, y_pos);
			}
			else{
				
			CCSpriteFrame lion_enemy_gripon_ani0 = CCSpriteFrame.frame(t2d_lion_enemy_gripon_ani, CGRect.make(451,2,116,98), CGPoint.ccp(0,0) );
			CCSpriteFrame lion_enemy_gripon_ani1 = CCSpriteFrame.frame(t2d_lion_enemy_gripon_ani, CGRect.make(571,2,116,98), CGPoint.ccp(0,0) );				
			CCSpriteFrame lion_enemy_gripon_ani2 = CCSpriteFrame.frame(t2d_lion_enemy_gripon_ani, CGRect.make(689,2,116,98), CGPoint.ccp(0,0) );
				
			lion_enemy_gripon_ani_spr  =  CCSprite.sprite(lion_enemy_gripon_ani0);
			ArrayList<CCSpriteFrame> animFrames = new ArrayList<CCSpriteFrame>();
			animFrames.add(lion_enemy_gripon_ani0);	
			animFrames.add(lion_enemy_gripon_ani1);	
			animFrames.add(lion_enemy_gripon_ani2);	
			
			// Three frames at 0.3 s each give a 0.9 s loop, repeated forever.
			CCAnimation animation  = CCAnimation.animation("lion_enemy_gripon_ani", 0.3f,animFrames);
					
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
