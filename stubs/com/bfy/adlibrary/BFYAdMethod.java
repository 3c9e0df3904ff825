// Stand-in for the ad SDK: a plain ad stand-in with no ad UI; every ad "plays" to completion at once,
// its callbacks posted on the main looper in order. Native ads show nothing.
package com.bfy.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.bfy.adlibrary.impl.InterstitialCallback;
import com.bfy.adlibrary.impl.NativeAdCallBack;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;

public class BFYAdMethod {
    private static boolean ttInit;

    public static void initAd(Context context, String appId, boolean debug, String adJson, boolean main) {
        ttInit = true;
    }

    public static boolean isTTInit() {
        return ttInit;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void showSplashAd(Activity activity, ViewGroup container, String adServer, String adJson,
                                    boolean tenseCity, String splashAd, SplashAdCallBack callBack) {
        post(() -> {
            callBack.OnShow(false);
            callBack.skipNextPager();
        });
    }

    public static void showRewardVideoAd(Activity activity, boolean preload, String adServer, String adJson, RewardVideoAdCallBack callBack) {
        post(() -> {
            callBack.onShowRewardVideo(false);
            callBack.onCloseRewardVideo(true);
        });
    }

    public static void showFullScreenVideoAd(Activity activity, String adServer, String adJson, FullScreenVideoAdCallback callback) {
        post(() -> {
            callback.onRewardSuccessShow();
            callback.OnClose();
        });
    }

    public static void showInterstitialAd(Activity activity, String platform, String adJson, boolean preload, InterstitialCallback callback) {
        post(() -> {
            callback.onInterstitialSuccess();
            callback.onInterstitialClose();
        });
    }

    public static void showNativeAd(Activity activity, String platform, String adJson, ViewGroup container, int index, NativeAdCallBack callBack) {
    }

    public static void IsShowDownloadTypePopup(String state) {
    }

    public static void MainShowEyeData(Activity activity) {
    }

    public static void onDestroy() {
    }
}
