// Stand-in for cocos2d for Android's CCSprite (not the real library): a node showing a rectangle of
// a texture, sized by that rectangle, anchored at its centre. It draws nothing.
package org.cocos2d.nodes;

import java.util.HashMap;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
    private CCSpriteFrame frame;
    private final HashMap<String, CCAnimation> animations = new HashMap<String, CCAnimation>();

    public static CCSprite sprite(String file) {
        CCTexture2D t = CCTextureCache.sharedTextureCache().addImage(file);
        return new CCSprite(CCSpriteFrame.frame(t, CGRect.make(0, 0, t.getWidth(), t.getHeight()), CGPoint.ccp(0, 0)));
    }

    public static CCSprite sprite(CCSpriteFrame frame) { return new CCSprite(frame); }

    public static CCSprite sprite(CCSpriteSheet sheet, CGRect rect) {
        return new CCSprite(CCSpriteFrame.frame(sheet.getTexture(), rect, CGPoint.ccp(0, 0)));
    }

    protected CCSprite(CCSpriteFrame frame) {
        setAnchorPoint(0.5f, 0.5f);
        setDisplayFrame(frame);
    }

    public void setDisplayFrame(CCSpriteFrame f) {
        frame = f;
        setContentSize(CGSize.make(f.rect.size.width, f.rect.size.height));
    }

    public CCSpriteFrame displayedFrame() { return frame; }

    public CGRect getTextureRect() { return frame.rect; }

    public void addAnimation(CCAnimation animation) { animations.put(animation.name(), animation); }
}
