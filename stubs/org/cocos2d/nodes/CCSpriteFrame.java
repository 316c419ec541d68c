// Stand-in for cocos2d for Android's CCSpriteFrame (not the real library): a texture and a
// rectangle of it.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCSpriteFrame {
    final CCTexture2D texture;
    final CGRect rect;
    final CGPoint offset;

    private CCSpriteFrame(CCTexture2D texture, CGRect rect, CGPoint offset) {
        this.texture = texture;
        this.rect = rect;
        this.offset = offset;
    }

    public static CCSpriteFrame frame(CCTexture2D texture, CGRect rect, CGPoint offset) { return new CCSpriteFrame(texture, rect, offset); }
}
