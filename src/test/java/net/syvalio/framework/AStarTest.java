/*
 * Checks AStarNode path finding on small graphs built in the test. Nodes are placed by position,
 * linked both ways and searched with AStarPathNode.findPathFrom. The returned points are written
 * as rounded "x,y" strings, listed from goal back to start. The cases cover the shorter of two
 * routes, unreachable goals, a goal at the start's position, a raised costMultiplier and inactive
 * nodes.
 */
package net.syvalio.framework;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.types.CGPoint;
import org.junit.Before;
import org.junit.Test;

/** A* paths over AStarNode graphs. */
public class AStarTest {
	/** start (0,0) to goal (2,0), straight through mid (1,0) or round by side (1,1). */
	private AStarNode start, mid, side, goal;

	private static AStarNode node(float x, float y) {
		AStarNode n = new AStarNode();
		n.position = CGPoint.ccp(x, y);
		return n;
	}

	/**
	 * Links go both ways, so each graph is undirected.
	 */
	private static void link(AStarNode a, AStarNode b) {
		a.neighbors.add(b);
		b.neighbors.add(a);
	}

	private static String path(List<?> points) {
		// A null result, meaning no path, stays null so tests can use assertNull.
		if (points == null)
			return null;
		List<String> out = new ArrayList<String>();
		for (Object p : points)
			out.add(Math.round(((CGPoint) p).x) + "," + Math.round(((CGPoint) p).y));
		return String.join(" ", out);
	}

	private static String find(AStarNode from, AStarNode to) {
		return path(new AStarPathNode().findPathFrom(from, to));
	}

	@Before
	public void setUp() {
		start = node(0, 0);
		mid = node(1, 0);
		side = node(1, 1);
		goal = node(2, 0);
		link(start, side);
		link(start, mid);
		link(mid, goal);
		link(side, goal);
	}

	@Test
	public void findsTheShortestPathGoalFirst() {
		// Via mid the route is 1 + 1 = 2 units; via side it is about 1.41 + 1.41 = 2.83, so mid
		// wins.
		assertEquals("2,0 1,0 0,0", find(start, goal));
		// Four steps along y 5 beat two steps of 2.5 by (2,6.5), though the way has more nodes.
		AStarNode from = node(0, 5), a = node(1, 5), b = node(2, 5), c = node(3, 5), to = node(4, 5), by = node(2, 6.5f);
		link(from, a);
		link(a, b);
		link(b, c);
		link(c, to);
		link(from, by);
		link(by, to);
		assertEquals("4,5 3,5 2,5 1,5 0,5", find(from, to));
	}

	@Test
	public void unreachableInactiveSamePlaceAndCosts() {
		assertNull("unreachable", find(start, node(5, 5)));
		assertNull("goal at the start's position", find(start, node(0, 0)));
		mid.costMultiplier = 3;
		assertEquals("a dearer node is passed by", "2,0 1,1 0,0", find(start, goal));
		mid.costMultiplier = 1;
		mid.active = false;
		assertEquals("an inactive node is avoided", "2,0 1,1 0,0", find(start, goal));
		side.active = false;
		assertNull("no active way left", find(start, goal));
	}
}
