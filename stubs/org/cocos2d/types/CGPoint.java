// Stand-in for cocos2d for Android's CGPoint (not the real library).
package org.cocos2d.types;

public class CGPoint {
    public float x, y;

    private CGPoint(float x, float y) { this.x = x; this.y = y; }

    public static CGPoint ccp(float x, float y) { return new CGPoint(x, y); }

    public static CGPoint make(float x, float y) { return new CGPoint(x, y); }

    public static CGPoint ccpSub(CGPoint a, CGPoint b) { return new CGPoint(a.x - b.x, a.y - b.y); }

    @Override public String toString() { return "(" + x + ", " + y + ")"; }
}
