// Stand-in for cocos2d for Android's CCSlideInLTransition (not the real library): the engine's transition that
// slides the incoming scene in from the left; here it only hands over after its duration (see CCTransitionScene).
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCSlideInLTransition extends CCTransitionScene {
    public static CCSlideInLTransition transition(float t, CCScene s) { return new CCSlideInLTransition(t, s); }

    protected CCSlideInLTransition(float t, CCScene s) { super(t, s); }
}
