// Stand-in for cocos2d for Android's CCMenuItem (not the real library): a node centred on its
// position that calls its target's public selector(Object) with itself when activated.
package org.cocos2d.menus;

import java.lang.reflect.Method;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCMenuItem extends CCNode {
    private final Object receiver;
    private final Method method;

    protected CCMenuItem(Object target, String selector) {
        receiver = target;
        setAnchorPoint(0.5f, 0.5f);
        try {
            method = target.getClass().getMethod(selector, Object.class);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    /** The item's box in its parent's coordinates. */
    public CGRect rect() {
        CGPoint p = getPosition(), a = getAnchorPoint();
        CGSize s = getContentSize();
        return CGRect.make(p.x - a.x * s.width, p.y - a.y * s.height, s.width, s.height);
    }

    public void activate() {
        invoke(method, receiver, this);
    }

    public void selected() {}

    public void unselected() {}
}
