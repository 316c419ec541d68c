// Stand-in for cocos2d for Android's CCSlideInRTransition (not the real library): the engine's transition that
// slides the incoming scene in from the right; here it only hands over after its duration (see CCTransitionScene).
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCSlideInRTransition extends CCTransitionScene {
    public static CCSlideInRTransition transition(float t, CCScene s) { return new CCSlideInRTransition(t, s); }

    protected CCSlideInRTransition(float t, CCScene s) { super(t, s); }
}
