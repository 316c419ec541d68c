// Stand-in for cocos2d for Android's CCCallFuncN (not the real library): calls the target's public
// method of that name with the node running the action, by reflection.
package org.cocos2d.actions.instant;

public class CCCallFuncN extends CCCallFunc {
    public static CCCallFuncN action(Object target, String selector) { return new CCCallFuncN(target, selector); }

    protected CCCallFuncN(Object target, String selector) { super(target, selector, Object.class); }

    @Override
    protected Object[] args() { return new Object[] { target }; }
}
