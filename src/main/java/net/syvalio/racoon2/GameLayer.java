/*
 * Runs one stage of a tile-map game on a cocos2d color layer. The layer loads the level's TMX map,
 * steers the player with a touch d-pad and two jump buttons, and scrolls the view to follow the
 * player. It also reads the map tiles under and around the player to handle pickups, enemy spawns,
 * falls and the stage-clear count. The scheduled update(float) drives a state machine from ready
 * to running, then to clear-ready or fail-ready, and on to the result screens. The scheduled
 * draw(float) refreshes the HUD for the current state. Touch handlers route input by state, and
 * end-of-stage statistics go to ComPrefUtil preferences. The state, SCROLL_Y (used to pin HUD
 * sprites to the screen) and the one_stage_* counters are shared by nearly every method.
 */
package net.syvalio.racoon2;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import net.syvalio.framework.AStarPathNode;
import net.syvalio.framework.Helper;
import net.syvalio.framework.math.Vector2;
import net.syvalio.racoon2.common.ComPrefUtil;
import net.syvalio.racoon2.common.Constant;
import net.syvalio.racoon2.common.ItemSprite;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.layers.CCTMXLayer;
import org.cocos2d.layers.CCTMXObjectGroup;
import org.cocos2d.layers.CCTMXTiledMap;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.particlesystem.CCParticleFireworks;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.particlesystem.CCQuadParticleSystem;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;
import org.cocos2d.utils.CCFormatter;

/**
 * A layer holding the whole play session: map, player, enemy lists, HUD sprites from Assets, and
 * the state that the scheduled update and draw callbacks switch on.
 */
public class GameLayer extends CCColorLayer {
static final int CANNON_X = 240;
static final int CANNON_Y = 120;
static final int WALL_LEFT = 1;
static final int WALL_RIGHT = (480-1);
/**
 * Values stored in state. The flow is READY to RUNNING (updateReady), then RUNNING to CLEAR_READY
 * or FAIL_READY (tile and enemy checks), then to CLEAR or FAIL (updateLevelEnd / updateGameOver).
 * PAUSED is entered from the menu button and left through inputPaused.
 */
static final int GAME_READY          = 0;
static final int GAME_RUNNING        = 1;
static final int GAME_PAUSED         = 2;
static final int GAME_CLEAR          = 3;
static final int GAME_FAIL         = 4;
static final int GAME_CLEAR_READY         = 5;
static final int GAME_FAIL_READY         = 7;
/**
 * isRollOver1 selects the on or off image of the in-game menu button and of the result-screen menu
 * button; isRollOver2 does the same for the retry and next buttons; inputGameOver clears all three
 * before testing a touch.
 */
boolean isRollOver1 = false;
boolean isRollOver2 = false;
boolean isRollOver3 = false;

/**
 * nuguri_stg_map is replaced each time gameInit loads a level; stg_layer is the layer named
 * "map_layer" and meta_layer the one named "meta_layer" of that map.
 */
CCTMXTiledMap nuguri_stg_map;
CCTMXLayer stg_layer;
CCTMXLayer wall_layer;
CCTMXLayer meta_layer;
CCTMXLayer bg_layer;

// 생성자
protected GameLayer(ccColor4B color, int sel_level)
{
	// The color fills the layer background; touch must be enabled for the ccTouches* overrides
	// below to receive events.
	super(color);
	this.setIsTouchEnabled(true);
	winSize = CCDirector.sharedDirector().winSize();
	
	// m_pref needs the activity context before gameInit runs, because gameInit reads and writes
	// the stored play count through it.
	m_Context = CCDirector.sharedDirector().getActivity();
	m_pref = new ComPrefUtil();
	m_pref.setCon(m_Context);


	// LEVEL must be set before gameInit, which builds the map file name from it.
	LEVEL = sel_level;
	state = GAME_READY;
	
	// CGRect.make takes origin x, y and then width and height, in GL coordinates with y up,
	// matching the touch points produced by convertToGL in the input handlers.
	goMainMenuBounds      = CGRect.make(182, 108, 170, 60);
	goRetryBounds         = CGRect.make(450, 108, 170, 60);
	goNextBounds         = CGRect.make(450, 108, 170, 60);
	tweeterBounds         = CGRect.make(161, 347, 49, 45);
	facebookBounds         = CGRect.make(100, 347, 49, 45);

	// Pause-related hit areas: goMenuBounds is the top-left strip (x 0..150, y 430..480) that
	// opens the pause menu; the rest are tested by inputPaused.
	goMenuBounds         = CGRect.make(0, 430, 150, 50);
	goMenuCloseBounds         = CGRect.make(584, 386, 70, 70);
	goResumeBounds         = CGRect.make(230, 296, 280, 42);
	goMusicSetBounds         = CGRect.make(230, 253,  280, 42);
	goSoundSetBounds        = CGRect.make(230, 206,  280, 42);
	goQuitGameBounds         = CGRect.make(230, 145, 280, 60);
    
	lastScore     = 0;
	scoreString   = "0";
	// These lists are created again by state_game_init inside gameInit, so the copies made here
	// last only until that call.
	score_spr_list = new ArrayList<ScoreSprite>();
    misile_spr_list = new ArrayList<MisileSprite>();
    item_spr_list = new ArrayList<ItemSprite>();
    bird_coin_spr_list = new ArrayList<ItemSprite>();
    mytime_inventory_list = new ArrayList<MyTimeInventory>();
    enemy_tree_list = new ArrayList<EnemyTreeSprite>();
    enemy_tree_bullet = new ArrayList<LionBulletSprite>();
    lion_bullet_list = new ArrayList<LionBulletSprite>();
    


    // A plain text label that is hidden and not added to the layer here; the floating score text
    // is drawn with per-score bitmap labels made in create_score_gen instead.
    label_plus_bonus = CCLabel.makeLabel(" + ", CGSize.make(70, 50), CCLabel.TextAlignment.CENTER, "Arial", 23);
	label_plus_bonus.setColor(ccColor3B.ccc3(99, 65, 33));
	label_plus_bonus.setVisible(false);
	
	label_plus_bonus_bitmap = CCBitmapFontAtlas.bitmapFontAtlas(" + ", "neoguri_play.fnt");
	label_plus_bonus_bitmap.setPosition(0,0);
	label_plus_bonus_bitmap.setVisible(false);
	
	// gameInit loads nuguri_stg_map, so it has to come before getFluitSize, which scans the map,
	// and before addChild(nuguri_stg_map) below.
	gameInit(LEVEL);

	// Nothing in gameInit draws random numbers, so randItem can be created after it;
	// create_item_gen, create_bird_coin_gen and check_collision_item use it.
	randItem = new Random();
	
	// Counts the cells of "map_layer" whose map_type is "20". check_collision_item decrements this
	// and clears the stage when it falls below 1. A map with 12 such tiles clears on the 12th
	// pickup.
	m_left_fluit = getFluitSize("20");
	
	// The result-screen level and score labels start hidden; presentSuccess and presentFail show
	// them, and present_level_result and present_score_result count them up.
	label_level_bitmap = CCBitmapFontAtlas.bitmapFontAtlas(LEVEL + "", "neoguri_result.fnt");
	label_level_bitmap.setPosition(370,322);
	
	label_result_score_bitmap = CCBitmapFontAtlas.bitmapFontAtlas(scoreString, "neoguri_result.fnt");
	label_result_score_bitmap.setPosition(370,235);
	
	label_level_bitmap.setVisible(false);
	label_result_score_bitmap.setVisible(false);
	
	// HUD labels in the left column; these initial positions hold only until setAlterY moves them
	// with the scroll.
	label_play_sore_bitmap = CCBitmapFontAtlas.bitmapFontAtlas(scoreString, "neoguri_play.fnt");
	label_play_sore_bitmap.setPosition(55,391);
	label_play_level_bitmap = CCBitmapFontAtlas.bitmapFontAtlas(LEVEL + "", "neoguri_play.fnt");
	label_play_level_bitmap.setPosition(55,339);
	label_play_left_fluit_bitmap = CCBitmapFontAtlas.bitmapFontAtlas(m_left_fluit + "", "neoguri_play.fnt");
	label_play_left_fluit_bitmap.setPosition(55,291);

	// HUD y is (|SCROLL_Y| + 480) - offset, so the pad keeps the same screen height as the layer
	// scrolls. SCROLL_Y is 0 here, giving y = 179. presentRunning reapplies the same formula on
	// each draw.
	Assets.game_dpad_basic_spr.setPosition(105, (Math.abs(SCROLL_Y) + 480)-301);
	Assets.game_dpad_left_spr.setPosition(107, (Math.abs(SCROLL_Y) + 480)-301);
	Assets.game_dpad_right_spr.setPosition(107, (Math.abs(SCROLL_Y) + 480)-301);
	Assets.game_dpad_top_spr.setPosition(107, (Math.abs(SCROLL_Y) + 480)-301);
	Assets.game_dpad_bottom_spr.setPosition(107, (Math.abs(SCROLL_Y) + 480)-301);
	Assets.game_dpad_jump_off_spr.setPosition(741, (Math.abs(SCROLL_Y) + 480)-329);
	Assets.game_dpad_jump_on_spr.setPosition(741, (Math.abs(SCROLL_Y) + 480)-329);
	Assets.game_dpad_jump2_off_spr.setPosition(611, (Math.abs(SCROLL_Y) + 480)-329);
	Assets.game_dpad_jump2_on_spr.setPosition(611, (Math.abs(SCROLL_Y) + 480)-329);
	
	// Initial pad look: the neutral pad image and both jump buttons in their off image.
	// processTouch and jumpTouch swap these, and processRelease restores this set.
	Assets.game_dpad_basic_spr.setVisible(true);
	Assets.game_dpad_left_spr.setVisible(false);
	Assets.game_dpad_right_spr.setVisible(false);
	Assets.game_dpad_top_spr.setVisible(false);
	Assets.game_dpad_bottom_spr.setVisible(false);
	Assets.game_dpad_jump_off_spr.setVisible(true);
	Assets.game_dpad_jump_on_spr.setVisible(false);
	Assets.game_dpad_jump2_off_spr.setVisible(true);
	Assets.game_dpad_jump2_on_spr.setVisible(false);
	
	Assets.game_play_title_bg_spr.setPosition(400, 240);
	this.addChild(Assets.game_play_title_bg_spr);
	
	// The map is added after the title background at the same default z, so it draws over it; HUD
	// children get z 203..212 to stay above the map.
	this.addChild(nuguri_stg_map);
	
	this.addChildOnce(label_play_sore_bitmap, 210);
	this.addChildOnce(label_play_level_bitmap, 211);
	this.addChildOnce(label_play_left_fluit_bitmap, 212);
	this.addChildOnce(Assets.game_dpad_left_spr, 203);
	this.addChildOnce(Assets.game_dpad_right_spr, 204);
	this.addChildOnce(Assets.game_dpad_top_spr, 205);
	this.addChildOnce(Assets.game_dpad_bottom_spr, 206);
	this.addChildOnce(Assets.game_dpad_basic_spr, 207);
	this.addChildOnce(Assets.game_dpad_jump_off_spr, 208);
	this.addChildOnce(Assets.game_dpad_jump_on_spr, 209);
	this.addChildOnce(Assets.game_dpad_jump2_off_spr, 210);
	this.addChildOnce(Assets.game_dpad_jump2_on_spr, 211);
	
	// z 800 and 801 keep the result labels above the result backgrounds added at z 301 and 501.
	this.addChild(label_level_bitmap, 800);
	this.addChild(label_result_score_bitmap, 801);

	// player_spr here is the instance gameInit just created.
	player_spr.setGameLayer(this);
	// draw every 0.1 seconds, update every frame
	this.schedule("draw", 0.1f);
	this.schedule("update");	
	
}

/**
 * Eight directions plus none. processTouch only ever assigns NO_DIRECTION, LEFT, UP, RIGHT,
 * DOWN_RIGHT, DOWN and DOWN_LEFT.
 */
enum DTYPE {
     DPAD_NO_DIRECTION,
     DPAD_UP,
     DPAD_UP_RIGHT,
     DPAD_RIGHT,
     DPAD_DOWN_RIGHT,
     DPAD_DOWN,
     DPAD_DOWN_LEFT,
     DPAD_LEFT,
     DPAD_UP_LEFT
    }
 
/**
 * pressedVector is a unit step for the chosen direction, or (0,0) at rest; processTouch and
 * processRelease write both fields.
 */
DTYPE direction = DTYPE.DPAD_NO_DIRECTION;
CGPoint pressedVector;
 
/**
 * While pressed is true, updateRunning calls processTouch again with the last touch point every
 * frame, so a held finger keeps steering without move events.
 */
boolean pressed = false;
/**
 * Turns a touch into a pad direction. Touches inside bt_jump_area, or any touch while
 * player_spr.jump_on is set, are ignored. Otherwise the angle of the touch around D_PAD_CENTER
 * picks a sector, which sets the player's facing through setPos, highlights the pad image and
 * recenters the view. D_PAD_CENTER and the touch are both in screen coordinates, so scrolling does
 * not move the hit area.
 */
public void processTouch(CGPoint point)
{
    if (!Helper.pointIsInRect(point, bt_jump_area) && !player_spr.jump_on)
    {
        pressed = true;
 
        // create new CGPoint for center of dpad
        CGPoint centre = D_PAD_CENTER;
 
        // A dead zone of radius 20. Its early return skips setPos and setViewpointCenter, so the
        // player keeps the facing from the last sector.
        if (Helper.distanceBetweenPoints(point, centre) < 20)
        {
            // touching the centre of the dpad causes no movement
            pressedVector = CGPoint.ccp(0.0f, 0.0f);
            direction = DTYPE.DPAD_NO_DIRECTION;
            return;
        }
 
        // subtract dpad centre from the touch point
        float angle = Helper.vectorToRadians(CGPoint.make(point.x-centre.x, point.y-centre.y));
 
        // convert angle to degrees and adjust to start from 12 O'clock.
        angle = Helper.radiansToDegrees(angle) + 90;
 
        // √2/2, so the diagonal vectors below have length 1 like the straight ones.
        float cos45deg = 0.70710678118654752440084436210485f;
 
        // Each branch covers a 45° sector. The three sectors from 22.5 to 157.5 all map to UP.
        if ((angle >= 337.5) || (angle < 22.5))
        {
            // moved to left so move horizontally unit per frame
            pressedVector = CGPoint.ccp(-1.0f, 0.0f);
           // set direction to used later when they release their finger
            direction = DTYPE.DPAD_LEFT;
            
            player_spr.setPos(PlayerSprite.PLAYER_STATE_LEFT);
            setPadShow(PlayerSprite.PLAYER_STATE_LEFT);
            
        }
        else if (angle >= 22.5 && angle < 67.5)
        {
            pressedVector = CGPoint.ccp(0.0f, 1.0f);
            direction = DTYPE.DPAD_UP;
            player_spr.setPos(PlayerSprite.PLAYER_STATE_BACK);
            setPadShow(PlayerSprite.PLAYER_STATE_BACK);
        }
        else if (angle >= 67.5 && angle < 112.5)
        {
            // moved to up so move up 1 unit per frame
            pressedVector = CGPoint.ccp(0.0f, 1.0f);
            direction = DTYPE.DPAD_UP;
            player_spr.setPos(PlayerSprite.PLAYER_STATE_BACK);
            setPadShow(PlayerSprite.PLAYER_STATE_BACK);
        }
        else if (angle >= 112.5 && angle < 157.5)
        {
            pressedVector = CGPoint.ccp(0.0f, 1.0f);
            direction = DTYPE.DPAD_UP;
            player_spr.setPos(PlayerSprite.PLAYER_STATE_BACK);
            setPadShow(PlayerSprite.PLAYER_STATE_BACK);
        }
        else if (angle >= 157.5 && angle < 202.5)
        {
        	// Angles from 157.5 up to but not including 202.5 mean RIGHT; for example 200 falls
        	// here.
        	player_spr.setPos(PlayerSprite.PLAYER_STATE_RIGHT);
        	setPadShow(PlayerSprite.PLAYER_STATE_RIGHT);
        	pressedVector = CGPoint.ccp(1.0f, 0.0f);
        	direction = DTYPE.DPAD_RIGHT;
        }
        else if (angle >= 202.5 && angle < 247.5)
        {
        	// The movement vector is diagonal, but the player and pad only show the right-facing
        	// image because no diagonal player state is used.
        	pressedVector = CGPoint.ccp(cos45deg, -cos45deg);
        	direction = DTYPE.DPAD_DOWN_RIGHT;
        	player_spr.setPos(PlayerSprite.PLAYER_STATE_RIGHT);
        	setPadShow(PlayerSprite.PLAYER_STATE_RIGHT);
        }
        else if (angle >= 247.5 && angle < 292.5)
        {
        	player_spr.setPos(PlayerSprite.PLAYER_STATE_FRONT);
        	pressedVector = CGPoint.ccp(0.0f, -1.0f);
        	direction = DTYPE.DPAD_DOWN;
        	setPadShow(PlayerSprite.PLAYER_STATE_FRONT);
        }
        else
        {
            // The remaining sector, 292.5 up to but not including 337.5, is DOWN_LEFT, shown with
            // the left-facing image.
            pressedVector = CGPoint.ccp(-cos45deg, -cos45deg);
        	direction = DTYPE.DPAD_DOWN_LEFT;
        	player_spr.setPos(PlayerSprite.PLAYER_STATE_LEFT);
        	setPadShow(PlayerSprite.PLAYER_STATE_LEFT);
        }
        
        // Recentering after each direction change also updates SCROLL_Y, which every HUD position
        // formula depends on.
        setViewpointCenter(player_spr.getPosX(), player_spr.getPosY());

    }
 
}

public void setPadShow(int pad_state)
{
	// All direction images are hidden first. A code other than the four direction states leaves the
	// pad with no image shown, because the basic image is hidden too.
	Assets.game_dpad_basic_spr.setVisible(false);
	Assets.game_dpad_left_spr.setVisible(false);
	Assets.game_dpad_right_spr.setVisible(false);
	Assets.game_dpad_top_spr.setVisible(false);
	Assets.game_dpad_bottom_spr.setVisible(false);
	
	// FRONT lights the bottom arrow and BACK the top arrow, matching processTouch, which sends
	// BACK for up and FRONT for down. The jump images are not touched here.
	switch(pad_state){
	case PlayerSprite.PLAYER_STATE_RIGHT:
		Assets.game_dpad_right_spr.setVisible(true);
		break;
	case PlayerSprite.PLAYER_STATE_LEFT:
		Assets.game_dpad_left_spr.setVisible(true);
		break;
	case PlayerSprite.PLAYER_STATE_FRONT:
		Assets.game_dpad_bottom_spr.setVisible(true);
		break;
	case PlayerSprite.PLAYER_STATE_BACK:
		Assets.game_dpad_top_spr.setVisible(true);
		break;
	}
}
 
/**
 * Called at the end of every ccTouchesEnded, whatever the state, so lifting a finger ends pad
 * input and puts the pad and both jump buttons back to their idle images.
 */
public void processRelease()
{
	pressed = false;
	pressedVector = CGPoint.ccp(0.0f, 0.0f);
	direction = DTYPE.DPAD_NO_DIRECTION;
	Assets.game_dpad_left_spr.setVisible(false);
	Assets.game_dpad_right_spr.setVisible(false);
	Assets.game_dpad_top_spr.setVisible(false);
	Assets.game_dpad_bottom_spr.setVisible(false);
	
	Assets.game_dpad_basic_spr.setVisible(true);
	Assets.game_dpad_jump_off_spr.setVisible(true);
	Assets.game_dpad_jump_on_spr.setVisible(false);
	Assets.game_dpad_jump2_off_spr.setVisible(true);
	Assets.game_dpad_jump2_on_spr.setVisible(false);

}

// 씬 생성
 public static CCScene scene(int sel_level)
 {
	 // Builds a fresh scene and layer. inputGameOver's retry uses this to restart the level from
	 // scratch with an opaque black background.
	 CCScene scene = CCScene.node();
	 CCColorLayer layer = new GameLayer(ccColor4B.ccc4(0,0,0,255), sel_level);
	 // add layer as a child to scene
	 scene.addChild(layer);
	 return scene;
 }

/**
 * Preference store for persistent statistics; it is usable only after setCon in the constructor.
 */
ComPrefUtil m_pref;
Context m_Context = null;
/**
 * Holds one of the GAME_* constants; update, draw and the touch handlers all branch on it.
 */
int state;

/**
 * Last touch in GL coordinates, kept so updateRunning can replay it while the pad is held.
 */
CGPoint m_touchPoint;
/**
 * Offset applied as the layer position by setViewpointCenter; its y also becomes SCROLL_Y.
 */
CGPoint viewPoint;
CGSize winSize;

CGRect goMainMenuBounds;
CGRect goRetryBounds;
CGRect goNextBounds;
CGRect tweeterBounds;
CGRect facebookBounds;

CGRect goMenuBounds;
CGRect goMenuCloseBounds;
CGRect goResumeBounds;
CGRect goMusicSetBounds;
CGRect goSoundSetBounds;
CGRect goQuitGameBounds;

int TMP_PONG_WIDTH = 48;
int TMP_PONG_HEIGHT = 48;
int tmp_best_width = 346;
int tmp_best_height = 60;
int NEXT_POSX_1 = 0;
int NEXT_POSY_1 = 0;
int NEXT_POSX_TARGET1 = 240;
int NEXT_POSY_TARGET1 = 180;
int NEXT_POSX_2 = 0;
int NEXT_POSY_2 = 0;
int NEXT_POSX_TARGET2 = 170;
int NEXT_POSY_TARGET2 = 147;
int LEVEL = 0;
/**
 * Upper bound for the LEVEL increment in setStatsRegEndProc.
 */
int MAX_LEVEL = Constant.MAX_LEVEL;
/**
 * Per-stage tallies. gameInit zeroes them, check_collision_item adds to them, and
 * setStatsRegEndProc adds them into the stored totals.
 */
long one_stage_score = 0;
long one_stage_crash_bubble = 0;
long one_stage_item_count = 0;
long one_stage_food_count = 0;
/**
 * Frame counters used as run-once guards. A value of 0 marks the first update in an end state
 * (game_end_flag_count) or a result state (game_result_flag_count). update zeroes
 * game_end_flag_count on every GAME_READY frame.
 */
int game_end_flag_count = 0;
int game_result_flag_count = 0;
int move_right_pos = 0;
int move_left_pos = 0;

int lastScore;
String scoreString;

/**
 * The background whose speed the run_item_* methods raise.
 */
BackGround back_spr = new BackGround(0f, 0f);
/**
 * Start instance only; state_game_init and gameInit both replace it.
 */
PlayerSprite player_spr = new PlayerSprite(755f, 353f);

ArrayList<EnemySprite> enemy_spr_list = new ArrayList<EnemySprite>();
ArrayList<EnemySprite2> enemy_spr2_list = new ArrayList<EnemySprite2>();
ArrayList<EnemySprite3> enemy_spr3_list = new ArrayList<EnemySprite3>();
ArrayList<ExplosionSprite> explosion_spr_list = new ArrayList<ExplosionSprite>();
ArrayList<EnemyTreeSprite> enemy_tree_list = new ArrayList<EnemyTreeSprite>();
ArrayList<LionBulletSprite> enemy_tree_bullet = new ArrayList<LionBulletSprite>();
ArrayList<LionBulletSprite> lion_bullet_list = new ArrayList<LionBulletSprite>();
ArrayList<EnergyBarSprite> energy_bar_list = new ArrayList<EnergyBarSprite>();
/**
 * Rectangles loaded from the "collision_layer" object group by loadCollisionBox and tested by
 * checkCollision.
 */
ArrayList<CGRect> collision_box_list = new ArrayList<CGRect>();

/**
 * Timestamps that gameInit resets to the current time when a level loads.
 */
long LastRegenEnemy = System.currentTimeMillis();
long LastRegenEnemy2 = System.currentTimeMillis();
long LastRegenEnemy3 = System.currentTimeMillis();
long LastRegenBullet = System.currentTimeMillis();

/**
 * Remaining count of map_type "20" tiles; the stage clears when this drops below 1.
 */
int m_left_fluit = 0;
long m_score = 0;
long m_distance = 0;
long m_brid_coin = 0;
long m_total_score = 0;
long m_current_distance = 0;
long m_level_bonus_n = 0;
float m_level_bonus_ratef = 0;
long m_current_level = 1;
/**
 * Delay value that setDistanceUp sets to 30 and setDistanceRestore sets to 200.
 */
long m_distance_delay_time = 50;
long m_item_delay_time = 2000;
long m_coin_delay_time = 300;
long m_play_run_delay_time = 4500;

int LEFT_AREA_X_POS = 30;
int RIGHT_AREA_X_POS = 450;

ArrayList<ScoreSprite> score_spr_list;
ArrayList<MisileSprite> misile_spr_list;
ArrayList<ItemSprite> item_spr_list;
ArrayList<ItemSprite> bird_coin_spr_list;
ArrayList<MyTimeInventory> mytime_inventory_list;
Random randItem;
CCLabel label_plus_bonus;

CCBitmapFontAtlas label_plus_bonus_bitmap;

CCBitmapFontAtlas label_level_bitmap;
CCBitmapFontAtlas label_result_score_bitmap;

CCBitmapFontAtlas label_play_sore_bitmap;
CCBitmapFontAtlas label_play_level_bitmap;
CCBitmapFontAtlas label_play_left_fluit_bitmap;

Node nodePath;
AStarPathNode pfAStar;
int[][] iPath;
int   iMonsterX,iMonsterY;
int   iMonsterMove;
int   iMaxPath;
int   iCurrentPath;
static int BOARD_WIDTH = 10;
static int BOARD_HEIGHT = 25;
static int BALL_NUM = 3;
int SCROLL_Y = 0;
int life;
CCSprite base_camp;
CGRect blockBounds;
CCLabel label_level_bonus;
CCLabel label_result_birds;
CCLabel label_result_distance;
CCLabel label_result_total;
long last_level;
int left_balls;
long level_best_crash_bubble_num;
long level_best_score;
int next_ball1;
int next_ball2;
Random rand;
CCSprite tank_enemy1;
CCSprite tank_enemy2;
CCSprite tank_enemy3;
CCSprite tank_enemy4;
CCSprite tank_enemy5;
CCSprite tank_hero;
long total_crash_bubble_num;
long total_play_game_count;
long total_score;
long wait_shoot_time;
Vector2 ballPoint;
Vector2 touchPoint;
Vector2 shooterPoint;
boolean isTouchShootArea = false;
int TOTAL_SHOOT_COUNT = 0;
int CEIL_COUNT = 0;
int CEIL_LIMIT_COUNT = 8;
int CEIL_HEIGHT = 36;
int CURRENT_CEIL_POS_Y = 0;
int TOP_WALL_HEIHT = 25;
int LIMIT_LINE = 232;
int TOTAL_BALL_NUM = 0;
int BOARD_HEIGHT_TP = 960;
int TOP_SPEED = 200;
/**
 * With the values above this is 960 - (25 + 90) = 845; gameInit recomputes the same value.
 */
int BOARD_Y = BOARD_HEIGHT_TP - (TOP_WALL_HEIHT + 90);
/**
 * Evaluates to 25 - 3 = 22 from the static BOARD_HEIGHT.
 */
int GAME_OVER_HEIGHT = BOARD_HEIGHT - 3;
int BALL_SPEED = 20;
int board_ball_types [] = new int[BALL_NUM];
/**
 * Sum of every deltaTime passed to update, taken before update clamps the step.
 */
float delta_time_tmp = 0;
long buble_move_tmp = 0;
long item_move_tmp = 0;
long bird_coin_move_tmp = 0;
/**
 * x position of the ready, clear and fail banners. It slides right by 6 per update until it
 * reaches 1000, which ends the banner phase.
 */
int GAME_INFO_POS = 0;
/**
 * Angle counter stepped by 3 in presentBestScoreEffect. It runs 0, 3, ..., 360 and then wraps to
 * 0.
 */
int TMP_ROTATE = 0;
/**
 * Replaced with firework emitters by presentParticleSucc when a stage is cleared.
 */
CCParticleSystem particle_system = new CCQuadParticleSystem(50);
CCParticleSystem particle_system2 = new CCQuadParticleSystem(50);
/**
 * Animates the floating "+N" labels. An entry at list index i stays visible while its age in ms is
 * below i*200 + 900, so the first lives 900 ms and the second 1100 ms. While visible, its label is
 * placed at its y and y then grows by 1 per call, about 10 units a second at the 0.1 s draw
 * interval. Once expired, it is hidden, removed from the layer and dropped from the list.
 */
public void draw_score()
{
	
	if(score_spr_list == null)
		return;
	
	long this_time = System.currentTimeMillis();
	for(int i=0;i<score_spr_list.size();i++){
		ScoreSprite tmp_obj = score_spr_list.get(i);
		if(this_time - tmp_obj.last_time < (i*200)+900)
		{
				try{
					CCBitmapFontAtlas tmp_label_plus_bonus_bitmap = tmp_obj.score_label_bitmap;
		            // The post-increment places the label at the old y and then raises the stored
		            // y for the next call.
		            tmp_label_plus_bonus_bitmap.setPosition(tmp_obj.x, tmp_obj.y++);
		            tmp_label_plus_bonus_bitmap.setString(" +" + tmp_obj.score_val);
		            tmp_label_plus_bonus_bitmap.setVisible(true);
		            this.addChildOnce(tmp_label_plus_bonus_bitmap, 901);
		            
				}catch(Exception e)
				{
					Log.d("syvalio", e.toString());
				}

			
		}
		else{
			try{
				CCBitmapFontAtlas tmp_label_plus_bonus_bitmap = tmp_obj.score_label_bitmap;

				tmp_label_plus_bonus_bitmap.setVisible(false);
				this.removeChild(tmp_label_plus_bonus_bitmap, false);
				// i-- offsets the loop's i++, so the element that shifts into slot i after the
				// removal is still checked.
				score_spr_list.remove(i--);
			}catch(Exception e)
			{
				Log.d("syvalio", e.toString());
			}
		}
			
	}

	
}

public void run_item2_life()
{
	// life is set by gameInit (ending at 4); this adds one.
	life++;
}

/**
 * Item y values are in screen terms; adding |SCROLL_Y| converts them to layer coordinates so items
 * stay put on screen while the map scrolls.
 */
public void draw_item()
{

	if(item_spr_list == null)
		return;
	
	for(int i=0;i<item_spr_list.size();i++){
		ItemSprite item_obj = item_spr_list.get(i);
		item_obj.item_sprite.setPosition(item_obj.x, item_obj.y + Math.abs(SCROLL_Y));
		this.addChildOnce(item_obj.item_sprite);
   					
	}
}

/**
 * Runs once at the end of a stage. On success, when LEVEL is below MAX_LEVEL, it advances LEVEL
 * and raises the stored last level if the new one is higher. Score, item and food tallies are
 * added to the stored totals on both success and failure; a stored total of 500 plus a stage score
 * of 120 becomes 620. The stored best is replaced only by a strictly higher stage score.
 */
public void setStatsRegEndProc(boolean isSuc)
{
	
	//현재 레밸 업시켜주기
	if(isSuc && MAX_LEVEL > LEVEL)
	{
		// After a clear, LEVEL already holds the next level when the result screen counts up to it
		// and when retry rebuilds the scene with it.
		LEVEL++;	
		
		int last_db_level = m_pref.getLast_level();
		if(LEVEL > last_db_level)
			m_pref.setLast_level(LEVEL);
	}

	//한게임동안의 총 스코어를  게임 통계정보에 더해주기.
	long tmp_total_score = m_pref.getTotal_score();
	tmp_total_score += one_stage_score;
	m_pref.setTotal_score(tmp_total_score);

	//아이템 카운트 추가
	long tmp_item_count = m_pref.getItem_count();
	tmp_item_count += one_stage_item_count;
	m_pref.setItem_count(tmp_item_count);
	
	//먹이 카운트 추가
	long tmp_food_count = m_pref.getFood_count();
	tmp_food_count += one_stage_food_count;
	m_pref.setFood_count(tmp_food_count);

	//베스트 기록시 저장
	long tmp_level_best_score = m_pref.getLevel_best_score();
	if(one_stage_score > tmp_level_best_score)
	{
		m_pref.setLevel_best_score(one_stage_score);
	}	
}

public void state_game_init()
{
	// gameInit replaces this player with one at (755, 353) right after the call, so the y here
	// does not survive.
	back_spr = new BackGround(0f, 0f);
	player_spr = new PlayerSprite(755f, 142f);
	enemy_spr_list = new ArrayList<EnemySprite>();
	enemy_spr2_list = new ArrayList<EnemySprite2>();
	enemy_spr3_list = new ArrayList<EnemySprite3>();
    enemy_tree_list = new ArrayList<EnemyTreeSprite>();
    enemy_tree_bullet = new ArrayList<LionBulletSprite>();
    lion_bullet_list = new ArrayList<LionBulletSprite>();
	
	m_score                  = 0;
	m_distance               = 0;
	score_spr_list           = new ArrayList<ScoreSprite>();
	misile_spr_list          = new ArrayList<MisileSprite>();
	item_spr_list            = new ArrayList<ItemSprite>();
	mytime_inventory_list    = new ArrayList<MyTimeInventory>();
}

private void make_lion_bullet()
{
	
}

private void remove_enemy_list()
{
	//화면 밖으로 나간 적을 삭제 한다.
	synchronized(this){
		if(enemy_spr_list != null){
			// Walking backwards lets remove(i) drop an entry without shifting the indices still to
			// be visited.
			for (int i = enemy_spr_list.size()-1; i >= 0; --i)			
			{
				EnemySprite lion_enemy_spr = enemy_spr_list.get(i);
				// Enemies outside x -100..500 or y -100..900 are dropped.
				if((lion_enemy_spr.getPosY() < -100.0f) || (lion_enemy_spr.getPosY() > 900.0f)
						|| (lion_enemy_spr.getPosX() < -100.0f) || (lion_enemy_spr.getPosX() > 500.0f))
				{
					enemy_spr_list.remove(i);
				}
			}
		}
	}
	synchronized(this){
		if(enemy_spr2_list != null){
			for (int i = enemy_spr2_list.size()-1; i >= 0; --i)			
			{
				EnemySprite2 lion_enemy_spr = enemy_spr2_list.get(i);
				if((lion_enemy_spr.getPosY() < -100.0f) || (lion_enemy_spr.getPosY() > 900.0f)
						|| (lion_enemy_spr.getPosX() < -100.0f) || (lion_enemy_spr.getPosX() > 500.0f))
				{
					enemy_spr2_list.remove(i);
				}
			}
		}
	}
	
	//나무 던지는 놈
	synchronized(this){
		if(enemy_tree_list != null){
			for (int i = enemy_tree_list.size()-1; i >= 0; --i)			
			{
				EnemyTreeSprite tree_enemy_spr = enemy_tree_list.get(i);
				// Tree enemies are only dropped once they pass below y -100; no x or upper bound
				// is applied.
				if((tree_enemy_spr.getPosY() < -100.0f))
				{
					enemy_tree_list.remove(i);
				}
			}
		}
	}
	
	//호랑이 bullet 모션을 삭제 한다.
	synchronized(this){
		if(lion_bullet_list != null){
			for (int i = lion_bullet_list.size()-1; i >= 0; --i)			
			{
				LionBulletSprite lion_bullet_spr = lion_bullet_list.get(i);
				// Bullets outside y -500..800 are removed from the list and also given their own
				// remove() call.
				if((lion_bullet_spr.getPosY() < -500.0f) || (lion_bullet_spr.getPosY() > 800.0f))
				{
					lion_bullet_list.remove(i);
					lion_bullet_spr.remove();
					
				}
			}
		}
	}
}

public void collision_enemy_jump()
{
	
}

public void create_item()
{
	// x is drawn from 0..379 and the item starts at y 900.
	int rand = randItem.nextInt(380);
	Log.d("syvalio", " create item gen rand : " + rand);
	create_item_gen(rand, 900f);
}

public void create_item_gen(float block_x, float block_y)
{
	Log.d("syvalio", " create item gen start");
	// rand is 0..99, so the test below passes for 70 of the 100 values.
	int rand = randItem.nextInt(100);
	Log.d("syvalio", " create item gen rand : " + rand);
	//item 생성의 확률은 70%
	if(rand >= 30)
	{
		
		//item 들의 종류는 3가지이다.
		int rand_sub = randItem.nextInt(5);
		
		ItemSprite item_obj = new ItemSprite();
		long tmp_time = System.currentTimeMillis();
		item_obj.x = (int)block_x;
		item_obj.y = (int)block_y;
		item_obj.width = 285;
		item_obj.height = 70;
		item_obj.last_time = tmp_time;
		if(rand_sub == 0)
		{
			Log.d("syvalio", " create item gen bonus50 0");
			item_obj.item_sprite = CCSprite.sprite(Assets.level_clear_fail_Screen,CGRect.make(820f, 500f, 90f, 80f));
			item_spr_list.add(item_obj);
			// The type is set after add, which still works because the list holds the same object
			// reference.
			item_obj.type = 50;
		}
		else if(rand_sub == 1)
		{
			Log.d("syvalio", " create item gen bonus100 1");
			item_obj.item_sprite = CCSprite.sprite(Assets.level_clear_fail_Screen,CGRect.make(820f, 500f, 90f, 80f));
			item_spr_list.add(item_obj);
			item_obj.type = 100;
		}
		else
		{
			Log.d("syvalio", " create item gen bonus20 2");
			item_obj.item_sprite = CCSprite.sprite(Assets.level_clear_fail_Screen,CGRect.make(820f, 500f, 90f, 80f));
			item_spr_list.add(item_obj);
			item_obj.type = 20;
		}

	}

	
	Log.d("syvalio", " create item gen end");	
}

public void create_explosion_gen(float pos_x, float pos_y)
{	
	// Explosions are 60 wide and 72 high; update_explosion, draw_explosion and remove_explosion
	// drive them from the list.
	ExplosionSprite explosion_spr = new ExplosionSprite(pos_x, pos_y, 60f, 72f);
	explosion_spr_list.add(explosion_spr);
}

//item 의 내려오는 움직임을 업데이트 한다.
public void update_item()
{
	if(item_spr_list == null)
		return;
	
	// Items sink 1 unit per call and are dropped, and removed from the layer, once below y -100;
	// the backward loop keeps removal from skipping entries.
	for(int i=item_spr_list.size()-1;i >= 0;i--){
		ItemSprite item_obj = item_spr_list.get(i);
		item_obj.y--;
		if(item_obj.y < -100)
		{
			item_spr_list.remove(i);
			this.removeChild(item_obj.item_sprite, false);
		}
	}
	collision_item();
}

public void collision_item()
{
	
}

public void run_item_100m()
{
	// Stores the current distance as the baseline for getIsItemM100/200/300, then speeds up the
	// distance delay and the background. The 100m, 200m and 300m variants do the same work.
	m_current_distance = m_distance;
	setDistanceUp();
	back_spr.setSpeedUp();
}

public void run_item_200m()
{
	m_current_distance = m_distance;
	setDistanceUp();
	back_spr.setSpeedUp();
}

public void run_item_300m()
{
	m_current_distance = m_distance;
	setDistanceUp();
	back_spr.setSpeedUp();
}

public void run_item_defence1()
{
	
}

public void run_item_defence2()
{
	
}

public void run_item_defence3()
{
	
}

public void run_item1_paddle2()
{
	// Records a timed effect of type 1 that lasts 10000 ms from now; the list is reset by
	// state_game_init.
	MyTimeInventory time_inventory = new MyTimeInventory();
	time_inventory.type = 1;
	time_inventory.start_time = System.currentTimeMillis();
	time_inventory.duration_time = 10000;
	mytime_inventory_list.add(time_inventory);
}

/**
 * Queues a floating "+score_val" label at the given point. The label starts hidden and outside the
 * layer; draw_score shows it, adds it and times it out from last_time.
 */
public void create_score_gen(float pos_x, float pos_y, int score_val)
{
	
	ScoreSprite score_obj = new ScoreSprite();
	long tmp_time = System.currentTimeMillis();
	score_obj.x = (int)pos_x;
	score_obj.y = (int)pos_y;
	score_obj.width = 50;
	score_obj.height = 30;
	score_obj.score_val = score_val;
	score_obj.last_time = tmp_time;
	CCBitmapFontAtlas tmp_label_plus_bonus_bitmap = CCBitmapFontAtlas.bitmapFontAtlas(" + ", "neoguri_play.fnt");
	tmp_label_plus_bonus_bitmap.setPosition(pos_x,pos_y);
	tmp_label_plus_bonus_bitmap.setVisible(false);
	score_obj.score_label_bitmap = tmp_label_plus_bonus_bitmap;
	score_spr_list.add(score_obj);
	
}

public void run_item_m100()
{
	
}

public void restore_item()
{
	
}

public void setDistanceUp()
{
	// Lower than the starting 50 and the 200 set by setDistanceRestore.
	m_distance_delay_time = 30;
}

public void setDistanceRestore()
{
	m_distance_delay_time = 200;
}

/**
 * True while the distance covered since the last run_item_* baseline is at most 100. With a
 * baseline of 40, a distance of 130 gives 90 and returns true, while 141 gives 101 and returns
 * false. Both values start at 0, so it begins true.
 */
public boolean getIsItemM100()
{
	
	Log.d("syvalio", "getIsItemM100 m_distance : " + m_distance);
	Log.d("syvalio", "getIsItemM100 m_current_distance : " + m_distance);
	boolean isFlag = false;
	if( (m_distance - m_current_distance) <= 100)
	{
		Log.d("syvalio", " 111 getIsItemM100  m_distance : true");
		isFlag = true;
	}
	else
	{
		Log.d("syvalio", " 111 getIsItemM100  m_distance : false");
	}
	
	return isFlag;
}

/**
 * Same test as getIsItemM100 with a limit of 200.
 */
public boolean getIsItemM200()
{
	
	Log.d("syvalio", "getIsItemM100 m_distance : " + m_distance);
	Log.d("syvalio", "getIsItemM100 m_current_distance : " + m_distance);
	boolean isFlag = false;
	if( (m_distance - m_current_distance) <= 200)
	{
		Log.d("syvalio", " 111 getIsItemM100  m_distance : true");
		isFlag = true;
	}
	else
	{
		Log.d("syvalio", " 111 getIsItemM100  m_distance : false");
	}
	
	return isFlag;
}

/**
 * Same test as getIsItemM100 with a limit of 300.
 */
public boolean getIsItemM300()
{
	
	Log.d("syvalio", "getIsItemM100 m_distance : " + m_distance);
	Log.d("syvalio", "getIsItemM100 m_current_distance : " + m_distance);
	boolean isFlag = false;
	if( (m_distance - m_current_distance) <= 300)
	{
		Log.d("syvalio", " 111 getIsItemM100  m_distance : true");
		isFlag = true;
	}
	else
	{
		Log.d("syvalio", " 111 getIsItemM100  m_distance : false");
	}
	
	return isFlag;
}

public void play_run_sound()
{
	

}


public void check_lion_level_up()
{

}

public void set_enemy_hunt_score(long score)
{
	

}

public void show_level_label(float posX, float posY, long level)
{
	
}


public boolean getIsBestScore()
{
	// gameInit resets this flag to false.
	return isBestScore;
}

/**
 * Places the best-score mark at (237, 380) and its background at (240, 400), and starts a full
 * 360° turn on the background. The turn's duration is changed from 1 s to 5 s before it runs.
 * spriteMoveFinished is called by name when the turn ends.
 */
public void presentBestScoreEffect()
{
	if(TMP_ROTATE > 359)
		TMP_ROTATE= 0;
	else
		TMP_ROTATE = TMP_ROTATE + 3;
	
	Assets.best_score_mark_spr.setPosition(237, 380);
	Assets.best_score_mark_spr.setVisible(true);
	this.addChildOnce(Assets.best_score_mark_spr);
	Assets.best_score_bg_spr.setPosition(240, 400);
	CCCallFuncN actionMoveDone = CCCallFuncN.action(this, "spriteMoveFinished");
	CCRotateBy rotate_action = CCRotateBy.action(1.0f, 360f);
	rotate_action.setDuration(5.0f);
	CCAction action = CCSequence.actions(rotate_action, actionMoveDone);
	Assets.best_score_bg_spr.runAction(action);
	this.addChildOnce(Assets.best_score_bg_spr);
	
}

// callback (can't use selector because Action's setCallbackFunc() takes only one object parameter).
public void spriteMoveFinished(Object sender) {
	CCSprite sprite = (CCSprite)sender;
	
}

boolean isBestScore = false;

public void update_explosion(float deltaTime)
{
	if(explosion_spr_list == null)
		return;
	Log.d("syvalio", "explosion_spr_list.size() update_explosion" + explosion_spr_list.size());
	// Advances each explosion's animation by the clamped frame time.
	for(int i=0;i<explosion_spr_list.size();i++){
		ExplosionSprite explosion_obj = explosion_spr_list.get(i);
		explosion_obj.update(deltaTime);
	}

}

public void remove_explosion()
{
	synchronized(this){
		if(explosion_spr_list == null)
			return;
		Log.d("syvalio", "explosion_spr_list.size() remove_explosion" + explosion_spr_list.size());
		// Backward walk so that removing finished explosions does not skip the next one.
		for(int i=explosion_spr_list.size()-1;i>=0;i--){
			ExplosionSprite explosion_obj = explosion_spr_list.get(i);
			if(explosion_obj.AnimationEnd())
				explosion_spr_list.remove(i);
		}
	}
}


public void draw_explosion()
{
	if(explosion_spr_list == null)
		return;
	
	// Each explosion renders itself; the list order is the draw order.
	for(int i=0;i<explosion_spr_list.size();i++){
		ExplosionSprite explosion_obj = explosion_spr_list.get(i);
		explosion_obj.draw();
	}

}

//새 코인을 추가한다.
public void create_bird_coin_gen()
{
	 Log.d("syvalio", " create_bird_coin_gen start");
	
	//코인 생성의 확률은 50%
	int rand = randItem.nextInt(100);
	Log.d("syvalio", "create_bird_coin_gen  create item gen rand : " + rand);
	if(rand >= 50)
	{
		ItemSprite item_obj = new ItemSprite();
		long tmp_time = System.currentTimeMillis();
		//왼쪽 50부터 오른쪽 440 까지 랜덤으로  item 의 x 축을 결정한다.
		item_obj.x = randItem.nextInt(390) + 50;
		// Coins start at y 800 and fall 5 units per update_bird_coin_gen call.
		item_obj.y = 800;
		item_obj.width = 40;
		item_obj.height = 35;
		item_obj.last_time = tmp_time;
		
		Log.d("syvalio", " create bird coin ");
		item_obj.type = 100;
		item_obj.item_sprite = Assets.getBirdIcon();
		bird_coin_spr_list.add(item_obj);

	}

	
	Log.d("syvalio", " create item gen end");
}
//새 코인을 움직인다.
public void update_bird_coin_gen()
{
	Log.d("syvalio", " update bird coin start");
	
	synchronized(this){
		if(bird_coin_spr_list != null)
		{
			for(int i=0;i<bird_coin_spr_list.size();i++){
				ItemSprite item_obj = bird_coin_spr_list.get(i);
				// Five units per call; remove_bird_coin_list drops coins once they pass y -300.
				item_obj.y -= 5;
			}
		}
	}	
	Log.d("syvalio", " update bird coin end");
}

private void remove_bird_coin_list()
{
	if(bird_coin_spr_list == null)
		return;	
	
	synchronized(this){
		// The list is checked again inside the lock because it was read outside it.
		if(bird_coin_spr_list == null)
			return;
		
		for(int i=0;i<bird_coin_spr_list.size();i++){
			ItemSprite item_obj = bird_coin_spr_list.get(i);
			if(item_obj.y < -300)
			{
				this.removeChild(item_obj.item_sprite, false);
				bird_coin_spr_list.remove(i);
			}
		}
	}

}

public void collision_bird_coin()
{

}

public void draw_bird_coin()
{
	if(bird_coin_spr_list == null)
		return;	
	
	for(int i=0;i<bird_coin_spr_list.size();i++){
		ItemSprite item_obj = bird_coin_spr_list.get(i);
		// Coins are placed at their raw y with no |SCROLL_Y| offset, unlike draw_item.
		item_obj.item_sprite.setPosition(item_obj.x, item_obj.y);
		this.addChildOnce(item_obj.item_sprite);
	}
}

public void setDrawPlayer()
{
	
}

public void check_collision_item(float player_x, float player_y)	
{
	// Acts on the tile under the player's centre. The raw GID from tileGIDAt is byte-swapped
	// first, and only a GID above 0 has a tile, since 0 marks an empty cell in TMX. map_type "20"
	// removes the tile, counts food and scores 10. "10" fails the stage if the player overlaps a
	// collision box. "30" removes the tile and either scores a bonus or spawns an enemy.
	CGPoint player_point = CGPoint.ccp(player_x, player_y);
	CGPoint tileCoord = this.tileCoordForPosition(player_point);
	int tileGid_big = stg_layer.tileGIDAt(tileCoord);
	
	//iBigEdian형식의 Gid를 리틀 에디안으로 바꾸기
	int tileGid = CCFormatter.swapIntToLittleEndian(tileGid_big);
	
	if (tileGid > 0) {
		HashMap<String, String> properties_map = nuguri_stg_map.propertiesForGID(tileGid);
		// This is the same "map_layer" that stg_layer refers to, so removeTileAt deletes the very
		// tile just read. Removing it keeps it from firing again on later frames.
		CCTMXLayer map_layer = nuguri_stg_map.layerNamed("map_layer");
		if (properties_map != null) 
		{
			String map_tile_type = properties_map.get("map_type");
			if("1".equals(map_tile_type))
			{
				//base
			}
			else if("2".equals(map_tile_type))
			{
				//빵같은 위치
			}
			else if("20".equals(map_tile_type))
			{
				//먹이를 먹는다
				Assets.playSound(Assets.sound_item_picup);
				
				map_layer.removeTileAt(tileCoord);
				one_stage_food_count+=1;
				m_left_fluit--;
				// Reaching 0 switches to GAME_CLEAR_READY at once; update then runs the clear
				// banner and the once-only end-of-stage work.
				if(m_left_fluit < 1)
				{
					state = GAME_CLEAR_READY;
				}
				
				one_stage_score += 10;
				// presentRunning rebuilds scoreString from one_stage_score on its next draw, so
				// this assignment only holds until then.
				scoreString = one_stage_score + " ";
				create_score_gen(player_x, player_y, 10);
			}
			else if("10".equals(map_tile_type))
			{
				//사자를 만난다.
				if(checkCollision())
				{
					Assets.playSound(Assets.lion_fail_sound);
					state = GAME_FAIL_READY;
				}
			}
			else if("30".equals(map_tile_type))
			{
				//movement 30 = item object
				map_layer.removeTileAt(tileCoord);
				//보너스 아이템이 나오는 확률(60%)
				int rand = randItem.nextInt(100);
				Log.d("syvalio", " create item gen rand : " + rand);
				// Values 0..39 (40%) spawn an enemy and 40..99 give a bonus. In that bonus,
				// rand_sub 0 gives 90 points, 1 gives 50 and 2..4 give 20, so the overall chances
				// are 12%, 12% and 36%.
				if(rand >= 40)
				{

					//item 들의 종류는 3가지이다.
					int rand_sub = randItem.nextInt(5);
					if(rand_sub == 0)
					{
						Assets.playSound(Assets.sound_item_picup);
						one_stage_item_count+=1;
						one_stage_score += 90;
						scoreString = one_stage_score + " ";
						create_score_gen(player_x, player_y, 90);
					}
					else if(rand_sub == 1)
					{
						Assets.playSound(Assets.sound_item_picup);
						one_stage_item_count+=1;
						one_stage_score += 50;
						scoreString = one_stage_score + " ";
						create_score_gen(player_x, player_y, 50);
					}
					else
					{
						Assets.playSound(Assets.sound_item_picup);
						one_stage_item_count+=1;
						one_stage_score += 20;
						scoreString = one_stage_score + " ";
						create_score_gen(player_x, player_y, 20);
					}
				}
				else
				{
					
					//사자를 만난다.
					EnemySprite lion_enemy_spr = new EnemySprite(player_x - 10f, player_y - 25f);
					lion_enemy_spr.setGameLayer(this);
					lion_enemy_spr.setVelocity(1);
					lion_enemy_spr.setState(0);
					lion_enemy_spr.setType(1);
					lion_enemy_spr.setGenTime(System.currentTimeMillis());
					enemy_spr_list.add(lion_enemy_spr);
				}

			}

		}
	}

}

public void setCheckFallDown(float player_x, float player_y)	
{
	// Probes 20 units below the player's centre on the hidden meta_layer; a map_type of "-1" there
	// marks a drop.
	CGPoint player_point = CGPoint.ccp(player_x, player_y-20f);
	CGPoint tileCoord = this.tileCoordForPosition(player_point);
	int tileGid_big = meta_layer.tileGIDAt(tileCoord);
	
	//iBigEdian형식의 Gid를 리틀 에디안으로 바꾸기
	int tileGid = CCFormatter.swapIntToLittleEndian(tileGid_big);
	
	if (tileGid > 0) {
		HashMap<String, String> properties_map = nuguri_stg_map.propertiesForGID(tileGid);
		if (properties_map != null) 
		{
			String map_tile_type = properties_map.get("map_type");
			if("-1".equals(map_tile_type))
			{
				//아래로 떨어졌다.
				Assets.playSound(Assets.lion_fail_sound);
				// FAIL_READY starts the fail banner, and the fall state makes presentRunning lower
				// the player by 3 units on each draw.
				state = GAME_FAIL_READY;
				player_spr.setPos(PlayerSprite.PLAYER_STATE_FALL);
				
			}
		}
	}
}

public int getFluitSize(String tile_property)
{
	// Scans every cell of "map_layer" and counts tiles whose map_type equals tile_property. Any
	// cell whose property lookup throws is simply not counted, including cells with no property
	// map. A 30×20 layer costs 600 lookups, done once per construction.
	int count = 0;
	CCTMXLayer layer = nuguri_stg_map.layerNamed(
	"map_layer");
	
	CGSize ls = layer.layerSize;
	
	for (int y = 0; y< ls.height; y++) {
	for (int x = 0; x<ls.width; x++) {
		
		int tileGid_big = layer.tileGIDAt(CGPoint.ccp(x,y));
		int tileGid = CCFormatter.swapIntToLittleEndian(tileGid_big);
		String map_tile_type = null;
		try {
			HashMap<String, String> properties_map = nuguri_stg_map
				.propertiesForGID(tileGid);
			map_tile_type = properties_map.get("map_type");
			if (map_tile_type!=null && tile_property.equals(map_tile_type)) {
				count++;
			}
		} catch (Exception e) {
		}
	}
	}
	return count;
}

public void setVisibleTerm()
{
	
	CCTMXLayer layer = nuguri_stg_map.layerNamed(
	"meta_layer");
	
	// Hiding meta_layer keeps its marker tiles off screen while setCheckFallDown can still read
	// their GIDs.
	layer.setVisible(false);
	CGSize ls = layer.layerSize;
	
	for (int y = 0; y< ls.height; y++) {
	for (int x = 0; x<ls.width; x++) {
		
		int tileGid_big = layer.tileGIDAt(CGPoint.ccp(x,y));
		int tileGid = CCFormatter.swapIntToLittleEndian(tileGid_big);
		String map_tile_type = null;
		try {
			HashMap<String, String> properties_map = nuguri_stg_map
				.propertiesForGID(tileGid);
			map_tile_type = properties_map.get("map_type");
			if (map_tile_type!=null && "-1".equals(map_tile_type)) {
			}
		} catch (Exception e) {
		}
	}
	}
}

public void getEnemyGenPoint()
{
	// Builds one EnemySprite per object in "object_enemy_layer". Every object needs numeric x, y,
	// type and lv attributes, because Float.parseFloat and Integer.parseInt throw on missing or
	// non-numeric text, and that exception leaves gameInit. Enemies start facing left with
	// velocity 1.
	object_group = nuguri_stg_map.objectGroupNamed("object_enemy_layer");
	
	String enemy_point1_x = "";
	String enemy_point1_y = "";
	for(HashMap<String, String> dict : object_group.objects) 
	{
		enemy_point1_x = dict.get("x");
		enemy_point1_y = dict.get("y");
		String type = dict.get("type");
		String lv = dict.get("lv");
		EnemySprite lion_enemy_spr = new EnemySprite(Float.parseFloat(enemy_point1_x), Float.parseFloat(enemy_point1_y));
		lion_enemy_spr.setPos(Float.parseFloat(enemy_point1_x), Float.parseFloat(enemy_point1_y));
		lion_enemy_spr.setGameLayer(this);
		lion_enemy_spr.setVelocity(1);
		lion_enemy_spr.setState(EnemySprite.PLAYER_STATE_LEFT);
		lion_enemy_spr.setType(Integer.parseInt(type));
		lion_enemy_spr.setLevel(Integer.parseInt(lv));
		// The enemies are appended; gameInit has already emptied this list through
		// state_game_init.
		enemy_spr_list.add(lion_enemy_spr);
		
	}
		
}

//호랑이 와의 충돌을 체크한다.
public void collision_enemy()
{
	if(player_spr != null)
	{
		// The player's bounds are copied once per call into hero_spr_rect and tested against each
		// enemy, walking the list from the end.
		hero_spr_rect = player_spr.bounds;
						
		for (int i = enemy_spr_list.size()-1; i >= 0; --i)			
		{
			EnemySprite enemy_obj = enemy_spr_list.get(i);
			// The first intersecting enemy that is not in state 0 ends the loop; a state-0 enemy
			// does no harm and the others are still checked.
			if(CGRect.intersects(hero_spr_rect, enemy_obj.bounds))
			{
				//충돌 했다.
				if(enemy_obj.state != 0)
				{
					// Touching any enemy whose state is not 0 ends the run: explosion sound,
					// fail-ready state and the fall pose.
					Assets.playSound(Assets.sound_explosion);
					state = GAME_FAIL_READY;
					player_spr.setPos(PlayerSprite.PLAYER_STATE_FALL);
					return;
				}
			}
			
		}
	}

}

//다음 레밸을 시작한다.
public void setNextLevel()
{
	// Reloads the map and resets all stage data for LEVEL; after a clear, setStatsRegEndProc has
	// already advanced LEVEL.
	gameInit(LEVEL);
}

/**
 * Set by getEnemyGenPoint to the map's enemy object group.
 */
CCTMXObjectGroup object_group;
 
//-----------------------------------------------------------------------------
//	  Init the Tile Map
//-----------------------------------------------------------------------------
void gameInit(int level) {
	// life is assigned again further down, so it leaves this method at 4.
	life = 3;
	// This must run before getEnemyGenPoint, which adds to the fresh enemy list it creates.
	state_game_init();
	isBestScore = false;
	// 게임화면이 시작되었을 때 점수 초기화해 줌
	player_spr = new PlayerSprite(755f, 353f);
	player_spr.setGameLayer(this);
	
	// 총 게임 플레이수 1 증가
	long tmp_play_count = m_pref.getTotal_play_game_count() + 1;
	// Every level load, including a retry or the next level, adds one to the stored play count.
	m_pref.setTotal_play_game_count(tmp_play_count);

	one_stage_score = 0;
	one_stage_item_count = 0;
	one_stage_food_count = 0;
	one_stage_crash_bubble = 0;
	game_end_flag_count = 0;
	game_result_flag_count = 0;
	 buble_move_tmp = System.currentTimeMillis();
	 item_move_tmp = System.currentTimeMillis();
	 bird_coin_move_tmp = System.currentTimeMillis();
	 
	LastRegenEnemy = System.currentTimeMillis();
	LastRegenEnemy2 = System.currentTimeMillis();
	LastRegenEnemy3 = System.currentTimeMillis();
	LastRegenBullet = System.currentTimeMillis();
	TOTAL_SHOOT_COUNT = 0;
	CEIL_COUNT = 0;
	CEIL_LIMIT_COUNT = 8;
	CEIL_HEIGHT = 36;
	CURRENT_CEIL_POS_Y = 0;
	BOARD_Y = BOARD_HEIGHT_TP - (TOP_WALL_HEIHT + 90);

	one_stage_score = 0;
	life = 4;
	// The banner starts at x 150. It takes 142 steps of 6 to reach 1000, and the following update
	// call switches to GAME_RUNNING.
	GAME_INFO_POS = 150;
	scoreString   = "0";
	
	// Level 3, for example, loads "nuguri_stg3.tmx".
	String map_name = "nuguri_stg" + level + ".tmx";
	nuguri_stg_map = CCTMXTiledMap.tiledMap(map_name);
	// setVisibleTerm, getEnemyGenPoint and loadCollisionBox all read the new map, so they must
	// follow this load and layer lookup.
	stg_layer = nuguri_stg_map.layerNamed("map_layer");
	meta_layer = nuguri_stg_map.layerNamed("meta_layer");

	setVisibleTerm();
	
	getEnemyGenPoint();
	loadCollisionBox();

	state = GAME_READY;
	m_play_run_delay_time = System.currentTimeMillis();
	
	// Parks the three result stars off screen and hides them, ready for runAniResultStar1 on a
	// clear.
	initAniResultStar();
	
}

// on "update" callback.
// dt : 마지막 프레임 이후 지난 시간.
public void update(float deltaTime) {

// The running total uses the raw frame time, before the clamp below.
delta_time_tmp += deltaTime;
// Caps the step at 0.1 s, so a 0.35 s hitch still advances the player and enemies by only 0.1 s.
if(deltaTime > 1.0f / 10)
    deltaTime = 1.0f / 10;

switch (state) {
case GAME_READY:
	game_end_flag_count = 0;
	updateReady();
	break;
case GAME_RUNNING:
	updateRunning(deltaTime);
	break;
case GAME_PAUSED:
	updatePaused();
	break;
case GAME_CLEAR:
	// Runs once on entering GAME_CLEAR. It resets the count-up counters and timers and moves the
	// view back to the origin, because the result screen is built at fixed coordinates such as
	// (400, 240). It then shows the clear screen and starts the star animation chain. Later frames
	// only advance the counters.
	if(game_result_flag_count == 0)
	{
		level_result_count = 0;
	    level_result_time = System.currentTimeMillis();
	    score_result_count = 0;
	    score_result_time = System.currentTimeMillis();
		
		initViewPoint();
		presentSuccess();
		
		runAniResultStar1();
		
	}
	present_level_result();
	present_score_result();	
	game_result_flag_count++;
	break;
case GAME_FAIL:
	// Same once-only setup for the fail screen, without the stars.
	if(game_result_flag_count == 0)
	{
	    level_result_count = 0;
	    level_result_time = System.currentTimeMillis();
	    score_result_count = 0;
	    score_result_time = System.currentTimeMillis();
		
		initViewPoint();		
		presentFail();
		
	}
	present_level_result();
	present_score_result();
	game_result_flag_count++;
	break;
case GAME_CLEAR_READY:
	updateLevelEnd();
	// The clear sound, the stats save and the fireworks happen only on the first frame of
	// GAME_CLEAR_READY, so the totals are stored once per stage.
	if(game_end_flag_count == 0)
	{
		Assets.playSound(Assets.sound_nuguri_clear);
		setStatsRegEndProc(true);
		presentParticleSucc();
		
	}
	game_end_flag_count++;

	break;
case GAME_FAIL_READY:
	updateGameOver();
	if(game_end_flag_count == 0)
	{
		Assets.playSound(Assets.sound_nuguri_fail);
		// Failure saves the tallies too, with no level advance.
		setStatsRegEndProc(false);
	}
	
	game_end_flag_count++;

	break;
	
	
}

}



private void updateReady() {
	if(GAME_INFO_POS < (240 + 760) )
	{
		// Each update moves the ready banner 6 units; at 1000 play starts and the banner position
		// resets to 240.
		GAME_INFO_POS +=6;
	}
	else
	{
		//게임을 실행 시킨다.
		state = GAME_RUNNING;
		
		GAME_INFO_POS = 240;
	}
}


private void updatePaused() {

}

int[] iMap = new int[375];
/**
 * Per-frame play order: replay a held pad touch, move the player, classify the surrounding tiles
 * for movement, apply tile effects and the fall check, then update the enemies. collision_enemy
 * runs only while the state is still RUNNING, so a clear or fail set earlier in the same frame is
 * not overwritten.
 */
private void updateRunning(float deltaTime) {
	    
		if(pressed){
			processTouch(m_touchPoint);
		}
		
		player_spr.update(deltaTime);
		setPlayerPosition(CGPoint.make(player_spr.getPosX(), player_spr.getPosY()));
		check_collision_item(player_spr.getPosX(), player_spr.getPosY());
		//떨어지는지 체크하자.
		setCheckFallDown(player_spr.getPosX(), player_spr.getPosY());
		
		for (EnemySprite lion_enemy_spr : enemy_spr_list) {
			// Enemies get the layer reference on every frame, including those created by
			// getEnemyGenPoint and check_collision_item.
			lion_enemy_spr.setGameLayer(this);
			lion_enemy_spr.update(deltaTime);
			
		}
		if(state == GAME_RUNNING)
		{
			// Keeps the result stars parked and hidden throughout play.
			initAniResultStar();
			 collision_enemy();//호랑이와의 충돌을 체크한다.
		}
		
}



private void updateLevelEnd() {
	// Starting from 240, the clear banner needs 127 steps of 6 to pass 1000, and the next call
	// switches to GAME_CLEAR.
	if(GAME_INFO_POS < (240 + 760) )
	{
		GAME_INFO_POS +=6;
	}
	else
	{
		state = GAME_CLEAR;
		
		GAME_INFO_POS = 240;
	}
}


private void updateGameOver() {
	// Same timing as updateLevelEnd, ending in GAME_FAIL.
	if(GAME_INFO_POS < (240 + 760) )
	{
		GAME_INFO_POS +=6;
	}
	else
	{
		state = GAME_FAIL;
		
		GAME_INFO_POS = 240;
	}
}


//  on "draw" callback
// render the game state
public void draw(float dt) {
// CLEAR and FAIL draw nothing here because update builds their result screens; every other state
// redraws the play screen.
switch (state) {
case GAME_READY:
	presentRunning();
	break;
case GAME_RUNNING:
	presentRunning();
	break;
case GAME_PAUSED:
	presentRunning();
	break;
case GAME_CLEAR:
	
	break;
case GAME_CLEAR_READY:
	presentRunning();
	break;
case GAME_FAIL_READY:
	presentRunning();
	
	break;
case GAME_FAIL:
	
	break;
}
}


private void presentRunning() {
	// Draws the player, shows or hides the pause overlay, hides the result labels, places the menu
	// button, draws the enemies and the state's banner, and refreshes the HUD. The HUD y values
	// add |SCROLL_Y| so they stay fixed on screen.
	player_spr.draw();
	presentPaused();
	if(label_level_bitmap != null)
		label_level_bitmap.setVisible(false);
	
	if(label_result_score_bitmap != null)
		label_result_score_bitmap.setVisible(false);
	
	if(isRollOver1)
	{
		Assets.game_menu_on_spr.setPosition(61f, (Math.abs(SCROLL_Y) + 480) - 32);
		this.addChildOnce(Assets.game_menu_on_spr);
		Assets.game_menu_on_spr.setVisible(true);
		Assets.game_menu_off_spr.setVisible(false);
	}
	else
	{
		Assets.game_menu_off_spr.setPosition(61f, (Math.abs(SCROLL_Y) + 480) - 32);
		this.addChildOnce(Assets.game_menu_off_spr);
		Assets.game_menu_off_spr.setVisible(true);
		Assets.game_menu_on_spr.setVisible(false);
	}
	
	//적을 그린다.
	for (EnemySprite lion_enemy_spr : enemy_spr_list) {
		lion_enemy_spr.draw();
	}

	if(state == GAME_READY)
	{
		Assets.label_ready_spr.setPosition(GAME_INFO_POS, (Math.abs(SCROLL_Y)+240));
		this.addChildOnce(Assets.label_ready_spr, 351);
	}
	if(state == GAME_CLEAR_READY)
	{
		Assets.label_clear_spr.setPosition(GAME_INFO_POS, (Math.abs(SCROLL_Y)+240));
		this.addChildOnce(Assets.label_clear_spr, 800);
	}
	if(state == GAME_FAIL_READY)
	{
		Assets.label_fail_spr.setPosition(GAME_INFO_POS, (Math.abs(SCROLL_Y)+240));
		this.addChildOnce(Assets.label_fail_spr, 801);
	}
	

	// A falling player sinks 3 units per draw, about 30 units a second at the 0.1 s draw interval.
	if( player_spr != null && player_spr.getState() == PlayerSprite.PLAYER_STATE_FALL )
	{
		player_spr.setPos(PlayerSprite.PLAYER_STATE_FALL);
		player_spr.setPos(player_spr.getPosX(), (player_spr.getPosY() - 3f));
	}
	
	// The score text is rebuilt from one_stage_score on each draw, so the HUD shows the current
	// score even when scoreString was set elsewhere.
	scoreString = one_stage_score + "";
	if(label_play_sore_bitmap!=null)
		label_play_sore_bitmap.setString(scoreString);
	
	if(label_play_level_bitmap!=null)
		label_play_level_bitmap.setString(LEVEL + "");
	
	if(label_play_left_fluit_bitmap!=null)
		label_play_left_fluit_bitmap.setString(m_left_fluit + "");
	
	draw_score();
	// Reapplies the pad positions with the current SCROLL_Y; the layout matches the constructor's.
	Assets.game_dpad_basic_spr.setPosition(105f, (Math.abs(SCROLL_Y) + 480)-301f);
	Assets.game_dpad_left_spr.setPosition(107f, (Math.abs(SCROLL_Y) + 480)-301f);
	Assets.game_dpad_right_spr.setPosition(107f, (Math.abs(SCROLL_Y) + 480)-301f);
	Assets.game_dpad_top_spr.setPosition(107f, (Math.abs(SCROLL_Y) + 480)-301f);
	Assets.game_dpad_bottom_spr.setPosition(107f, (Math.abs(SCROLL_Y) + 480)-301f);
	Assets.game_dpad_jump_off_spr.setPosition(741f, (Math.abs(SCROLL_Y) + 480)-329f);
	Assets.game_dpad_jump_on_spr.setPosition(741f, (Math.abs(SCROLL_Y) + 480)-329f);
	Assets.game_dpad_jump2_off_spr.setPosition(611f, (Math.abs(SCROLL_Y) + 480)-329f);
	Assets.game_dpad_jump2_on_spr.setPosition(611f, (Math.abs(SCROLL_Y) + 480)-329f);

}

private void presentPaused() {
	// The pause overlay uses z 990..994, above every HUD element. The music and effects buttons
	// show on or off according to Constant.musicEnabled and Constant.sound_Effect_Enabled. In any
	// other state all overlay sprites are hidden.
	if(state == GAME_PAUSED)
	{
		Assets.game_menu_bg_spr.setPosition(400f,  (Math.abs(SCROLL_Y)+480) - 225);
		this.addChildOnce(Assets.game_menu_bg_spr, 990);
		Assets.game_menu_bg_spr.setVisible(true);
		if(Constant.musicEnabled)
		{
			Assets.game_menu_title_sound_on_bt_spr.setPosition(400f,  (Math.abs(SCROLL_Y)+480) - 221);
			this.addChildOnce(Assets.game_menu_title_sound_on_bt_spr, 991);
			Assets.game_menu_title_sound_on_bt_spr.setVisible(true);
			Assets.game_menu_title_sound_off_bt_spr.setVisible(false);
		}
		else
		{
			Assets.game_menu_title_sound_off_bt_spr.setPosition(400f,  (Math.abs(SCROLL_Y)+480) - 221);
			this.addChildOnce(Assets.game_menu_title_sound_off_bt_spr, 992);
			Assets.game_menu_title_sound_off_bt_spr.setVisible(true);
			Assets.game_menu_title_sound_on_bt_spr.setVisible(false);
		}
		
		if(Constant.sound_Effect_Enabled)
		{
			Assets.game_menu_title_sound_on2_bt_spr.setPosition(400f,  (Math.abs(SCROLL_Y)+480) - 274);
			this.addChildOnce(Assets.game_menu_title_sound_on2_bt_spr, 993);
			Assets.game_menu_title_sound_on2_bt_spr.setVisible(true);
			Assets.game_menu_title_sound_off2_bt_spr.setVisible(false);
		}
		else
		{
			Assets.game_menu_title_sound_off2_bt_spr.setPosition(400f,  (Math.abs(SCROLL_Y)+480) - 274);
			this.addChildOnce(Assets.game_menu_title_sound_off2_bt_spr, 994);
			Assets.game_menu_title_sound_off2_bt_spr.setVisible(true);
			Assets.game_menu_title_sound_on2_bt_spr.setVisible(false);
		}
	}
	else
	{
		Assets.game_menu_bg_spr.setVisible(false);
		Assets.game_menu_title_sound_on_bt_spr.setVisible(false);
		Assets.game_menu_title_sound_off_bt_spr.setVisible(false);
		Assets.game_menu_title_sound_on2_bt_spr.setVisible(false);
		Assets.game_menu_title_sound_off2_bt_spr.setVisible(false);
		
	}

}

private void presentFail() {
	// The fail background is at z 301, with the menu button at (267, 138) and retry at (535, 138).
	Assets.fail_bg_spr.setPosition(400f,  240);
	this.addChildOnce(Assets.fail_bg_spr, 301);
	
	if(isRollOver1)
	{
		Assets.menu_bt_on_spr.setPosition(267f,  138f);
		this.addChildOnce(Assets.menu_bt_on_spr, 302);
		Assets.menu_bt_on_spr.setVisible(true);
		Assets.menu_bt_off_spr.setVisible(false);
	}
	else
	{
		Assets.menu_bt_off_spr.setPosition(267f,  138f);
		this.addChildOnce(Assets.menu_bt_off_spr, 303);
		Assets.menu_bt_on_spr.setVisible(false);
		Assets.menu_bt_off_spr.setVisible(true);
	}
	
	if(isRollOver2)
	{
		Assets.retry_bt_on_spr.setPosition(535f,  138f);
		this.addChildOnce(Assets.retry_bt_on_spr, 304);
		Assets.retry_bt_on_spr.setVisible(true);
		Assets.retry_bt_on_spr.setVisible(false);
	}
	else
	{
		Assets.retry_bt_off_spr.setPosition(535f,  138f);
		this.addChildOnce(Assets.retry_bt_off_spr, 305);
		Assets.retry_bt_off_spr.setVisible(false);
		Assets.retry_bt_off_spr.setVisible(true);
	}
	


	if(label_result_score_bitmap != null)
	{
			label_result_score_bitmap.setVisible(true);
			// The loop leaves the label at the final value, so a score of 40 shows "40". update
			// then has present_score_result overwrite it with its own count starting from 0.
			for(int i=0;i<=one_stage_score;i++)
	 	   	{
				label_result_score_bitmap.setString((i+"") );
	 	   	}
	}
	if(label_level_bitmap != null)
	{
	 	   	label_level_bitmap.setVisible(true);
	 	   	label_level_bitmap.setString(LEVEL+"");
	 	   	// As with the score, the loop ends on LEVEL, and present_level_result then recounts
	 	   	// from 0.
	 	   	for(int i=0;i<=LEVEL;i++)
	 	   	{
	 	   	label_level_bitmap.setString((i+"") );
	 	   	}
	}
	
}

/**
 * Count-up state for the result labels, reset by update on the first frame of GAME_CLEAR or
 * GAME_FAIL.
 */
long level_result_count = 0;
long score_result_count = 0;
long level_result_time = 0;
long score_result_time= 0;
private void presentSuccess() {
	// The clear background is at z 501 in the same layout as the fail screen, with next in place
	// of retry.
	Assets.clear_bg_spr.setPosition(400f,  240);
	this.addChildOnce(Assets.clear_bg_spr, 501);
	
	if(isRollOver1)
	{
		Assets.menu_bt_on_spr.setPosition(267f,  138f);
		this.addChildOnce(Assets.menu_bt_on_spr, 502);
		Assets.menu_bt_on_spr.setVisible(true);
		Assets.menu_bt_off_spr.setVisible(false);
	}
	else
	{
		Assets.menu_bt_off_spr.setPosition(267f,  138f);
		this.addChildOnce(Assets.menu_bt_off_spr, 503);
		Assets.menu_bt_on_spr.setVisible(false);
		Assets.menu_bt_off_spr.setVisible(true);
	}
	
	if(isRollOver2)
	{
		Assets.next_bt_on_spr.setPosition(535f,  138f);
		this.addChildOnce(Assets.next_bt_on_spr, 504);
		Assets.next_bt_on_spr.setVisible(true);
		Assets.next_bt_off_spr.setVisible(false);
	}
	else
	{
		Assets.next_bt_off_spr.setPosition(535f,  138f);
		this.addChildOnce(Assets.next_bt_off_spr, 505);
		Assets.next_bt_on_spr.setVisible(false);
		Assets.next_bt_off_spr.setVisible(true);
	}
	


	if(label_result_score_bitmap != null)
	{
			label_result_score_bitmap.setVisible(true);
			for(int i=0;i<=one_stage_score;i++)
	 	   	{
				label_result_score_bitmap.setString((i+"") );
	 	   	}
	}
	if(label_level_bitmap != null)
	{
	 	   	label_level_bitmap.setVisible(true);
	 	   	label_level_bitmap.setString(LEVEL+"");
	 	   	for(int i=0;i<=LEVEL;i++)
	 	   	{
	 	   	label_level_bitmap.setString((i+"") );
	 	   	}
	}
	
}

	CGRect hero_spr_rect;

public void jumpTouch(CGPoint touchPoint)
{
	// The two jump areas are tested independently. bt_jump_area spans x 682..799 and bt_jump_area2
	// spans x 550..667, both at y 98.5..195.5, so they do not overlap. A touch at (700, 150)
	// triggers setJump only.
	if(Helper.pointIsInRect(touchPoint, bt_jump_area))
	{
		Assets.game_dpad_jump_off_spr.setVisible(false);
		Assets.game_dpad_jump_on_spr.setVisible(true);
		
		player_spr.setJump();
	}
	
	if(Helper.pointIsInRect(touchPoint, bt_jump_area2))
	{
		Assets.game_dpad_jump2_off_spr.setVisible(false);
		Assets.game_dpad_jump2_on_spr.setVisible(true);
		
		player_spr.setJump2_long();
	}
}

public void inputRunningMove(MotionEvent event, int point_idx)
{
	// convertToGL turns the view's y-down pixel position into y-up GL coordinates. A touch in the
	// menu strip pauses the game; any other touch goes to the jump buttons and then the pad.
	m_touchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(point_idx), event.getY(point_idx)));

	//메뉴 눌렸을 때 파라 미터를 변경해 준다.
	if (CGRect.containsPoint(goMenuBounds, m_touchPoint)) {
		isRollOver1 = true;
		if(Constant.sound_Effect_Enabled)
		{
			Assets.playSound(Assets.menu_sound);
		}
		state = GAME_PAUSED;
	}
	else
	{
		jumpTouch(m_touchPoint);
		processTouch(m_touchPoint);
	}
	
}

public void inputRunning(MotionEvent event, int point_idx)
{
	// Same routing as inputRunningMove.
	m_touchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(point_idx), event.getY(point_idx)));

	//메뉴 눌렸을 때 파라 미터를 변경해 준다.
	if (CGRect.containsPoint(goMenuBounds, m_touchPoint)) {
		isRollOver1 = true;
		if(Constant.sound_Effect_Enabled)
		{
			Assets.playSound(Assets.menu_sound);
		}
		state = GAME_PAUSED;
	}
	else
	{
		jumpTouch(m_touchPoint);
		processTouch(m_touchPoint);
	}
	
}


public void inputPaused(MotionEvent event)
{
	// Reads the first pointer's position. The first matching area handles the touch and returns;
	// close and resume both go back to play. The music toggle also pauses or resumes the stage
	// music, while the effects toggle only flips the flag that the input and pause-screen code
	// read.
	CGPoint tmp_pos = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
	
	//각 키의 모양대로 버튼을 인식하기 위한 부분
	if (CGRect.containsPoint(goMenuCloseBounds, tmp_pos)) {
		
		Assets.playSound(Assets.menu_sound);
		
		// The close button and Resume both return to GAME_RUNNING, with the menu button no longer
		// highlighted.
		isRollOver1 = false;
		state = GAME_RUNNING;
		return;

	}
	if (CGRect.containsPoint(goResumeBounds, tmp_pos)) {
		
		Assets.playSound(Assets.menu_sound);
		
		isRollOver1 = false;
		state = GAME_RUNNING;
		return;

	}
	else if (CGRect.containsPoint(goQuitGameBounds, tmp_pos)) {
		
		Assets.playSound(Assets.menu_sound);

		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(1, MainMenuLayer.scene()));
		return;

	}
	else if (CGRect.containsPoint(goMusicSetBounds, tmp_pos)) {
		if(Constant.musicEnabled)
		 {
			Constant.musicEnabled = false;
			Assets.stage_back_music.pause();
		 }
		 else
		 {
			Constant.musicEnabled = true;
			Assets.stage_back_music.play();
		 }
		return;
	}
	else if (CGRect.containsPoint(goSoundSetBounds, tmp_pos)) {
		if(Constant.sound_Effect_Enabled)
		{
		Constant.sound_Effect_Enabled = false;
		}
		else
		{
		Constant.sound_Effect_Enabled = true;
		}
		return;
	}
}

public void inputGameOver(MotionEvent event)
{
	// Uses the first pointer's position. Main menu leaves to the menu scene. Retry rebuilds this
	// scene with LEVEL, which a clear has already advanced. goNextBounds is checked after
	// goRetryBounds, and its branch only plays the menu sound.
	CGPoint tmp_pos = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
	isRollOver1 = false;
	isRollOver2 = false;
	isRollOver3 = false;
	//각 키의 모양대로 버튼을 인식하기 위한 부분
	if (CGRect.containsPoint(goMainMenuBounds, tmp_pos)) {
		isRollOver1 = true;
		Assets.playSound(Assets.menu_sound);

		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(1, MainMenuLayer.scene()));
		return;
	}
	else if (CGRect.containsPoint(goRetryBounds, tmp_pos)) {
		isRollOver2 = true;
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(1, GameLayer.scene(LEVEL)));
		return;
	}
	else if (CGRect.containsPoint(goNextBounds, tmp_pos)) {
		
		Assets.playSound(Assets.menu_sound);

	}
	return;
}




	 @Override public boolean ccTouchesBegan(MotionEvent event) {
	  

		 // Each pointer is routed by the current state. In CLEAR and FAIL, inputGameOver runs once
		 // per pointer but always reads the first pointer's position.
		 int touch_count = event.getPointerCount();
		 for ( int i = 0; i < touch_count; i++ ) 
		 {
			 switch (state) {
				case GAME_RUNNING:
					inputRunningMove(event, i);
					
					break;
				case GAME_CLEAR:
					inputGameOver(event);
					break;
				case GAME_FAIL:
					inputGameOver(event);
					break;
			
			 }
		}
		 
	  
	  return super.ccTouchesBegan(event);
	}
	 
	 @Override public boolean ccTouchesEnded(MotionEvent event) {
	  

		 // Pause-menu choices are taken on release, and the pad is released after every lift,
		 // whatever the state.
		 int touch_count = event.getPointerCount();
		 for ( int i = 0; i < touch_count; i++ ) 
		 {
			switch (state) {
			case GAME_PAUSED:
				inputPaused(event);
				break;
			case GAME_FAIL:
					inputGameOver(event);
				break;
			}
		}
		 
	  processRelease();
	  return true;
	}

@Override public boolean ccTouchesMoved(MotionEvent event) {


	 // Dragging in RUNNING reapplies pad and jump input at each new position, so steering follows
	 // the finger.
	 int touch_count = event.getPointerCount();
	 for ( int i = 0; i < touch_count; i++ ) 
	 {
		switch (state) {
		case GAME_RUNNING:
			inputRunningMove(event, i);
			break;
		case GAME_FAIL:
				inputGameOver(event);
			break;
		}
	}
	 
 return super.ccTouchesMoved(event);
}

 /**
  * Converts a layer point into a tile cell with rows counted from the top. With 32-pixel tiles and
  * 20 rows (640 high), (100, 600) gives x = 3 and y = (640 - 600)/32 = 1.25, truncated to 1. The
  * int cast truncates toward zero, so a point just above the map such as y 650 gives -0.31 and
  * maps to row 0.
  */
 public CGPoint tileCoordForPosition(CGPoint position)
    {
        float x;
        float y;

        float tile_height = nuguri_stg_map.getTileSize().getHeight();
        float tile_width = nuguri_stg_map.getTileSize().getWidth();
        float map_height = nuguri_stg_map.getMapSize().getHeight();
        float map_real_height = map_height * tile_height;

        // tile rows are counted from the top of the map
        x = (int) (position.x / tile_width);
        y = (int) (((map_real_height - position.y) / tile_height));
        return CGPoint.ccp(x, y);

      }

public void setPlayerPosition(CGPoint position)
{
	
	// Probe points 17 units left, right and up, and 17 and 51 units down, around the player's
	// centre.
	CGPoint position_left = CGPoint.ccp(position.x - 17, position.y);
	CGPoint position_right = CGPoint.ccp(position.x +17, position.y);
	CGPoint position_bottom = CGPoint.ccp(position.x , position.y - 17);
	CGPoint position_bottom2 = CGPoint.ccp(position.x , position.y - 51);
	CGPoint position_top = CGPoint.ccp(position.x, position.y + 17);
	
	CGPoint tileCoord_left = this.tileCoordForPosition(position_left);
	CGPoint tileCoord_right = this.tileCoordForPosition(position_right);
	CGPoint tileCoord_top = this.tileCoordForPosition(position_top);
	CGPoint tileCoord_bottom = this.tileCoordForPosition(position_bottom);
	CGPoint tileCoord_bottom2 = this.tileCoordForPosition(position_bottom2);
	CGPoint tileCoord = this.tileCoordForPosition(position);
	
	int tileGid_big = stg_layer.tileGIDAt(tileCoord);
	int tileGid_big_left = stg_layer.tileGIDAt(tileCoord_left);
	int tileGid_big_right = stg_layer.tileGIDAt(tileCoord_right);
	int tileGid_big_bottom = stg_layer.tileGIDAt(tileCoord_bottom);
	int tileGid_big_bottom2 = stg_layer.tileGIDAt(tileCoord_bottom2);
	int tileGid_big_top = stg_layer.tileGIDAt(tileCoord_top);
	
	//iBigEdian형식의 Gid를 리틀 에디안으로 바꾸기
	int tileGid = CCFormatter.swapIntToLittleEndian(tileGid_big);
	int tileGid_left = CCFormatter.swapIntToLittleEndian(tileGid_big_left);
	int tileGid_right = CCFormatter.swapIntToLittleEndian(tileGid_big_right);
	int tileGid_bottom = CCFormatter.swapIntToLittleEndian(tileGid_big_bottom);
	int tileGid_bottom2 = CCFormatter.swapIntToLittleEndian(tileGid_big_bottom2);
	int tileGid_top = CCFormatter.swapIntToLittleEndian(tileGid_big_top);
	String map_type_left = "";
	String map_type_right = "";
	String map_type_bottom = "";
	String map_type_bottom2 = "";
	String map_type_top = "";
	

	// Each neighbour with a tile contributes its map_type string and may update the player's map
	// type through setMapType. An empty neighbour becomes "0". A neighbour tile without a property
	// map leaves "", and a property map lacking map_type passes null.
	if (tileGid_left > 0) {
		HashMap<String, String> properties_map = nuguri_stg_map.propertiesForGID(tileGid_left);
		if (properties_map != null) 
		{
			map_type_left = properties_map.get("map_type");
			setMapType(map_type_left);
		}
	}
	
	else {
		map_type_left = "0";
	}
	
	if (tileGid_right > 0) {
		HashMap<String, String> properties_map = nuguri_stg_map.propertiesForGID(tileGid_right);
		if (properties_map != null) 
		{
			map_type_right = properties_map.get("map_type");
			setMapType(map_type_right);
		}
	}
	else {
		map_type_right = "0";
	}
	
	
	if (tileGid_bottom > 0) {
		HashMap<String, String> properties_map = nuguri_stg_map.propertiesForGID(tileGid_bottom);
		if (properties_map != null) 
		{
			map_type_bottom = properties_map.get("map_type");
			setMapType(map_type_bottom);
		}
	}
	else {
		map_type_bottom = "0";
	}
	
	if (tileGid_bottom2 > 0) {
		HashMap<String, String> properties_map = nuguri_stg_map.propertiesForGID(tileGid_bottom2);
		if (properties_map != null) 
		{
			map_type_bottom2 = properties_map.get("map_type");
			setMapType(map_type_bottom2);
		}
	}
	else {
		map_type_bottom2 = "0";
	}

	
	if (tileGid_top > 0) {
		HashMap<String, String> properties_map = nuguri_stg_map.propertiesForGID(tileGid_top);
		if (properties_map != null) 
		{
			map_type_top = properties_map.get("map_type");
			setMapType(map_type_top);
		}
	}
	
	else {
		map_type_top = "0";
	}
	
	// The centre tile decides the main map type passed with the five neighbour strings. "1" is
	// ground, "2" ladder and "3" ladder top; "20", "10" and "30" are passed as those numbers, and
	// anything else, including an empty cell, as 0. This call comes after all the neighbour
	// setMapType calls.
	if (tileGid > 0) {
		HashMap<String, String> properties_map = nuguri_stg_map.propertiesForGID(tileGid);
		if (properties_map != null) 
		{
			String map_tile_type = properties_map.get("map_type");
			
			if("1".equals(map_tile_type))
			{
				//base
				player_spr.setCurrentMapType(PlayerSprite.MAP_TYPE_GROUND, map_type_left, 
						map_type_right,
						map_type_top,
						map_type_bottom,
						map_type_bottom2);
			}
			else if("2".equals(map_tile_type))
			{
				player_spr.setCurrentMapType(PlayerSprite.MAP_TYPE_LADDER, map_type_left, 
						map_type_right,
						map_type_top,
						map_type_bottom,
						map_type_bottom2);
				//빵같은 위치
				
			}
			else if("3".equals(map_tile_type))
			{
				player_spr.setCurrentMapType(PlayerSprite.MAP_TYPE_LADDER_TOP, map_type_left, 
						map_type_right,
						map_type_top,
						map_type_bottom,
						map_type_bottom2);
				//계단같은 위치.
			}
			else if("20".equals(map_tile_type))
			{
				player_spr.setCurrentMapType(20, map_type_left, 
						map_type_right,
						map_type_top,
						map_type_bottom,
						map_type_bottom2);
				
				//먹이를 먹는다.
			}
			else if("10".equals(map_tile_type))
			{
				player_spr.setCurrentMapType(10, map_type_left, 
						map_type_right,
						map_type_top,
						map_type_bottom,
						map_type_bottom2);
				//사자를 만난다.
			}
			else if("30".equals(map_tile_type))
			{
				player_spr.setCurrentMapType(30, map_type_left, 
						map_type_right,
						map_type_top,
						map_type_bottom,
						map_type_bottom2);
				//movement 30 = item object
			}
			else
			{
				player_spr.setCurrentMapType(0, map_type_left, 
						map_type_right,
						map_type_top,
						map_type_bottom,
						map_type_bottom2);				
			}
		}
		else
		{
			player_spr.setCurrentMapType(0, map_type_left, 
					map_type_right,
					map_type_top,
					map_type_bottom,
					map_type_bottom2);
		}
	}
	else
	{
		player_spr.setCurrentMapType(0, map_type_left, 
				map_type_right,
				map_type_top,
				map_type_bottom,
				map_type_bottom2);
	}
}

public void setMapType(String map_tile_type)
{

	// Only "1", "2" and "3" change the player's map type; any other string or null leaves it
	// unchanged, since "1".equals(null) is false.
	if("1".equals(map_tile_type))
	{
		player_spr.setCurrentMapType(PlayerSprite.MAP_TYPE_GROUND);
	}
	else if("2".equals(map_tile_type))
	{
		player_spr.setCurrentMapType(PlayerSprite.MAP_TYPE_LADDER);
	}
	else if("3".equals(map_tile_type))
	{
		player_spr.setCurrentMapType(PlayerSprite.MAP_TYPE_LADDER_TOP);
	}
}

public boolean checkCollision() {

	// Returns true on the first collision box that overlaps the player's bounds. An empty list
	// returns false, and so does any exception, which is logged.
	try {
		Iterator<CGRect> iterator = collision_box_list.iterator();
		while (iterator.hasNext()) {
			CGRect collision_box = iterator.next();
			if (CGRect.intersects(player_spr.bounds, collision_box)) {
				return true;

			}
		}

	} catch (Exception e) {
		ccMacros.CCLOG("syvalio", "checkCollision  : " + e.toString());
	}
	return false;
}

//결과 별모양 애니메이션 시작한다.
private void runAniResultStar1()
{
	// Star 1 moves to (478, 320) over 0.9 s. Its callback starts star 2, moving to (562, 320),
	// whose callback starts star 3, moving to (647, 320), so the chain takes about 2.7 s from the
	// parked position (-100, 600).
	CCCallFuncN actionMoveDone = CCCallFuncN.action(this, "spriteResultStar1Finished");
	CCMoveTo move_action = CCMoveTo.action(0.9f, CGPoint.ccp(478, 320));
	CCAction action = CCSequence.actions(move_action, actionMoveDone);
	Assets.result_star1.setVisible(true);
	Assets.result_star1.runAction(action);
}

private void runAniResultStar2()
{
	Assets.result_star2.setVisible(true);
	CCCallFuncN actionMoveDone = CCCallFuncN.action(this, "spriteResultStar2Finished");
	CCMoveTo move_action = CCMoveTo.action(0.9f, CGPoint.ccp(562, 320));
	CCAction action = CCSequence.actions(move_action, actionMoveDone);
	Assets.result_star2.setVisible(true);
	Assets.result_star2.runAction(action);
}

private void runAniResultStar3()
{
	Assets.result_star3.setVisible(true);
	CCCallFuncN actionMoveDone = CCCallFuncN.action(this, "spriteResultStar3Finished");
	CCMoveTo move_action = CCMoveTo.action(0.9f, CGPoint.ccp(647, 320));
	CCAction action = CCSequence.actions(move_action, actionMoveDone);
	Assets.result_star3.setVisible(true);
	Assets.result_star3.runAction(action);

}

// callback (can't use selector because Action's setCallbackFunc() takes only one object parameter).
public void spriteResultStar1Finished(Object sender) {
	// CCCallFuncN looks these callbacks up by name, so renaming one breaks the star chain.
	runAniResultStar2();
	
}

public void spriteResultStar2Finished(Object sender) {
	runAniResultStar3();
	
}

public void spriteResultStar3Finished(Object sender) {
	
}

//별모양의 초기화 작업
private void initAniResultStar()
{
	// Adds the stars at z 910..912, above the result screens, and parks them hidden. gameInit
	// calls this, and so does every running frame.
	this.addChildOnce(Assets.result_star1, 910);
	this.addChildOnce(Assets.result_star2, 911);
	this.addChildOnce(Assets.result_star3, 912);
	Assets.result_star1.setPosition(-100, 600);
	Assets.result_star2.setPosition(-100, 600);
	Assets.result_star3.setPosition(-100, 600);
	Assets.result_star1.setVisible(false);
	Assets.result_star2.setVisible(false);
	Assets.result_star3.setVisible(false);
}

public void loadCollisionBox()
{
	try{
	// The list is rebuilt on each level load. An attribute that fails to parse stops the loop, and
	// the exception is swallowed, keeping only the boxes read before it.
	collision_box_list = new ArrayList<CGRect>();
		CCTMXObjectGroup object_group = nuguri_stg_map.objectGroupNamed("collision_layer");
		if(object_group != null)
		{
			for(HashMap<String, String> dict : object_group.objects) 
			{
				String huddle_x = dict.get("x");
				String huddle_y = dict.get("y");
				String huddle_w = dict.get("width");
				String huddle_h = dict.get("height");
				collision_box_list.add(CGRect.make(Float.parseFloat(huddle_x), Float.parseFloat(huddle_y), Float.parseFloat(huddle_w), Float.parseFloat(huddle_h)));
			}

		}		
	}catch (Exception  e){
	}
}

/**
 * Screen-space pad centre and jump-button rectangles, compared directly with GL touch points;
 * unlike the sprites, they need no SCROLL_Y correction.
 */
CGPoint D_PAD_CENTER = CGPoint.ccp(107, 183);
CGRect bt_jump_area = CGRect.make(682, 98.5f, 117, 97);
CGRect bt_jump_area2 = CGRect.make(550, 98.5f, 117, 97);

private void presentParticleSucc()
{
	// Two firework emitters at x 300 and 500 and y |SCROLL_Y|, the bottom edge of the visible
	// area. They are drawn at double scale, run for 4 s and sit at z 950 and 951, above the result
	// screens.
	particle_system = CCParticleFireworks.node();
	particle_system.setPosition(300, Math.abs(SCROLL_Y));
	particle_system.setScale(2.0f);
	particle_system.setDuration(4);
	particle_system.setTexture(CCTextureCache.sharedTextureCache().addImage("stars.png"));
	particle_system.setBlendAdditive(true);
	particle_system2 = CCParticleFireworks.node();
	particle_system2.setPosition(500, Math.abs(SCROLL_Y));
	particle_system2.setScale(2.0f);
	particle_system2.setDuration(4);
	particle_system2.setTexture(CCTextureCache.sharedTextureCache().addImage("stars.png"));
	particle_system2.setBlendAdditive(true);
	this.addChildOnce(particle_system, 950);
	this.addChildOnce(particle_system2, 951);
	
}

private void present_score_result()
{
	long this_time = System.currentTimeMillis();
	// Advances the shown score by one on each call made within 500 ms of the previous advance, and
	// each advance restarts that window. Called every update, a score of 30 counts 0 to 30 over 31
	// frames with a tick sound each time, then stops once the count passes the score.
	if(500 > (this_time - score_result_time))
	{
		score_result_time = System.currentTimeMillis();
		if(score_result_count <= one_stage_score)
		{
			Assets.playSound(Assets.sound_nuguri_result_score);
			label_result_score_bitmap.setString(score_result_count+"");
			score_result_count++;
		}
	}
}

private void present_level_result()
{
	long this_time = System.currentTimeMillis();
	// Counts the level label up in the same way as the score, without sound, until it passes
	// LEVEL.
	if(500 > (this_time - level_result_time))
	{
		level_result_time = System.currentTimeMillis();
		if(level_result_count <= LEVEL)
		{
			label_level_bitmap.setString(level_result_count+"");
			level_result_count++;
		}
	}
}

private void setViewpointCenter(float p_x, float p_y) {

	// Clamps the player position so the view never shows beyond the map. With an 800×480 window
	// and a 1600×960 map, a player at (755, 700) stays at (755, 700), since 700 is below 960 - 240
	// = 720. That gives viewPoint = (400 - 755, 240 - 700) = (-355, -460) and SCROLL_Y = -460.
	CGSize winSize = CCDirector.sharedDirector().winSize();

    int x = (int) Math.max(p_x, winSize.width / 2);
    int y = (int) Math.max(p_y, winSize.height / 2);
    x = (int) Math.min(x, (nuguri_stg_map.getMapSize().width * nuguri_stg_map.getTileSize().width) - winSize.width / 2);
    y = (int) Math.min(y, (nuguri_stg_map.getMapSize().height * nuguri_stg_map.getTileSize().height) - winSize.height / 2);
    CGPoint actualPosition = CGPoint.ccp(x, y);

    CGPoint centerOfView = CGPoint.ccp(winSize.width / 2, winSize.height / 2);
    viewPoint = CGPoint.ccpSub(centerOfView, actualPosition);
    SCROLL_Y = (int) viewPoint.y;
    this.setPosition(viewPoint);
    setAlterY();

}

//	Y 축이 +만큼 움직였을 때 해당 Y축의 패이지를 옳게 처리하기 위해 Y축 의 값.
private void setAlterY() {
	// HUD y values add |SCROLL_Y| to cancel the layer's vertical offset. With SCROLL_Y at -460,
	// the score label sits at 460 + 480 - 89 = 851 in layer coordinates, which is 391 on screen.
	Assets.game_play_title_bg_spr.setPosition(400, Math.abs(SCROLL_Y)+240);
	label_play_sore_bitmap.setPosition(55,(Math.abs(SCROLL_Y)+480) - 89);
	label_play_level_bitmap.setPosition(55,(Math.abs(SCROLL_Y)+480) - 141);	
	label_play_left_fluit_bitmap.setPosition(55,(Math.abs(SCROLL_Y)+480) - 189);	
}

// 뷰를 원점으로 되돌린다.
private void initViewPoint() {

	// Puts the layer back at the origin so the result screens, built at fixed coordinates, land on
	// screen.
	CGPoint centerOfView = CGPoint.ccp(0, 0);

	this.setPosition(centerOfView);
}
}
