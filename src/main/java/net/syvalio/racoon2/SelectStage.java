/*
 * Builds the stage-selection screen: a background cut from the title sprite sheet, a paged grid
 * with one button per level up to MAX_LEVEL, left and right page arrows, a home button and a page
 * counter label. The constructor reads the highest unlocked level from preferences once. That
 * value picks each button's art and, in buttonClicked, decides which taps start a game. Every
 * button shares the buttonClicked callback and is told apart by its tag: 1 to MAX_LEVEL for
 * stages, 1000 for home, and 1001 and 1002 for the arrows. scene() wraps a new opaque black layer
 * in a scene for the director.
 */
package net.syvalio.racoon2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Random;

import net.syvalio.racoon2.common.ComPrefUtil;
import net.syvalio.racoon2.common.Constant;
import net.syvalio.racoon2.common.SlidingMenuGrid;

import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.transitions.CCSlideInLTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class SelectStage extends CCColorLayer {
	
	ComPrefUtil m_pref;
	Context m_Context;
	CCSpriteSheet game_splash_sheet;
    CCSprite select_stg_bg1_spr;
    SlidingMenuGrid menuGrid;
    
    CCMenuItemSprite item_left_page;
    CCMenuItemSprite item_right_page;
    CCMenuItemSprite item_home;
    CCLabel label_page_no;
    
    /**
     * Highest unlocked level, read once in the constructor; getLast_level returns 1 when nothing
     * is stored, so a fresh install opens only stage 1.
     */
    int last_stage_no = 0;
    int MAX_LEVEL = Constant.MAX_LEVEL;
    
	protected SelectStage(ccColor4B color) {
		super(color);
		setIsTouchEnabled(true);
		// The activity context must be handed to m_pref before getLast_level is called, or the
		// preference lookup has no context to use.
		m_Context = CCDirector.sharedDirector().getActivity();
		m_pref = new ComPrefUtil();
		
		m_pref.setCon(m_Context);
		
		game_splash_sheet = CCSpriteSheet.spriteSheet("main_title.png");
		
		// The 800x480 region starting at y 493 of the sheet is centred at half its size, so it
		// covers 0..800 by 0..480.
		select_stg_bg1_spr = CCSprite.sprite(game_splash_sheet, CGRect.make(0, 493, 800, 480));
 		select_stg_bg1_spr.setPosition( 400, 240);
 		addChild(select_stg_bg1_spr);
 		
 		ArrayList<CCMenuItemSprite> allItems = new ArrayList<CCMenuItemSprite>();
 		
 		last_stage_no = m_pref.getLast_level();
 		
 		for (int i=1; i <= MAX_LEVEL; i++) {
 			CCSprite button_normal = CCSprite.sprite("sliding_menu_button_0.png");
 			CCSprite button_selected = CCSprite.sprite("sliding_menu_button_1.png");
 			// Levels above the unlocked one use the same locked sprite for both states, so
 			// pressing them shows no change. Example: with last_stage_no 3, buttons 1 to 3 get the
 			// normal art and 4 to 50 get the locked art.
 			if (i > last_stage_no) {
 				button_normal = CCSprite.sprite("sliding_menu_button_2.png");
 				button_selected = CCSprite.sprite("sliding_menu_button_2.png");
 			}
 			// The label is 64x64 and anchored at its lower-left corner, so it sits on the button's
 			// origin.
 			CCLabel label_stage_no = CCLabel.makeLabel(""+i, CGSize.make(64, 64), CCLabel.TextAlignment.CENTER, "Arial", 28);
 			label_stage_no.setColor(ccColor3B.ccc3(17,70,12));
 			label_stage_no.setAnchorPoint(0, 0);
 			button_normal.addChild(label_stage_no);
 			button_selected.addChild(label_stage_no);
 			
 			CCMenuItemSprite item = CCMenuItemSprite.item(button_normal, button_selected, this, "buttonClicked");
 			// The tag carries the level number that buttonClicked reads back to choose the stage.
 			item.setTag(i);
 			allItems.add(item);
 			
 		}
 		menuGrid = new SlidingMenuGrid();
 		// The grid receives every level item at once and does the paging itself; its current and
 		// total page feed the label below.
 		menuGrid.menuWithArray(allItems, 7, 4, CGPoint.ccp(140,360), CGPoint.ccp(90,80), false);
 		
 		CCSprite home_sprite_on = CCSprite.sprite("home_btn_on.png");
 		CCSprite home_sprite_off = CCSprite.sprite("home_btn.png");
 		
 		CCSprite left_page_sprite = CCSprite.sprite("back_btn.png");
 		CCSprite right_page_sprite = CCSprite.sprite("front_btn.png");
 		
 		// The arrows have no selected sprite, so they show no pressed state.
 		item_left_page = CCMenuItemSprite.item(left_page_sprite, null, this, "buttonClicked");
 		// Tags 1000 to 1002 lie above the level range, so the switch in buttonClicked can tell
 		// them from stage buttons as long as MAX_LEVEL stays below 1000.
 		item_left_page.setTag(1001);
 		
 		item_right_page = CCMenuItemSprite.item(right_page_sprite, null, this, "buttonClicked");
 		item_right_page.setTag(1002);
 		
 		item_home = CCMenuItemSprite.item(home_sprite_off, home_sprite_on, this, "buttonClicked");
 		item_home.setTag(1000);
 		
 		CCMenu menu_home = CCMenu.menu(item_home);
 		menu_home.setPosition(49, 421);
 		
 		CCMenu menu_left = CCMenu.menu(item_left_page);
 		menu_left.setPosition(132, 427);
 		
 		CCMenu menu_right = CCMenu.menu(item_right_page);
 		menu_right.setPosition(722, 427);
 		
 		addChild(menu_left);
 		addChild(menu_right);
 		addChild(menu_home);
 		addChild(menuGrid);
 		
 		label_page_no = CCLabel.makeLabel("", CGSize.make(100, 64), CCLabel.TextAlignment.CENTER, "Arial", 20);
 		label_page_no.setColor(ccColor3B.ccc3(17,70,12));
 		label_page_no.setAnchorPoint(0, 0);
 		label_page_no.setPosition(370, 430);
 		
 		menuGrid.setPageLabel(label_page_no);
 		// The current page is zero-based, hence the +1; with page 0 of 2 the text reads "1 / 2
 		// page".
 		label_page_no.setString((menuGrid.getCurrentPage() +1)+" / " + menuGrid.getTotalPage()+ " page");
 		addChild(label_page_no);
	}

	public static CCScene scene() {
		 CCScene scene = CCScene.node();
		 // Alpha 255 makes the layer's black fill fully opaque.
		 CCColorLayer layer = new SelectStage(ccColor4B.ccc4(0, 0, 0, 255));
		 scene.addChild(layer);
		 return scene;
	 }
	
	
	public void buttonClicked (Object sender) {
        CCMenuItemSprite sprite = (CCMenuItemSprite) sender;
        ccMacros.CCLOG("syvalio", "buttonClicked: " + sprite.getTag());
        
        int select_stg_num = sprite.getTag();
        
        // A tag at or below the unlocked level starts GameLayer for that level with a 0.7 second
        // fade. Tags 1000 to 1002 land in the else branch and are logged as locked before the
        // switch below handles them.
        if (select_stg_num <= last_stage_no) {
        	ccMacros.CCLOG("syvalio", "buttonClicked select_stg_num open : " + select_stg_num);
        	CCDirector.sharedDirector().replaceScene(
 					CCFadeTransition.transition(0.7f, GameLayer.scene(select_stg_num))
 					);
        }
        else {
        	ccMacros.CCLOG("syvalio", "buttonClicked select_stg_num lock : " + select_stg_num);
        }
        
        // Stage tags reach default and do nothing here; only the home and arrow tags act.
        switch(select_stg_num) {
        	case 1000:
        		ccMacros.CCLOG("syvalio", "buttonClicked select_stg_num go home : " + select_stg_num);
        		Assets.playSound(Assets.menu_sound);
        		// Home plays the menu sound, then slides the main menu in over one second.
        		CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1f, MainMenuLayer.scene() ) );
        		break;
        	case 1001:
        		ccMacros.CCLOG("syvalio", "buttonClicked select_stg_num left_page : " + select_stg_num);
        		menuGrid.moveToPrevPage();
        		break;
        	case 1002:
        		ccMacros.CCLOG("syvalio", "buttonClicked select_stg_num right_page : " + select_stg_num);
        		menuGrid.moveToNextPage();
        		break;
        	default:
        		break;
        		
        }

    }
	
	/**
	 * nextInt(13) yields 0 to 12, each picking one branch, and 12 falls through to the last else;
	 * a new Random is made on each call.
	 */
	private ccColor3B randomColor() {
       
       Random rm = new Random();
       
       int tCount = rm.nextInt(13);
       ccColor3B color;
       if (tCount == 0) {
       	color = ccColor3B.ccc3(255, 255, 255);
       }
       else if (tCount == 1) {
       	color = ccColor3B.ccc3(255, 0, 0);
       }
       else if (tCount == 2) {
       	color = ccColor3B.ccc3(0, 255, 0);
       }
       else if (tCount == 3) {
       	color = ccColor3B.ccc3(0, 255, 0);
       }
       else if (tCount == 4) {
       	color = ccColor3B.ccc3(255, 255, 0);
       }
       else if (tCount == 5) {
       	color = ccColor3B.ccc3(0, 255, 255);
       }
       else if (tCount == 6) {
       	color = ccColor3B.ccc3(255, 0, 255);
       }
       else if (tCount == 7) {
       	color = ccColor3B.ccc3(255, 128, 0);
       }
       else if (tCount == 8) {
       	color = ccColor3B.ccc3(255, 0, 128);
       }
       else if (tCount == 9) {
       	color = ccColor3B.ccc3(128, 255, 0);
       }
       else if (tCount == 10) {
       	color = ccColor3B.ccc3(0, 255, 128);
       }
       else if (tCount == 11) {
       	color = ccColor3B.ccc3(128, 0, 255);
       }
       else {
       	color = ccColor3B.ccc3(0, 128, 255);
       }
       
       return color;
	}
	
}
