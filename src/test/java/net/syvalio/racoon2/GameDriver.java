package net.syvalio.racoon2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.syvalio.framework.Sound;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Drives the game as a device would under Robolectric: the host's media set-up, time on the main
 * looper (the director's frames), and touches on the game view in the game's 800x480
 * coordinates with the origin bottom left.
 */
public class GameDriver {
	public ActivityController<SyvaLioMainActivity> controller;
	public SyvaLioMainActivity activity;
	public View view;
	private CCScene lastScene;
	private final List<String> scenes = new ArrayList<String>();

	/** Robolectric's host set-up: MediaPlayer is told that every data source is an hour-long clip. */
	public static void hostSetUp() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
	}

	/** Starts the real activity: created, started, resumed and shown. */
	public GameDriver launch() {
		hostSetUp();
		controller = Robolectric.buildActivity(SyvaLioMainActivity.class).setup();
		activity = controller.get();
		view = activity._glSurfaceView;
		return this;
	}

	/** Launches the game and lets it run until its main menu runs. */
	public GameDriver launchToMenu() {
		launch();
		for (int i = 0; i < 100 && !(layer() instanceof MainMenuLayer); i++)
			waitFor(0.1f);
		assertTrue("main menu runs", layer() instanceof MainMenuLayer);
		return this;
	}

	/** Counts the plays of one of the game's sounds, put in its place. */
	public static class Heard implements Sound {
		public int plays;
		public void play(float volume) { plays++; }
		public void stop() {}
		public void dispose() {}
	}

	/** A private field of the game's audio or of Robolectric's shadow, read for what it holds. */
	public static Object field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	/**
	 * Runs one of the framework's layers (a class name in net.syvalio.framework) in a scene of its
	 * own, as the framework's example; a layer with runRecipe() is set going with it.
	 */
	public GameDriver launchLayer(String name) throws Exception {
		hostSetUp();
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		CCGLSurfaceView glView = new CCGLSurfaceView(host);
		host.setContentView(glView);
		view = glView;
		CCDirector director = CCDirector.sharedDirector();
		director.attachInView(glView);
		director.setScreenSize(800, 480);
		director.setAnimationInterval(1.0f / 60.0f);
		Class<?> type = Class.forName("net.syvalio.framework." + name);
		CCNode layer = (CCNode) type.getConstructor().newInstance();
		for (java.lang.reflect.Method method : type.getMethods())
			if (method.getName().equals("runRecipe"))
				method.invoke(layer);
		CCScene scene = CCScene.node();
		scene.addChild(layer);
		director.runWithScene(scene);
		return this;
	}

	/** Lets the given seconds pass, frame by frame, noting each scene the director starts. */
	public GameDriver waitFor(float seconds) {
		long end = SystemClock.uptimeMillis() + (long) (seconds * 1000);
		while (SystemClock.uptimeMillis() < end) {
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
			CCScene scene = CCDirector.sharedDirector().getRunningScene();
			if (scene != null && scene != lastScene) {
				lastScene = scene;
				scenes.add(describe(scene));
			}
		}
		return this;
	}

	public GameDriver tap(float x, float y) {
		return press(x, y, 0.1f);
	}

	/** Holds a touch at (x, y) for the seconds given; the touch also moves once in place. */
	public GameDriver press(float x, float y, float seconds) {
		long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, x, y);
		waitFor(seconds / 2);
		touch(down, MotionEvent.ACTION_MOVE, x, y);
		waitFor(seconds / 2);
		touch(down, MotionEvent.ACTION_UP, x, y);
		return waitFor(0.05f);
	}

	private void touch(long downTime, int action, float x, float y) {
		float w = view.getWidth() > 0 ? view.getWidth() : 800;
		float h = view.getHeight() > 0 ? view.getHeight() : 480;
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
				x * w / 800, (480 - y) * h / 480, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** The layer that the running scene shows (a transition's inner scene once it is done). */
	public CCNode layer() {
		CCScene scene = CCDirector.sharedDirector().getRunningScene();
		return scene == null || scene.getChildren().isEmpty() ? null : scene.getChildren().get(0);
	}

	public List<String> scenes() {
		return scenes;
	}

	private static String describe(CCScene scene) {
		List<CCNode> children = scene.getChildren();
		return children == null || children.isEmpty() ? scene.getClass().getSimpleName()
				: children.get(0).getClass().getSimpleName();
	}

	/** The visible labels and sprites under a node, a line each, as the screen shows them. */
	public static void screen(CCNode node, List<String> out) {
		if (node == null || !node.getVisible())
			return;
		if (node instanceof CCLabel)
			out.add("label \"" + ((CCLabel) node).getString() + "\" at " + at(node));
		else if (node instanceof CCBitmapFontAtlas)
			out.add("label \"" + ((CCBitmapFontAtlas) node).getString() + "\" at " + at(node));
		else if (node instanceof CCSprite)
			out.add("sprite at " + at(node));
		if (node.getChildren() != null)
			for (CCNode child : new ArrayList<CCNode>(node.getChildren()))
				screen(child, out);
	}

	private static String at(CCNode node) {
		return Math.round(node.getPosition().x) + "," + Math.round(node.getPosition().y);
	}
}
