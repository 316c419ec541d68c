// Stand-in for cocos2d for Android's UpdateCallback (not the real library): what CCNode.schedule
// calls with the elapsed time.
package org.cocos2d.actions;

public interface UpdateCallback {
    void update(float d);
}
