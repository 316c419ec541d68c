// Stand-in for cocos2d for Android's CGRect (not the real library).
package org.cocos2d.types;

public class CGRect {
    public CGPoint origin;
    public CGSize size;

    private CGRect(float x, float y, float w, float h) { origin = CGPoint.make(x, y); size = CGSize.make(w, h); }

    public static CGRect make(float x, float y, float w, float h) { return new CGRect(x, y, w, h); }

    public void set(float x, float y, float w, float h) { origin.x = x; origin.y = y; size.set(w, h); }

    /** Min edges inside, max edges outside. */
    public static boolean containsPoint(CGRect r, CGPoint p) {
        return p.x >= r.origin.x && p.y >= r.origin.y && p.x < r.origin.x + r.size.width && p.y < r.origin.y + r.size.height;
    }

    public static boolean intersects(CGRect a, CGRect b) {
        return !(a.origin.x + a.size.width < b.origin.x || b.origin.x + b.size.width < a.origin.x
                || a.origin.y + a.size.height < b.origin.y || b.origin.y + b.size.height < a.origin.y);
    }

    @Override public String toString() { return "[" + origin + " " + size + "]"; }
}
