// Stand-in for cocos2d for Android's CCColorLayer (not the real library): a layer that keeps its
// colour and opacity (it draws nothing).
package org.cocos2d.layers;

import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer {
    protected CCColorLayer(ccColor4B color) {
        setColor(ccColor3B.ccc3(color.r, color.g, color.b));
        setOpacity(color.a);
    }
}
