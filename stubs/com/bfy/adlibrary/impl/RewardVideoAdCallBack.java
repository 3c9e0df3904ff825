// Stand-in for the ad SDK's reward video callback.
package com.bfy.adlibrary.impl;

public interface RewardVideoAdCallBack {
    void onShowRewardVideo(boolean isClick);

    void onErrorRewardVideo(boolean preload, String platform, int code, boolean fromCache);

    void onCloseRewardVideo(boolean isVideoComplete);

    void onGetReward(boolean isVerify, int rewardAmount, String rewardName, int errorCode, String advertisingSpaceId);
}
