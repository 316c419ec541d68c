// Stand-in for cocos2d for Android's CCMoveTo (not the real library): moves the node in a straight
// line to a point over the duration.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCAction {
    private final float endX, endY;
    private float startX, startY;

    public static CCMoveTo action(float duration, CGPoint pos) { return new CCMoveTo(duration, pos); }

    protected CCMoveTo(float d, CGPoint pos) {
        duration = d;
        endX = pos.x;
        endY = pos.y;
    }

    @Override
    public void startWithTarget(CCNode node) {
        super.startWithTarget(node);
        CGPoint p = node.getPosition();
        startX = p.x;
        startY = p.y;
    }

    @Override
    public void update(float t) { target.setPosition(startX + (endX - startX) * t, startY + (endY - startY) * t); }
}
