/*
 * Static 2D math helpers for angle conversion, vector-to-angle mapping, distances and point
 * containment on cocos2d points and rectangles.
 */
package net.syvalio.framework;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class Helper {

    public static float PI = 3.14159f;

    public static float degreesToRadians(float iDegree) {
        return PI / 180.0f * iDegree;
    }

    public static float radiansToDegrees(float iRadians) {
        return 180.0f / PI * iRadians;
    }

    public static float vectorToRadians(CGPoint iVector) {
        // A zero y is replaced with a tiny positive value in the passed vector, so x / y stays
        // finite.
        if (iVector.y == 0) {
            iVector.y = 0.000001f;
        }
        // The angle is measured from the +y axis toward +x. Because atan covers only half a turn,
        // a negative y adds pi, so (0, -1) gives pi.
        float radians = (float) Math.atan(iVector.x / iVector.y);
        if (iVector.y < 0) {
            radians += PI;
        }
        return radians;
    }

    public static CGPoint radiansToVector(float iRadians) {
        // A quarter turn is subtracted before sin and cos, so an angle of 0 yields (-1, 0).
        return CGPoint.ccp((float) Math.sin(iRadians - Helper.PI / 2), (float) Math.cos(iRadians - Helper.PI / 2));
    }

    public static float distanceBetweenPoints(CGPoint v1, CGPoint v2) {
        return (float) Math.sqrt((float) Math.pow(v1.x - v2.x, 2) + (float) Math.pow(v1.y - v2.y, 2));
    }

    public static boolean pointIsInRect(CGPoint point, CGRect rect) {
        boolean isInRect = false;
        // The comparisons are strict, so points on an edge count as outside.
        if (point.x < rect.origin.x + rect.size.width && point.x > rect.origin.x
                && point.y < rect.origin.y + rect.size.height && point.y > rect.origin.y) {
            isInRect = true;
        }
        return isInRect;
    }

    public static boolean pointIsInCircle(CGPoint point, CGPoint circleOrigin, float r) {
        boolean isInCircle = false;
        // The test is inclusive, so a point exactly r away counts as inside.
        if (Helper.distanceBetweenPoints(point, circleOrigin) <= r) {
            isInCircle = true;
        }
        return isInCircle;
    }

    //Angles are in degrees
    public static float angleDifference(float v1, float v2) {
        // The raw gap and the gaps after 360-degree shifts are compared and the smallest is kept.
        // For 350 and 10 the raw gap is 340, which becomes 20 after shifting v1 down by 360.
        float difference = Math.abs(v1 - v2);
        if (Math.abs(v1 + 360 - v2) < difference) {
            difference = Math.abs(v1 + 360 - v2);
        }
        if (Math.abs(v1 - 360 - v2) < difference) {
            difference = Math.abs(v1 - 360 - v2);
        }
        if (Math.abs(v1 - (v2 + 360)) < difference) {
            difference = Math.abs(v1 - (v2 + 360));
        }
        if (Math.abs(v1 - (v2 - 360)) < difference) {
            difference = Math.abs(v1 - (v2 - 360));
        }
        return difference;
    }
}
