// Stand-in for the ad SDK's full-screen video callback.
package com.bfy.adlibrary.impl;

public interface FullScreenVideoAdCallback {
    void onRewardSuccessShow();

    void error(boolean isLoadFailed, String type, int adType);

    void OnClose();
}
