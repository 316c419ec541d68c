// Stand-in for cocos2d for Android's CCCallFunc (not the real library): calls the target's public
// no-argument method of that name by reflection.
package org.cocos2d.actions.instant;

import java.lang.reflect.Method;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCCallFunc extends CCAction {
    private final Object receiver;
    private final Method method;

    public static CCCallFunc action(Object target, String selector) { return new CCCallFunc(target, selector); }

    protected CCCallFunc(Object target, String selector, Class<?>... params) {
        receiver = target;
        try {
            method = target.getClass().getMethod(selector, params);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void update(float t) {
        CCNode.invoke(method, receiver, args());
    }

    protected Object[] args() { return new Object[0]; }
}
