/*
 * Shows the policy introduction screen. Leaving by the back key or the tv_back view goes through
 * finishAndRecordAd, which at most once per day records that an ad may be shown. It records this
 * through preference keys whose boolean flag MainActivity.initView clears.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.o6w.gbcms.su7.R;

import app.core.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PolicyIntroductionActivity extends BaseActivity {
    @BindView(R.id.ftl_ad_one)
    public FrameLayout ftl_ad_one;
    @BindView(R.id.ftl_ad_two)
    public FrameLayout ftl_ad_two;
    @BindView(R.id.ftl_ad_three)
    public FrameLayout ftl_ad_three;
    @BindView(R.id.ftl_ad_four)
    public FrameLayout ftl_ad_four;
    /**
     * Formats today as yyyy-MM-dd for the once-per-day comparison.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    @Override
    public int getLayoutId() {
        return R.layout.activity_policy_introduction;
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        if(!BFYMethod.isReviewState()){
            if(BFYMethod.isShowAdState()){
            }
        }
        setClickListeners(new int[]{R.id.tv_back}, new ClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that isFastClick rejects are dropped.
                if (isFastClick()) return;
                if (v.getId() == R.id.tv_back) {
                    finishAndRecordAd();
                }
            }
        });
    }
    /**
     * In review state or with ads off, it finishes without writing anything. Otherwise it compares
     * the stored date with today. On the first exit of a day it saves today's date and sets
     * policy_introduction_show_ad_boolean to true. Later exits that day leave both values
     * untouched.
     */
    public final void finishAndRecordAd() {
        //审核版本或不展示广告时直接退出
        if(BFYMethod.isReviewState()|| !BFYMethod.isShowAdState()){
            finish();
            return;
        }
        //判断今天是否已有记录
        String lastShowDate = PreferenceUtil.getString("policy_introduction_show_ad", "");
        //保存当前日期
        if (!lastShowDate.equals(dateFormat.format(new Date()))) {
            PreferenceUtil.put("policy_introduction_show_ad", dateFormat.format(new Date()));
            PreferenceUtil.put("policy_introduction_show_ad_boolean", true);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Routes the system back press through the same recording path as tv_back instead of the
        // default finish.
        finishAndRecordAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad library's resources after the base teardown.
        BFYAdMethod.onDestroy();
    }
}
