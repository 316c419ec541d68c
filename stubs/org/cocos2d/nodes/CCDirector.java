// Stand-in for cocos2d for Android's CCDirector (not the real library). It draws nothing: while a
// scene runs and the director is not paused, it posts a frame on the main looper every animation
// interval that ticks the running nodes' schedules and actions, then applies a replaced scene. It
// also hands the view's touches to the running scene's layers.
package org.cocos2d.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.transitions.CCTransitionScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
    private static CCDirector shared;

    /** The running nodes, in the order they entered. */
    final LinkedHashSet<CCNode> active = new LinkedHashSet<CCNode>();
    private final HashMap<Integer, CCLayer> claims = new HashMap<Integer, CCLayer>();
    private final Runnable frame = new Runnable() { public void run() { mainLoop(); } };
    private Handler handler;
    private View view;
    private float winW, winH;
    private double interval = 1 / 60.0;
    private CCScene runningScene, nextScene;
    private boolean paused, animating;
    private long last;

    public static CCDirector sharedDirector() {
        if (shared == null) shared = new CCDirector();
        return shared;
    }

    public void attachInView(View v) { view = v; }

    public Context getActivity() { return view == null ? null : view.getContext(); }

    public void setLandscape(boolean on) {}

    public void setDisplayFPS(boolean on) {}

    /** The design size that winSize returns. */
    public void setScreenSize(int w, int h) { winW = w; winH = h; }

    public CGSize winSize() { return CGSize.make(winW, winH); }

    public void setAnimationInterval(double seconds) { interval = seconds; }

    public double getAnimationInterval() { return interval; }

    /** The running scene (a transition while one runs), or null. */
    public CCScene getRunningScene() { return runningScene; }

    /** View pixels (origin top left) to the design size (origin bottom left). */
    public CGPoint convertToGL(CGPoint p) {
        int vw = view == null ? 0 : view.getWidth(), vh = view == null ? 0 : view.getHeight();
        if (vw == 0 || vh == 0) return CGPoint.ccp(p.x, winH - p.y);
        return CGPoint.ccp(p.x * winW / vw, winH - p.y * winH / vh);
    }

    /** Enters the scene at once and starts the frames. */
    public void runWithScene(CCScene scene) {
        if (runningScene != null) end();
        runningScene = scene;
        scene.onEnter();
        startAnimation();
    }

    /** Takes effect at the end of the next frame. */
    public void replaceScene(CCScene scene) { nextScene = scene; }

    public void pause() {
        paused = true;
        stopAnimation();
    }

    public void resume() {
        if (!paused) return;
        paused = false;
        startAnimation();
    }

    /** Exits the running scene and stops the frames; a later runWithScene starts again. */
    public void end() {
        stopAnimation();
        if (runningScene != null) {
            runningScene.onExit();
            runningScene.cleanup();
        }
        for (CCNode n : active) {
            n.running = false;
            n.cleanup();
        }
        active.clear();
        claims.clear();
        runningScene = nextScene = null;
    }

    private void startAnimation() {
        if (paused || runningScene == null) return;
        stopAnimation();
        handler = new Handler(Looper.getMainLooper());
        last = SystemClock.uptimeMillis();
        animating = true;
        handler.postDelayed(frame, frameMillis());
    }

    private void stopAnimation() {
        animating = false;
        if (handler != null) handler.removeCallbacks(frame);
    }

    private long frameMillis() { return Math.max(1, Math.round(interval * 1000)); }

    private void mainLoop() {
        if (!animating) return;
        long now = SystemClock.uptimeMillis();
        float dt = (now - last) / 1000f;
        last = now;
        handler.postDelayed(frame, frameMillis());
        for (CCNode n : active.toArray(new CCNode[0])) if (n.running) n.visitFrame(dt);
        if (nextScene != null) setNextScene();
    }

    private void setNextScene() {
        boolean runningIsTransition = runningScene instanceof CCTransitionScene;
        CCScene next = nextScene;
        nextScene = null;
        if (!(next instanceof CCTransitionScene) && runningScene != null) {
            runningScene.onExit();
            runningScene.cleanup();
        }
        runningScene = next;
        if (!runningIsTransition) next.onEnter();
    }

    /**
     * The view's touches. A touch down is offered to the visible touch-enabled layers front to back
     * through ccTouchBegan; the first that claims it gets its moves and end alone. An unclaimed touch
     * goes to every touch-enabled layer's ccTouches methods. Nothing while a transition runs.
     */
    public boolean dispatchTouch(MotionEvent ev) {
        if (runningScene == null || runningScene instanceof CCTransitionScene) return true;
        ArrayList<CCLayer> all = new ArrayList<CCLayer>(), shown = new ArrayList<CCLayer>();
        touchLayers(runningScene, true, all, shown);
        int id = ev.getPointerId(ev.getActionIndex());
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            claims.clear();
        case MotionEvent.ACTION_POINTER_DOWN:
            for (CCLayer l : shown) if (l.ccTouchBegan(ev)) { claims.put(id, l); return true; }
            for (CCLayer l : all) l.ccTouchesBegan(ev);
            break;
        case MotionEvent.ACTION_MOVE:
            LinkedHashSet<CCLayer> owners = new LinkedHashSet<CCLayer>();
            boolean unclaimed = false;
            for (int i = 0; i < ev.getPointerCount(); i++) {
                CCLayer o = claims.get(ev.getPointerId(i));
                if (o != null) owners.add(o); else unclaimed = true;
            }
            for (CCLayer o : owners) o.ccTouchMoved(ev);
            if (unclaimed) for (CCLayer l : all) l.ccTouchesMoved(ev);
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
            CCLayer owner = claims.remove(id);
            if (owner != null) owner.ccTouchEnded(ev);
            else for (CCLayer l : all) l.ccTouchesEnded(ev);
            break;
        case MotionEvent.ACTION_CANCEL:
            claims.clear();
            break;
        }
        return true;
    }

    /** Touch-enabled layers under n, front first (reverse drawing order); shown: those visible with all their ancestors. */
    private static void touchLayers(CCNode n, boolean visible, List<CCLayer> all, List<CCLayer> shown) {
        visible &= n.getVisible();
        List<CCNode> kids = n.getChildren();
        int i = 0;
        for (; i < kids.size() && kids.get(i).getZOrder() < 0; i++) touchLayers(kids.get(i), visible, all, shown);
        if (n instanceof CCLayer && ((CCLayer) n).getIsTouchEnabled()) {
            all.add(0, (CCLayer) n);
            if (visible) shown.add(0, (CCLayer) n);
        }
        for (; i < kids.size(); i++) touchLayers(kids.get(i), visible, all, shown);
    }
}
