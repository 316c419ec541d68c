/*
 * Checks the game's data helpers directly, with no running scene: MyData's item table and
 * formulas, the counters ComPrefUtil saves and reads back, and DateUtil's date parts, timestamps
 * and printed output. store gives a ComPrefUtil bound to the Robolectric application, so separate
 * stores read the same preferences. seconds builds the expected seconds since the epoch for a
 * local-time hour with Calendar, and the DateUtil results are compared against it.
 */
package net.syvalio.racoon2.common;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Calendar;

import net.syvalio.racoon2.data.Item_Lion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The game's data: MyData, ComPrefUtil and DateUtil. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class DataTest {

	/**
	 * Each call makes a new ComPrefUtil on the same application, so values set through one are
	 * read by another.
	 */
	private static ComPrefUtil store() {
		ComPrefUtil pref = new ComPrefUtil();
		pref.setCon(RuntimeEnvironment.getApplication());
		return pref;
	}

	private static long seconds(int y, int m, int d, int h) {
		// clear zeroes every field, so minutes, seconds and milliseconds are 0; Calendar's month
		// is 0-based while m is 1-based, hence m − 1.
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(y, m - 1, d, h, 0, 0);
		return c.getTimeInMillis() / 1000;
	}

	@Test
	public void itemCatalogue() {
		Item_Lion item = MyData.getItemLion(MyData.ITEM_RUN200M);
		assertEquals(MyData.ITEM_RUN200M, item.item_code);
		assertEquals("200M", item.item_name);
		assertEquals("DEFENCE2", MyData.getItemLion(MyData.ITEM_DEFENCE2).item_name);
		assertNull("unknown code", MyData.getItemLion("ITEM_NONE"));
	}

	@Test
	public void progressionFormulas() {
		// getEnemyLevel rounds a score up in steps of 500: 0 gives 0, 1 to 500 give 1, 501 gives
		// 2, and 1200 gives 3, the level getEnemyHp is checked at.
		assertEquals(0, MyData.getEnemyLevel(0));
		assertEquals(1, MyData.getEnemyLevel(1));
		assertEquals(1, MyData.getEnemyLevel(500));
		assertEquals("rounds up", 2, MyData.getEnemyLevel(501));
		assertTrue("level 1 needs 4000", MyData.getLionNextLevelUpScore(1, 4000));
		assertFalse(MyData.getLionNextLevelUpScore(1, 3999));
		assertEquals(30, MyData.getLionStrength(3));
		assertEquals(6, MyData.getEnemyHp(MyData.getEnemyLevel(1200)));
		// getBonusPoint(1000, 5) is 50, level 5 taken as a percentage of 1000.
		assertEquals("level % of the total", 50.0, MyData.getBonusPoint(1000, 5), 1e-9);
	}

	@Test
	public void savedStatsDefaultAndReadBack() {
		ComPrefUtil pref = store();
		// A fresh store reads 0 for every counter except last level, which is 1.
		assertEquals(0, pref.getGameType());
		assertEquals(0, pref.getTotal_score());
		assertEquals(0, pref.getLevel_best_score());
		assertEquals(0, pref.getTotal_play_game_count());
		assertEquals("the first stage is open", 1, pref.getLast_level());
		assertEquals(0, pref.getItem_count());
		assertEquals(0, pref.getFood_count());

		pref.setGameType(1);
		pref.setTotal_score(1234);
		pref.setLevel_best_score(567);
		pref.setTotal_play_game_count(8);
		pref.setLast_level(9);
		pref.setItem_count(10);
		pref.setFood_count(11);
		// A second store sees the values, so they live in shared preferences rather than in the
		// object.
		ComPrefUtil again = store();
		assertEquals(1, again.getGameType());
		assertEquals(1234, again.getTotal_score());
		assertEquals(567, again.getLevel_best_score());
		assertEquals(8, again.getTotal_play_game_count());
		assertEquals(9, again.getLast_level());
		assertEquals(10, again.getItem_count());
		assertEquals(11, again.getFood_count());

		// Reading the preferences file by its own name and keys pins the stored layout, an int for
		// last level and a long for scores; a raw write is then seen by ComPrefUtil, so it reads
		// the store on each call.
		SharedPreferences saved = RuntimeEnvironment.getApplication()
				.getSharedPreferences("SYVALIO_SET_BUBBLEMATCH", Context.MODE_PRIVATE);
		assertEquals("under the game's keys", 9, saved.getInt("SET_LAST_LEVEL", 0));
		assertEquals(1234, saved.getLong("SET_TOTAL_SCORE", 0));
		saved.edit().putLong("SET_LEVEL_BEST_SCORE", 4321).commit();
		assertEquals(4321, again.getLevel_best_score());
	}

	@Test
	public void dateParts() {
		Calendar now = Calendar.getInstance();
		// Each DateUtil part is compared with the same field of the local Calendar; getMonth is
		// 1-based.
		assertEquals(now.get(Calendar.YEAR), DateUtil.getYear());
		assertEquals(now.get(Calendar.MONTH) + 1, DateUtil.getMonth());
		assertEquals(now.get(Calendar.DAY_OF_MONTH), DateUtil.getDay());
		assertEquals(now.get(Calendar.HOUR_OF_DAY), DateUtil.getHour());
		assertEquals(String.valueOf(now.get(Calendar.DAY_OF_WEEK)), DateUtil.getDayofweek2());
		assertEquals(String.format("%tY%<tm%<td", now), DateUtil.getCurrentDateInfo("1"));
		assertEquals(now.get(Calendar.YEAR) + ". " + DateUtil.getMonth() + ". " + DateUtil.getDay(),
				DateUtil.getCurrentDateInfo("3"));
		// An unknown format code gives an empty string.
		assertEquals("", DateUtil.getCurrentDateInfo("9"));
		// Seconds since the epoch, allowed to differ from the clock by 2.
		assertEquals(System.currentTimeMillis() / 1000.0, DateUtil.getTimeStamp(), 2);

		assertEquals(seconds(2005, 10, 27, 17), DateUtil.setTimeStamp("2005", "10", "27", "17", "0", "0"));
		assertEquals("midnight", seconds(2008, 3, 5, 0), DateUtil.setTimeStamp("2008", "03", "05"));
		// Month 13 rolls over into January of the next year, as Calendar's lenient fields do.
		assertEquals("month 13 rolls over", seconds(2009, 1, 5, 0), DateUtil.setTimeStamp("2008", "13", "05"));
		int late = DateUtil.setTimeStamp("2008", "2", "28", "23");
		// getDayTerm counts calendar days, not 24-hour spans: 26 hours running across the leap day
		// give 2.
		assertEquals("over the leap day", 2, DateUtil.getDayTerm(late, DateUtil.setTimeStamp("2008", "3", "1", "1")));
		// Format "22" gives yyyyMMddHHmmss and "6" gives yyyy-MM-dd.
		assertEquals("20051027170000", DateUtil.formatDateByTimestamp("22", seconds(2005, 10, 27, 17)));
		assertEquals("2008-03-05", DateUtil.formatDateByTimestamp("6", seconds(2008, 3, 5, 0)));
		assertEquals(29, DateUtil.getMaximumDay("2008", "2"));
		// getDayOfWeek returns the start and end, in seconds, of the Monday-to-Sunday week holding
		// the time; the end is 23:59:59 on the Sunday.
		long[] week = DateUtil.getDayOfWeek(seconds(2008, 3, 9, 12));
		assertEquals("a Sunday's week starts on the Monday before", seconds(2008, 3, 3, 0), week[0]);
		assertEquals(seconds(2008, 3, 9, 23) + 59 * 60 + 59, week[1]);
	}

	@Test
	public void mainPrintsTodaysDate() {
		// System.out is swapped for a buffer and restored in finally, so a failure in main cannot
		// leave later output captured.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			DateUtil.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		assertTrue(text, text.contains("getCurrentDataInfo Part[1] : " + DateUtil.getCurrentDateInfo("1")));
		assertTrue(text.contains("getYear : " + DateUtil.getYear() + "\n"));
		assertTrue(text.contains("getDayofweek : " + DateUtil.getDayofweek() + "\n"));
		// main prints a fixed timestamp under "fix curdate", the same value setTimeStamp gives for
		// that hour above.
		assertTrue(text.contains("fix curdate : " + seconds(2005, 10, 27, 17)));
	}
}
