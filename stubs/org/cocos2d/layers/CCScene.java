// Stand-in for cocos2d for Android's CCScene (not the real library): the window-sized root node
// CCDirector runs.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode {
    public static CCScene node() { return new CCScene(); }

    public CCScene() {
        isRelativeAnchorPoint = false;
        setAnchorPoint(0.5f, 0.5f);
        setContentSize(CCDirector.sharedDirector().winSize());
    }
}
