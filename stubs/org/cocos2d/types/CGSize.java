// Stand-in for cocos2d for Android's CGSize (not the real library).
package org.cocos2d.types;

public class CGSize {
    public float width, height;

    private CGSize(float w, float h) { width = w; height = h; }

    public static CGSize make(float w, float h) { return new CGSize(w, h); }

    public void set(float w, float h) { width = w; height = h; }

    public float getWidth() { return width; }

    public float getHeight() { return height; }

    @Override public String toString() { return "<" + width + " x " + height + ">"; }
}
