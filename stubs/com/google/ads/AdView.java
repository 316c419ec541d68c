/*
 * Stand-in for the AdMob SDK's com.google.ads.AdView, not the real library: a plain view that can
 * be laid out and shows no ad, with only the members the activity calls.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
    }

    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
