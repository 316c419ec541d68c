// Stand-in for cocos2d for Android's CCNode (not the real library). It draws nothing; it keeps the
// node tree (z order, tags), passes onEnter/onExit down, and holds the node's schedules and actions,
// which CCDirector's frames tick while the node is running.
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCNode {
    private float x, y, anchorX, anchorY, width, height, scaleX = 1, scaleY = 1, rotation;
    private boolean visible = true;
    private int tag = -1, zOrder, opacity = 255;
    private ccColor3B color = ccColor3B.ccc3(255, 255, 255);
    /** False for layers, scenes and menus: their position is then their bottom-left corner. */
    protected boolean isRelativeAnchorPoint = true;
    private CCNode parent;
    private final ArrayList<CCNode> children = new ArrayList<CCNode>();
    private final ArrayList<Timer> timers = new ArrayList<Timer>();
    private final ArrayList<CCAction> actions = new ArrayList<CCAction>();
    boolean running;

    public CCNode() {}

    public static CCNode node() { return new CCNode(); }

    public void setPosition(float x, float y) { this.x = x; this.y = y; }
    public void setPosition(CGPoint p) { setPosition(p.x, p.y); }
    public CGPoint getPosition() { return CGPoint.ccp(x, y); }
    public void setAnchorPoint(float ax, float ay) { anchorX = ax; anchorY = ay; }
    public CGPoint getAnchorPoint() { return CGPoint.ccp(anchorX, anchorY); }
    public void setContentSize(CGSize s) { width = s.width; height = s.height; }
    public CGSize getContentSize() { return CGSize.make(width, height); }
    public void setScale(float s) { scaleX = scaleY = s; }
    public void setScaleX(float s) { scaleX = s; }
    public void setScaleY(float s) { scaleY = s; }
    public float getScale() { return scaleX; }
    public float getScaleX() { return scaleX; }
    public float getScaleY() { return scaleY; }
    public void setRotation(float r) { rotation = r; }
    public float getRotation() { return rotation; }
    public void setVisible(boolean v) { visible = v; }
    public boolean getVisible() { return visible; }
    public void setColor(ccColor3B c) { color = c; }
    public ccColor3B getColor() { return color; }
    public void setOpacity(int o) { opacity = o; }
    public int getOpacity() { return opacity; }
    public void setTag(int t) { tag = t; }
    public int getTag() { return tag; }
    public int getZOrder() { return zOrder; }
    public CCNode getParent() { return parent; }
    public List<CCNode> getChildren() { return children; }
    public boolean isRunning() { return running; }

    public void addChild(CCNode child) { addChild(child, child.zOrder, child.tag); }
    public void addChild(CCNode child, int z) { addChild(child, z, child.tag); }

    /** No check against a second parent: the child just takes this one as its parent. */
    public void addChild(CCNode child, int z, int tag) {
        int i = 0;
        while (i < children.size() && children.get(i).zOrder <= z) i++;
        children.add(i, child);
        child.zOrder = z;
        child.tag = tag;
        child.parent = this;
        if (running) child.onEnter();
    }

    public void addChildOnce(CCNode child) { if (!children.contains(child)) addChild(child); }
    public void addChildOnce(CCNode child, int z) { if (!children.contains(child)) addChild(child, z); }

    public void removeChild(CCNode child, boolean cleanup) {
        if (!children.contains(child)) return;
        if (running) child.onExit();
        if (cleanup) child.cleanup();
        child.parent = null;
        children.remove(child);
    }

    public CCNode getChildByTag(int t) {
        for (CCNode c : children) if (c.tag == t) return c;
        return null;
    }

    /** Starts this node's schedules and actions, after its children's. */
    public void onEnter() {
        for (CCNode c : children.toArray(new CCNode[0])) c.onEnter();
        running = true;
        CCDirector.sharedDirector().active.add(this);
    }

    /** Stops (pauses) this node's and its children's schedules and actions. */
    public void onExit() {
        running = false;
        CCDirector.sharedDirector().active.remove(this);
        for (CCNode c : children.toArray(new CCNode[0])) c.onExit();
    }

    /** Drops the schedules and actions of this node and its children. */
    public void cleanup() {
        actions.clear();
        timers.clear();
        for (CCNode c : children.toArray(new CCNode[0])) c.cleanup();
    }

    /** Calls the public method {@code selector(float)} every frame. */
    public void schedule(String selector) { schedule(selector, 0); }

    /** Calls {@code selector(float)} once at least {@code interval} s have passed, with the time since its last call. */
    public void schedule(String selector, float interval) {
        for (Timer t : timers) if (selector.equals(t.name)) { t.interval = interval; return; }
        try {
            timers.add(new Timer(selector, getClass().getMethod(selector, float.class), null, interval));
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    public void schedule(UpdateCallback callback) { timers.add(new Timer(null, null, callback, 0)); }

    public void unschedule(UpdateCallback callback) {
        for (Timer t : timers) if (t.callback == callback) { timers.remove(t); return; }
    }

    public void runAction(CCAction action) {
        action.startWithTarget(this);
        actions.add(action);
    }

    public void stopAllActions() { actions.clear(); }

    /** A point in GL world coordinates in this node's space (origin at its bottom-left corner); translation only. */
    public CGPoint convertToNodeSpace(CGPoint p) {
        float px = p.x, py = p.y;
        for (CCNode n = this; n != null; n = n.parent) {
            px -= n.x - (n.isRelativeAnchorPoint ? n.anchorX * n.width : 0);
            py -= n.y - (n.isRelativeAnchorPoint ? n.anchorY * n.height : 0);
        }
        return CGPoint.ccp(px, py);
    }

    /** One frame of this node's schedules, then of its actions. */
    void visitFrame(float dt) {
        if (!timers.isEmpty()) for (Timer t : timers.toArray(new Timer[0])) {
            if (!running || !timers.contains(t)) continue;
            t.elapsed += dt;
            if (t.elapsed < t.interval) continue;
            float e = t.elapsed;
            t.elapsed = 0;
            if (t.callback != null) t.callback.update(e);
            else invoke(t.method, this, e);
        }
        if (!actions.isEmpty()) for (CCAction a : actions.toArray(new CCAction[0])) {
            if (!running || !actions.contains(a)) continue;
            a.step(dt);
            if (a.isDone()) { a.stop(); actions.remove(a); }
        }
    }

    /** Calls a selector found by name; what it throws reaches the caller as it was thrown. */
    public static void invoke(Method method, Object receiver, Object... args) {
        try {
            method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException) throw (RuntimeException) c;
            if (c instanceof Error) throw (Error) c;
            throw new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static final class Timer {
        final String name;
        final Method method;
        final UpdateCallback callback;
        float interval, elapsed;

        Timer(String name, Method method, UpdateCallback callback, float interval) {
            this.name = name; this.method = method; this.callback = callback; this.interval = interval;
        }
    }
}
