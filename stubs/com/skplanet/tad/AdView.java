/*
 * Stand-in for SK planet's TAD SDK com.skplanet.tad.AdView, not the real library: a plain view
 * that can be laid out and shows no ad, with only the members the activity calls.
 */
package com.skplanet.tad;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

    public enum AnimationType { ZOOM }

    public AdView(Activity activity) {
        super(activity);
    }

    public void setClientId(String clientId) {
    }

    public void setSlotNo(int slotNo) {
    }

    public void setRefreshInterval(long seconds) {
    }

    public void setTestMode(boolean testMode) {
    }

    public void setAnimationType(AnimationType type) {
    }

    public void setListener(AdListener listener) {
    }

    public void startAd() {
    }
}
