/*
 * Holds the game's sprites, sprite sheets, sound effects and background music in static fields,
 * and fills them by cutting rectangles out of sheet textures with CGRect.make(x, y, width,
 * height). loadMainTitle2, loadHighScore, loadPad and loadMainMenu each run their body only while
 * their guard sheet field is null, so repeat calls do nothing. load has no guard and replaces its
 * fields on every call. Several loaders assign the same fields, so the one that runs last decides
 * their values. Call order matters: load and the energy-bar getters read hero_spr_screen, which
 * only loadMainMenu assigns, and getBirdIcon and getEnemyBullet read runjump_lion_screen, which
 * only load assigns.
 */
package net.syvalio.racoon2;

import android.util.Log;

import net.syvalio.framework.Audio;
import net.syvalio.framework.Music;
import net.syvalio.framework.Sound;
import net.syvalio.framework.impl.AndroidAudio;
import net.syvalio.racoon2.common.Constant;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.types.CGRect;

public class Assets {
	public static CCSprite shooter_spr;
	public static CCSprite tree_enemy_bullet;
	public static CCSprite lion_hero_fly;
	public static CCSprite back_energy_bar, front_energy_bar;
	public static CCSprite left_tree_enemy, right_tree_enemy, tree_leaf;
	public static CCSpriteSheet game_dpad_sheet;
	public static CCSpriteSheet game_menu,game_menu_title;
	
	public static CCSprite game_menu_bg_spr, game_menu_sound_on_bt_spr, game_menu_sound_off_bt_spr;
	public static CCSprite game_menu_title_bg_spr, game_menu_title_sound_on_bt_spr, game_menu_title_sound_off_bt_spr;
	public static CCSprite game_menu_title_sound_on2_bt_spr, game_menu_title_sound_off2_bt_spr;
	
	public static CCSprite game_dpad_basic_spr, game_dpad_left_spr;
	public static CCSprite game_dpad_right_spr, game_dpad_top_spr, game_dpad_bottom_spr;
    public static CCSprite game_dpad_jump_off_spr, game_dpad_jump_on_spr;

    public static CCSprite game_dpad_jump2_off_spr, game_dpad_jump2_on_spr;
    
	public static CCSpriteSheet clear_screen;
	public static CCSprite clear_screen_spr;
	
	
  //level font image
	public static CCSprite label_ready_spr, label_clear_spr, label_fail_spr;
    
    public static CCSpriteSheet label_item,level_clear_fail_Screen;
    public static CCSpriteSheet fail_screen;
    public static CCSprite fail_screen_spr;
    public static CCSprite clear_bg_spr, fail_bg_spr, result_star1, result_star2, result_star3;
    public static CCSprite menu_bt_off_spr, retry_bt_off_spr, next_bt_off_spr;
    public static CCSprite menu_bt_on_spr, retry_bt_on_spr, next_bt_on_spr;
    public static CCSprite best_score_mark_spr, facebook_bt_on_spr, tweeter_bt_on_spr;
    
    public static CCSpriteSheet best_score_bg_screen;
    public static CCSprite best_score_bg_spr;
    
  //stagelevel_font
	public static CCSprite top_wall_spr, top_toll_bar, score_10, bonus_20, bonus_50, bonus_100, game_menu_off_spr, game_menu_on_spr;
	
   
	public static CCAnimation lion_hero_right_jump_ani, lion_hero_left_jump_ani;
	
	//stage_highscore
	public static CCSpriteSheet game_highscore_sheet;
	public static CCSprite game_highscore_bg_spr;
	public static CCSprite game_main_character_spr,game_sub_character_spr;
	
	public static CCSpriteSheet main_logo, main_menu;
	public static CCSprite main_logo_spr, main_menu_bg_spr, main_new_game_bt_on_spr, main_new_game_bt_off_spr;
	public static CCSprite main_high_score_bt_on_spr, main_high_score_bt_off_spr, main_highscore_bg_spr, main_back_bt_off_spr;
	public static CCSprite main_back_bt_on_spr, main_sound_bt_on_spr, main_sound_bt_off_spr;
	public static CCSprite main_resume_game_bt_on_spr, main_resume_game_bt_off_spr;

	public static CCSprite item_bird_coin, item_fruit_spr, item_bullet_spr, item_jump_bg1, item_jump_bg2_cloud, item_jump_bg3;
	
	/**
	 * One shared audio backend, created on first use by getAudio; every sound and music object
	 * here comes from it.
	 */
	static Audio audio;
	public static Sound menu_sound;
	public static Sound sound_hit;
	public static Sound sound_shoot;
	public static Sound block_hit;
	public static Sound paddle_hit;
	public static Sound sound_explosion;
	public static Sound sound_game_over;
	public static Sound sound_game_win;
	public static Sound sound_item_picup;
	public static Sound sound_laser_gun;
	public static Sound sound_sylophone;
	
	public static Sound sound_nuguri_work;
	public static Sound sound_nuguri_result_score;
	public static Sound sound_nuguri_clear;
	public static Sound sound_nuguri_fail;
	public static Sound sound_syvalio_logo;
	/**
	 * hero_spr_screen is assigned only in loadMainMenu but is read by load, getBackEnergyBar and
	 * getFrontEnergyBar, so loadMainMenu has to run before any of them.
	 */
	public static CCSpriteSheet play_bg, hero_spr_screen;
	public static CCSprite play_bg_spr;
	
	public static CCSprite number1_list_spr, number2_list_spr, number3_list_spr, number4_list_spr, number5_list_spr, number3_bird, number3_meter;
	public static CCSpriteSheet item_font_numbers;
	public static CCSpriteSheet items_game,game_good_item,item_shop_screen, item_desc_screen;
	
	public static CCSprite item_run_100m, item_run_200m, item_run_300m, item_defence_1, item_defence_2, item_defence_3;
	//item_shop
	public static CCSprite label_lv;
	public static CCSprite item_shop_bg, item_shop_prev_bt, item_shop_buy_bt;
	public static CCSprite item_shop_icon1_100m_bt,item_shop_icon2_200m_bt,item_shop_icon3_300m_bt,item_shop_icon4_magnet_bt;
	public static CCSprite item_shop_icon5_def1_bt,item_shop_icon6_def2_bt,item_shop_icon7_def3_bt,item_shop_icon8_slow_bt;
	public static CCSprite item_shop_icon9_levelup_bt,item_shop_icon10_heart_bt,item_shop_icon11_buycoin_bt,item_shop_icon12_buybird_bt;
	public static CCSprite item_shop_desc1_100m,item_shop_desc2_200m,item_shop_desc3_300m,item_shop_desc4_magnet;
	public static CCSprite item_shop_desc5_def1,item_shop_desc6_def2,item_shop_desc7_def3,item_shop_desc8_slow;
	public static CCSprite item_shop_desc9_levelup,item_shop_desc10_heart,item_shop_desc11_buycoin,item_shop_desc12_buybird;
	
	public static Sound lion_jump_sound;
	public static Sound lion_run_sound;
	public static Sound lion_fail_sound;
	/**
	 * runjump_lion_screen is assigned only in load; getBirdIcon and getEnemyBullet cut fresh
	 * sprites from it on every call, so they need load to have run first.
	 */
	public static CCSpriteSheet runjump_bg2_screen, runjump_bg3_screen, runjump_lion_screen;
	public static CCSprite lion_bullet_type1, lion_hero_left_run_ani_spr;
	
	/**
	 * Creates the backend lazily from the activity held by the cocos2d director, so the director
	 * must already have its activity before the first sound or track is loaded. Later calls return
	 * the same instance.
	 */
	public static Audio getAudio(){
		if(audio == null){
			audio = new AndroidAudio(CCDirector.sharedDirector().getActivity());
		}
		return audio;
	}
	
	/**
	 * Replaced by each bg_music_load call and stopped, but not disposed, by releaseResource.
	 */
	public static Music stage_back_music;
	
	/**
	 * Runs its body only while game_main2_sheet is null, so a second call is a no-op. Besides
	 * main_bg.png it loads the clear/fail, game menu, menu title, items and label sheets and most
	 * effect sounds. load assigns these same fields again, so whichever of the two runs later
	 * decides which sprite and Sound objects they hold.
	 */
	public static void loadMainTitle2(){
		if(game_main2_sheet == null){
			game_main2_sheet = CCSpriteSheet.spriteSheet("main_bg.png");
			// An 800x480 frame at the sheet origin. The next rectangle starts at y=500, which
			// leaves a 20-pixel gap below it.
			game_main_title_bg_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(0, 0, 800, 480));//title
		    game_play_title_bg_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(0, 500, 800, 480));
			item_fruit_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(815, 130, 40, 27));
			block1_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(817, 66, 32, 32));
			block2_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(848, 128, 32, 32));
			game_ladder_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(879, 66, 25, 77));
			game_player_left_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(847, 0, 33, 37));
			game_player_right_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(815, 0, 33, 37));
			game_player_front_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(879, 0, 33, 37));
			game_player_back_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(916, 0, 33, 37));
			game_enemy_left_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(940, 0, 37, 38));
			game_enemy_right_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(984, 0, 37, 38));
			// Several sprites in this method are cut from the same region (283, 818, 220, 58).
			// Each call still yields its own sprite object.
			game_enemy_huddle_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(283, 818, 220, 58));
			game_item_box_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(283, 818, 220, 58));
             
			// Button states sit in pairs of 221x57 regions: new game off at y=495 and on at y=558,
			// highscore off at 619 and on at 680, resume off at 738 and on at 798.
			game_bt_new_game_on_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(803, 558, 221, 57));
            game_bt_new_game_off_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(803, 495, 221, 57));
             
			game_bt_highscore_on_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(803, 680, 221, 57));
            game_bt_highscore_off_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(803, 619, 221, 57));
            
			game_bt_resume_on_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(803, 798, 221, 57));
            game_bt_resume_off_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(803, 738, 221, 57));
            
			game_bt_sound_on_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(813, 879, 56, 39));
            game_bt_sound_off_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(813, 952, 56, 39));
            
			game_bt_back_on_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(283, 818, 220, 58));
			game_bt_back_off_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(283, 818, 220, 58));
			game_main_title_txt_spr = CCSprite.sprite(game_main2_sheet, CGRect.make(811, 396, 211, 87));
           
			level_clear_fail_Screen = CCSpriteSheet.spriteSheet("level_clear_fail2.png");
			clear_bg_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(0, 0, 800, 480));
			fail_bg_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(0, 480, 800, 480));
			// Three separate sprites cut from one star region, so each star can be shown at its
			// own position at the same time.
			result_star1 = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(820, 500, 90, 80));
			result_star2 = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(820, 500, 90, 80));
			result_star3 = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(820, 500, 90, 80));
			menu_bt_off_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(820, 0, 172, 59));
			next_bt_off_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(823, 71, 172, 59));
			retry_bt_off_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(823, 139, 172, 59));
			menu_bt_on_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(820, 202, 172, 59));
			next_bt_on_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(823, 274, 172, 59));
			retry_bt_on_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(823, 343, 172, 59));
			
			
			game_menu = CCSpriteSheet.spriteSheet("game_menu.png");
			game_menu_bg_spr = CCSprite.sprite(game_menu, CGRect.make(0, 0, 480, 450));
			game_menu_sound_off_bt_spr = CCSprite.sprite(game_menu, CGRect.make(7, 465, 90, 38));
			game_menu_sound_on_bt_spr = CCSprite.sprite(game_menu, CGRect.make(143, 465, 90, 38));
		    
			game_menu_title = CCSpriteSheet.spriteSheet("game_menu_title.png");
			game_menu_title_bg_spr = CCSprite.sprite(game_menu_title, CGRect.make(0, 0, 480, 450));
			game_menu_title_sound_off_bt_spr = CCSprite.sprite(game_menu_title, CGRect.make(7, 465, 90, 38));
			game_menu_title_sound_on_bt_spr = CCSprite.sprite(game_menu_title, CGRect.make(143, 465, 90, 38));
		    
			
			items_game = CCSpriteSheet.spriteSheet("items_game.png");
			
			top_wall_spr = CCSprite.sprite(items_game, CGRect.make(0, 70, 480, 25));
	        shooter_spr = CCSprite.sprite(items_game, CGRect.make(0, 140, 55, 75));
			top_toll_bar = CCSprite.sprite(items_game, CGRect.make(0, 354, 479, 53));
			game_menu_off_spr = CCSprite.sprite(items_game, CGRect.make(4, 449, 105, 50));
			game_menu_on_spr = CCSprite.sprite(items_game, CGRect.make(142, 449, 105, 50));
			
			label_item = CCSpriteSheet.spriteSheet("label_item.png");
			label_ready_spr = CCSprite.sprite(label_item, CGRect.make(0, 0, 226, 191));
			label_clear_spr = CCSprite.sprite(label_item, CGRect.make(0, 208, 225, 193));
			label_fail_spr = CCSprite.sprite(label_item, CGRect.make(0, 426, 224, 200));
			
			// Each newSound call creates a new Sound through the shared backend. A later load or
			// loadMainMenu call replaces these objects in the fields.
			menu_sound = getAudio().newSound("menu_sound.mp3");
			sound_hit = getAudio().newSound("sound_hit.mp3");
			sound_shoot = getAudio().newSound("sound_shoot.mp3");
			block_hit = getAudio().newSound("block_hit.mp3");
			paddle_hit = getAudio().newSound("paddle_hit.mp3");
			sound_explosion = getAudio().newSound("sound_explosion.mp3");
			sound_game_over = getAudio().newSound("sound_game_over.mp3");
			sound_game_win = getAudio().newSound("sound_game_win.mp3");
			sound_item_picup = getAudio().newSound("sound_item_picup.mp3");
			sound_laser_gun = getAudio().newSound("sound_laser_gun.mp3");
			sound_sylophone = getAudio().newSound("sound_sylophone.mp3");
			lion_fail_sound = getAudio().newSound("lion_fail.mp3");
		}
	}
	
	
	
	/**
	 * Guarded by game_highscore_sheet, so the highscore sheet and its three sprites are built
	 * once.
	 */
	public static void loadHighScore(){
		if(game_highscore_sheet == null){
			game_highscore_sheet = CCSpriteSheet.spriteSheet("highscore.png");
			game_highscore_bg_spr = CCSprite.sprite(game_highscore_sheet, CGRect.make(0, 0, 800, 480));
			game_main_character_spr = CCSprite.sprite(game_highscore_sheet, CGRect.make(0, 552, 312, 348));
			game_sub_character_spr = CCSprite.sprite(game_highscore_sheet, CGRect.make(317, 557, 297, 329));
		}
	}
	
	/**
	 * Guarded by game_dpad_sheet. Direction frames sit in one row at y=199, roughly 195 pixels
	 * apart (189, 384, 577, 770). The jump buttons sit in the top row as 122x109 off/on pairs.
	 */
	public static void loadPad(){
		if(game_dpad_sheet == null){
			game_dpad_sheet = CCSpriteSheet.spriteSheet("d_pad.png");
			game_dpad_basic_spr = CCSprite.sprite(game_dpad_sheet, CGRect.make(0, 199, 191, 182));
			game_dpad_left_spr = CCSprite.sprite(game_dpad_sheet, CGRect.make(189, 199, 195, 181));
			game_dpad_right_spr = CCSprite.sprite(game_dpad_sheet, CGRect.make(384, 199, 195, 181));
			game_dpad_top_spr = CCSprite.sprite(game_dpad_sheet, CGRect.make(577, 199, 195, 181));
			game_dpad_bottom_spr = CCSprite.sprite(game_dpad_sheet, CGRect.make(770, 199, 195, 181));
			game_dpad_jump_off_spr = CCSprite.sprite(game_dpad_sheet, CGRect.make(0, 0, 122, 109));
            game_dpad_jump_on_spr = CCSprite.sprite(game_dpad_sheet, CGRect.make(121, 0, 122, 109));
            game_dpad_jump2_off_spr = CCSprite.sprite(game_dpad_sheet, CGRect.make(247, 0, 122, 109));
            game_dpad_jump2_on_spr = CCSprite.sprite(game_dpad_sheet, CGRect.make(368, 0, 122, 109));

		}
	}
	 
	/**
	 * Builds a new sprite on every call from the same region as item_bird_coin, so several icons
	 * can be on screen at once. Needs runjump_lion_screen from load.
	 */
	public static CCSprite getBirdIcon(){
		return CCSprite.sprite(runjump_lion_screen, CGRect.make(0, 505, 40, 35));
	}
	
	/**
	 * Each call returns a new sprite from the region also used for back_energy_bar (446, 300, 100,
	 * 18) on hero_spr_screen, which loadMainMenu sets.
	 */
	public static CCSprite getBackEnergyBar(){
		return CCSprite.sprite(hero_spr_screen, CGRect.make(446, 300, 100, 18));
	}
	
	/**
	 * Same as the back bar but from x=558. The two regions are the same 100x18 size, so the front
	 * bar can be laid over the back bar.
	 */
	public static CCSprite getFrontEnergyBar(){
		return CCSprite.sprite(hero_spr_screen, CGRect.make(558, 300, 100, 18));
	}
	
	/**
	 * A fresh sprite from the same region as tree_enemy_bullet, so each shot can be its own node.
	 */
	public static CCSprite getEnemyBullet(){
		return CCSprite.sprite(runjump_lion_screen, CGRect.make(983, 13, 30, 32));
	}
	
	/**
	 * Guarded by main_menu. load also assigns main_menu, so once load has run this body is skipped
	 * entirely. That skip includes the sounds assigned only here (the nuguri sounds and the logo
	 * sound) and the hero_spr_screen sheet.
	 */
	public static void loadMainMenu(){
		if(main_menu == null){
			main_menu = CCSpriteSheet.spriteSheet("main_menu.png");
			main_menu_bg_spr = CCSprite.sprite(main_menu, CGRect.make(0, 0, 480, 800));
			main_new_game_bt_on_spr = CCSprite.sprite(main_menu, CGRect.make(283, 818, 220, 58));
			main_new_game_bt_off_spr = CCSprite.sprite(main_menu, CGRect.make(0, 818, 224, 60));

			main_resume_game_bt_on_spr = CCSprite.sprite(main_menu, CGRect.make(283, 962, 224, 56));
			main_resume_game_bt_off_spr = CCSprite.sprite(main_menu, CGRect.make(0, 962, 224, 56));
			
			main_high_score_bt_on_spr = CCSprite.sprite(main_menu, CGRect.make(283, 892, 223, 57));
			main_high_score_bt_off_spr = CCSprite.sprite(main_menu, CGRect.make(0, 892, 223, 57));
			main_sound_bt_on_spr = CCSprite.sprite(main_menu, CGRect.make(920, 820, 52, 46));
			main_sound_bt_off_spr = CCSprite.sprite(main_menu, CGRect.make(920, 890, 52, 46));
			
			main_highscore_bg_spr = CCSprite.sprite(main_menu, CGRect.make(494, 0, 480, 800));
			main_back_bt_off_spr = CCSprite.sprite(main_menu, CGRect.make(566, 818, 102, 55));
			main_back_bt_on_spr = CCSprite.sprite(main_menu, CGRect.make(566, 893, 95, 50));
			
			//audio
			menu_sound = getAudio().newSound("menu_sound.mp3");
			// These clear, fail, result, logo and work sounds are assigned only here. They stay
			// null unless this body runs before load sets main_menu.
			sound_nuguri_clear = getAudio().newSound("nuguri_clear.mp3");
			sound_nuguri_fail = getAudio().newSound("nuguri_fail.mp3");
			sound_nuguri_result_score = getAudio().newSound("nuguri_result_score.mp3");
			sound_syvalio_logo = getAudio().newSound("syvalio_logo.mp3");
			sound_nuguri_work = getAudio().newSound("nuguri_work.wav");
			
			
			//game_menu
			game_menu_title = CCSpriteSheet.spriteSheet("game_menu_title.png");
			game_menu_title_bg_spr = CCSprite.sprite(game_menu_title, CGRect.make(0, 0, 480, 450));
			game_menu_title_sound_off_bt_spr = CCSprite.sprite(game_menu_title, CGRect.make(7, 465, 90, 38));
			game_menu_title_sound_on_bt_spr = CCSprite.sprite(game_menu_title, CGRect.make(143, 465, 90, 38));
			// The "2" variants reuse the rectangles of the plain off/on buttons. They are separate
			// sprite objects, so both pairs can appear on screen together.
			game_menu_title_sound_off2_bt_spr = CCSprite.sprite(game_menu_title, CGRect.make(7, 465, 90, 38));
			game_menu_title_sound_on2_bt_spr = CCSprite.sprite(game_menu_title, CGRect.make(143, 465, 90, 38));
		    
			
			// The only place hero_spr_screen is assigned. load and the energy-bar getters depend
			// on it.
			hero_spr_screen = CCSpriteSheet.spriteSheet("hero_spr_screen.png");
			lion_hero_fly = CCSprite.sprite(hero_spr_screen, CGRect.make(1, 487, 102, 111));
			back_energy_bar = CCSprite.sprite(hero_spr_screen, CGRect.make(446, 300, 100, 18));
			front_energy_bar = CCSprite.sprite(hero_spr_screen, CGRect.make(558, 300, 100, 18));
			hero_spr_screen = CCSpriteSheet.spriteSheet("hero_spr_screen.png");
		}
	} 
	
	
	/**
	 * Replaces the background track. The previous track is stopped when it is playing, and always
	 * disposed. Any exception from that step is logged, and a new track is still created.
	 */
	public static void bg_music_load(){
		try{
			if(stage_back_music != null){
				if(stage_back_music.isPlaying()){
					stage_back_music.stop();
				}
				stage_back_music.dispose();
		    }
		}catch(Exception e) {
			Log.e("syvalio", e.toString());
		}
		// The new track is always created, set to loop and set to half volume. It starts only when
		// Constant.musicEnabled is true, so with music off the field holds a track that is ready
		// but not playing.
		stage_back_music = Assets.getAudio().newMusic("nuguri_bg.mp3");
		stage_back_music.setLooping(true);
		stage_back_music.setVolume(0.5f);
		if(Constant.musicEnabled){
			stage_back_music.play();
		}
	}
	
	/**
	 * Has no guard, so every call reloads each sheet and sound and replaces all the fields it
	 * touches. It does not assign hero_spr_screen: the hero sprites below use whatever sheet
	 * loadMainMenu left there. Setting main_menu here makes any later loadMainMenu call a no-op.
	 */
	public static void load(){
		
		runjump_bg2_screen = CCSpriteSheet.spriteSheet("runjump_bg2.png");//low bg
		item_jump_bg1 = CCSprite.sprite(runjump_bg2_screen, CGRect.make(0, 0, 480, 1024));
		
		runjump_bg3_screen = CCSpriteSheet.spriteSheet("runjump_bg3.png");
		item_jump_bg3 = CCSprite.sprite(runjump_bg3_screen, CGRect.make(0, 0, 480, 1024));
		item_jump_bg2_cloud = CCSprite.sprite(runjump_bg3_screen, CGRect.make(500, 0, 480, 1024));
		
		runjump_lion_screen = CCSpriteSheet.spriteSheet("runjump_rion.png");
		
		//lion_bullet
		lion_bullet_type1 = CCSprite.sprite(runjump_lion_screen, CGRect.make(382, 160, 37, 33));
		
		//hero_hud
		lion_hero_fly = CCSprite.sprite(hero_spr_screen, CGRect.make(1, 487, 102, 111));
		back_energy_bar = CCSprite.sprite(hero_spr_screen, CGRect.make(446, 300, 100, 18));
		front_energy_bar = CCSprite.sprite(hero_spr_screen, CGRect.make(558, 300, 100, 18));
		
		//item
		item_bird_coin = CCSprite.sprite(runjump_lion_screen, CGRect.make(0, 505, 40, 35));
		left_tree_enemy = CCSprite.sprite(runjump_lion_screen, CGRect.make(402, 86, 71, 73));
		tree_enemy_bullet = CCSprite.sprite(runjump_lion_screen, CGRect.make(983, 13, 30, 32));
		
		right_tree_enemy = CCSprite.sprite(runjump_lion_screen, CGRect.make(472, 86, 71, 73));
		tree_leaf = CCSprite.sprite(runjump_lion_screen, CGRect.make(546, 87, 124, 73));
		
		play_bg = CCSpriteSheet.spriteSheet("play_bg2.png");
		play_bg_spr = CCSprite.sprite(play_bg, CGRect.make(0, 0, 480, 800));
		
		main_logo = CCSpriteSheet.spriteSheet("main_logo.png");
		main_logo_spr = CCSprite.sprite(main_logo, CGRect.make(0, 0, 480, 800));
		
		main_menu = CCSpriteSheet.spriteSheet("main_menu.png");
		main_menu_bg_spr = CCSprite.sprite(main_menu, CGRect.make(0, 0, 480, 800));
		main_new_game_bt_on_spr = CCSprite.sprite(main_menu, CGRect.make(283, 818, 220, 58));
		main_new_game_bt_off_spr = CCSprite.sprite(main_menu, CGRect.make(0, 818, 224, 60));

		main_resume_game_bt_on_spr = CCSprite.sprite(main_menu, CGRect.make(283, 962, 224, 56));
		main_resume_game_bt_off_spr = CCSprite.sprite(main_menu, CGRect.make(0, 962, 224, 56));
		
		main_high_score_bt_on_spr = CCSprite.sprite(main_menu, CGRect.make(283, 892, 223, 57));
		main_high_score_bt_off_spr = CCSprite.sprite(main_menu, CGRect.make(0, 892, 223, 57));
		
		main_sound_bt_on_spr = CCSprite.sprite(main_menu, CGRect.make(920, 820, 52, 46));
		main_sound_bt_off_spr = CCSprite.sprite(main_menu, CGRect.make(920, 890, 52, 46));
		
		main_highscore_bg_spr = CCSprite.sprite(main_menu, CGRect.make(494, 0, 480, 800));
		main_back_bt_off_spr = CCSprite.sprite(main_menu, CGRect.make(566, 818, 102, 55));
		main_back_bt_on_spr = CCSprite.sprite(main_menu, CGRect.make(566, 893, 95, 50));
		
		//game_menu
		game_menu = CCSpriteSheet.spriteSheet("game_menu.png");
		game_menu_bg_spr = CCSprite.sprite(game_menu, CGRect.make(0, 0, 480, 450));
		game_menu_sound_off_bt_spr = CCSprite.sprite(game_menu, CGRect.make(7, 465, 90, 38));
		game_menu_sound_on_bt_spr = CCSprite.sprite(game_menu, CGRect.make(143, 465, 90, 38));
	    
		game_menu_title = CCSpriteSheet.spriteSheet("game_menu_title.png");
		game_menu_title_bg_spr = CCSprite.sprite(game_menu_title, CGRect.make(0, 0, 480, 450));
		game_menu_title_sound_off_bt_spr = CCSprite.sprite(game_menu_title, CGRect.make(7, 465, 90, 38));
		game_menu_title_sound_on_bt_spr = CCSprite.sprite(game_menu_title, CGRect.make(143, 465, 90, 38));
	    
        //level
		level_clear_fail_Screen = CCSpriteSheet.spriteSheet("level_clear_fail2.png");
		clear_bg_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(0, 0, 800, 480));
		fail_bg_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(0, 480, 800, 480));
		result_star1 = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(820, 500, 90, 80));
		result_star2 = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(820, 500, 90, 80));
		result_star3 = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(820, 500, 90, 80));
		menu_bt_off_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(820, 0, 172, 59));
		next_bt_off_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(823, 71, 172, 59));
		retry_bt_off_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(823, 139, 172, 59));
		menu_bt_on_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(820, 202, 172, 59));
		next_bt_on_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(823, 274, 172, 59));
		retry_bt_on_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(823, 343, 172, 59));
		// The share buttons and the best-score mark come from the lower part of the clear/fail
		// sheet, below the 800x480 fail background that ends at y=960. Only loadMainTitle2's
		// version of this sheet omits them.
		facebook_bt_on_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(409, 778, 49, 45));
		tweeter_bt_on_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(409, 851, 49, 45));
		best_score_mark_spr = CCSprite.sprite(level_clear_fail_Screen, CGRect.make(496, 777, 346, 60));
		
		best_score_bg_screen = CCSpriteSheet.spriteSheet("best_score_bg.png");
		// Takes the whole 1024x1024 texture as a single sprite.
		best_score_bg_spr = CCSprite.sprite(best_score_bg_screen, CGRect.make(0, 0, 1024, 1024));
		
		
		label_item = CCSpriteSheet.spriteSheet("label_item.png");
		label_ready_spr = CCSprite.sprite(label_item, CGRect.make(0, 0, 226, 191));
		label_clear_spr = CCSprite.sprite(label_item, CGRect.make(0, 208, 225, 193));
		label_fail_spr = CCSprite.sprite(label_item, CGRect.make(0, 426, 224, 200));
		
	    
		items_game = CCSpriteSheet.spriteSheet("items_game.png");
		top_wall_spr = CCSprite.sprite(items_game, CGRect.make(0, 70, 480, 25));
        shooter_spr = CCSprite.sprite(items_game, CGRect.make(0, 140, 55, 75));
		top_toll_bar = CCSprite.sprite(items_game, CGRect.make(0, 354, 479, 53));
		game_menu_off_spr = CCSprite.sprite(items_game, CGRect.make(4, 449, 105, 50));
		game_menu_on_spr = CCSprite.sprite(items_game, CGRect.make(142, 449, 105, 50));
		// The score and bonus labels are cut from the items sheet; the three bonus banners are
		// about 284 wide and stacked from y=140 to y=285.
		score_10 = CCSprite.sprite(items_game, CGRect.make(70, 140, 47, 30));
		bonus_20 = CCSprite.sprite(items_game, CGRect.make(140, 285, 286, 74));
		bonus_50 = CCSprite.sprite(items_game, CGRect.make(140, 210, 284, 69));
		bonus_100 = CCSprite.sprite(items_game, CGRect.make(141, 140, 284, 72));
		
		item_font_numbers = CCSpriteSheet.spriteSheet("item_font_numbers.png");
	 	// Number strips on the font sheet. The first two are 162x45 and stacked directly (y=0 and
	 	// y=45); the meter and bird marks sit to the right of the third strip.
	 	number1_list_spr = CCSprite.sprite(item_font_numbers, CGRect.make(0, 0, 162, 45));
	 	number2_list_spr = CCSprite.sprite(item_font_numbers, CGRect.make(0, 45, 162, 45));
	 	number3_list_spr = CCSprite.sprite(item_font_numbers, CGRect.make(0, 100, 284, 59));
	 	number4_list_spr = CCSprite.sprite(item_font_numbers, CGRect.make(0, 169, 142, 36));
	 	number5_list_spr = CCSprite.sprite(item_font_numbers, CGRect.make(0, 212, 203, 50));
	 	number3_meter = CCSprite.sprite(item_font_numbers, CGRect.make(218, 60, 29, 29));
		number3_bird = CCSprite.sprite(item_font_numbers, CGRect.make(254, 61, 25, 27));
		
		label_lv = CCSprite.sprite(item_font_numbers, CGRect.make(1, 351, 47, 36));
		
		menu_sound = getAudio().newSound("menu_sound.mp3");
		sound_hit = getAudio().newSound("sound_hit.mp3");
		sound_shoot = getAudio().newSound("sound_shoot.mp3");
		block_hit = getAudio().newSound("block_hit.mp3");
		paddle_hit = getAudio().newSound("paddle_hit.mp3");
		sound_explosion = getAudio().newSound("sound_explosion.mp3");
		sound_game_over = getAudio().newSound("sound_game_over.mp3");
		sound_game_win = getAudio().newSound("sound_game_win.mp3");
		sound_item_picup = getAudio().newSound("sound_item_picup.mp3");
		sound_laser_gun = getAudio().newSound("sound_laser_gun.mp3");
		sound_sylophone = getAudio().newSound("sound_sylophone.mp3");
		
		
		items_game = CCSpriteSheet.spriteSheet("items_game.png");
		top_wall_spr = CCSprite.sprite(items_game, CGRect.make(0, 0, 162, 45));
		
		game_good_item = CCSpriteSheet.spriteSheet("game_good_item.png");
		// Item icons are 80x80 tiles in one row at y=7. The x offsets step by about 80, with
		// defence 3, 2, 1 in that left-to-right order.
		item_run_100m = CCSprite.sprite(game_good_item, CGRect.make(7, 7, 80, 80));
		item_run_200m = CCSprite.sprite(game_good_item, CGRect.make(87, 7, 80, 80));
		item_run_300m = CCSprite.sprite(game_good_item, CGRect.make(167, 7, 80, 80));
		item_defence_3 = CCSprite.sprite(game_good_item, CGRect.make(247, 7, 80, 80));
		item_defence_2 = CCSprite.sprite(game_good_item, CGRect.make(326, 7, 80, 80));
		item_defence_1 = CCSprite.sprite(game_good_item, CGRect.make(407, 7, 80, 80));
		item_bullet_spr = CCSprite.sprite(game_good_item, CGRect.make(7, 200, 10, 20));
		
		//item_shop_load
		item_shop_screen = CCSpriteSheet.spriteSheet("item_shop_screen.png");
		item_shop_bg = CCSprite.sprite(item_shop_screen, CGRect.make(0, 0, 480, 800));
		item_shop_prev_bt = CCSprite.sprite(item_shop_screen, CGRect.make(8, 816, 72, 74));
		item_shop_buy_bt = CCSprite.sprite(item_shop_screen, CGRect.make(104, 814, 106, 118));
		// Shop icons form a 4x3 grid of 110x105 buttons. Columns are at x=502, 624, 738, 862 and
		// rows at y=0, 116, 226.
		item_shop_icon1_100m_bt = CCSprite.sprite(item_shop_screen, CGRect.make(502, 0, 110, 105));
		item_shop_icon2_200m_bt = CCSprite.sprite(item_shop_screen, CGRect.make(624, 0, 110, 105));
		item_shop_icon3_300m_bt = CCSprite.sprite(item_shop_screen, CGRect.make(738,0 , 110, 105));
		item_shop_icon4_magnet_bt = CCSprite.sprite(item_shop_screen, CGRect.make(862, 0, 110, 105));
		item_shop_icon5_def1_bt = CCSprite.sprite(item_shop_screen, CGRect.make(502, 116, 110, 105));
		item_shop_icon6_def2_bt = CCSprite.sprite(item_shop_screen, CGRect.make(624, 116, 110, 105));
		item_shop_icon7_def3_bt = CCSprite.sprite(item_shop_screen, CGRect.make(738, 116, 110, 105));
		item_shop_icon8_slow_bt = CCSprite.sprite(item_shop_screen, CGRect.make(862, 116, 110, 105));
		item_shop_icon9_levelup_bt = CCSprite.sprite(item_shop_screen, CGRect.make(502, 226, 110, 105));
		item_shop_icon10_heart_bt = CCSprite.sprite(item_shop_screen, CGRect.make(624, 226, 110, 105));
		item_shop_icon11_buycoin_bt = CCSprite.sprite(item_shop_screen, CGRect.make(738, 226, 110, 105));
		item_shop_icon12_buybird_bt = CCSprite.sprite(item_shop_screen, CGRect.make(862, 226, 110, 105));
		// Only the slow and level-up descriptions come from the shop sheet. All other descriptions
		// come from item_desc_screen below.
		item_shop_desc8_slow = CCSprite.sprite(item_shop_screen, CGRect.make(498, 336, 354, 214));
		item_shop_desc9_levelup = CCSprite.sprite(item_shop_screen, CGRect.make(502, 586, 354, 214));
		
		item_desc_screen = CCSpriteSheet.spriteSheet("item_desc_screen.png");
		// Descriptions are 354x214 panels in two columns (x=0 and x=354), with rows stepping about
		// 216 pixels. Heart and magnet share the row at y=648.
		item_shop_desc1_100m = CCSprite.sprite(item_desc_screen, CGRect.make(0, 0, 354, 214));
		item_shop_desc2_200m = CCSprite.sprite(item_desc_screen, CGRect.make(0, 216, 354, 214));
		item_shop_desc3_300m = CCSprite.sprite(item_desc_screen, CGRect.make(0, 432, 354, 214));
		item_shop_desc4_magnet = CCSprite.sprite(item_desc_screen, CGRect.make(354, 648, 354, 214));
		item_shop_desc5_def1 = CCSprite.sprite(item_desc_screen, CGRect.make(354, 0, 354, 214));
		item_shop_desc6_def2 = CCSprite.sprite(item_desc_screen, CGRect.make(354, 216, 354, 214));
		item_shop_desc7_def3 = CCSprite.sprite(item_desc_screen, CGRect.make(354, 436, 354, 214));
		item_shop_desc10_heart = CCSprite.sprite(item_desc_screen, CGRect.make(0, 648, 354, 214));
		
		// lion_fail_sound is also assigned by loadMainTitle2. Jump and run sounds are assigned
		// only here.
		lion_jump_sound = getAudio().newSound("lion_jump.mp3");
		lion_run_sound = getAudio().newSound("lion_run.mp3");
		lion_fail_sound = getAudio().newSound("lion_fail.mp3");
	}
	
	/**
	 * Plays at full volume, only while Constant.sound_Effect_Enabled is true. A null Sound is
	 * reached only when the flag is true.
	 */
	public static void playSound(Sound sound){
		if(Constant.sound_Effect_Enabled){
			sound.play(1.0f);
		}
	}
	/**
	 * Gated by the same flag as playSound, so when effects are turned off while a sound is
	 * playing, this call does not stop it.
	 */
	public static void stopSound(Sound sound){
		if(Constant.sound_Effect_Enabled){
			sound.stop();
		}
	}
	
	
		
	//gamescreen
	public static CCSpriteSheet game_main2_sheet;
	public static CCSprite game_main_title_bg_spr, game_play_title_bg_spr, block1_spr,block2_spr,game_ladder_spr;
	public static CCSprite game_player_left_spr,game_player_right_spr,game_player_front_spr,game_player_back_spr,game_enemy_left_spr, game_enemy_right_spr;
	public static CCSprite game_enemy_huddle_spr, game_item_box_spr;
	public static CCSprite game_bt_new_game_on_spr, game_bt_new_game_off_spr;
	public static CCSprite game_bt_highscore_on_spr, game_bt_highscore_off_spr;
	public static CCSprite game_bt_resume_on_spr,game_bt_resume_off_spr;
	public static CCSprite game_bt_back_on_spr,game_bt_back_off_spr;
	public static CCSprite game_bt_sound_on_spr,game_bt_sound_off_spr;
	public static CCSprite game_main_title_txt_spr;
	
	/**
	 * Only stops the background track; it is not disposed here, so bg_music_load still disposes it
	 * later. If no track has been created yet, the NullPointerException from isPlaying is caught
	 * and ignored, as is any other exception from stopping.
	 */
	public static void releaseResource(){
		try{
			if(stage_back_music.isPlaying()){
				stage_back_music.stop();
			} 
		}catch(Exception e){
			
		}
	}
}
