// Stand-in for cocos2d for Android's CCMenu (not the real library): a touch-enabled layer whose
// position is its origin; it claims a touch that begins on one of its items and activates the item
// if the touch ends on it.
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCMenu extends CCLayer {
    private CCMenuItem selectedItem;

    public static CCMenu menu(CCMenuItem... items) { return new CCMenu(items); }

    protected CCMenu(CCMenuItem[] items) {
        setIsTouchEnabled(true);
        CGSize s = CCDirector.sharedDirector().winSize();
        setPosition(s.width / 2, s.height / 2);
        for (int i = 0; i < items.length; i++) addChild(items[i], i);
    }

    /** Stacks the items 5 px apart, centred on the menu's position. */
    public void alignItemsVertically() {
        float height = -5;
        for (CCNode c : getChildren()) height += c.getContentSize().height * c.getScaleY() + 5;
        float y = height / 2;
        for (CCNode c : getChildren()) {
            float h = c.getContentSize().height * c.getScaleY();
            c.setPosition(0, y - h / 2);
            y -= h + 5;
        }
    }

    @Override
    public boolean ccTouchBegan(MotionEvent event) {
        selectedItem = itemForTouch(event);
        if (selectedItem == null) return false;
        selectedItem.selected();
        return true;
    }

    @Override
    public void ccTouchMoved(MotionEvent event) {
        CCMenuItem item = itemForTouch(event);
        if (item == selectedItem) return;
        if (selectedItem != null) selectedItem.unselected();
        selectedItem = item;
        if (selectedItem != null) selectedItem.selected();
    }

    @Override
    public void ccTouchEnded(MotionEvent event) {
        CCMenuItem item = selectedItem;
        selectedItem = null;
        if (item == null) return;
        item.unselected();
        item.activate();
    }

    private CCMenuItem itemForTouch(MotionEvent event) {
        int i = event.getActionIndex();
        CGPoint p = convertToNodeSpace(CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(i), event.getY(i))));
        for (CCNode c : getChildren())
            if (c instanceof CCMenuItem && c.getVisible() && CGRect.containsPoint(((CCMenuItem) c).rect(), p)) return (CCMenuItem) c;
        return null;
    }
}
