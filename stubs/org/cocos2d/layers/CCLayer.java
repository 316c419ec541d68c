// Stand-in for cocos2d for Android's CCLayer (not the real library): a window-sized node whose
// position is its bottom-left corner, with the touch methods CCDirector's dispatcher calls.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
    private boolean isTouchEnabled;

    public CCLayer() {
        isRelativeAnchorPoint = false;
        setAnchorPoint(0.5f, 0.5f);
        setContentSize(CCDirector.sharedDirector().winSize());
    }

    public void setIsTouchEnabled(boolean on) { isTouchEnabled = on; }
    public boolean getIsTouchEnabled() { return isTouchEnabled; }
    /** There is no accelerometer here. */
    public void setIsAccelerometerEnabled(boolean on) {}

    /** Targeted touch: return true to own this touch until it ends. */
    public boolean ccTouchBegan(MotionEvent event) { return false; }
    public void ccTouchMoved(MotionEvent event) {}
    public void ccTouchEnded(MotionEvent event) {}

    public boolean ccTouchesBegan(MotionEvent event) { return false; }
    public boolean ccTouchesMoved(MotionEvent event) { return false; }
    public boolean ccTouchesEnded(MotionEvent event) { return false; }
}
