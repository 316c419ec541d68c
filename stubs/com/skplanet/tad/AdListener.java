/*
 * Stand-in for SK planet's TAD SDK com.skplanet.tad.AdListener, not the real library: the
 * callbacks the activity implements. The stand-in AdView never calls them.
 */
package com.skplanet.tad;

public interface AdListener {

    enum ErrorCode { }

    void onAdWillReceive();

    void onAdReceived();

    void onAdWillLoad();

    void onAdLoaded();

    void onAdResized();

    void onAdResizeClosed();

    void onAdExpanded();

    void onAdExpandClosed();

    void onAdFailed(ErrorCode errorCode);

    void onAdClicked();
}
