/*
 * Home screen that takes a monthly salary in edt_money and routes taps to the calculation result,
 * policy, hot-issue, process, declaration, top-detail and prove screens. initView shows the delete
 * icon only while the field has text. It also hides the ad flag when BFYMethod reports review
 * state or no ad state. onClick is wired through HomeFragment_ViewBinding and drops fast and
 * blocked clicks. It logs events, and for the salary and prove buttons it puts a reward ad or an
 * unlock dialog in front of navigation unless review state or no ad state applies. The salary is
 * written to PreferenceUtil just before the result screen is started.
 */
package com.teldatro.hslu.incometax.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.DeclarationActivity;
import com.teldatro.hslu.incometax.activity.HomeCalculationResultActivity;
import com.teldatro.hslu.incometax.activity.HomeTopDetailActivity;
import com.teldatro.hslu.incometax.activity.HotIssuesActivity;
import com.teldatro.hslu.incometax.activity.PolicyIntroductionActivity;
import com.teldatro.hslu.incometax.activity.ProcessOverviewActivity;
import com.teldatro.hslu.incometax.activity.ProveActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.o6w.gbcms.su7.R;

import app.core.AppConfig;
import app.core.base.BaseActivity;
import app.core.base.BaseFragment;
import app.core.util.PageNavigator;
import app.ui.util.AdDialogs;
import app.ui.util.RewardListener;
import app.ui.util.StatTracker;
import app.core.util.StatusBarUtil;
import app.core.common.lib.util.UnlockDialog;
import popup.layer.core.PopupLayer;

import java.text.SimpleDateFormat;

public class HomeFragment extends BaseFragment {
    /**
     * Set from getActivity() in initView and null until then; read by getHostActivity and by the
     * prove-screen navigation.
     */
    public Activity hostActivity;
    /**
     * -1 means no height is known yet; applyStatusBarMargin overwrites it with StatusBarUtil's
     * result on every call.
     */
    public int statusBarHeight = -1;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.iv_finger)
    public ImageView iv_finger;
    @BindView(R.id.iv_delete)
    public ImageView iv_delete;
    @BindView(R.id.iv_home_top_ad)
    public ImageView mTopAdIv;
    @BindView(R.id.iv_ad_flag)
    public ImageView mIvAdFlag;
    @BindView(R.id.iv_immediately_inter)
    public ImageView iv_immediately_inter;
    @BindView(R.id.edt_money)
    public EditText edt_money;

    /**
     * Static accessor used from the unlock callback, where 'this' is the anonymous listener rather
     * than the fragment; returns null if initView has not run.
     */
    public static Activity getHostActivity(HomeFragment fragment) {
        return fragment.hostActivity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must come before applyStatusBarMargin, which does nothing while hostActivity is null.
        hostActivity = getActivity();
        applyStatusBarMargin();

        edt_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing 5 shows the delete icon; clearing the field, including through
                // iv_delete's setText(""), hides it with GONE so it takes no layout space.
                if (s.toString().length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.GONE);
                }
            }
        });
        edt_money.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor action to the default handling, so this
                // listener changes nothing.
                return false;
            }
        });

        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
            mIvAdFlag.setVisibility(View.GONE);
        }
    }

    public final void applyStatusBarMargin() {
        // The assignment inside the condition stores the height even when it is -1, but the margin
        // changes only for a real height. The cast requires mTopAdIv's parent to be a
        // ConstraintLayout.
        if (hostActivity != null && (statusBarHeight = StatusBarUtil.getStatusBarHeight(hostActivity)) != -1) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTopAdIv.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            // Setting the params back makes the view apply the new margin, which pushes the top
            // image below the status bar.
            mTopAdIv.setLayoutParams(layoutParams);
        }
    }

    // 为true时忽略点击
    public boolean clickBlocked = false;

    @OnClick({
            R.id.btn_fast_estimation, R.id.iv_delete, R.id.tv_policy_introduction, R.id.rtl_annual_remittance,
            R.id.tv_process_overview, R.id.tv_hot_issues, R.id.iv_home_top_ad, R.id.iv_prove
    })
    public void onClick(View view) {
        // 防止快速点击跳转
        if (isFastClick()) return;
        if (clickBlocked) return;

        switch (view.getId()) {
            case R.id.btn_fast_estimation://快速预估
                // Logged for users whose newUser preference is true, before the input check, so it
                // fires even when the field is empty.
                if (PreferenceUtil.getBoolean("newUser", false)) {
                    StatTracker.trackEvent(requireActivity(), "008-1.30600.0-new4", "类型", "个税计算");
                }
                // Only the exact texts "" and "0" are rejected with a toast; "00" or "0.5" pass,
                // because the text is compared as a string and not parsed.
                if (!edt_money.getText().toString().equals("") && !edt_money.getText().toString().equals("0")) {
                    onEvent("017_1.5.5_function15");//个税计算点击
                    reportEvent("017_1.5.5_function15");
                    // The reward ad is shown only when review state is off and ad state is on;
                    // every other combination navigates at once.
                    if (!BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
                        AdDialogs.showRewardAdForCode((BaseActivity) requireActivity(), 1, AppConfig.getString("adJson22", ""),
                                new RewardListener() {
                                    @Override
                                    public void onRewardSuccessShow() {
                                        // Runs only from the reward callback, so the salary is
                                        // read at that moment and not at click time; both keys are
                                        // written before the result screen starts.
                                        PreferenceUtil.put("is_show_calculation", true);
                                        PreferenceUtil.put("activity_home_calculation_result_money", edt_money.getText().toString());
                                        PageNavigator.getInstance().startActivity(requireActivity(), HomeCalculationResultActivity.class);
                                    }
                                });
                    } else {
                        PreferenceUtil.put("is_show_calculation", true);
                        PreferenceUtil.put("activity_home_calculation_result_money", edt_money.getText().toString());
                        PageNavigator.getInstance().startActivity(requireActivity(), HomeCalculationResultActivity.class);
                    }
                } else {
                    ToastUtils.d("请输入您的月工资");
                }
                break;
            case R.id.iv_delete:
                // Clearing the text triggers afterTextChanged, which hides this icon again.
                edt_money.setText("");
                break;
            case R.id.tv_policy_introduction://个税政策介绍
                onEvent("007_1.0.0_function5");//政策介绍点击
                reportEvent("007_1.0.0_function5");
                PageNavigator.getInstance().startActivity(requireActivity(), PolicyIntroductionActivity.class);
                break;
            case R.id.tv_hot_issues://个税热点问题
                onEvent("009_1.0.0_function7");//热点问题点击
                reportEvent("009_1.0.0_function7");
                PageNavigator.getInstance().startActivity(requireActivity(), HotIssuesActivity.class);
                break;
            case R.id.tv_process_overview://申报流程概述
                onEvent("008_1.0.0_function6");//申报流程点击
                reportEvent("008_1.0.0_function6");
                PageNavigator.getInstance().startActivity(requireActivity(), ProcessOverviewActivity.class);
                break;
            case R.id.rtl_annual_remittance://个税计算
                if (PreferenceUtil.getBoolean("newUser", false)) {
                    StatTracker.trackEvent(requireActivity(), "008-1.30600.0-new4", "类型", "个税计算");
                }
                onEvent("010_1.0.0_function8");//个税点击
                reportEvent("010_1.0.0_function8");
                PageNavigator.getInstance().startActivity(requireActivity(), DeclarationActivity.class);
                break;
            case R.id.iv_home_top_ad:
                PageNavigator.getInstance().startActivity(requireActivity(), HomeTopDetailActivity.class);
                break;
            case R.id.iv_prove:
                // Without ads or in review state, the prove screen opens at once with
                // hostActivity, and the early return skips the unlock dialog.
                if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState()) {
                    PageNavigator.getInstance().startActivity(hostActivity, ProveActivity.class);
                    return;
                }

                UnlockDialog.show(requireActivity(), new UnlockDialog.OnUnlockListener() {
                    @Override
                    public void onUnlock(PopupLayer alertDialog) {
                        // Opens the screen first, then dismisses the dialog layer passed in; the
                        // second RewardListener below does nothing on reward.
                        PageNavigator.getInstance().startActivity(getHostActivity(HomeFragment.this), ProveActivity.class);
                        alertDialog.dismiss();
                    }
                }, new RewardListener() {
                    @Override
                    public void onRewardSuccessShow() {
                    }
                });

                break;

        }
    }
}
