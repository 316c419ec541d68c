// Stand-in for cocos2d for Android's CCRotateBy (not the real library): turns the node by an angle
// (degrees, clockwise) over the duration.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCRotateBy extends CCAction {
    private final float angle;
    private float start;

    public static CCRotateBy action(float duration, float angle) { return new CCRotateBy(duration, angle); }

    protected CCRotateBy(float d, float a) {
        duration = d;
        angle = a;
    }

    @Override
    public void startWithTarget(CCNode node) {
        super.startWithTarget(node);
        start = node.getRotation();
    }

    @Override
    public void update(float t) { target.setRotation(start + angle * t); }
}
