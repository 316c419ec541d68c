// Stand-in for cocos2d for Android's CCBlink (not the real library): shows and hides the node the
// given number of times over the duration; the last frame leaves the visibility as it was.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;

public class CCBlink extends CCAction {
    private final int times;

    public static CCBlink action(float duration, int blinks) { return new CCBlink(duration, blinks); }

    protected CCBlink(float d, int blinks) {
        duration = d;
        times = blinks;
    }

    @Override
    public void update(float t) {
        if (isDone()) return;
        float slice = 1.0f / times;
        target.setVisible(t % slice > slice / 2);
    }
}
