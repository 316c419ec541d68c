/*
 * Plays stages to their end through GameDriver and checks the clear and fail results, the
 * statistics saved through ComPrefUtil, the result screen buttons and the pause menu. setUp
 * launches the menu, binds pref to the activity and swaps four static sound assets for
 * GameDriver.Heard recorders that count plays; tearDown puts the saved originals back so later
 * tests hear the real sounds. play starts a stage with StageTest.start and run waits out the ready
 * phase, so every test acts on a running stage. clearStage and climbAndWalkLeft then hold the
 * d-pad until the state leaves GAME_RUNNING.
 */
package net.syvalio.racoon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.syvalio.framework.Sound;
import net.syvalio.racoon2.common.ComPrefUtil;
import net.syvalio.racoon2.common.Constant;

import org.cocos2d.particlesystem.CCParticleFireworks;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A stage's end: clear, fail, and the pause menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class StageResultTest {
	/**
	 * Shares StageTest's d-pad points so both classes press the same pad.
	 */
	static final float LEFT = StageTest.LEFT, PAD_Y = StageTest.PAD_Y;

	GameDriver game;
	ComPrefUtil pref = new ComPrefUtil();
	GameDriver.Heard clear = new GameDriver.Heard(), fail = new GameDriver.Heard(), lion = new GameDriver.Heard(),
			hole = new GameDriver.Heard();
	/**
	 * The four originals in the order they are swapped out; tearDown restores them by these
	 * indices.
	 */
	Sound[] saved;

	@Before
	public void setUp() {
		Constant.musicEnabled = true;
		Constant.sound_Effect_Enabled = true;
		game = new GameDriver().launchToMenu();
		pref.setCon(game.activity);
		saved = new Sound[] { Assets.sound_nuguri_clear, Assets.sound_nuguri_fail, Assets.sound_explosion, Assets.lion_fail_sound };
		Assets.sound_nuguri_clear = clear;
		Assets.sound_nuguri_fail = fail;
		// sound_explosion is heard when a lion catches the raccoon and lion_fail_sound when it
		// meets a hole or lion zone, hence the recorder names.
		Assets.sound_explosion = lion;
		Assets.lion_fail_sound = hole;
	}

	@After
	public void tearDown() {
		// If setUp stopped before saving, there is nothing to restore and the Assets fields are
		// left as they are.
		if (saved == null)
			return;
		Assets.sound_nuguri_clear = saved[0];
		Assets.sound_nuguri_fail = saved[1];
		Assets.sound_explosion = saved[2];
		Assets.lion_fail_sound = saved[3];
	}

	GameLayer play(int n) {
		return run(StageTest.start(game, n));
	}

	GameLayer run(GameLayer g) {
		// Allows up to 4 s for the ready phase; the assertion then fails at once if the stage
		// never started running.
		StageTest.waitWhile(game, g, GameLayer.GAME_READY, 4);
		assertEquals("stage " + g.LEVEL + " runs", GameLayer.GAME_RUNNING, g.state);
		return g;
	}

	/** Holds left along the floor of stage 1's layout until the last food is eaten. */
	GameLayer clearStage(GameLayer g) {
		run(g);
		// At most 20 presses of 0.5 s; the loop stops as soon as the state changes, so no further
		// input reaches the result screen.
		for (int i = 0; i < 20 && g.state == GameLayer.GAME_RUNNING; i++)
			game.press(LEFT, PAD_Y, 0.5f);
		assertEquals("cleared", GameLayer.GAME_CLEAR_READY, g.state);
		return g;
	}

	/** Climbs the ladder of the stage (in the column of the first on the raccoon's row) and walks left until play ends. */
	void climbAndWalkLeft(GameLayer g, int n) throws Exception {
		String[][] map = StageTest.map(game, n);
		// The ladder column is the first "2" in the map row the raccoon stands on.
		StageTest.walkTo(game, g, java.util.Arrays.asList(map[(int) StageTest.tile(g, 0).y]).indexOf("2"));
		// (107, 240) is up on the pad, held 2.5 s to climb the whole ladder.
		game.press(107, 240, 2.5f);
		// Short 0.05 s presses let the loop see the state change quickly; 80 presses cap the walk
		// at 4 s.
		for (int i = 0; i < 80 && g.state == GameLayer.GAME_RUNNING; i++)
			game.press(LEFT, PAD_Y, 0.05f);
	}

	void tap(float x, float y) {
		game.tap(x, y).waitFor(0.1f);
	}

	/** Taps a button that changes the scene, and lets the 1 s fade pass. */
	void tapThrough(float x, float y) {
		game.tap(x, y).waitFor(1.2f);
	}

	@Test
	public void clearSavesStatsAndCountsTheResult() {
		// Seeded totals make the additions visible: clearing stage 1 adds a score of 50 and 5
		// food, so 100 becomes 150 and 7 becomes 12, items stay at 2, and the best of 30 is raised
		// to 50.
		pref.setTotal_score(100);
		pref.setFood_count(7);
		pref.setItem_count(2);
		pref.setLevel_best_score(30);
		GameLayer g = clearStage(StageTest.start(game, 1));
		// The clear label and sound come a short time after play ends.
		game.waitFor(0.3f);
		assertSame("clear label", g, Assets.label_clear_spr.getParent());
		assertEquals("clear sound once", 1, clear.plays);
		assertTrue("fireworks", g.particle_system instanceof CCParticleFireworks && g.particle_system.getParent() == g);
		// LEVEL already holds the next stage when the clear state is reached.
		assertEquals("next level", 2, g.LEVEL);
		assertEquals("last level raised", 2, pref.getLast_level());
		assertEquals("total score", 150, pref.getTotal_score());
		assertEquals("food total", 12, pref.getFood_count());
		assertEquals("item total", 2, pref.getItem_count());
		assertEquals("best score", 50, pref.getLevel_best_score());

		// After GAME_CLEAR_READY the result screen counts the score label up to 50, so a reading
		// after 0.2 s, trimmed before parsing, lies strictly between 0 and 50.
		StageTest.waitWhile(game, g, GameLayer.GAME_CLEAR_READY, 4);
		assertEquals("result screen", GameLayer.GAME_CLEAR, g.state);
		game.waitFor(0.2f);
		int counted = Integer.parseInt(g.label_result_score_bitmap.getString().trim());
		assertTrue("score counts up", counted > 0 && counted < 50);
		game.waitFor(2.5f);
		assertEquals("score counted", "50", g.label_result_score_bitmap.getString());
		assertEquals("level counted", "2", g.label_level_bitmap.getString());
		assertEquals("third star in", 647, Assets.result_star3.getPosition().x, 0.01f);
		// Still 150 after the result screen, so the totals are added once at the clear and not
		// again when the result shows.
		assertEquals("stats saved once", 150, pref.getTotal_score());

		// (535, 138) is Next on the clear screen and Retry on the fail screen; (267, 138) is Menu
		// on both.
		tapThrough(535, 138);
		GameLayer next = (GameLayer) game.layer();
		assertEquals("Next starts level 2", 2, next.LEVEL);
		clearStage(next);
		assertEquals("last level", 3, pref.getLast_level());
		// A second clear does not raise the best beyond 50, so the best is not a running sum of
		// stage scores.
		assertEquals("best score kept", 50, pref.getLevel_best_score());
		StageTest.waitWhile(game, next, GameLayer.GAME_CLEAR_READY, 4);
		tapThrough(267, 138);
		assertTrue("Menu returns", game.layer() instanceof MainMenuLayer);
	}

	@Test
	public void holeLionZoneAndLionFail() throws Exception {
		// A hole marker under the raccoon: fail label and sound, stats saved, level not raised.
		GameLayer g = play(6);
		// Each test starts with default preferences, so after a fail the totals equal this stage's
		// score and food alone.
		climbAndWalkLeft(g, 6);
		assertEquals("hole fails", GameLayer.GAME_FAIL_READY, g.state);
		assertEquals("hole sound", 1, hole.plays);
		game.waitFor(0.2f);
		assertSame("fail label", g, Assets.label_fail_spr.getParent());
		assertEquals("fail sound", 1, fail.plays);
		assertEquals("score saved", g.one_stage_score, pref.getTotal_score());
		assertTrue("food eaten", g.one_stage_food_count > 0);
		assertEquals("food saved", g.one_stage_food_count, pref.getFood_count());
		assertEquals("level kept", 1, pref.getLast_level());
		StageTest.waitWhile(game, g, GameLayer.GAME_FAIL_READY, 4);
		assertEquals("result screen", GameLayer.GAME_FAIL, g.state);
		// Retry builds a new layer for the same stage rather than reusing the failed one.
		tapThrough(535, 138);
		GameLayer again = (GameLayer) game.layer();
		assertNotSame("Retry", g, again);
		assertEquals("Retry replays", 6, again.LEVEL);

		// A lion zone tile together with its collision box.
		g = play(12);
		climbAndWalkLeft(g, 12);
		assertEquals("lion zone fails", GameLayer.GAME_FAIL_READY, g.state);
		// The hole recorder counts both the hole and the lion zone, so its count reaches 2.
		assertEquals("zone sound", 2, hole.plays);
		StageTest.waitWhile(game, g, GameLayer.GAME_FAIL_READY, 4);
		tapThrough(267, 138);
		assertTrue("Menu returns", game.layer() instanceof MainMenuLayer);

		// A patrolling lion reaches the raccoon standing still.
		g = play(15);
		// No input is given: the raccoon stands still for up to 8 s while the lion reaches it.
		StageTest.waitWhile(game, g, GameLayer.GAME_RUNNING, 8);
		assertEquals("lion fails", GameLayer.GAME_FAIL_READY, g.state);
		assertEquals("lion sound", 1, lion.plays);
		assertEquals("raccoon falls", PlayerSprite.PLAYER_STATE_FALL, g.player_spr.getState());
		// The third fail sound of this test, one for each of the three stages.
		assertEquals("fail sounds", 3, fail.plays);
		assertEquals("level kept", 1, pref.getLast_level());
	}

	@Test
	public void pauseMenu() {
		GameLayer g = play(1);
		assertTrue("music plays", Assets.stage_back_music.isPlaying());
		// (75, 455) is the pause button at the top left.
		tap(75, 455);
		assertEquals("paused", GameLayer.GAME_PAUSED, g.state);
		assertTrue("pause menu shown", Assets.game_menu_bg_spr.getVisible() && Assets.game_menu_bg_spr.getParent() == g);
		float x = g.player_spr.getPosX();
		// Holding left while paused must leave x exactly unchanged, hence the zero tolerance.
		game.press(LEFT, PAD_Y, 0.5f);
		assertEquals("no walking while paused", x, g.player_spr.getPosX(), 0);

		// (380, 274) toggles music, (380, 227) toggles effects, (380, 317) is Resume and (380,
		// 175) is Quit; each toggle is tapped twice to check both directions.
		tap(380, 274);
		assertFalse("music off", Constant.musicEnabled);
		assertFalse("music paused", Assets.stage_back_music.isPlaying());
		tap(380, 274);
		assertTrue("music on", Constant.musicEnabled && Assets.stage_back_music.isPlaying());
		tap(380, 227);
		assertFalse("effects off", Constant.sound_Effect_Enabled);
		tap(380, 227);
		assertTrue("effects on", Constant.sound_Effect_Enabled);

		tap(380, 317);
		assertEquals("Resume", GameLayer.GAME_RUNNING, g.state);
		assertFalse("pause menu hidden", Assets.game_menu_bg_spr.getVisible());
		tap(75, 455);
		// (619, 421) is the pause menu's close button, which resumes play like Resume.
		tap(619, 421);
		assertEquals("close button", GameLayer.GAME_RUNNING, g.state);
		tap(75, 455);
		tapThrough(380, 175);
		assertTrue("Quit", game.layer() instanceof MainMenuLayer);
	}
}
