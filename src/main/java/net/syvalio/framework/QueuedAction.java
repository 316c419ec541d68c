/*
 * Holds a cocos2d action together with a game object.
 */
package net.syvalio.framework;

import org.cocos2d.actions.base.CCAction;

public class QueuedAction  { 
    public CCAction action;
    public GameObject gameObject;
}
