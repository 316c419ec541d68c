/*
 * Builds the title-screen scene: the constructor loads assets, starts background music, places the
 * title art, animates a character back and forth, and adds a three-button menu whose items all
 * route to buttonClicked. Each button is told apart by its tag and replaces the running scene with
 * stage select, a resumed game or high scores. Two scheduled callbacks run alongside: draw every
 * 0.1 s keeps the sound icons in step with Constant.musicEnabled, and update every frame
 * dispatches on state. Touches also dispatch on state, so tapping the sound corner toggles music
 * while running.
 */
package net.syvalio.racoon2;

import android.content.Context;
import android.view.MotionEvent;

import java.util.LinkedList;

import net.syvalio.racoon2.common.ComPrefUtil;
import net.syvalio.racoon2.common.Constant;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.transitions.CCSlideInRTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor4B;

public class MainMenuLayer extends CCColorLayer {
	/**
	 * Reset to false on every touch handled in the paused state.
	 */
	boolean isRollOver1 = false;
	boolean isRollOver2 = false;
	boolean isRollOver3 = false;
	boolean isRollOver4 = false;
	
	Context m_Context;	
	
	CGRect highBounds;
	CGRect optionBounds;
	CGRect newGameBounds;
	CGRect resumeGameBounds;
	
	/**
	 * Compared against touch points already converted to GL coordinates; it covers x 700–800 and y
	 * 415–515, so the sound icon placed at (742, 438) falls inside it.
	 */
	CGRect soundBounds;
	
	/**
	 * Paused-menu hit areas, tested by inputPaused in order close, ok, music, sound; the first
	 * rectangle containing the touch wins.
	 */
	CGRect goMenuCloseBounds;
	CGRect goMenuOkBounds;	
	CGRect goMusicSetBounds;
	CGRect goSoundSetBounds;
	CGRect goResumeBounds;
	CGRect goQuitGameBounds;	
	
	ComPrefUtil m_pref;	

	/**
	 * Only GAME_RUNNING and GAME_PAUSED have handlers in update and ccTouchesEnded; any other
	 * value makes both do nothing.
	 */
	static final int GAME_READY = 0;
	static final int GAME_RUNNING = 1;
	static final int GAME_PAUSED = 2;
	static final int GAME_CLEAR = 3;
	static final int GAME_FAIL = 4;
	
	/**
	 * Running total of seconds passed to update since it was scheduled.
	 */
	float delta_time_tmp = 0;
	
	CCMenuItemSprite item_bt_new_game;
	CCMenuItemSprite item_bt_resume_game;
	CCMenuItemSprite item_bt_highscore;	
	
	CCParticleSystem emitter;
	protected CCSprite _player;
	protected CCSprite _nextProjectile;
	protected LinkedList<CCSprite> _targets;
	protected LinkedList<CCSprite> _projectiles;
	protected int _projectilesDestroyed;
	
	int screen_type = 0;	
	
	int state = GAME_RUNNING;
	
	protected MainMenuLayer(ccColor4B color) {
		super(color);

		// Assets are loaded first because the sprites used below are read from Assets fields.
		Assets.loadMainMenu();		
		Assets.loadMainTitle2();
		Assets.loadHighScore();
		Assets.loadPad();
		
		this.setIsTouchEnabled(true);

		
		// ComPrefUtil gets this activity through setCon before buttonClicked reads or writes
		// preferences.
		m_Context = CCDirector.sharedDirector().getActivity();
		
		soundBounds = CGRect.make(700, 415, 100, 100);
		
		Assets.bg_music_load();
		
		m_pref = new ComPrefUtil();
		m_pref.setCon(m_Context);	
		
		state = GAME_RUNNING;
		
		// The isPlaying check avoids calling play on a track that is already playing.
		if (!Assets.stage_back_music.isPlaying()&&Constant.musicEnabled)
			Assets.stage_back_music.play();
		
		CCSprite bt_new_game_on = CCSprite.sprite("bt_new_game_on.png");
		CCSprite bt_new_game_off = CCSprite.sprite("bt_new_game_off.png");
		
		CCSprite bt_resume_game_on = CCSprite.sprite("bt_resume_game_on.png");
		CCSprite bt_resume_game_off = CCSprite.sprite("bt_resume_game_off.png");
		
		CCSprite bt_highscore_on = CCSprite.sprite("bt_high_score_on.png");
		CCSprite bt_highscore_off = CCSprite.sprite("bt_high_score_off.png");
		
		
		// Each item invokes buttonClicked by name, so the selector string must match that method's
		// name exactly.
		item_bt_new_game = CCMenuItemSprite.item(bt_new_game_off, bt_new_game_on, this, "buttonClicked");
		item_bt_resume_game = CCMenuItemSprite.item(bt_resume_game_off, bt_resume_game_on, this, "buttonClicked");
		item_bt_highscore = CCMenuItemSprite.item(bt_highscore_off, bt_highscore_on, this, "buttonClicked");
		
		
		// The tags 1000, 1001 and 1002 are the cases buttonClicked switches on.
		item_bt_new_game.setTag(1000);
		item_bt_resume_game.setTag(1001);
		item_bt_highscore.setTag(1002);
		
		
		CCMenu menu_home = CCMenu.menu(item_bt_new_game, item_bt_resume_game, item_bt_highscore);
		
		// Stacks the items in the order given, new game on top, and the menu is then centred at
		// (688, 250).
		menu_home.alignItemsVertically();
		menu_home.setPosition(688, 250);
		
		
		Assets.game_main_title_bg_spr.setPosition(400, 240);
		addChildOnce(Assets.game_main_title_bg_spr);		
		
		
		Assets.game_bt_sound_off_spr.setPosition(742, 438);
		addChildOnce(Assets.game_bt_sound_off_spr);			
		
		
		Assets.game_sub_character_spr.setPosition(630, 196);
		addChildOnce(Assets.game_sub_character_spr);		
		
		
		// Each leg takes 2 seconds, so the character moves from x 630 to 150 and back in a
		// 4-second loop, with y fixed at 196.
		CCMoveTo move_left = CCMoveTo.action(2, 
				CGPoint.ccp(150, 196));
		
		CCMoveTo move_right = CCMoveTo.action(2, 
				CGPoint.ccp(630, 196));						
		
		CCSequence sequence_action = CCSequence.actions(move_left, move_right);
		
		
		CCRepeatForever repeat_forever = CCRepeatForever.action(sequence_action);	
		Assets.game_sub_character_spr.runAction(repeat_forever);
		
		
		Assets.game_main_title_txt_spr.setPosition(206,344);
		addChildOnce(Assets.game_main_title_txt_spr);
		
		
		this.addChild(menu_home);
		
		// draw(float) runs ten times a second, while update runs every frame.
		this.schedule("draw", 0.1f);				
		this.schedule("update");			
	}
	
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		// Alpha 255 makes the layer's black background fully opaque.
		CCColorLayer layer = new MainMenuLayer(ccColor4B.ccc4(0, 0, 0, 255));
		scene.addChild(layer);
		return scene;
	}

	/**
	 * States other than running and paused ignore touches; returning true reports the event as
	 * handled.
	 */
	public boolean ccTouchesEnded(MotionEvent event) {

		CCDirector.sharedDirector()
				.convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		
		switch (state) {
		case GAME_RUNNING:
			inputRunning(event);
			break;		
		case GAME_PAUSED:
			inputPaused(event);
			break;
		}

		return true;
	}
	
	/**
	 * Puts the pending projectile on screen and also records it in _projectiles.
	 */
	public void finishShoot() {
		this.addChild(_nextProjectile);
		_projectiles.add(_nextProjectile);
	}
	
	/**
	 * Both sound icons sit at (742, 438), so showing one and hiding the other swaps the icon in
	 * place whenever musicEnabled changes.
	 */
	public void draw(float dt) {
		
		if (Constant.musicEnabled) {
			Assets.game_bt_sound_on_spr.setPosition(742, 438);
			addChildOnce(Assets.game_bt_sound_on_spr);
			
			Assets.game_bt_sound_on_spr.setVisible(true);
			Assets.game_bt_sound_off_spr.setVisible(false);
		} else {
			Assets.game_bt_sound_off_spr.setPosition(742, 438);
			addChildOnce(Assets.game_bt_sound_off_spr);
			
			Assets.game_bt_sound_off_spr.setVisible(true);
			Assets.game_bt_sound_on_spr.setVisible(false);
		}			

		drawPaused();
	}	
	
	
	/**
	 * While paused, shows the panel with the music toggle row at y 616 and the effects toggle row
	 * at y 564, each showing the on or off sprite for its flag; in any other state, all five panel
	 * sprites are hidden.
	 */
	private void drawPaused() {
		if (state == GAME_PAUSED) {
			Assets.game_menu_title_bg_spr.setPosition(240, 575);
			addChildOnce(Assets.game_menu_title_bg_spr);
			Assets.game_menu_title_bg_spr.setVisible(true);
			
			if (Constant.musicEnabled) {
				Assets.game_menu_title_sound_on_bt_spr.setPosition(275, 616);
				addChildOnce(Assets.game_menu_title_sound_on_bt_spr);

				Assets.game_menu_title_sound_on_bt_spr.setVisible(true);
				Assets.game_menu_title_sound_off_bt_spr.setVisible(false);
			} else {
				Assets.game_menu_title_sound_off_bt_spr.setPosition(275, 616);
				this.addChild(Assets.game_menu_title_sound_off_bt_spr);

				Assets.game_menu_title_sound_off_bt_spr.setVisible(true);
				Assets.game_menu_title_sound_on_bt_spr.setVisible(false);
			}				

			if (Constant.sound_Effect_Enabled) {
				Assets.game_menu_title_sound_on2_bt_spr.setPosition(275, 564);
				this.addChild(Assets.game_menu_title_sound_on2_bt_spr);

				Assets.game_menu_title_sound_on2_bt_spr.setVisible(true);
				Assets.game_menu_title_sound_off2_bt_spr.setVisible(false);
			} else {
				Assets.game_menu_title_sound_off2_bt_spr.setPosition(275, 564);
				this.addChild(Assets.game_menu_title_sound_off2_bt_spr);

				Assets.game_menu_title_sound_off2_bt_spr.setVisible(true);
				Assets.game_menu_title_sound_on2_bt_spr.setVisible(false);
			}					
			
			
		} else {
			Assets.game_menu_title_bg_spr.setVisible(false);
			Assets.game_menu_title_sound_on_bt_spr.setVisible(false);
			Assets.game_menu_title_sound_off_bt_spr.setVisible(false);
			Assets.game_menu_title_sound_on2_bt_spr.setVisible(false);
			Assets.game_menu_title_sound_off2_bt_spr.setVisible(false);
		}
	}	

	public void update(float deltaTime) {
		// Accumulates frame time before dispatching, whatever the state.
		delta_time_tmp += deltaTime;
		switch (state) {
		case GAME_RUNNING:
			updateRunning(deltaTime);
			break;		
		case GAME_PAUSED:
			updatePaused();
			break;
		}

	}

	public void updateRunning(float deltaTime) {				
	}	

	/**
	 * A tap inside soundBounds flips musicEnabled and pauses or resumes the track; draw shows the
	 * matching icon within 0.1 s.
	 */
	public void inputRunning(MotionEvent event) {

		CGPoint touchPoint = CCDirector.sharedDirector()
				.convertToGL(CGPoint.ccp(event.getX(), event.getY()));

		if (CGRect.containsPoint(soundBounds, touchPoint)) {			
			if (Constant.musicEnabled) {
				Constant.musicEnabled = false;			
				
				Assets.stage_back_music.pause();
				
			} else {
				Constant.musicEnabled = true;				

				Assets.stage_back_music.play();			
			}
		} 		
	}

	private void updatePaused() {
	}

	public void inputPaused(MotionEvent event) {

		CGPoint touchPoint = CCDirector.sharedDirector()
				.convertToGL(CGPoint.ccp(event.getX(), event.getY()));

		isRollOver1 = false;
		isRollOver2 = false;
		isRollOver3 = false;
		isRollOver4 = false;		
		
		// Close and ok both return to the running state after the menu sound.
		if (CGRect.containsPoint(goMenuCloseBounds, touchPoint)) {
			Assets.playSound(Assets.menu_sound);
			state = GAME_RUNNING;					
		} else if (CGRect.containsPoint(goMenuOkBounds, touchPoint)) {
			Assets.playSound(Assets.menu_sound);
			state = GAME_RUNNING;					
		} else if (CGRect.containsPoint(goMusicSetBounds, touchPoint)) {
			if (Constant.musicEnabled) {
				Constant.musicEnabled = false;	
				
				Assets.stage_back_music.pause();
			} else {
				Constant.musicEnabled = true;

				Assets.stage_back_music.play();
			}
		} else if (CGRect.containsPoint(goSoundSetBounds, touchPoint)) {
			if (Constant.sound_Effect_Enabled){
				Constant.sound_Effect_Enabled = false;
			}else{
				Constant.sound_Effect_Enabled = true;
			}
		}		
	}
	
	/**
	 * Plays the menu sound for every button, then switches on the sender's tag; any other tag does
	 * nothing further.
	 */
	public void buttonClicked(Object sender) {
		CCMenuItemSprite sprite = (CCMenuItemSprite) sender;
		ccMacros.CCLOG("syvalio", "buttonClicked: " + sprite.getTag());
		
		int button_tag = sprite.getTag();		
		
		Assets.playSound(Assets.menu_sound);
		
		switch (button_tag) {
		case 1000:
			
			ccMacros.CCLOG("syvalio", "buttonClicked select_stg_num new game : " + button_tag);			

			// Game type 0 marks a new game before stage select slides in from the right over 0.7
			// s.
			m_pref.setGameType(0);
			
			CCDirector.sharedDirector().replaceScene(
					CCSlideInRTransition.transition(0.7f,
							SelectStage.scene()));				
			
			break;
		case 1001:
			
			ccMacros.CCLOG("syvalio", "buttonClicked select_stg_num resume game : " + button_tag);			
			
			// Game type 1 marks a resume, and GameLayer opens at the level stored as last_level in
			// preferences.
			m_pref.setGameType(1);			
			
			
			ccMacros.CCLOG("syvalio", "buttonClicked select_stg_num open : " + button_tag);
			
			int last_level = m_pref.getLast_level();
			
			CCDirector.sharedDirector().replaceScene(
					CCSlideInRTransition.transition(1.0f,
							GameLayer.scene(last_level)));				
			
			break;			
			
		case 1002:
			
			ccMacros.CCLOG("syvalio", "buttonClicked select_stg_num high score : " + button_tag);			

			// Opens the high score scene with a 1-second slide from the right.
			CCDirector.sharedDirector().replaceScene(
					CCSlideInRTransition.transition(1.0f,
									HighScoresLayer.scene()));			
			
			break;				
		}
	}


}
