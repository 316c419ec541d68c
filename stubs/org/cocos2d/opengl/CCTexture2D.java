// Stand-in for cocos2d for Android's CCTexture2D (not the real library): an asset PNG's pixel size,
// no GL texture.
package org.cocos2d.opengl;

public class CCTexture2D {
    private final int width, height;

    public CCTexture2D(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
