// Stand-in for cocos2d for Android's ccColor3B (not the real library).
package org.cocos2d.types;

public class ccColor3B {
    public static final ccColor3B ccYELLOW = new ccColor3B(255, 255, 0);
    public static final ccColor3B ccORANGE = new ccColor3B(255, 127, 0);

    public int r, g, b;

    public ccColor3B(int r, int g, int b) { this.r = r; this.g = g; this.b = b; }

    public static ccColor3B ccc3(int r, int g, int b) { return new ccColor3B(r, g, b); }
}
