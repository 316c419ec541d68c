/*
 * Tests the framework's audio through Assets, which holds the game's shared sounds and music,
 * using Robolectric's MediaPlayer and SoundPool shadows. setUp turns music and effects on, clears
 * the audio and track fields of Assets, and attaches the director to a view on a plain host
 * activity. GameDriver.field reads private fields by reflection to reach the player and pool
 * behind the Music and Sound interfaces.
 */
package net.syvalio.racoon2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.List;

import net.syvalio.framework.Music;
import net.syvalio.racoon2.common.Constant;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSoundPool;

/** The framework's audio as Assets drives it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class AudioTest {

	@Before
	public void setUp() {
		Constant.musicEnabled = true;
		Constant.sound_Effect_Enabled = true;
		Assets.audio = null;
		Assets.stage_back_music = null;
		// hostSetUp gives every data source media info, so the shadow MediaPlayer can prepare the
		// asset files.
		GameDriver.hostSetUp();
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		CCDirector.sharedDirector().attachInView(new CCGLSurfaceView(host));
	}

	/**
	 * The shadow's state follows the MediaPlayer lifecycle, so the assertions can compare against
	 * PAUSED, STOPPED, STARTED or END directly.
	 */
	private static State state(Music music) throws Exception {
		return shadowOf((MediaPlayer) GameDriver.field(music, "mediaPlayer")).getState();
	}

	@Test
	public void menuMusicLoopsPausesStopsAndPlaysAgain() throws Exception {
		Assets.bg_music_load();
		Music music = Assets.stage_back_music;
		assertTrue("plays", music.isPlaying());
		assertTrue("loops", music.isLooping());
		assertEquals("at half volume", 0.5f,
				shadowOf((MediaPlayer) GameDriver.field(music, "mediaPlayer")).getLeftVolume(), 0.001);
		music.pause();
		assertEquals(State.PAUSED, state(music));
		assertFalse(music.isPlaying());
		music.play();
		assertEquals("plays again after a pause", State.STARTED, state(music));
		music.stop();
		assertTrue(music.isStopped());
		assertEquals(State.STOPPED, state(music));
		music.play();
		assertEquals("plays again after a stop", State.STARTED, state(music));
		assertFalse(music.isStopped());

		// Loading again replaces the track, and the old track's player must reach END, that is be
		// released, whether it was playing or paused.
		Assets.bg_music_load();
		assertEquals("a new track frees the playing one", State.END, state(music));
		assertTrue(Assets.stage_back_music.isPlaying());
		Music paused = Assets.stage_back_music;
		paused.pause();
		Assets.bg_music_load();
		assertEquals("and a paused one", State.END, state(paused));
		Constant.musicEnabled = false;
		Assets.bg_music_load();
		assertEquals("with music off it loads but waits", State.PREPARED, state(Assets.stage_back_music));
	}

	@Test
	public void soundsPlayOnlyWhileEffectsAreOn() throws Exception {
		Assets.menu_sound = Assets.getAudio().newSound("menu_sound.mp3");
		ShadowSoundPool pool = shadowOf((SoundPool) GameDriver.field(Assets.getAudio(), "soundPool"));
		// playedSounds is the shadow pool's record of play calls, so its size counts the sounds
		// actually played.
		List<?> played = (List<?>) GameDriver.field(pool, "playedSounds");
		Constant.sound_Effect_Enabled = false;
		Assets.playSound(Assets.menu_sound);
		assertEquals("silent while effects are off", 0, played.size());
		Constant.sound_Effect_Enabled = true;
		Assets.playSound(Assets.menu_sound);
		assertEquals("played once effects are on", 1, played.size());
		// A left volume of 1 shows that playSound passes full volume to the pool.
		assertEquals("at full volume", 1f, ((ShadowSoundPool.Playback) played.get(0)).leftVolume, 0.001);
	}
}
