/*
 * Stand-in for the AdMob SDK's com.google.ads.AdSize, not the real library: only the size the
 * activity asks for.
 */
package com.google.ads;

public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();
}
