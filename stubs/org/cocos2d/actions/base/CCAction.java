// Stand-in for cocos2d for Android's CCAction (not the real library): an action timed by the frames
// of the node running it. step adds the frame's time and calls update with the fraction done (1 at
// once for a zero duration).
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
    protected CCNode target;
    protected float duration, elapsed;

    public void startWithTarget(CCNode node) {
        target = node;
        elapsed = 0;
    }

    public void step(float dt) {
        elapsed += dt;
        update(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
    }

    public void update(float t) {}

    public boolean isDone() { return elapsed >= duration; }

    public void stop() {}

    public void setDuration(float d) { duration = d; }
    public float getDuration() { return duration; }
    public float getElapsed() { return elapsed; }
}
