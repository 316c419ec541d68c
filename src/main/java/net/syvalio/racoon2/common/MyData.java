/*
 * Holds preference key names and the game's balance formulas. getItemHashMap builds a new
 * code-to-Item_Lion map on every call, and getItemLion looks one code up in it. The remaining
 * static methods turn distance, level and score into enemy level, level-up checks, strength, enemy
 * HP and bonus points. None of them keep state between calls.
 */
package net.syvalio.racoon2.common;

import android.util.Log;

import java.util.HashMap;

import net.syvalio.racoon2.data.Item_Lion;

public class MyData {

	/** STATS **/
	public static String STATS_BEST_DISTANCE = "STATS_BEST_DISTANCE";
	public static String STATS_TOTAL_DISTANCE = "STATS_TOTAL_DISTANCE";
	public static String STATS_BEST_SCORE = "STATS_BEST_SCORE";
	public static String STATS_TOTAL_SCORE = "STATS_TOTAL_SCORE";
	public static String STATS_TOTAL_COIN = "STATS_TOTAL_COIN";
	public static String STATS_TOTAL_BIRD = "STATS_TOTAL_BIRD";
	
	/** CURRENT GAME PLAY **/
	public static String CURRENT_DISTANCE = "CURRENT_DISTANCE";
	public static String CURRENT_SCORE = "CURRENT_SCORE";
	public static String CURRENT_COIN = "CURRENT_COIN";
	public static String CURRENT_BIRD = "CURRENT_BIRD";

	
	/** INFO **/
	public static String HERO_TOTAL_PLAY_COUNT = "HERO_TOTAL_PLAY_COUNT";
	public static String HERO_EXP = "HERO_EXP";
	public static String HERO_LEVEL = "HERO_LEVEL";
	
	/** ITEM **/
	public static String ITEM_DEFENCE1 = "ITEM_DEFENCE1";
	public static String ITEM_DEFENCE2 = "ITEM_DEFENCE2";
	public static String ITEM_DEFENCE3 = "ITEM_DEFENCE3";
	public static String ITEM_RUN100M = "ITEM_RUN100M";
	public static String ITEM_RUN200M = "ITEM_RUN200M";
	public static String ITEM_RUN300M = "ITEM_RUN300M";
	public static String ITEM_MAGNET = "ITEM_MAGNET";
	public static String ITEM_SLOW = "ITEM_SLOW";
	public static String ITEM_HEART = "ITEM_HEART";
	
	
	/**
	 * A raw HashMap keyed by item code; a later put under the same key replaces the earlier entry,
	 * so the ITEM_DEFENCE1 entry that remains is the one named DEFENCE1. Every price is 0.
	 */
	public static HashMap getItemHashMap() { 
		HashMap item_map = new HashMap();
		
		Item_Lion item_lion1 = new Item_Lion();
		item_lion1.item_code = MyData.ITEM_DEFENCE1;
		item_lion1.item_name = "100M";
		item_lion1.item_desc = "적에게 공격을 당했을때 1회 보호합니다.";
		item_lion1.item_price = 0;
		item_map.put(MyData.ITEM_DEFENCE1, item_lion1);
		
		
		Item_Lion item_lion2 = new Item_Lion();
		item_lion2.item_code = MyData.ITEM_DEFENCE1;
		item_lion2.item_name = "DEFENCE1";
		item_lion2.item_desc = "적에게 공격을 당했을때 1회 보호합니다.";
		item_lion2.item_price = 0;
		item_map.put(MyData.ITEM_DEFENCE1, item_lion2);
		
		Item_Lion item_lion3 = new Item_Lion();
		item_lion3.item_code = MyData.ITEM_DEFENCE2;
		item_lion3.item_name = "DEFENCE2";
		item_lion3.item_desc = "적에게 공격을 당했을때 2회 보호합니다.";
		item_lion3.item_price = 0;
		item_map.put(MyData.ITEM_DEFENCE2, item_lion3);
		
		Item_Lion item_lion4 = new Item_Lion();
		item_lion4.item_code = MyData.ITEM_DEFENCE3;
		item_lion4.item_name ="DEFENCE3";
		item_lion4.item_desc = "적에게 공격을 당했을때 3회 보호합니다.";
		item_lion4.item_price = 0;
		item_map.put(MyData.ITEM_DEFENCE3, item_lion4);
		
		
		Item_Lion item_lion5 = new Item_Lion();
		item_lion5.item_code = MyData.ITEM_RUN100M;
		item_lion5.item_name = "100M";
		item_lion5.item_desc = "무적 상태로 100m를 이동 합니다.";
		item_lion5.item_price = 0;
		item_map.put(MyData.ITEM_RUN100M, item_lion5);
		
		Item_Lion item_lion6 = new Item_Lion();
		item_lion6.item_code = MyData.ITEM_RUN200M;
		item_lion6.item_name = "200M";
		item_lion6.item_desc = "무적 상태로 200m를 이동 합니다.";
		item_lion6.item_price = 0;
		item_map.put(MyData.ITEM_RUN200M, item_lion6);
		
		Item_Lion item_lion7 = new Item_Lion();
		item_lion7.item_code = MyData.ITEM_RUN300M;
		item_lion7.item_name = "300M";
		item_lion7.item_desc = "무적 상태로 300m를 이동 합니다.";
		item_lion7.item_price = 0;
		item_map.put(MyData.ITEM_RUN300M, item_lion7);
		
		Item_Lion item_lion8 = new Item_Lion();
		item_lion8.item_code = MyData.ITEM_MAGNET;
		item_lion8.item_name = "MAGNET";
		item_lion8.item_desc = "일정시간동안 코인을 끌어당겨줍니다.";
		item_lion8.item_price = 0;
		item_map.put(MyData.ITEM_MAGNET, item_lion8);
		
		Item_Lion item_lion9 = new Item_Lion();
		item_lion9.item_code = MyData.ITEM_SLOW;
		item_lion9.item_name = "SLOW";
		item_lion9.item_desc = "일정시간동안 진행속도를 느리게 해줍니다.";
		item_lion9.item_price = 0;
		item_map.put(MyData.ITEM_SLOW, item_lion9);
		

		Item_Lion item_lion10 = new Item_Lion();
		item_lion10.item_code = MyData.ITEM_HEART;
		item_lion10.item_name = "HEART";
		item_lion10.item_desc = "생명을 회복시켜 줍니다.";
		item_lion10.item_price = 0;
		item_map.put(MyData.ITEM_HEART, item_lion10);
		
		return item_map;
	}
	
	
	/**
	 * Rebuilds the whole map on each call; a code with no entry returns null, as HashMap.get does.
	 */
	public static Item_Lion getItemLion(String pCode) { 
		Item_Lion item_lion;
		HashMap item_map	= getItemHashMap();
		
		item_lion = (Item_Lion) item_map.get(pCode);
		
		return item_lion;
	}
	

	public static int getEnemyLevel(long current_distance) {

		Log.d("syvalio", " ################################################### " );
		
		int level_enemy = 0;
		float default_enemy_length = 500.0f;
		
		Log.d("syvalio", " getEnemyLevel current_distance: " + current_distance );
		
		// The long is divided by a float, so the result keeps its fraction before rounding up.
		float tmp_enemy_level = current_distance / default_enemy_length;
		
		Log.d("syvalio", " getEnemyLevel tmp_enemy_level: " + tmp_enemy_level );
		
		// Rounding up means any distance past a multiple of 500 moves to the next level. Example:
		// 1200 gives 2.4, then 3; 500 gives 1; 0 gives 0.
		level_enemy = (int) Math.ceil(tmp_enemy_level);
		
		
		Log.d("syvalio", " getEnemyLevel level_enemy: " + level_enemy );
		
		return level_enemy;
	}
	
	public static boolean getLionNextLevelUpScore(long current_level,long current_score) {
		
		long next_levelup_score = 0;
		
		// The threshold is 2000 times the next level. Example: level 2 needs 3 * 2000 = 6000, so a
		// score of 6000 returns true and 5999 returns false.
		next_levelup_score = ( (1 + current_level) * ( 100* 20));
		
		if (current_score >= next_levelup_score ) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public static long getLionStrength(long current_level) {
		
		long current_strength_pt = 0;
		
		// Strength grows by 10 per level; level 4 gives 40.
		current_strength_pt = current_level * 10;
		
		return current_strength_pt;
	}
	
	public static long getEnemyHp(long enemy_level) {
		long enemy_hp = 0;
		
		// HP is twice the enemy level; level 3 gives 6.
		enemy_hp = enemy_level * 2;
		
		return enemy_hp;
	}
	
	public static double getBonusPoint(long total_point, long lion_level) {
		double bonus_point = 0;
		
		// lion_level is a percentage of total_point
		bonus_point = (lion_level / 100.0) * total_point;
		
		return bonus_point;
	}
}
