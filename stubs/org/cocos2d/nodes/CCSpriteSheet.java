// Stand-in for cocos2d for Android's CCSpriteSheet (not the real library): a node holding one
// texture that sprites are cut from. It draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

public class CCSpriteSheet extends CCNode {
    private final CCTexture2D texture;

    public static CCSpriteSheet spriteSheet(String file) { return new CCSpriteSheet(file); }

    public static CCSpriteSheet spriteSheet(String file, int capacity) { return new CCSpriteSheet(file); }

    protected CCSpriteSheet(String file) { texture = CCTextureCache.sharedTextureCache().addImage(file); }

    public CCTexture2D getTexture() { return texture; }
}
