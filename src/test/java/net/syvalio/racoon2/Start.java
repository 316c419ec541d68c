package net.syvalio.racoon2;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: runs the game (or, with -Dlayer=NAME, one of the framework's layers) under
 * Robolectric on an 800x480 screen, plays the timed touches given in -Dplay, then prints the
 * scenes the director started and what the screen shows. Not a test: run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class Start {
	@Test
	public void run() throws Exception {
		GameDriver game = new GameDriver();
		String layer = System.getProperty("layer", "");
		if (layer.isEmpty())
			game.launch();
		else
			game.launchLayer(layer);
		for (String step : System.getProperty("play", "wait 5").split(";")) {
			String[] w = step.trim().split("\\s+");
			if (w[0].equals("wait"))
				game.waitFor(Float.parseFloat(w[1]));
			else if (w[0].equals("tap"))
				game.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
			else if (w[0].equals("press"))
				game.press(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]));
			else if (!w[0].isEmpty())
				throw new IllegalArgumentException("unknown step: " + step);
		}
		for (String scene : game.scenes())
			System.out.println("scene: " + scene);
		List<String> screen = new ArrayList<String>();
		GameDriver.screen(CCDirector.sharedDirector().getRunningScene(), screen);
		for (String line : screen)
			System.out.println(line);
	}
}
