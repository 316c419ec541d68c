// Stand-in for cocos2d for Android's CCFormatter (not the real library).
package org.cocos2d.utils;

public class CCFormatter {
    /** A real byte swap: it undoes the swap CCTMXLayer.tileGIDAt hands out. */
    public static int swapIntToLittleEndian(int v) { return Integer.reverseBytes(v); }
}
