/*
 * Drives one enemy on the game layer. The constructor loads its textures; the owner sets its type,
 * level and layer, then calls update and draw each frame. update applies velocity, rebuilds the 34
 * by 28 bounds box and picks patrol speeds and tints from LV. A lion then walks left and right
 * between x 242 and 783, while a bird moves up and down around its start height, or sideways once
 * setGenTime has put it in box mode. Each turn reuses or builds a looping animation sprite on the
 * layer, so animations appear only after setGameLayer; draw hides every sprite and shows those for
 * the current state.
 */
package net.syvalio.racoon2;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import net.syvalio.framework.DynamicGameObject;
import net.syvalio.racoon2.common.ComPrefUtil;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCBlink;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

/**
 * Per-enemy state lives in instance fields, but the patrol speeds are static and shared by every
 * instance; update rewrites them from this enemy's LV just before using them.
 */
public class EnemySprite extends DynamicGameObject {

	GameLayer m_game_layer;
	
	CCSprite lion_enemy_gripon_ani_spr;
	
	public static final int REGEN = 0;
	
	public static final int TYPE_LION = 0;
	public static final int TYPE_BIRD = 1;
	public static final int TYPE_NEOGURI = 2;
	
	public static final int LV_NORMAL = 0;
	public static final int LV_FAST = 1;
	public static final int LV_VERY_FAST = 2;
	 
	
	public int TYPE = TYPE_LION;
	public int LV = LV_NORMAL;
	
	public int move_type = 0;
	
	/**
	 * Movement and display state, one of the PLAYER_STATE_ values or 0 as set by setGenTime;
	 * update treats any value other than PLAYER_STATE_LEFT as moving right, or up for a vertical
	 * bird.
	 */
	int state = 0;
	long createGenTime = 0;
	
	
	float init_hero_pos_x = 755f;
	float init_hero_pos_y = 145f;
	
	boolean isSuperMode =false;
	
	int jump_dir = PLAYER_STATE_LEFT;
	/**
	 * Vertical step per jump_update call; the twelve entries sum to 0, so a finished jump lands at
	 * its starting height while x shifts 7 per step, 84 in all before clamping.
	 */
	int[] jump_arr = { 10 , 9, 7, 5 , 3 , 2 , -2 ,  -3, -5 , -7, -9 , -10}; 
	int jump_count = 0;
	boolean jump_on = false;
	
	
	public static final float PLAYER_WIDTH = 34f;
	public static final float PLAYER_HEIGHT = 28f;
	public static final float PLAYER_JUMP_VELOCITY = 11f;
	public static final float PLAYER_MOVE_UP_VELOCITY = 3f;
	/**
	 * Static, so a change here alters the speed of every EnemySprite; update reassigns it from LV
	 * on each call.
	 */
	public static float PLAYER_MOVE_VELOCITY = 1f;
	public static float PLAYER_MOVE_VELOCITY2 = 2f;
	public static float PLAYER_MOVE_VELOCITY3 = 3f;
	
	public static float BIRD_MOVE_VELOCITY = 1f;
	public static float BIRD_MOVE_VELOCITY2 = 2f;
	public static float BIRD_MOVE_VELOCITY3 = 3f;
	
	public static final int PLAYER_STATE_LEFT = 3;
	public static final int PLAYER_STATE_RIGHT = 2;
	public static final int PLAYER_STATE_FALL = 5;
	public static final int PLAYER_STATE_FRONT = 7;
	public static final int PLAYER_STATE_BACK= 8;
	public static final int PLAYER_STATE_LEFT_JUMP= 9;
	public static final int PLAYER_STATE_RIGHT_JUMP = 10;
	
	

	public static int MAP_TYPE_GROUND = 0x1;
	public static int MAP_TYPE_LADDER = 0x2;
	
	public CCSprite game_player_left_spr;
	public CCSprite game_player_right_spr;
	
	public CCSpriteSheet game_main2_sheet ;
	
	 
	int defence_count = 0;
	public int m_hp = 30;
	/**
	 * Replaced by setLevel(long) with the level times 10.
	 */
	public int m_strength = 8;
	
	
	CCTexture2D hero_spr_screen  = null;
	CCSprite player_left_spr  = null;
	CCSprite player_right_spr = null;
	CCSprite player_front_spr = null;
	CCSprite player_back_spr = null;
	
	CCLabel label_display;
	
	ComPrefUtil m_pref = null;
	
	int CURRENT_MAP_TYPE = MAP_TYPE_GROUND;
	
	/**
	 * Filled together by the six-argument setCurrentMapType.
	 */
	String map_type_left  = "";
	String map_type_right  = "";
	String map_type_bottom  = "";
	String map_type_bottom2  = "";
	String map_type_top ="";
	
	
	CCSprite lion_hero_left_jump_ani_spr = null;
	CCSprite lion_hero_right_jump_ani_spr = null;
	
	
	/**
	 * Spawn point as given to the constructor, without the 15 added to position.y; the bird's
	 * vertical patrol limits are measured from initPosY.
	 */
	float initPosX = 0;
	float initPosY = 0;
	
	/**
	 * Set only by setGenTime; switches a bird from vertical to horizontal patrol.
	 */
	boolean box_enemy = false;
	
	float stateTime;
	
	
	/**
	 * Places the enemy 15 above the given y and loads its images; the left and right still sprites
	 * are cut from main_bg.png and start hidden, and the constructor adds nothing to a layer.
	 */
	public EnemySprite(float x, float y) {
		
		      super(x, y, PLAYER_WIDTH, PLAYER_HEIGHT);
		      
		      
		      position.x = x;
		      position.y = y+15f;
		      state = 0;
		      stateTime = 0;
		      
			  // Needs the cocos2d director to already hold its activity, since the preferences
			  // helper is handed this context.
			  m_Context = CCDirector.sharedDirector().getActivity();	
			  m_pref = new ComPrefUtil();
			  m_pref.setCon(m_Context);
			  
		      game_main2_sheet = CCSpriteSheet.spriteSheet( "main_bg.png" );
		      player_left_spr = CCSprite.sprite( game_main2_sheet,  CGRect.make(948, 0, 37, 38));
		      player_right_spr = CCSprite.sprite( game_main2_sheet,  CGRect.make(984, 0, 37, 38));
		      
		      player_right_spr.setVisible(false);
		      player_left_spr.setVisible(false);
		      
		      // Both texture fields come from the same image through the shared texture cache.
		      hero_spr_screen =  CCTextureCache.sharedTextureCache().addImage("hero_spr_screen.png");
		      
		      t2d_lion_enemy_gripon_ani =  CCTextureCache.sharedTextureCache().addImage("hero_spr_screen.png");
		      
		      initPosX = x;
		      initPosY = y;
	}
	
	public void setGameLayer(GameLayer game_layer){
		m_game_layer = game_layer;
	}
	
	public void setPos(float x, float y){
		position.x = x;
		position.y = y;
	}
	
	public void setState(int pState){
		state = pState;
	}
	
	public void setType(int pType){
		TYPE = pType;
	}
	
	public void setLevel(int pLevel){
		LV = pLevel;
	}
	
	/**
	 * Records genTime, enters box mode and sets state 0, so update moves the enemy right until the
	 * blink ends. TYPE must be set first, since only a bird gets the animation here, and
	 * setGameLayer must come first so the sprite exists. For a bird it builds or moves the grip
	 * animation, lifts the enemy 62 units and runs a 4 second blink of 10 flashes.
	 */
	public void setGenTime(long genTime){
		createGenTime = genTime;
		box_enemy =true;
		
		state = 0;
		
		if (TYPE == TYPE_LION) {
		
		}else if (TYPE == TYPE_BIRD) {
			lion_enemy_gripon_ani( position.x, position.y );
			
			// The animation is created at the old point and then moved up with the enemy.
			position.y = position.y +  62 ;
			
			lion_enemy_gripon_ani_spr.setPosition(position.x, position.y);
			lion_enemy_gripon_ani_spr.setVisible(true);
			
			if ( lion_enemy_gripon_ani_spr != null ){
				
				lion_enemy_gripon_ani_spr.setPosition(position.x, position.y);
				lion_enemy_gripon_ani_spr.setVisible(true);
				
				// CCCallFuncN looks up the target method by this name at run time and passes the
				// blinking sprite as sender, so spriteBlinkFinish must keep its name and its
				// single Object parameter.
				CCCallFuncN actionDone = CCCallFuncN.action(this, "spriteBlinkFinish");
			    CCBlink blink_action = CCBlink.action(4f, 10);
			    CCAction action = CCSequence.actions(blink_action, actionDone);
			    
				lion_enemy_gripon_ani_spr.runAction( action  );
			}
		}
	}
	
	public long getGenTime(){
		return createGenTime;
	}
	
	/**
	 * Overloads setLevel(int): a long argument lands here and sets strength to level times 10,
	 * e.g. level 3 gives 30, while an int argument sets LV instead. The cast keeps only the low 32
	 * bits of the level.
	 */
	public  void setLevel(long current_level) {
		Log.d("syvalio", " [LionSprite] setLevel: " + current_level) ;
		m_strength = ((int) current_level) * 10;
		Log.d("syvalio", " [LionSprite] m_strengthl: " + m_strength) ;
	}
	
	/**
	 * Sets only the state, not the position; it is told apart from setPos(float, float) by
	 * argument count.
	 */
	public void setPos(int state) {
		this.state = state;
	}
	
	public boolean getIsJump(){
		return jump_on;
	}
	
	/**
	 * Starts a jump only when none is running and the state is not front, back or fall. The
	 * current state becomes the jump direction, so any state other than PLAYER_STATE_LEFT,
	 * including 0, jumps rightward; it also plays Assets.sound_sylophone.
	 */
	public void setJump() {
	   		if( !jump_on &&  state != PLAYER_STATE_FRONT && state != PLAYER_STATE_BACK
					&&  state != PLAYER_STATE_FALL
					){
				jump_dir = state;
				jump_on = true;
				jump_count = 0;
				
				Assets.playSound(Assets.sound_sylophone);
	    	}
	}	
	
	/**
	 * Advances a running jump by one step per call: jump_count indexes jump_arr from 0 to 11, and
	 * the jump ends after the twelfth step, before the index can pass the array. x is clamped to
	 * the same 242 to 783 band used for patrol.
	 */
	public void jump_update(){
		if ( jump_on  ){
			
			position.y = position.y +  (jump_arr[jump_count]) ;
			
			if ( jump_dir == PLAYER_STATE_LEFT ){
				position.x =  position.x - 7f ;
			}else {
				position.x =  position.x + 7f ;
			}
			
			jump_count++;
			if (  jump_count > 11 ) {
				jump_on = false;
			}
			
			
			if ( position.x <= 242f ){
				position.x = 242f;	
			}
			if ( position.x >= 783f ){
				position.x = 783f;	
			}
			
		}
	}

	/**
	 * The value holds only until the next update, which reassigns PLAYER_MOVE_VELOCITY from LV;
	 * being static, it also affects every other enemy.
	 */
	public void setVelocity(int pVelocity){
		PLAYER_MOVE_VELOCITY = pVelocity;
	}
	
	/**
	 * Patrol moves are per call, not scaled by deltaTime: normal level moves a lion 2 and a bird 1
	 * unit per call, FAST 2 and 2, VERY_FAST 3 and 3.
	 */
	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
	    bounds.set(position.x - PLAYER_WIDTH / 2, position.y - PLAYER_HEIGHT / 2, PLAYER_WIDTH, PLAYER_HEIGHT);
	 
	    Log.d("syvalio", " [LionSprite] update defence_count : " + defence_count) ;
	    Log.d("syvalio", " [LionSprite] m_strength " + m_strength) ;
	    
	    // VERY_FAST tints any existing animation sprites orange and FAST tints them yellow; the
	    // normal branch changes speed only.
	    if ( LV == LV_VERY_FAST ){
		    PLAYER_MOVE_VELOCITY = PLAYER_MOVE_VELOCITY3;
		    BIRD_MOVE_VELOCITY  = BIRD_MOVE_VELOCITY3;
		    
		    if (  lion_hero_right_jump_ani_spr != null  )
		    	lion_hero_right_jump_ani_spr.setColor(ccColor3B.ccORANGE);
		    if (  lion_hero_left_jump_ani_spr != null  )
		       lion_hero_left_jump_ani_spr.setColor(ccColor3B.ccORANGE);
		    if (  lion_enemy_gripon_ani_spr != null  )
		    lion_enemy_gripon_ani_spr.setColor(ccColor3B.ccORANGE);
	    }else if ( LV == LV_FAST ){
	    	PLAYER_MOVE_VELOCITY = PLAYER_MOVE_VELOCITY2;
	    	BIRD_MOVE_VELOCITY  = BIRD_MOVE_VELOCITY2;
	    	
	    	if (  lion_hero_right_jump_ani_spr != null  )
		    	lion_hero_right_jump_ani_spr.setColor(ccColor3B.ccYELLOW);
		    if (  lion_hero_left_jump_ani_spr != null  )
		       lion_hero_left_jump_ani_spr.setColor(ccColor3B.ccYELLOW);
		    if (  lion_enemy_gripon_ani_spr != null  )
		    lion_enemy_gripon_ani_spr.setColor(ccColor3B.ccYELLOW);
	    }else {
	    	PLAYER_MOVE_VELOCITY = 2f;
	    	BIRD_MOVE_VELOCITY  = 1f;
	    }
		
		if ( TYPE == TYPE_LION ){
			if (state == PLAYER_STATE_LEFT) {
				
			    position.x -= PLAYER_MOVE_VELOCITY ;
			    // At the left bound the lion is pinned to 242, turns right and shows the
			    // right-facing animation, which is built on first use.
			    if (position.x <= 242f) {
			    	position.x = 242f;
			    	state = PLAYER_STATE_RIGHT;
			    	
			    	right_jump_ani( position.x, position.y );
			    	if ( lion_hero_right_jump_ani_spr  != null )
		    		  lion_hero_right_jump_ani_spr.setVisible(true);
				}
			}else{
				
				position.x += PLAYER_MOVE_VELOCITY ;
				// Mirror of the left bound: pinned to 783, turn left and show the left-facing
				// animation.
				if (position.x >= 783f) {
					position.x = 783f;
					state = PLAYER_STATE_LEFT; 
					left_jump_ani( position.x, position.y );
					if ( lion_hero_left_jump_ani_spr != null )
					  lion_hero_left_jump_ani_spr.setVisible(true);
				 }
			}
		}else if ( TYPE == TYPE_BIRD ){
			
			 // Here PLAYER_STATE_LEFT means moving down. The limits are initPosY - 73 and initPosY
			 // + 58; e.g. a constructor y of 200 starts at 215 and bounces between 127 and 258.
			 if ( !box_enemy){  // 상하 
				 if (state == PLAYER_STATE_LEFT) {
					position.y -= BIRD_MOVE_VELOCITY ;
					if (position.y <= (initPosY-90f) +17 ) {
						position.y = (initPosY-90f) +17 ;
						state = PLAYER_STATE_RIGHT;
						
						lion_enemy_gripon_ani( position.x, position.y );
						if ( lion_enemy_gripon_ani_spr != null )
						  lion_enemy_gripon_ani_spr.setVisible(true);

					}
				}else{
					
					position.y += BIRD_MOVE_VELOCITY ;
					if (position.y >= (initPosY+75) -17 ) {
						position.y = (initPosY+75) -17  ;
						state = PLAYER_STATE_LEFT;
						lion_enemy_gripon_ani( position.x, position.y );
						if ( lion_enemy_gripon_ani_spr != null )
						lion_enemy_gripon_ani_spr.setVisible(true);
					}
				 }	 
			 }else{  // 좌우 
				
				 // Box-mode birds patrol sideways like lions and use the lion speed
				 // PLAYER_MOVE_VELOCITY, not BIRD_MOVE_VELOCITY.
				 if (state == PLAYER_STATE_LEFT) {
					 
				     position.x -= PLAYER_MOVE_VELOCITY ;
				     if (position.x <= 242f) {
				    	position.x = 242f;
				    	state = PLAYER_STATE_RIGHT;
				    	
				    	lion_enemy_gripon_ani( position.x, position.y );
						if ( lion_enemy_gripon_ani_spr != null )
						  lion_enemy_gripon_ani_spr.setVisible(true);
						
				     }
				 }else{
					
					 position.x += PLAYER_MOVE_VELOCITY ;
					 if (position.x >= 783f) {
						position.x = 783f;
						state = PLAYER_STATE_LEFT; 
						
						lion_enemy_gripon_ani( position.x, position.y );
						if ( lion_enemy_gripon_ani_spr != null )
						lion_enemy_gripon_ani_spr.setVisible(true);
						
					 }
					
				 }
				 

			 }
			 
		} 
	   stateTime += deltaTime;
	}
	
	/**
	 * Maps state to setPlayerShow; state 0 from setGenTime matches no branch, so draw then leaves
	 * visibility as it was.
	 */
	public void draw(){
		if (state == PLAYER_STATE_LEFT) {
			
			setPlayerShow( PLAYER_STATE_LEFT);
				
		}else if ( state == PLAYER_STATE_RIGHT){
			
			setPlayerShow( PLAYER_STATE_RIGHT );
			
		}else if ( state == PLAYER_STATE_FRONT){
			setPlayerShow( PLAYER_STATE_FRONT );
		} else if(  state == PLAYER_STATE_BACK){
			setPlayerShow( PLAYER_STATE_BACK );
		} else if( state == PLAYER_STATE_FALL){
			setPlayerShow( PLAYER_STATE_FALL );
		}
		 
	}
	
	public void setStateChange(){
	}
	
	
	Context m_Context;
	
	/**
	 * Hides every sprite, then shows those for the given state: a lion's still sprite plus its
	 * direction's animation, or a bird's grip animation for either direction. FRONT, BACK and FALL
	 * end with everything hidden. Nothing happens without a game layer, and any exception is
	 * logged and dropped. The parameter shadows the state field.
	 */
	public void setPlayerShow(int state){
		
		
		  try{
			  if ( m_game_layer != null ){
			        setAllGonePlayer();
			        
			        if ( TYPE == TYPE_LION ){
				        if ( state == PLAYER_STATE_LEFT ){
				        	      
				        	
				        	      if ( player_left_spr != null ) {
				        	    	  player_left_spr.setPosition(  position.x,  position.y );
				        	    	  player_left_spr.setVisible(true);
				        	    	  
				        	    	  left_jump_ani( position.x, position.y );
			        	    		  // The layer is non-null in this branch, so left_jump_ani has
			        	    		  // just created or reused this sprite.
			        	    		  lion_hero_left_jump_ani_spr.setVisible(true);
				        	    	
				        	      } 

						       
						    }else if ( state == PLAYER_STATE_RIGHT ){
						    	  if ( player_right_spr != null ) {
						    		  player_right_spr.setPosition(  position.x,  position.y  );
						    		  player_right_spr.setVisible(true);
						    		  
						    		  right_jump_ani( position.x, position.y );
						    		  // Likewise, right_jump_ani has just ensured this sprite
						    		  // exists.
						    		  lion_hero_right_jump_ani_spr.setVisible(true);
						    	  }
						    }
			        }else if ( TYPE == TYPE_BIRD ){
			        	
			        	if ( state == PLAYER_STATE_LEFT ){
				        	   if ( lion_enemy_gripon_ani_spr != null ) {
			        	    	  lion_enemy_gripon_ani_spr.setPosition(  position.x,  position.y );
			        	    	  lion_enemy_gripon_ani_spr.setVisible(true);
			        	    	  
			        	    	  lion_enemy_gripon_ani( position.x, position.y );
			        	    	  lion_enemy_gripon_ani_spr.setVisible(true);
			        	    	 
				        	  } 
						} else if ( state == PLAYER_STATE_RIGHT ){
					    	  if ( lion_enemy_gripon_ani_spr != null ) {
					    		  lion_enemy_gripon_ani_spr.setPosition(  position.x,  position.y );
					    		  lion_enemy_gripon_ani_spr.setVisible(true);
					    		  
					    		  lion_enemy_gripon_ani( position.x, position.y );
					    		  lion_enemy_gripon_ani_spr.setVisible(true);
					    		 
					    	  }
					    }
			        }
			  }
			  
		  }catch( Exception e ){
			  Log.d("syvalio", e.toString());
		  }
	        
	}
	
	
	
	/**
	 * The null checks are needed because each animation sprite exists only after its builder has
	 * run with a layer set.
	 */
	private void setAllGonePlayer() {
		 if ( player_left_spr != null )
			 player_left_spr.setVisible(false);
		 if ( player_right_spr != null )
			 player_right_spr.setVisible(false);
		 
		 if (lion_hero_left_jump_ani_spr != null)
			 lion_hero_left_jump_ani_spr.setVisible(false);
		 
		 if (lion_hero_right_jump_ani_spr != null)
			lion_hero_right_jump_ani_spr.setVisible(false);
		 
		 if (  lion_enemy_gripon_ani_spr != null ){
			 lion_enemy_gripon_ani_spr.setVisible(false);
		 }
		 
	}
	
	public void setStateFall(){
		state = PLAYER_STATE_FALL;
	}
	
	public int getState(){
		return state;
	}
	
	public float getPosX(){
		return position.x;
	}
	public float getPosY(){
		return position.y;
	}
	
	public void setCurrentMapType(int map_type){
		CURRENT_MAP_TYPE = map_type;
	}
	
	/**
	 * Arguments come as left, right, top, bottom, bottom2, while the fields below are assigned in
	 * a different order.
	 */
	public void setCurrentMapType(int map_type, String left_map_type, String right_map_type, String top_map_type, String bottom_map_type, String bottom_map_type2){
		CURRENT_MAP_TYPE = map_type;
		map_type_left = left_map_type;
		map_type_right = right_map_type;
		map_type_bottom = bottom_map_type;
		map_type_bottom2 = bottom_map_type2;
		map_type_top = top_map_type;
		
	}
	
	
	/**
	 * End of the blink started in setGenTime: PLAYER_STATE_LEFT makes update move the bird left
	 * instead of right and lets draw show it again.
	 */
	public void spriteBlinkFinish(Object sender) {
		Log.d("syvalio", "  spriteBlinkFinish : " ) ;
		
		state = PLAYER_STATE_LEFT;
		
	}
	
	
	/**
	 * Reuses the sprite when it is already a child of the layer, only moving it to the given
	 * point. Otherwise it builds a new sprite from three 129 by 110 frames on the top row of
	 * hero_spr_screen, loops them at 0.3 seconds per frame, scales it to 0.45 and adds it at z
	 * 100. Does nothing without a layer.
	 */
	public void left_jump_ani(float x_pos, float y_pos){
		
		 if ( m_game_layer != null ){
			 
			 List<CCNode> child_list = m_game_layer.getChildren();
	    	 
			 // contains scans the layer's whole child list, so each call costs time in proportion
			 // to the number of children.
			 if ( child_list != null && lion_hero_left_jump_ani_spr!= null && child_list.contains( lion_hero_left_jump_ani_spr ) ){
				 lion_hero_left_jump_ani_spr.setPosition(x_pos,   y_pos); 
			 }else{
				 
				 CCTexture2D t2d_lion_hero_left_jump_ani = hero_spr_screen ;
				 
		        CCSpriteFrame frame0 = CCSpriteFrame.frame(t2d_lion_hero_left_jump_ani, CGRect.make(1, 1, 129, 110), CGPoint.ccp(0,0));
		        CCSpriteFrame frame1 = CCSpriteFrame.frame(t2d_lion_hero_left_jump_ani, CGRect.make( 132, 1 , 129, 110)   , CGPoint.ccp(0,0));
		        CCSpriteFrame frame2 = CCSpriteFrame.frame(t2d_lion_hero_left_jump_ani, CGRect.make(264, 1, 129, 110)   , CGPoint.ccp(0,0));
		        
		        lion_hero_left_jump_ani_spr =  CCSprite.sprite( frame0 );
		        
			    ArrayList<CCSpriteFrame> animFrames = new ArrayList<CCSpriteFrame>();
				    animFrames.add(frame0);
				    animFrames.add(frame1);
				    animFrames.add(frame2);
			    
				CCAnimation animation = CCAnimation.animation("lion_hero_left_jump_ani", 0.3f, animFrames);
				lion_hero_left_jump_ani_spr.setAnchorPoint(0.5f, 0.5f);
				lion_hero_left_jump_ani_spr.setPosition(x_pos ,  y_pos);
				
				lion_hero_left_jump_ani_spr.addAnimation(animation);
				lion_hero_left_jump_ani_spr.setScale(0.45f);
				
				// loop the animation
				lion_hero_left_jump_ani_spr.runAction( CCRepeatForever.action( CCAnimate.action( animation , false  ) ) );
		        
		        m_game_layer.addChildOnce( lion_hero_left_jump_ani_spr , 100 );
				 
			 }
			
		 }
	}
	
	
	/**
	 * Same reuse-or-build rule as left_jump_ani, with frames from the row starting at y 113 and z
	 * order 101.
	 */
	public void right_jump_ani(float x_pos, float y_pos){
		
		 
		 if ( m_game_layer != null ){
			 
			 List<CCNode> child_list = m_game_layer.getChildren();
	    	 
			 if ( child_list != null && lion_hero_right_jump_ani_spr!= null && child_list.contains( lion_hero_right_jump_ani_spr ) ){
				 lion_hero_right_jump_ani_spr.setPosition(x_pos,   y_pos); 
			 }else{
				 
				 CCTexture2D t2d_lion_hero_right_jump_ani = hero_spr_screen ;
				 
		        CCSpriteFrame frame0 = CCSpriteFrame.frame(t2d_lion_hero_right_jump_ani, CGRect.make( 1, 113, 129, 110), CGPoint.ccp(0,0));
		        CCSpriteFrame frame1 = CCSpriteFrame.frame(t2d_lion_hero_right_jump_ani, CGRect.make( 132, 113 , 129, 110)   , CGPoint.ccp(0,0));
		        CCSpriteFrame frame2 = CCSpriteFrame.frame(t2d_lion_hero_right_jump_ani, CGRect.make( 264, 113, 129, 110)   , CGPoint.ccp(0,0));
		        
		        lion_hero_right_jump_ani_spr = CCSprite.sprite( frame0 );
		        
			    ArrayList<CCSpriteFrame> animFrames = new ArrayList<CCSpriteFrame>();
				    animFrames.add(frame0);
				    animFrames.add(frame1);
				    animFrames.add(frame2);
			    
				CCAnimation animation = CCAnimation.animation("lion_hero_right_jump_ani", 0.3f, animFrames);
				lion_hero_right_jump_ani_spr.setAnchorPoint(0.5f, 0.5f);
				lion_hero_right_jump_ani_spr.setPosition( x_pos ,  y_pos);
				
				lion_hero_right_jump_ani_spr.addAnimation(animation);
				lion_hero_right_jump_ani_spr.setScale(0.45f);
				
				// loop the animation
				lion_hero_right_jump_ani_spr.runAction( CCRepeatForever.action( CCAnimate.action( animation , false  ) ) );
				
				m_game_layer.addChildOnce( lion_hero_right_jump_ani_spr  , 101 );
				  
			 }
			
		 }
	}
	
	/**
	 * Loaded in the constructor from the same image as hero_spr_screen.
	 */
	CCTexture2D t2d_lion_enemy_gripon_ani;
	
	/**
	 * Same reuse-or-build rule as left_jump_ani, with three 116 by 98 frames starting at x 451,
	 * scale 0.5 and z 101. Building replaces the field, so a sprite no longer on the layer is
	 * rebuilt rather than re-added.
	 */
	public void lion_enemy_gripon_ani(float x_pos, float y_pos){
		
		 
		 if ( m_game_layer != null ){
			 
			 List<CCNode> child_list = m_game_layer.getChildren();
	    	 
			 if ( child_list != null && lion_enemy_gripon_ani_spr!= null && child_list.contains( lion_enemy_gripon_ani_spr ) ){
				 
				 lion_enemy_gripon_ani_spr.setPosition(x_pos,   y_pos); 
				
			 }else{
				
				 CCTexture2D t2d_lion_enemy_gripon_ani_spr = t2d_lion_enemy_gripon_ani ;
				 
		        CCSpriteFrame frame0 = CCSpriteFrame.frame( t2d_lion_enemy_gripon_ani_spr , CGRect.make(451, 2,  116, 98), CGPoint.ccp(0,0));
		        CCSpriteFrame frame1 = CCSpriteFrame.frame( t2d_lion_enemy_gripon_ani_spr , CGRect.make( 571, 2 , 116, 98)   , CGPoint.ccp(0,0));
		        CCSpriteFrame frame2 = CCSpriteFrame.frame( t2d_lion_enemy_gripon_ani_spr , CGRect.make( 689, 2, 116, 98)   , CGPoint.ccp(0,0));
		        
		        lion_enemy_gripon_ani_spr  =  CCSprite.sprite( frame0 );
		        
			    ArrayList<CCSpriteFrame> animFrames = new ArrayList<CCSpriteFrame>();
				    animFrames.add(frame0);
				    animFrames.add(frame1);
				    animFrames.add(frame2);
			    
				CCAnimation animation = CCAnimation.animation( "lion_enemy_gripon_ani", 0.3f, animFrames);
				lion_enemy_gripon_ani_spr.setAnchorPoint(0.5f, 0.5f);
				lion_enemy_gripon_ani_spr.setPosition(x_pos ,  y_pos);
				
				lion_enemy_gripon_ani_spr.addAnimation(animation);
				// loop the animation
				lion_enemy_gripon_ani_spr.runAction( CCRepeatForever.action( CCAnimate.action( animation , false  ) ) );
				lion_enemy_gripon_ani_spr.setScale(0.5f);
				
				m_game_layer.addChildOnce( lion_enemy_gripon_ani_spr , 101 );
				
			 }
			
		 }
	}
	


}
