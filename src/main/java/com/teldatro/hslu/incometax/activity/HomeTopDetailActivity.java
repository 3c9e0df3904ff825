/*
 * Shows a menu page with a back control and five image entries, each of which reports an analytics
 * event and opens another activity. initView first moves the title bar down by the status bar
 * height, then registers one shared click listener for all six ids. iv_prove_internal is gated by
 * the ad and review flags, and the existing comment in its case spells out both paths. The other
 * entries open their pages directly and leave this page on the back stack.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.o6w.gbcms.su7.R;

import app.core.base.BaseActivity;
import app.core.util.PageNavigator;
import popup.layer.core.PopupLayer;
import app.core.common.lib.util.UnlockDialog;
import app.ui.util.RewardListener;
import app.core.util.StatusBarUtil;

public class HomeTopDetailActivity extends BaseActivity {

    @BindView(R.id.cl_top_title)
    public ConstraintLayout mClTopTitle;

    /**
     * -1 means no height is known. applyStatusBarMargin changes the margin only when StatusBarUtil
     * returns something other than -1.
     */
    public int statusBarHeight = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_top_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        applyStatusBarMargin();
        setupClickListeners();
    }

    public final void setupClickListeners() {
        setClickListeners(new int[]{
            R.id.ll_back,
            R.id.iv_policy_introduce,
            R.id.iv_declaration_process,
            R.id.iv_special_deduction,
            R.id.iv_common_problem,
            R.id.iv_prove_internal
        }, new ClickListener() {
            @Override
            public void onClick(View view) {
                // A fast repeat tap returns before any event is reported or any page is started.
                if (isFastClick()) return;
                switch (view.getId()) {
                    case R.id.ll_back:
                        // Only ll_back finishes here. There is no onBackPressed override, so the
                        // system back key follows the inherited behavior.
                        finish();
                        break;
                    case R.id.iv_prove_internal:
                        // The event is reported before the gate, so it is logged even when the
                        // user never completes the unlock.
                        reportEvent("005_1.0.0_function3");
                        // With ads on and review off, ProveActivity opens only from onUnlock.
                        // Otherwise it opens at once.
                        if (!BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
                            UnlockDialog.show(HomeTopDetailActivity.this, new UnlockDialog.OnUnlockListener() {
                                @Override
                                public void onUnlock(PopupLayer dialog) {
                                    PageNavigator.getInstance().startActivity(
                                            HomeTopDetailActivity.this, ProveActivity.class);
                                    // Dismisses the dialog instance handed to onUnlock, after
                                    // ProveActivity has been started.
                                    dialog.dismiss();
                                }
                            }, new RewardListener() {
                                // Nothing is done on reward success.
                                @Override
                                public void onRewardSuccessShow() {
                                }
                            });
                        } else {
                            PageNavigator.getInstance().startActivity(HomeTopDetailActivity.this, ProveActivity.class);
                        }
                        break;
                    // Each remaining case reports its own event id, then opens one page without
                    // finishing this one.
                    case R.id.iv_policy_introduce:
                        reportEvent("007_1.0.0_function5");
                        PageNavigator.getInstance().startActivity(HomeTopDetailActivity.this, PolicyIntroductionActivity.class);
                        break;
                    case R.id.iv_declaration_process:
                        reportEvent("008_1.0.0_function6");
                        PageNavigator.getInstance().startActivity(HomeTopDetailActivity.this, ProcessOverviewActivity.class);
                        break;
                    case R.id.iv_special_deduction:
                        reportEvent("004_1.0.0_function2");
                        PageNavigator.getInstance().startActivity(HomeTopDetailActivity.this, DeductionsFoSpecificActivity.class);
                        break;
                    case R.id.iv_common_problem:
                        reportEvent("009_1.0.0_function7");
                        PageNavigator.getInstance().startActivity(HomeTopDetailActivity.this, HotIssuesActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * Sets the title bar's top margin to the status bar height. The cast requires mClTopTitle's
     * parent to be a ConstraintLayout, and setLayoutParams is called again so the new margin is
     * applied.
     */
    public final void applyStatusBarMargin() {
        statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        if (statusBarHeight != -1) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mClTopTitle.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            mClTopTitle.setLayoutParams(layoutParams);
        }
    }
}
