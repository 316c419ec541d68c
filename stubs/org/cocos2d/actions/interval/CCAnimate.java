// Stand-in for cocos2d for Android's CCAnimate (not the real library): shows each frame of the
// animation on the sprite for the animation's delay and ends after the last.
package org.cocos2d.actions.interval;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;

public class CCAnimate extends CCAction {
    private final CCAnimation animation;
    private final boolean restoreOriginalFrame;
    private CCSpriteFrame original;

    public static CCAnimate action(CCAnimation animation, boolean restoreOriginalFrame) { return new CCAnimate(animation, restoreOriginalFrame); }

    protected CCAnimate(CCAnimation a, boolean restore) {
        animation = a;
        restoreOriginalFrame = restore;
        duration = a.frames().size() * a.delay();
    }

    @Override
    public void startWithTarget(CCNode node) {
        super.startWithTarget(node);
        original = ((CCSprite) node).displayedFrame();
    }

    @Override
    public void update(float t) {
        ArrayList<CCSpriteFrame> frames = animation.frames();
        // An animation with no frames leaves the sprite's frame as it is in this stub, unlike
        // cocos2d for Android, which indexes the empty frame list anyway and throws.
        if (frames.isEmpty()) return;
        int i = Math.min((int) (t * frames.size()), frames.size() - 1);
        if (((CCSprite) target).displayedFrame() != frames.get(i)) ((CCSprite) target).setDisplayFrame(frames.get(i));
    }

    @Override
    public void stop() {
        if (restoreOriginalFrame) ((CCSprite) target).setDisplayFrame(original);
    }
}
