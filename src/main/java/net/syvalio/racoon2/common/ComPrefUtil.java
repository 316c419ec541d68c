/*
 * Wraps one Android SharedPreferences file for saved game values: game type, total score, level
 * best score, play count, last level, item count and food count. Each getter opens the file by
 * name on every call and reads one key with a default. last_level defaults to 1 and the rest to 0.
 * Each setter opens an editor, puts one key and commits it at once, so a value is saved as soon as
 * the call returns. The typed fields other than m_context and editor are neither read nor written
 * by these methods.
 */
package net.syvalio.racoon2.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single values in the private preferences file named by PREID_SET. setCon must
 * be called before any other method, or m_context is null and every call throws.
 */
public class ComPrefUtil {
	Context m_context;
	
	String PREID_SET = "SYVALIO_SET_BUBBLEMATCH";
	
	/**
	 * Replaced by a new editor on every setter call, so it only ever holds the editor from the
	 * most recent write.
	 */
	SharedPreferences.Editor editor;
	
	long total_score;
	long level_best_score;
	long total_play_game_count;
	int  last_level;
	long total_item_count;
	long total_food_count;
	long one_stage_score;
	int game_type = 0;
	
	public void setCon(Context p_context){
		m_context = p_context;
	}
	
	
	public void setGameType(int p_game_type) {
		// commit writes synchronously; its boolean result is not checked.
		editor = m_context.getSharedPreferences(PREID_SET,Context.MODE_PRIVATE).edit();
		editor.putInt("SET_GAME_TYPE", p_game_type);
		editor.commit();
	}
	
	public int getGameType() {
		int tmp_game_type;
		SharedPreferences prefs;
		prefs = m_context.getSharedPreferences(PREID_SET, Context.MODE_PRIVATE);
		tmp_game_type = prefs.getInt("SET_GAME_TYPE",0);
		return tmp_game_type;
	}
	
	public long getTotal_score(){
		long total_score;
		SharedPreferences prefs;
		prefs = m_context.getSharedPreferences(PREID_SET, Context.MODE_PRIVATE);
		total_score = prefs.getLong("SET_TOTAL_SCORE",0);
		return total_score;
	}
	
	public void setTotal_score(long total_score) {
		editor = m_context.getSharedPreferences(PREID_SET,Context.MODE_PRIVATE).edit();
		editor.putLong("SET_TOTAL_SCORE", total_score);
		editor.commit();
	}
	
	public long getLevel_best_score(){
		long level_best_score;
		SharedPreferences prefs;
		prefs = m_context.getSharedPreferences(PREID_SET, Context.MODE_PRIVATE);
		level_best_score = prefs.getLong("SET_LEVEL_BEST_SCORE",0);
		return level_best_score;
	}
	
	public void setLevel_best_score(long level_best_score) {
		editor = m_context.getSharedPreferences(PREID_SET,Context.MODE_PRIVATE).edit();
		editor.putLong("SET_LEVEL_BEST_SCORE", level_best_score);
		editor.commit();
	}
	
	public long getTotal_play_game_count(){
		long total_play_game_count;
		SharedPreferences prefs;
		prefs = m_context.getSharedPreferences(PREID_SET, Context.MODE_PRIVATE);
		total_play_game_count = prefs.getLong("SET_TOTAL_PLAY_GAME_COUNT",0);
		return total_play_game_count;
	}
	
	public void setTotal_play_game_count(long total_play_game_count) {
		editor = m_context.getSharedPreferences(PREID_SET,Context.MODE_PRIVATE).edit();
		editor.putLong("SET_TOTAL_PLAY_GAME_COUNT", total_play_game_count);
		editor.commit();
	}
	
	public int getLast_level(){
		int last_level;
		SharedPreferences prefs;
		prefs = m_context.getSharedPreferences(PREID_SET, Context.MODE_PRIVATE);
		// A default of 1 rather than 0 means level 1 counts as unlocked before anything is saved.
		last_level = prefs.getInt("SET_LAST_LEVEL",1);
		return last_level;
	}
	
	public void setLast_level(int last_level) {
		editor = m_context.getSharedPreferences(PREID_SET,Context.MODE_PRIVATE).edit();
		editor.putInt("SET_LAST_LEVEL", last_level);
		editor.commit();
	}
	
	public long getItem_count(){
		long item_count;
		SharedPreferences prefs;
		prefs = m_context.getSharedPreferences(PREID_SET, Context.MODE_PRIVATE);
		item_count = prefs.getLong("SET_ITEM_COUNT", 0);
		return item_count;
	}
	
	public void setItem_count(long item_count) {
		editor = m_context.getSharedPreferences(PREID_SET,Context.MODE_PRIVATE).edit();
		editor.putLong("SET_ITEM_COUNT", item_count);
		editor.commit();
	}
	
	public long getFood_count(){
		long food_count;
		SharedPreferences prefs;
		prefs = m_context.getSharedPreferences(PREID_SET, Context.MODE_PRIVATE);
		food_count = prefs.getLong("SET_FOOD_COUNT", 0);
		return food_count;
	}
	
	public void setFood_count(long food_count) {
		editor = m_context.getSharedPreferences(PREID_SET,Context.MODE_PRIVATE).edit();
		editor.putLong("SET_FOOD_COUNT", food_count);
		editor.commit();
	}
}
