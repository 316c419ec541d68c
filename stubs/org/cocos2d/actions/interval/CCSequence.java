// Stand-in for cocos2d for Android's CCSequence (not the real library): runs its actions one after
// another; the time an action overshoots its end goes to the next one.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCAction {
    private final CCAction[] list;
    private int current;

    public static CCSequence actions(CCAction first, CCAction... rest) { return new CCSequence(first, rest); }

    protected CCSequence(CCAction first, CCAction[] rest) {
        list = new CCAction[rest.length + 1];
        list[0] = first;
        System.arraycopy(rest, 0, list, 1, rest.length);
        for (CCAction a : list) duration += a.getDuration();
    }

    @Override
    public void startWithTarget(CCNode node) {
        super.startWithTarget(node);
        current = 0;
        list[0].startWithTarget(node);
    }

    @Override
    public void step(float dt) {
        elapsed += dt;
        while (current < list.length) {
            CCAction a = list[current];
            a.step(dt);
            if (!a.isDone()) return;
            dt = a.getElapsed() - a.getDuration();
            a.stop();
            if (++current < list.length) list[current].startWithTarget(target);
        }
    }

    @Override
    public boolean isDone() { return current >= list.length; }

    @Override
    public void stop() {
        if (current < list.length) list[current].stop();
    }
}
