// Stand-in for cocos2d for Android's CCDelayTime (not the real library): does nothing for the
// duration.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;

public class CCDelayTime extends CCAction {
    public static CCDelayTime action(float duration) { return new CCDelayTime(duration); }

    protected CCDelayTime(float d) { duration = d; }
}
