// Stand-in for cocos2d for Android's CCScaleBy (not the real library): multiplies the node's scale by
// a factor over the duration.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCScaleBy extends CCAction {
    private final float factor;
    private float startX, startY;

    public static CCScaleBy action(float duration, float s) { return new CCScaleBy(duration, s); }

    protected CCScaleBy(float d, float s) {
        duration = d;
        factor = s;
    }

    @Override
    public void startWithTarget(CCNode node) {
        super.startWithTarget(node);
        startX = node.getScaleX();
        startY = node.getScaleY();
    }

    @Override
    public void update(float t) {
        target.setScaleX(startX + (startX * factor - startX) * t);
        target.setScaleY(startY + (startY * factor - startY) * t);
    }
}
