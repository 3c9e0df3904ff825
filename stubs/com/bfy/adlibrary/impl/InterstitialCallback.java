// Stand-in for the ad SDK's interstitial ad callback.
package com.bfy.adlibrary.impl;

public interface InterstitialCallback {
    void onInterstitialSuccess();

    void onInterstitialError(int code, String msg);

    void onInterstitialClose();
}
