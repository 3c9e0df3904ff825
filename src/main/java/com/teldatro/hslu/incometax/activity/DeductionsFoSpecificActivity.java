/*
 * Shows a page whose layout holds six FrameLayout containers and a back control. Leaving by
 * tv_back or the system back key goes through closeWithDailyAd. When ads are on and review is off,
 * the first exit of a calendar day writes today's yyyy-MM-dd string to
 * deductions_fo_specific_show_ad and sets the boolean key activity_deductions_fo_specific_show_ad
 * to true. Later exits that day write nothing. Every exit finishes the activity, and onDestroy
 * calls BFYAdMethod.onDestroy after the base cleanup.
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

public class DeductionsFoSpecificActivity extends BaseActivity {

    @BindView(R.id.ftl_ad_one)
    public FrameLayout ftl_ad_one;
    @BindView(R.id.ftl_ad_two)
    public FrameLayout ftl_ad_two;
    @BindView(R.id.ftl_ad_three)
    public FrameLayout ftl_ad_three;
    @BindView(R.id.ftl_ad_four)
    public FrameLayout ftl_ad_four;
    @BindView(R.id.ftl_ad_five)
    public FrameLayout ftl_ad_five;
    @BindView(R.id.ftl_ad_six)
    public FrameLayout ftl_ad_six;

    /**
     * Uses the default locale and time zone. The stored day and today's date are both formatted
     * with this one pattern, so equal strings mean the same day.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");


    @Override
    public int getLayoutId() {
        return R.layout.activity_deductions_fo_specific;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setClickListeners(new int[]{R.id.tv_back}, new ClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()){
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_back:
                        closeWithDailyAd();
                        break;
                }
            }
        });
        if (BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
        }
    }

    public final void closeWithDailyAd() {
        // Both branches finish. Preferences can change only when review is off and ads are on.
        if (!BFYMethod.isReviewState()&&BFYMethod.isShowAdState()){
            // With no stored value, the default does not match today's date, so both keys are
            // written. A second exit on the same day finds the strings equal and skips the writes.
            if (!PreferenceUtil.getString("deductions_fo_specific_show_ad","").equals(dateFormat.format(new Date()))){
                PreferenceUtil.put("deductions_fo_specific_show_ad",dateFormat.format(new Date()));
                PreferenceUtil.put("activity_deductions_fo_specific_show_ad", true);
            }
            finish();
        }else{
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        closeWithDailyAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad library's onDestroy runs after the base class's.
        BFYAdMethod.onDestroy();
    }
}
