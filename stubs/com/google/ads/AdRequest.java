/*
 * Stand-in for the AdMob SDK's com.google.ads.AdRequest, not the real library: an empty request.
 */
package com.google.ads;

public class AdRequest {
}
