/*
 * Plays stages 3 and 9 by touches and checks them against the tile types read from the shipped TMX
 * assets, then checks that every map loads and how GameLayer turns positions into tiles. The
 * static helpers are shared with StageResultTest: start replaces the director's scene and returns
 * the new GameLayer in GAME_READY, waitWhile polls in 0.1 s steps, tile converts the raccoon's
 * position, walkTo steers column by column, and map and count read a map's tile types. Each test
 * calls launchToMenu first, so the director and assets exist before any stage is built.
 */
package net.syvalio.racoon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.syvalio.racoon2.common.Constant;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Playing a stage, the stage maps, and GameLayer's tile coordinates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class StageTest {
	/**
	 * Screen points of the d-pad at height PAD_Y; the point 95 between LEFT and RIGHT is the pad's
	 * centre, which moves nothing.
	 */
	static final float LEFT = 80, RIGHT = 134, PAD_Y = 183;

	@Before
	public void setUp() {
		Constant.musicEnabled = true;
		Constant.sound_Effect_Enabled = true;
	}

	/** Starts stage n as the program does and returns its layer, still showing the ready label. */
	static GameLayer start(GameDriver game, int n) {
		// Goes through the director as the program does, so the scene's actions and schedules run;
		// the 0.05 s wait lets the replacement take effect before the layer is read.
		CCDirector.sharedDirector().replaceScene(GameLayer.scene(n));
		game.waitFor(0.05f);
		return (GameLayer) game.layer();
	}

	static void waitWhile(GameDriver game, GameLayer g, int state, float seconds) {
		// Polls in 0.1 s steps up to seconds × 10 times and returns early once the state differs
		// (seconds 4 gives at most 40 steps); callers assert the state afterwards.
		for (int i = 0; i < seconds * 10 && g.state == state; i++)
			game.waitFor(0.1f);
	}

	static CGPoint tile(GameLayer g, float dy) {
		// dy shifts the point from the raccoon's position, so a negative dy reads the tile below
		// its feet.
		return g.tileCoordForPosition(CGPoint.ccp(g.player_spr.getPosX(), g.player_spr.getPosY() + dy));
	}

	/** Walks along the floor with the d-pad until the raccoon stands in the given column. */
	static void walkTo(GameDriver game, GameLayer g, int column) {
		// Re-reads the tile before each 0.05 s press and stops after 100 presses, so an
		// unreachable column ends in the assertion instead of an endless loop.
		for (int i = 0; i < 100 && tile(g, 0).x != column; i++)
			game.press(tile(g, 0).x > column ? LEFT : RIGHT, PAD_Y, 0.05f);
		assertEquals("walked to column", column, (int) tile(g, 0).x);
	}

	/** map_type of each map_layer tile of the shipped map of stage n, [row from top][column]. */
	static String[][] map(GameDriver game, int n) throws Exception {
		String tmx = new String(game.activity.getAssets().open("nuguri_stg" + n + ".tmx").readAllBytes(), "UTF-8");
		Map<String, String> types = new HashMap<String, String>();
		// Tileset ids are local and start at 0; adding 1 turns them into the gids the layer data
		// holds, with the tileset's first gid taken as 1.
		Matcher t = Pattern.compile("<tile id=\"(\\d+)\"><properties><property name=\"map_type\" value=\"([-\\d]+)\"").matcher(tmx);
		while (t.find())
			types.put("" + (Integer.parseInt(t.group(1)) + 1), t.group(2));
		// Keeps only the data of the layer named map_layer; (?s) lets . cross line breaks and the
		// lazy match stops at that layer's first </data>.
		String csv = tmx.replaceAll("(?s).*name=\"map_layer\".*?<data[^>]*>(.*?)</data>.*", "$1").trim();
		// Each whitespace-separated piece is one row; String.split drops trailing empty strings,
		// so a comma at a row's end adds no column.
		String[] rows = csv.split("\\s+");
		String[][] map = new String[rows.length][];
		for (int r = 0; r < rows.length; r++) {
			String[] gids = rows[r].split(",");
			map[r] = new String[gids.length];
			for (int c = 0; c < gids.length; c++)
				map[r][c] = types.getOrDefault(gids[c], "0");
		}
		return map;
	}

	static int count(String[][] map, String type) {
		int n = 0;
		for (String[] row : map)
			for (String cell : row)
				n += cell.equals(type) ? 1 : 0;
		return n;
	}

	@Test
	public void playAStage() throws Exception {
		GameDriver game = new GameDriver().launchToMenu();
		String[][] map = map(game, 3);
		GameLayer g = start(game, 3);
		assertEquals("ready first", GameLayer.GAME_READY, g.state);
		game.waitFor(0.2f);
		// The ready label's x is read after 0.2 s and again 0.3 s later; a larger second value
		// shows it slides right.
		float readyX = Assets.label_ready_spr.getPosition().x;
		assertSame("ready label shown", g, Assets.label_ready_spr.getParent());
		game.waitFor(0.3f);
		assertTrue("ready label slides", Assets.label_ready_spr.getPosition().x > readyX);
		waitWhile(game, g, GameLayer.GAME_READY, 4);
		assertEquals("play starts", GameLayer.GAME_RUNNING, g.state);
		// Type "20" marks food, so the fruit counter must start at the map's food count.
		int food = count(map, "20");
		assertEquals("fruit counter", food, g.m_left_fluit);
		assertEquals("HUD level", "3", g.label_play_level_bitmap.getString());
		assertEquals("HUD fruit", "" + food, g.label_play_left_fluit_bitmap.getString());
		float floorY = g.player_spr.getPosY();
		int row = (int) tile(g, 0).y;

		// Short and long jumps rise, land at the same height and drift left 60 and 120 px.
		float[] peak = { 0 };
		// A schedule on the layer records the highest y each frame, so the peak is known even
		// though the check runs after landing.
		g.schedule(d -> peak[0] = Math.max(peak[0], g.player_spr.getPosY()));
		float x0 = g.player_spr.getPosX();
		// (741, 147) is the short jump and (611, 147) the long one; they drift left 60 and then
		// 120 px, so after both the raccoon is at x0 − 180.
		game.tap(741, 147).waitFor(0.3f);
		assertTrue("jump rises", peak[0] >= floorY + 30);
		assertEquals("jump lands", floorY, g.player_spr.getPosY(), 0.01f);
		assertEquals("short jump", x0 - 60, g.player_spr.getPosX(), 0.01f);
		game.tap(611, 147).waitFor(0.3f);
		assertEquals("long jump", x0 - 180, g.player_spr.getPosX(), 0.01f);
		game.press(95, PAD_Y, 0.3f);
		assertEquals("the pad's centre moves nothing", x0 - 180, g.player_spr.getPosX(), 0.01f);

		// Holding left walks along the floor to the next food: 10 points, one fruit less.
		for (int i = 0; i < 60 && g.m_left_fluit == food; i++)
			game.press(LEFT, PAD_Y, 0.05f);
		assertTrue("walked left", g.player_spr.getPosX() < x0 - 180);
		assertEquals("on the floor", floorY, g.player_spr.getPosY(), 0.01f);
		assertEquals("food eaten", food - 1, g.m_left_fluit);
		// The tile under the raccoon held food in the map and is now empty, gid 0.
		assertEquals("food there", "20", map[row][(int) tile(g, 0).x]);
		assertEquals("food gone", 0, g.stg_layer.tileGIDAt(tile(g, 0)));
		assertEquals("10 points", 10, g.one_stage_score);
		game.waitFor(0.2f);
		assertEquals("HUD score", "10", g.label_play_sore_bitmap.getString());
		assertEquals("HUD fruit", "" + (food - 1), g.label_play_left_fluit_bitmap.getString());

		// Up the ladder: on its column, holding up climbs onto the floor at the ladder's top.
		int ladder = Arrays.asList(map[row]).indexOf("2");
		// Searches upward from the raccoon's row in the ladder's column for type "3", the ladder's
		// top.
		int top = row;
		while (!map[top][ladder].equals("3"))
			top--;
		walkTo(game, g, ladder);
		// Holding up for 0.6 s lifts the raccoon more than one 32 px tile above the floor.
		game.press(107, 240, 0.6f);
		float ladderX = g.player_spr.getPosX();
		assertTrue("climbing", g.player_spr.getPosY() > floorY + 32);
		game.press(LEFT, PAD_Y, 0.3f);
		assertEquals("no walking off the ladder", ladderX, g.player_spr.getPosX(), 0);
		game.press(107, 240, 2);
		// The raccoon ends in the row just above the ladder's top tile, standing on it.
		assertEquals("climbed to the top", top - 1, (int) tile(g, 0).y);

		// Holding left walks the upper floor to its end, eating the food on the way.
		game.press(LEFT, PAD_Y, 3);
		assertEquals("left end", 238, g.player_spr.getPosX(), 0.01f);
		assertEquals("on the upper floor", top - 1, (int) tile(g, 0).y);
		// 17 px below the raccoon's position lies the row of the floor tile holding it.
		assertEquals("held by the upper floor", top, (int) tile(g, -17).y);
		int upperFood = 0;
		// Counts the food on the upper row between the stopping column and the ladder; all of it
		// was eaten, so the score is 10 for the first food plus 10 for each of these.
		for (int c = (int) tile(g, 0).x; c < ladder; c++)
			upperFood += map[top - 1][c].equals("20") ? 1 : 0;
		assertEquals("fruit left", food - 1 - upperFood, g.m_left_fluit);
		assertEquals("score", 10 * (1 + upperFood), g.one_stage_score);
	}

	@Test
	public void itemTileGivesABonusOrALion() throws Exception {
		GameDriver game = new GameDriver().launchToMenu();
		String[][] map = map(game, 9);
		// The draws: 40 of 100 and then 0 of 5 give the 90 point bonus; 39 of 100 releases a lion.
		for (int[] draw : new int[][] { { 40, 0 }, { 39 } }) {
			GameLayer g = start(game, 9);
			waitWhile(game, g, GameLayer.GAME_READY, 4);
			// Replaces the layer's random source after the ready phase, so only the item's draws
			// are scripted; each nextInt returns the next value of draw whatever its bound.
			g.randItem = new Random() {
				int next;
				@Override
				public int nextInt(int bound) { return draw[next++]; }
			};
			int row = (int) tile(g, 0).y;
			// The item tile is the first "30" on the raccoon's row.
			CGPoint item = CGPoint.ccp(Arrays.asList(map[row]).indexOf("30"), row);
			long score = g.one_stage_score;
			int lions = g.enemy_spr_list.size();
			// Walks right until the item's tile is empty, at most 20 presses.
			for (int i = 0; i < 20 && g.stg_layer.tileGIDAt(item) != 0; i++)
				game.press(RIGHT, PAD_Y, 0.05f);
			assertEquals("item taken", 0, g.stg_layer.tileGIDAt(item));
			// Two scripted draws mean the bonus path, 90 points and one item; a single draw means
			// a lion is added to enemy_spr_list instead.
			boolean bonus = draw.length == 2;
			assertEquals("bonus", score + (bonus ? 90 : 0), g.one_stage_score);
			assertEquals("items", bonus ? 1 : 0, g.one_stage_item_count);
			assertEquals("lion released", lions + (bonus ? 0 : 1), g.enemy_spr_list.size());
		}
	}

	@Test
	public void everyMapLoadsWithFood() {
		new GameDriver().launchToMenu();
		for (int n = 1; n <= Constant.MAX_LEVEL; n++) {
			// A scene's first child is its GameLayer, and building the scene without running it is
			// enough to load its map.
			GameLayer g = (GameLayer) GameLayer.scene(n).getChildren().get(0);
			assertEquals("level " + n, n, g.LEVEL);
			assertTrue("food in map " + n, g.getFluitSize("20") > 0);
		}
	}

	@Test
	public void tileCoordinates() {
		new GameDriver().launchToMenu();
		GameLayer g = (GameLayer) GameLayer.scene(1).getChildren().get(0);
		// 25 x 15 tiles of 32 px: the column from x, the row counted from the map's top (y 480).
		float[][] cases = { { 0, 479, 0, 0 }, { 31.9f, 448, 0, 1 }, { 32, 447.9f, 1, 1 },
				{ 755, 145, 23, 10 }, { 799, 0.5f, 24, 14 }, { 100, 0, 3, 15 }, { 10, 500, 0, 0 } };
		// The row is (480 − y) / 32 truncated: y 145 gives 10.47, row 10; y 0 gives 15, one past
		// the last row; y 500 gives −0.625, truncated towards zero to 0.
		for (float[] c : cases) {
			CGPoint t = g.tileCoordForPosition(CGPoint.ccp(c[0], c[1]));
			assertEquals("column of " + c[0], c[2], t.x, 0);
			assertEquals("row of " + c[1], c[3], t.y, 0);
		}
	}
}
