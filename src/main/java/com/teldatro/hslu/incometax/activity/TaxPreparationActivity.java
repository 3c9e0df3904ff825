/*
 * Hosts a tax-preparation menu whose two entries open the declaration and deductions screens; the
 * back icon and system back both go through finishFromBack. When ads are enabled and the app is
 * not in review state, finishFromBack records the current day in preferences. onResume consumes a
 * separate "deductions_show_ad" flag to show one interstitial. isAdShowing stays set for the life
 * of that interstitial and makes the click handler ignore taps until one of the three ad callbacks
 * clears it.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.InterstitialCallback;
import com.o6w.gbcms.su7.R;

import app.core.AppConfig;
import app.core.base.BaseActivity;
import app.core.util.PageNavigator;
import app.core.util.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TaxPreparationActivity extends BaseActivity {

    @BindView(R.id.mTopAdIv)
    public ImageView mTopAdIv;


    /**
     * Produces day strings in year-month-day form, so the stored value changes at most once per
     * calendar day.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * -1 means not yet measured. adjustTopMargin overwrites it with the status bar height.
     */
    public int statusBarHeight = -1;

    public boolean isAdShowing = false;
    @Override
    public void initView(Bundle savedInstanceState) {
        adjustTopMargin();

        setClickListeners(new int[]{
                        R.id.iv_annual_remittance,
                        R.id.iv_deductions,
                        R.id.iv_back
                },
                new ClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are dropped when repeated too quickly or while the interstitial
                        // from onResume is pending or on screen.
                        if (isFastClick()) return;
                        if (isAdShowing)return;
                        switch (v.getId()) {

                            case R.id.iv_annual_remittance:
                                PageNavigator.getInstance().startActivity(TaxPreparationActivity.this, DeclarationActivity.class);
                                break;
                            case R.id.iv_deductions:
                                PageNavigator.getInstance().startActivity(TaxPreparationActivity.this, DeductionsActivity.class);
                                break;
                            case R.id.iv_back:
                                finishFromBack();
                                break;


                        }
                    }
                });
        // A message of type 2 closes this screen, unless the screen is already finishing.
        registerListener(message -> {
            if (isFinishing()) return;
            if (message.getType() == 2) {
                finish();
            }
        });

    }

    /**
     * Pushes the top image down by the status bar height. The cast requires mTopAdIv's parent to
     * be a ConstraintLayout, otherwise it throws ClassCastException.
     */
    public final void adjustTopMargin() {
        if ((statusBarHeight = StatusBarUtil.getStatusBarHeight(this)) != -1) {
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTopAdIv.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            mTopAdIv.setLayoutParams(layoutParams);
        }
    }

    public final void finishFromBack() {
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
            finish();
        } else {
            // Writes the date and the boolean flag only on the first back exit of each day; later
            // exits that day leave both untouched. In every branch the screen finishes.
            if (!PreferenceUtil.getString("tax_preparation_show_ad", "").equals(dateFormat.format(new Date()))) {
                PreferenceUtil.put("tax_preparation_show_ad", dateFormat.format(new Date()));
                PreferenceUtil.put("tax_preparation_show_ad_boolean", true);
            }
            finish();


        }
    }

    @Override
    public void onBackPressed() {
        finishFromBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the ad checks, so each time the flag is set the interstitial
        // is tried at most once, even when ads are off and nothing is shown.
        if (PreferenceUtil.getBoolean("deductions_show_ad",false)){
            PreferenceUtil.put("deductions_show_ad",false);
            if (!BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
                // Set before the request, so taps are blocked while the ad loads as well as while
                // it is on screen.
                isAdShowing = true;
                BFYAdMethod.showInterstitialAd(this, "chuanshanjia", AppConfig.getString("adJson14", ""), true, new InterstitialCallback() {
                    @Override
                    public void onInterstitialSuccess() {
                        isAdShowing = false;
                    }

                    @Override
                    public void onInterstitialError(int code, String msg) {
                        isAdShowing = false;
                    }

                    @Override
                    public void onInterstitialClose() {
                        isAdShowing = false;
                    }
                });
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tax_preparation;
    }
}
