/*
 * Static geometry and angle helpers for points, rectangles and circles, plus instance methods that
 * compute a 2D convex hull of Vector3D points using only x and y.
 */
package net.syvalio.framework;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class GameHelper {

	public static float PI = 3.14159f;

	public boolean clockwiseO(Vector3D O, Vector3D A, Vector3D B)
	{
		// True when O, A, B turns clockwise or the three points are collinear, so the hull drops
		// collinear points.
		return ((A.x - O.x) * (B.y - O.y) - (A.y - O.y) * (B.x - O.x)) <= 0;
	}

	public java.util.ArrayList convexHull(java.util.ArrayList P)
	{
		// Empty input gives an empty hull, and a single point comes back alone, since the second
		// loop and the final removal then do nothing.
		int n = P.size();
		java.util.ArrayList H = new java.util.ArrayList();

		// Andrew's monotone chain: the points sorted by x, then y, on a copy of P.
		java.util.ArrayList S = new java.util.ArrayList(P);
		java.util.Collections.sort(S, new java.util.Comparator()
		{
			public int compare(Object a, Object b)
			{
				Vector3D p = (Vector3D) a, q = (Vector3D) b;
				return p.x != q.x ? Float.compare(p.x, q.x) : Float.compare(p.y, q.y);
			}
		});

		// Lower hull left to right, then upper hull back; a point that makes no left turn is dropped.
		for (int i = 0; i < n; i++)
		{
			while (H.size() >= 2 && clockwiseO((Vector3D) H.get(H.size() - 2), (Vector3D) H.get(H.size() - 1), (Vector3D) S.get(i)))
				H.remove(H.size() - 1);
			H.add(S.get(i));
		}
		for (int i = n - 2, t = H.size() + 1; i >= 0; i--)
		{
			while (H.size() >= t && clockwiseO((Vector3D) H.get(H.size() - 2), (Vector3D) H.get(H.size() - 1), (Vector3D) S.get(i)))
				H.remove(H.size() - 1);
			H.add(S.get(i));
		}

		// The last point added is the first again; the hull runs counterclockwise from the leftmost point.
		if (H.size() > 1)
			H.remove(H.size() - 1);
		return H;
	}

	public static float distanceP1(CGPoint p1, CGPoint p2)
	{
		return (float) Math.sqrt(Math.pow(p1.x - p2.x, 2) + Math.pow(p1.y - p2.y, 2));
	}

	public static float degreesToRadians(float d)
	{
		// Uses PI rounded to 3.14159, so results differ slightly from Math.toRadians.
		return (PI / 180) * d;
	}

	public static float radiansToDegrees(float r)
	{
		return (180 / PI) * r;
	}

	public static float vectorToRadians(CGPoint vector)
	{
		// A zero y is replaced in the caller's point itself, which keeps the division finite.
		if (vector.y == 0)
		{
			vector.y = 0.000001f;
		}

		// The angle is measured from the +y axis toward +x: (1, 1) gives π/4, and (1, -1) gives
		// -π/4 + π = 3π/4.
		float baseRadians = (float) Math.atan(vector.x / vector.y);

		if (vector.y < 0)
		{
			baseRadians += PI;
		}

		return baseRadians;
	}

	public static CGPoint radiansToVector(float radians)
	{
		// An angle of 0 gives (-1, 0), and π/2 gives (0, 1).
		return CGPoint.ccp((float) Math.sin(radians - (PI / 2)),
				(float) Math.cos(radians - (PI / 2)));
	}

	public static float absoluteValue(float a)
	{
		return (a < 0 ? a * -1 : a);
	}

	public static CGPoint midPointP1(CGPoint p1, CGPoint p2)
	{
		return CGPoint.make((p1.x + p2.x) / 2, (p1.y + p2.y) / 2);
	}


	public static boolean pointIsInRect(CGPoint p, CGRect r)
	{
		boolean isInRect = false;

		// Strict comparisons: a point on any edge of the rectangle counts as outside.
		if (p.x < r.origin.x + r.size.width && p.x > r.origin.x
				&& p.y < r.origin.y + r.size.height && p.y > r.origin.y)
		{
			isInRect = true;
		}
		return isInRect;
	}

	public static boolean pointIsInCircle(CGPoint p, CGPoint origin, float radius)
	{

		boolean isInCircle = false;

		// Inclusive: a point exactly radius away counts as inside.
		if (distanceBetweenPoints(p, origin) <= radius)
		{
			isInCircle = true;
		}

		return isInCircle;
	}

	public static float distanceBetweenPoints(CGPoint p1, CGPoint p2)
	{

		return (float) Math.sqrt((float) Math.pow(p1.x - p2.x, 2)
				+ (float) Math.pow(p1.y - p2.y, 2));

	}

	public static float angleDifference(float angleA, float angleB)
	{

		// Angles are in degrees; shifting either one by ±360 finds the shorter way round, so 350
		// and 10 give 20 rather than 340.
		float diff = Math.abs(angleA - angleB);

		if (Math.abs((angleA + 360) - angleB) < diff)
			diff = Math.abs((angleA + 360) - angleB);

		if (Math.abs((angleA - 360) - angleB) < diff)
			diff = Math.abs((angleA - 360) - angleB);

		if (Math.abs(angleA - (angleB + 360)) < diff)
			diff = Math.abs(angleA - (angleB + 360));

		if (Math.abs(angleA - (angleB - 360)) < diff)
			diff = Math.abs(angleA - (angleB - 360));

		return diff;
	}

}
