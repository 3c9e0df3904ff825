/*
 * Shows a tax figure, plays a frame animation and, when ads are on and review is off, loads a
 * native ad into flt_ad. The figure comes from the preference
 * activity_home_calculation_result_money as a string, is passed through TaxCalculator.monthlyTax,
 * and is printed with two decimals. rtl_button reports an event, opens DeclarationActivity and
 * closes this page. tv_back only closes it.
 */
package com.teldatro.hslu.incometax.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.o6w.gbcms.su7.R;
import com.teldatro.hslu.incometax.utils.TaxCalculator;

import app.core.AppConfig;
import app.core.ad.NativeAdCallback;
import app.core.base.BaseActivity;
import app.core.util.PageNavigator;

public class HomeCalculationResultActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.iv_anim)
    public ImageView iv_anim;
    @BindView(R.id.flt_ad)
    public FrameLayout flt_ad;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_calculation_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The cast needs iv_anim's background in the layout to be an AnimationDrawable; otherwise
        // initView throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_anim.getBackground();
        animationDrawable.start();
        // A missing preference defaults to "0", giving monthlyTax(0.0). A non-numeric stored
        // string makes parseDouble throw NumberFormatException. A result of 1234.5 prints as
        // 1234.50, in the default locale's number format.
        tv_money.setText(String.format("%.2f", TaxCalculator.monthlyTax(Double.parseDouble(PreferenceUtil.getString("activity_home_calculation_result_money", "0")))));
        setClickListeners(new int[]{R.id.rtl_button, R.id.tv_back}, new ClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {
                    return;
                }
                // The two ids differ, so at most one of these two separate checks runs.
                if (view.getId() == R.id.rtl_button) {
                    onEvent("018_1.5.5_function16");
                    reportEvent("018_1.5.5_function16");
                    PageNavigator.getInstance().startActivity(HomeCalculationResultActivity.this, DeclarationActivity.class);
                    // Finishing after the start takes this page off the back stack, so back from
                    // DeclarationActivity does not return here.
                    finish();
                }
                if (view.getId() == R.id.tv_back) {
                    finish();
                }
            }
        });
        if (!BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
            BFYAdMethod.showNativeAd(this, "chuanshanjia", AppConfig.getString("adJson18", ""), flt_ad, 0, new NativeAdCallback());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps onDestroy from throwing if iv_anim was never bound or was already
        // cleared.
        if (iv_anim != null) {
            iv_anim.clearAnimation();
        }
    }
}
