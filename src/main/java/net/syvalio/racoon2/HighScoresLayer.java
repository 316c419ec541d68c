/*
 * Shows a statistics screen built from saved preferences. The constructor reads best score, last
 * level, games played, items, foods and total score into right-aligned labels over a centered
 * background, and starts the background music when it is enabled and not already playing. A draw()
 * scheduled every 0.1 s switches the back button between its on and off sprites according to
 * isRollOver1, which a touch release sets. Releasing a touch inside the back button's area plays a
 * sound, stores game type 0 and slides back to the main menu scene.
 */
package net.syvalio.racoon2;

import android.content.Context;
import android.view.MotionEvent;

import net.syvalio.racoon2.common.ComPrefUtil;
import net.syvalio.racoon2.common.Constant;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.transitions.CCSlideInLTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class HighScoresLayer extends CCColorLayer 
{
	Context m_Context;
	ComPrefUtil m_pref;
	
	CGRect backBtBounds;
	boolean			isRollOver1 = false;
	float 			delta_time_tmp = 0;
	
	int		screen_type = 0;
	
	String highest_score = "0";
	String highest_level = "0";

	String total_games = "0";
	String total_items = "0";
	String total_foods = "0";
	String total_score = "0";
	
	CCLabel label_highest_score;
	CCLabel label_highest_level;
	CCLabel label_total_games;
	CCLabel label_total_items;
	CCLabel label_total_foods;
	CCLabel label_total_score;
	
	// PARTICLE //
	CCParticleSystem emitter;
	
	protected HighScoresLayer(ccColor4B color)
	{
		super(color);
		
		setIsTouchEnabled(true);
				
		// The context is handed to ComPrefUtil before any of its getters run below.
		m_Context = CCDirector.sharedDirector().getActivity();
		m_pref = new ComPrefUtil();
		m_pref.setCon(m_Context);
		
		// Back button hit area in GL coordinates: x 19 to 119, y 411 to 511.
		backBtBounds = CGRect.make(19,411,100,100);
		
		// The left column at x 217 holds best score and last level. The right column at x 574
		// holds the four running totals, each in a right-aligned 276 by 50 box.
		label_highest_score 	= 	CCLabel.makeLabel(m_pref.getLevel_best_score() + "", CGSize.make(276, 50), CCLabel.TextAlignment.RIGHT, "Arial", 18);
		label_highest_score		.setPosition(217, 248);
		label_highest_score		.setColor(ccColor3B.ccc3(12,41,49));
		
		label_highest_level 	= 	CCLabel.makeLabel(m_pref.getLast_level() + "", CGSize.make(276, 50), CCLabel.TextAlignment.RIGHT, "Arial", 18);
		label_highest_level		.setPosition(217, 205);
		label_highest_level		.setColor(ccColor3B.ccc3(12,41,49));

		label_total_games 		= 	CCLabel.makeLabel(m_pref.getTotal_play_game_count() + "", CGSize.make(276, 50), CCLabel.TextAlignment.RIGHT, "Arial", 18);
		label_total_games		.setPosition(574, 264);
		label_total_games		.setColor(ccColor3B.ccc3(12,41,49));
				
		label_total_items 		= 	CCLabel.makeLabel(m_pref.getItem_count() + "", CGSize.make(276, 50), CCLabel.TextAlignment.RIGHT, "Arial", 18);
		label_total_items		.setPosition(574, 227);
		label_total_items		.setColor(ccColor3B.ccc3(12,41,49));
		
		label_total_foods 		= 	CCLabel.makeLabel(m_pref.getFood_count() + "", CGSize.make(276, 50), CCLabel.TextAlignment.RIGHT, "Arial", 18);
		label_total_foods		.setPosition(574, 196);
		label_total_foods		.setColor(ccColor3B.ccc3(12,41,49));
				
		label_total_score 		= 	CCLabel.makeLabel(m_pref.getTotal_score() + "", CGSize.make(276, 50), CCLabel.TextAlignment.RIGHT, "Arial", 18);
		label_total_score		.setPosition(574, 165);
		label_total_score		.setColor(ccColor3B.ccc3(12,41,49));
		
		Assets.game_highscore_bg_spr.setPosition(400, 240);
		addChild(Assets.game_highscore_bg_spr);
		
		addChild(label_highest_score);
		addChild(label_highest_level);
		addChild(label_total_games);
		addChild(label_total_items);
		addChild(label_total_foods);
		addChild(label_total_score);
		
		if(!Assets.stage_back_music.isPlaying()) 
		{
			if(Constant.musicEnabled)
			{
				Assets.stage_back_music.play();
			}
		}
		
		// draw runs every 0.1 s and update runs every frame.
		schedule("draw",		0.1f);
		schedule("update");
	}
	
	public static CCScene scene()
	{
		CCScene scene = CCScene.node();
		CCColorLayer layer = new HighScoresLayer(ccColor4B.ccc4(0, 0, 0, 255));		
		scene.addChild(layer);
		return scene;
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{

        
        inputRunning(event);
				
		return true;
	}
	
	public void draw(float dt)
	{		
		if(isRollOver1)	
		{
			Assets.main_back_bt_on_spr.setPosition(68, 439);
			addChildOnce(Assets.main_back_bt_on_spr);
		}
		else
		{
			Assets.main_back_bt_off_spr.setPosition(68,439);
			addChildOnce(Assets.main_back_bt_off_spr);
		}
	}
	
	public void update(float deltaTime)
	{
		// Accumulates the seconds since the layer was scheduled.
		delta_time_tmp += deltaTime;
	}
	
	public void updateRunning(float deltaTime)
	{
		
	}
	
	public void inputRunning(MotionEvent event)
	{
		// convertToGL turns the view's top-left-origin touch into GL space with y pointing up,
		// matching backBtBounds. For example, GL point (60, 440) is inside because 19 ≤ 60 ≤ 119
		// and 411 ≤ 440 ≤ 511.
		CGPoint touchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));

        	
        // Cleared on each release, so the 'on' sprite appears only after a release inside the
        // button.
        isRollOver1 = false;
        
        if(CGRect.containsPoint(backBtBounds, touchPoint))
        {    
        	isRollOver1 = true;
        	
        	Assets.playSound(Assets.menu_sound);
        	m_pref.setGameType(0);
        	CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1 ,MainMenuLayer.scene()));
        }
	}
}
