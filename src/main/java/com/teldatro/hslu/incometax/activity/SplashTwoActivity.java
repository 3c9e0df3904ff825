/*
 * Shows a splash ad as soon as the screen is set up and closes itself when the ad is skipped or
 * fails, clearing banAd on the way out. Unlike SplashActivity, it neither waits for the ad SDK nor
 * starts MainActivity, so finishing returns to the activity below it.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.SplashAdCallBack;
import com.taxhelper.build.res.R;

import app.core.base.BaseActivity;
import app.ui.util.StatTracker;

public class SplashTwoActivity extends BaseActivity {

    @BindView(R.id.iv_guide)
    public ImageView iv_guide;

    @BindView(com.bfy.adlibrary.R.id.tv_give_up)
    public TextView tv_give_up;

    @BindView(R.id.csl_guide)
    public ConstraintLayout csl_guide;

    @BindView(R.id.iv_bg)
    public ImageView iv_bg;

    @BindView(R.id.rtl_collection)
    public RelativeLayout rtl_collection;

    @BindView(R.id.tv_collection)
    public TextView tv_collection;

    @BindView(R.id.iv_click)
    public ImageView iv_click;

    @BindView(R.id.iv_finger)
    public ImageView iv_finger;

    @BindView(R.id.splash_container)
    public FrameLayout splash_container;

    /**
     * Limits each instance to one showSplashAd call. It is set before the call, so a repeated
     * initView returns early; the new-user event above is still logged.
     */
    public boolean adShown = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        if (PreferenceUtil.getBoolean("newUser", false)) {
            StatTracker.track(SplashTwoActivity.this, "004-1.30600.0-new4");
        }
        if (adShown) {
            return;
        }
        adShown = true;
        // Passes true in the slot where SplashActivity passes BFYConfig.getTenseCity().
        BFYAdMethod.showSplashAd(SplashTwoActivity.this, splash_container, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), true, BFYConfig.getOtherParamsForKey("splashAd", "none"), new SplashAdCallBack() {
            @Override
            public void OnShow(boolean IsSDKClickSkip) {
                if (PreferenceUtil.getBoolean("newUser", false)) {
                    StatTracker.track(SplashTwoActivity.this, "005-1.30600.0-new5");
                }
            }

            @Override
            public void OnClick() {
            }

            @Override
            public void skipNextPager() {
                // banAd is cleared before finishing, as jumpToMain does in SplashActivity.
                PreferenceUtil.put("banAd", false);
                finish();
            }

            @Override
            public void OnError(boolean IsSDKClickSkip, String errorMsg, int backCode) {
                // Clears banAd on error and, as a skip does, closes this screen.
                PreferenceUtil.put("banAd", false);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_two;
    }
}
