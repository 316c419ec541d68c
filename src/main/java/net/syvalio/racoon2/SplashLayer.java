/*
 * Shows the splash image for the first screen and moves on to the main menu. Before that, the
 * constructor loads the main menu, title, high score and pad assets through Assets. Two action
 * sequences run at the same time on the one sprite. At 1 second spriteMoveFinished2 plays the logo
 * sound. At 2.5 seconds a 1 second fade-out starts, and spriteMoveFinished then replaces the scene
 * with the main menu.
 */
package net.syvalio.racoon2;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor4B;

public class SplashLayer extends CCColorLayer {
	
	CCSpriteSheet game_splash_sheet;
    CCSprite splash_bg1_spr;

    
    public static CCScene scene() {
   	 CCScene scene = CCScene.node();
	 	SplashLayer layer = new SplashLayer(ccColor4B.ccc4(0, 0, 0, 255));
	 	scene.addChild(layer);
	 	return scene;
    }
    protected SplashLayer(ccColor4B color) {
	super(color);
		
	Assets.loadMainMenu();
	Assets.loadMainTitle2();
	Assets.loadHighScore();
	Assets.loadPad();
	
	// The field has no initializer, so it is still null here and the sheet is always loaded.
	if(game_splash_sheet == null){
		game_splash_sheet = CCSpriteSheet.spriteSheet("main_title.png");
       }
			
	// The 800x480 region at the top of the sheet is centred at half its size, filling 0..800 by
	// 0..480.
	splash_bg1_spr = CCSprite.sprite(game_splash_sheet, CGRect.make(0, 0, 800, 480));
	splash_bg1_spr.setPosition( 400, 240);
	addChild(splash_bg1_spr);
		
	splash_bg1_spr.runAction(CCSequence.actions(CCDelayTime.action(1),
	CCCallFuncN.action(this , "spriteMoveFinished2")
	));
		
	splash_bg1_spr.runAction(CCSequence.actions(CCDelayTime.action(2.5f),
	CCFadeOut.action(1.0f),
	CCCallFuncN.action(this , "spriteMoveFinished")
	));
		
   }
    
    /**
     * Runs after the fade-out ends, about 3.5 seconds in, and cross-fades to the main menu over
     * one second.
     */
    public void spriteMoveFinished(Object sender) {
    	CCDirector.sharedDirector().replaceScene(
    			CCFadeTransition.transition(1.0f, MainMenuLayer.scene())
    			);
    	}
    	
    public void spriteMoveFinished2(Object sender) {
    	Assets.playSound(Assets.sound_syvalio_logo);
    	}
}
