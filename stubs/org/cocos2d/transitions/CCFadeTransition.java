// Stand-in for cocos2d for Android's CCFadeTransition (not the real library): the engine's transition that
// fades through black; here it only hands over after its duration (see CCTransitionScene).
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCFadeTransition extends CCTransitionScene {
    public static CCFadeTransition transition(float t, CCScene s) { return new CCFadeTransition(t, s); }

    protected CCFadeTransition(float t, CCScene s) { super(t, s); }
}
