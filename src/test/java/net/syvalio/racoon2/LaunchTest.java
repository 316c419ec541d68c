package net.syvalio.racoon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import net.syvalio.racoon2.common.Constant;

import org.cocos2d.nodes.CCDirector;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Launch and splash, the activity's lifecycle, the ad banners. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class LaunchTest {
	private final GameDriver game = new GameDriver();

	@Before
	public void reset() {
		Constant.musicEnabled = true;
		Constant.sound_Effect_Enabled = true;
		// The splash loads the sounds anew, from this test's activity.
		Assets.audio = null;
		Assets.main_menu = null;
		CCDirector.sharedDirector().end();
	}

	/** The layout, the splash, the logo sound at 1 s and the main menu by 5 s. */
	@Test
	public void launchShowsSplashThenMainMenu() {
		game.launch();
		ViewGroup root = (ViewGroup) ((ViewGroup) game.activity.findViewById(android.R.id.content)).getChildAt(0);
		assertSame("game view first", game.view, root.getChildAt(0));
		assertSame("ad layout over it", game.activity.ad_layout, root.getChildAt(1));
		assertTrue("AdMob banner", game.activity.ad_layout.getChildAt(0) instanceof com.google.ads.AdView);
		int[] rules = ((RelativeLayout.LayoutParams) game.activity.ad_layout.getLayoutParams()).getRules();
		assertTrue("bottom right", rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0
				&& rules[RelativeLayout.ALIGN_PARENT_RIGHT] != 0);
		assertTrue("splash runs", game.layer() instanceof SplashLayer);
		assertTrue("sounds loaded", Assets.sound_syvalio_logo != null && Assets.menu_sound != null);
		GameDriver.Heard logo = new GameDriver.Heard();
		Assets.sound_syvalio_logo = logo;
		game.waitFor(0.9f);
		assertEquals("no logo sound yet", 0, logo.plays);
		game.waitFor(0.2f);
		assertEquals("logo sound at 1 s", 1, logo.plays);
		game.waitFor(2.2f);
		assertTrue("splash until 3.5 s", game.layer() instanceof SplashLayer);
		game.waitFor(1.7f);
		assertTrue("main menu by 5 s", game.layer() instanceof MainMenuLayer);
	}

	/** Pause and resume stop and restart the frames and the music (music only while on). */
	@Test
	public void pauseAndResumeFollowDirectorAndMusic() {
		game.launch().waitFor(5);
		game.controller.pause();
		assertFalse("music paused", Assets.stage_back_music.isPlaying());
		float x = walkerX();
		game.waitFor(1);
		assertEquals("frames stopped", x, walkerX(), 0.01f);
		game.controller.resume();
		assertTrue("music again", Assets.stage_back_music.isPlaying());
		game.waitFor(0.5f);
		assertTrue("frames again", walkerX() != x);

		Constant.musicEnabled = false;
		game.controller.pause();
		game.controller.resume();
		assertFalse("music stays off", Assets.stage_back_music.isPlaying());
	}

	/** A stop ends the director, a new start begins at the splash; closing frees music and ads. */
	@Test
	public void stopRestartsAtSplashAndDestroyFrees() throws Exception {
		game.launch().waitFor(5);
		game.controller.pause().stop();
		assertNull("director ended", CCDirector.sharedDirector().getRunningScene());
		game.controller.restart().resume();
		game.waitFor(0.1f);
		assertTrue("splash again", game.layer() instanceof SplashLayer);
		assertTrue("music on", Assets.stage_back_music.isPlaying());

		View admob = game.activity.ad_layout.getChildAt(0);
		game.controller.pause().stop().destroy();
		assertTrue("music stopped", Assets.stage_back_music.isStopped());
		ShadowMediaPlayer shadow = Shadow.extract(GameDriver.field(Assets.stage_back_music, "mediaPlayer"));
		assertEquals("music released", ShadowMediaPlayer.State.END, shadow.getState());
		assertEquals("AdMob hidden", View.GONE, admob.getVisibility());
	}

	/** AdMob at launch; showTad() puts a TAD view in its place, showAdmob() AdMob again. */
	@Test
	public void adBannersSwitch() {
		game.launch();
		ViewGroup ads = game.activity.ad_layout;
		View admob = ads.getChildAt(0);
		assertTrue("AdMob at launch", admob instanceof com.google.ads.AdView);
		game.activity.showTad();
		assertEquals("one banner", 1, ads.getChildCount());
		View tad = ads.getChildAt(0);
		assertTrue("TAD in its place", tad instanceof com.skplanet.tad.AdView);
		game.activity.showAdmob();
		assertEquals("one banner", 1, ads.getChildCount());
		assertSame("AdMob back", admob, ads.getChildAt(0));
		assertEquals("AdMob shown", View.VISIBLE, admob.getVisibility());
		assertEquals("TAD hidden", View.GONE, tad.getVisibility());
	}

	/** The main menu's walking character: its moves show that the director's frames run. */
	private static float walkerX() {
		return Assets.game_sub_character_spr.getPosition().x;
	}
}
