// Stand-in for cocos2d for Android's CCFadeOut (not the real library): opacity from 255 to 0 over
// the duration.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;

public class CCFadeOut extends CCAction {
    public static CCFadeOut action(float duration) { return new CCFadeOut(duration); }

    protected CCFadeOut(float d) { duration = d; }

    @Override
    public void update(float t) { target.setOpacity((int) (255 * (1 - t))); }
}
