// Stand-in for cocos2d for Android's CCTransitionScene (not the real library): runs beside the
// outgoing scene for its duration, then hands over to the incoming scene. Nothing is animated.
package org.cocos2d.transitions;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

public class CCTransitionScene extends CCScene {
    protected final float duration;
    protected final CCScene inScene, outScene;
    private float elapsed;
    private final UpdateCallback step = new UpdateCallback() {
        public void update(float dt) {
            elapsed += dt;
            if (elapsed < duration) return;
            unschedule(this);
            CCDirector.sharedDirector().replaceScene(inScene);
        }
    };

    protected CCTransitionScene(float t, CCScene scene) {
        duration = t;
        inScene = scene;
        outScene = CCDirector.sharedDirector().getRunningScene();
    }

    /** The incoming scene enters now; the outgoing one is still running. */
    @Override
    public void onEnter() {
        super.onEnter();
        inScene.onEnter();
        elapsed = 0;
        schedule(step);
    }

    /** Ends the outgoing scene; the incoming one keeps running as the director's scene. */
    @Override
    public void onExit() {
        super.onExit();
        if (outScene != null) {
            outScene.onExit();
            outScene.cleanup();
        }
    }
}
