// Stand-in for cocos2d for Android's ccMacros (not the real library).
package org.cocos2d.config;

import android.util.Log;

public class ccMacros {
    public static void CCLOG(String tag, String msg) { Log.d(tag, msg); }

    public static float CCRANDOM_0_1() { return (float) Math.random(); }

    public static float CC_RADIANS_TO_DEGREES(float a) { return a * 57.29577951f; }
}
