// Stand-in for the ad SDK's splash ad callback.
package com.bfy.adlibrary.impl;

public interface SplashAdCallBack {
    void OnShow(boolean IsSDKClickSkip);

    void OnClick();

    void skipNextPager();

    void OnError(boolean IsSDKClickSkip, String errorMsg, int backCode);
}
