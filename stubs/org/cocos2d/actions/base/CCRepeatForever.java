// Stand-in for cocos2d for Android's CCRepeatForever (not the real library): restarts its action
// whenever it ends, carrying the time left over.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
    private final CCAction other;

    public static CCRepeatForever action(CCAction action) { return new CCRepeatForever(action); }

    protected CCRepeatForever(CCAction action) { other = action; }

    @Override
    public void startWithTarget(CCNode node) {
        super.startWithTarget(node);
        other.startWithTarget(node);
    }

    @Override
    public void step(float dt) {
        other.step(dt);
        if (other.isDone()) {
            float over = other.getElapsed() - other.getDuration();
            other.stop();
            other.startWithTarget(target);
            other.step(over);
        }
    }

    @Override
    public boolean isDone() { return false; }

    @Override
    public void stop() { other.stop(); }
}
