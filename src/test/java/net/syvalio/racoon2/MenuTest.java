/*
 * Drives the game's main menu through GameDriver under Robolectric, tapping screen points or menu
 * items and then checking the shown layer, the audio assets and the values ComPrefUtil saved. Each
 * test seeds preferences through pref first, then calls launchToMenu, and only then taps. The
 * @Before method resets the static sound flags, ends the shared director and binds pref to the
 * application context, so each test starts from the same menu. tapItem finds an item by tag with
 * the recursive find and turns its place in the node tree into a screen point.
 */
package net.syvalio.racoon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.syvalio.racoon2.common.ComPrefUtil;
import net.syvalio.racoon2.common.Constant;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main menu, stage select, Resume and High Scores, played by touches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class MenuTest {
	/**
	 * JUnit builds a new instance of the class for each test, so each test gets its own driver.
	 */
	private final GameDriver game = new GameDriver();
	private final ComPrefUtil pref = new ComPrefUtil();

	/**
	 * Constant's sound flags are static and outlive a test, so a test that turns music off would
	 * otherwise leave the next one starting muted.
	 */
	@Before
	public void reset() {
		Constant.musicEnabled = true;
		Constant.sound_Effect_Enabled = true;
		// Ending the shared director drops the scene left by an earlier test before launchToMenu
		// builds a new one.
		CCDirector.sharedDirector().end();
		// pref needs a context before any get or set, and the setters at the start of each test
		// rely on it.
		pref.setCon(RuntimeEnvironment.getApplication());
	}

	/** The music loops while on, the sound icon switches it and its icon; the character walks. */
	@Test
	public void soundIconSwitchesMusic() {
		game.launchToMenu();
		assertTrue("music loops", Assets.stage_back_music.isPlaying() && Assets.stage_back_music.isLooping());
		assertTrue("on icon", Assets.game_bt_sound_on_spr.getVisible());
		// The sound icon sits near the top right corner; the 0.2 s wait lets the touch be handled
		// and the two icon sprites swap visibility.
		game.tap(742, 438).waitFor(0.2f);
		assertFalse("music off", Constant.musicEnabled || Assets.stage_back_music.isPlaying());
		assertTrue("off icon", Assets.game_bt_sound_off_spr.getVisible() && !Assets.game_bt_sound_on_spr.getVisible());
		game.tap(742, 438).waitFor(0.2f);
		assertTrue("music on", Constant.musicEnabled && Assets.stage_back_music.isPlaying());
		assertTrue("on icon", Assets.game_bt_sound_on_spr.getVisible() && !Assets.game_bt_sound_off_spr.getVisible());

		// Samples the character's x every 0.5 s for 4.5 s; the test passes only if it moved left
		// at least once and right at least once, so a sprite standing still or moving one way
		// fails.
		boolean left = false, right = false;
		float x = Assets.game_sub_character_spr.getPosition().x;
		for (int i = 0; i < 9; i++) {
			game.waitFor(0.5f);
			float next = Assets.game_sub_character_spr.getPosition().x;
			left |= next < x;
			right |= next > x;
			x = next;
		}
		assertTrue("walks back and forth", left && right);
	}

	/** New Game stores game type 0 and opens stage select. */
	@Test
	public void newGameOpensStageSelect() {
		// Storing type 1 first means the later check for 0 shows that New Game wrote the value,
		// not that it was the default.
		pref.setGameType(1);
		game.launchToMenu();
		// Tag 1000 is the New Game item; the one-second wait covers the scene change.
		tapItem(1000);
		game.waitFor(1);
		assertTrue("stage select", game.layer() instanceof SelectStage);
		assertEquals("game type", 0, pref.getGameType());
	}

	/** Pages, a locked stage, home, and an open stage. */
	@Test
	public void stageSelectPagesLocksHomeAndStart() {
		// With last level 2, stage 2 is open and stage 3 is locked.
		pref.setLast_level(2);
		game.launchToMenu();
		tapItem(1000);
		game.waitFor(1);
		SelectStage select = (SelectStage) game.layer();
		assertEquals("1 / 2 page", select.label_page_no.getString());
		// The right arrow advances the page, a second tap on page 2 of 2 leaves the label
		// unchanged, and the left arrow goes back.
		game.tap(722, 427);
		assertEquals("2 / 2 page", select.label_page_no.getString());
		game.tap(722, 427);
		assertEquals("no page past the last", "2 / 2 page", select.label_page_no.getString());
		game.tap(132, 427);
		assertEquals("1 / 2 page", select.label_page_no.getString());

		// Stage items are tagged with their stage number, so tag 3 is the locked stage and tag 2
		// later starts level 2.
		tapItem(3);
		game.waitFor(1);
		assertSame("locked stage starts nothing", select, game.layer());
		game.tap(49, 421).waitFor(1.2f);
		assertTrue("home", game.layer() instanceof MainMenuLayer);

		tapItem(1000);
		game.waitFor(1);
		tapItem(2);
		game.waitFor(1);
		assertTrue("stage started", game.layer() instanceof GameLayer);
		assertEquals("that stage", 2, ((GameLayer) game.layer()).LEVEL);
	}

	/** Resume stores game type 1 and starts the last level reached. */
	@Test
	public void resumeStartsLastLevel() {
		// Tag 1001 is Resume; it must reach a GameLayer at level 3 without passing through stage
		// select.
		pref.setLast_level(3);
		game.launchToMenu();
		tapItem(1001);
		game.waitFor(1.2f);
		assertTrue("stage started", game.layer() instanceof GameLayer);
		assertEquals("last level", 3, ((GameLayer) game.layer()).LEVEL);
		assertEquals("game type", 1, pref.getGameType());
	}

	/** High Scores shows the saved figures; its back button returns to the main menu. */
	@Test
	public void highScoresShowSavedFiguresAndGoBack() {
		// Each figure differs from the others, so a label showing the wrong statistic fails.
		pref.setLevel_best_score(1234);
		pref.setLast_level(7);
		pref.setTotal_play_game_count(12);
		pref.setItem_count(5);
		pref.setFood_count(345);
		pref.setTotal_score(6789);
		game.launchToMenu();
		tapItem(1002);
		game.waitFor(1.2f);
		HighScoresLayer scores = (HighScoresLayer) game.layer();
		assertEquals("1234", scores.label_highest_score.getString());
		assertEquals("7", scores.label_highest_level.getString());
		assertEquals("12", scores.label_total_games.getString());
		assertEquals("5", scores.label_total_items.getString());
		assertEquals("345", scores.label_total_foods.getString());
		assertEquals("6789", scores.label_total_score.getString());
		game.tap(68, 439).waitFor(1.2f);
		assertTrue("main menu", game.layer() instanceof MainMenuLayer);
	}

	/** Taps the centre of the shown layer's menu item with this tag, found from its place in the node tree. */
	private void tapItem(int tag) {
		// If no item carries the tag, find returns null, the loop does not run and (0, 0) is
		// tapped.
		CCNode item = find(game.layer(), tag);
		float x = 0, y = 0;
		// Positions are relative to the parent, so summing up to the root gives the screen point;
		// an item at (0, 40) in a menu at (400, 240) under a layer at (0, 0) is tapped at (400,
		// 280).
		for (CCNode n = item; n != null; n = n.getParent()) {
			x += n.getPosition().x;
			y += n.getPosition().y;
		}
		game.tap(x, y);
	}

	/**
	 * Depth-first in child order, returning the first CCMenuItem with the tag; other node types
	 * with that tag are skipped.
	 */
	private static CCNode find(CCNode node, int tag) {
		if (node instanceof CCMenuItem && node.getTag() == tag)
			return node;
		for (CCNode child : node.getChildren()) {
			CCNode found = find(child, tag);
			if (found != null)
				return found;
		}
		return null;
	}
}
