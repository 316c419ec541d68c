/*
 * Pins down the angle, distance, rectangle, circle and midpoint helpers of Helper and GameHelper,
 * holding both classes to the same expected values, plus GameHelper.convexHull on points of a 4 by
 * 4 square. Floats are compared to within E. The expectations record the helpers' conventions,
 * such as angles measured from +y towards +x and rectangle edges counting as outside.
 */
package net.syvalio.framework;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.junit.Test;

/** Helper and GameHelper geometry, and GameHelper.convexHull. */
public class GeometryTest {
	private static final float E = 0.001f;

	private static CGPoint p(float x, float y) {
		return CGPoint.ccp(x, y);
	}

	@Test
	public void anglesAndVectors() {
		assertEquals(3.14159f, Helper.degreesToRadians(180), E);
		assertEquals(3.14159f, GameHelper.degreesToRadians(180), E);
		assertEquals(90, Helper.radiansToDegrees(Helper.PI / 2), E);
		assertEquals(90, GameHelper.radiansToDegrees(GameHelper.PI / 2), E);
		// angles run from +y towards +x
		assertEquals("(1,1)", Helper.PI / 4, Helper.vectorToRadians(p(1, 1)), E);
		assertEquals("(0,-1)", Helper.PI, GameHelper.vectorToRadians(p(0, -1)), E);
		assertEquals("(1,0)", Helper.PI / 2, GameHelper.vectorToRadians(p(1, 0)), E);
		assertEquals("(-1,0)", -Helper.PI / 2, Helper.vectorToRadians(p(-1, 0)), E);
		CGPoint v = Helper.radiansToVector(0), w = GameHelper.radiansToVector(Helper.PI / 2);
		assertEquals(-1, v.x, E);
		assertEquals(0, v.y, E);
		assertEquals(0, w.x, E);
		assertEquals(1, w.y, E);
		// angleDifference takes the shorter way round: 350 and 10 are 20 apart, not 340, in either
		// argument order.
		assertEquals("350 and 10", 20, Helper.angleDifference(350, 10), E);
		assertEquals("10 and 350", 20, GameHelper.angleDifference(10, 350), E);
		assertEquals(45, GameHelper.angleDifference(90, 45), E);
		assertEquals(180, Helper.angleDifference(0, 180), E);
	}

	@Test
	public void distancesRectsCirclesAndMidpoints() {
		assertEquals(5, Helper.distanceBetweenPoints(p(0, 0), p(3, 4)), E);
		assertEquals(5, GameHelper.distanceBetweenPoints(p(1, 1), p(4, 5)), E);
		// From (-3,0) to (0,-4) the legs are 3 and 4, so the distance is 5.
		assertEquals(5, GameHelper.distanceP1(p(-3, 0), p(0, -4)), E);
		// The rect spans x 10 to 40 and y 20 to 60, so (11,59) and (39,21) lie inside, while x 10,
		// y 60 and x 41 fall outside.
		CGRect r = CGRect.make(10, 20, 30, 40);
		assertTrue(Helper.pointIsInRect(p(11, 59), r));
		assertTrue(GameHelper.pointIsInRect(p(39, 21), r));
		assertFalse("an edge is outside", Helper.pointIsInRect(p(10, 30), r));
		assertFalse(GameHelper.pointIsInRect(p(25, 60), r));
		assertFalse(GameHelper.pointIsInRect(p(41, 30), r));
		// (3,4) is exactly 5 from the centre, so the boundary counts as inside; (3,4.1) is about
		// 5.08 away.
		assertTrue("on the circle is inside", Helper.pointIsInCircle(p(3, 4), p(0, 0), 5));
		assertTrue(GameHelper.pointIsInCircle(p(1, 1), p(0, 0), 2));
		assertFalse(GameHelper.pointIsInCircle(p(3, 4.1f), p(0, 0), 5));
		assertFalse(Helper.pointIsInCircle(p(0, 6), p(0, 0), 5));
		// ((2+6)/2, (-4+8)/2) = (4,2).
		CGPoint m = GameHelper.midPointP1(p(2, -4), p(6, 8));
		assertEquals(4, m.x, E);
		assertEquals(2, m.y, E);
		assertEquals(3, GameHelper.absoluteValue(-3), E);
		assertEquals(3, GameHelper.absoluteValue(3), E);
	}

	@Test
	public void convexHullOfASquareIsItsCornersInTurn() {
		// Nine points of the square from (0,0) to (4,4): four corners, edge points such as (2,0)
		// and (4,2), and inner points.
		Vector3D[] in = { new Vector3D(2, 2, 0), new Vector3D(4, 4, 0), new Vector3D(2, 0, 0),
				new Vector3D(0, 0, 0), new Vector3D(1, 3, 0), new Vector3D(0, 4, 0),
				new Vector3D(4, 2, 0), new Vector3D(4, 0, 0), new Vector3D(3, 1, 0) };
		ArrayList<?> hull = new GameHelper().convexHull(new ArrayList<Vector3D>(Arrays.asList(in)));
		assertEquals("four corners", 4, hull.size());
		ArrayList<String> corners = new ArrayList<String>();
		for (int i = 0; i < 4; i++) {
			Vector3D a = (Vector3D) hull.get(i), b = (Vector3D) hull.get((i + 1) % 4);
			assertTrue("a corner", (a.x == 0 || a.x == 4) && (a.y == 0 || a.y == 4));
			// Consecutive hull points share exactly one coordinate, so the hull goes round the
			// square rather than across a diagonal.
			assertTrue("next corner along an edge", (a.x == b.x) != (a.y == b.y));
			corners.add(a.x + "," + a.y);
		}
		assertEquals("each corner once", 4, new java.util.HashSet<String>(corners).size());
	}
}
