/*
 * Fragment with one action button, rtl_button, that either shows a reward ad or, in review state
 * or with ads off, briefly swaps the button for an error message. initView sets hostActivity and
 * offsets the top image by the status bar height. It registers the click handler through
 * BaseFragment.setClickListeners and hides the tips row when ads are off. It then starts two
 * animations: a pulsing scale on iv_finger and the frame animation in iv_anim's background. In
 * both click paths, srtl_button is hidden, tv_error_tops is shown, and a task is posted to run
 * 2000 ms later.
 */
package com.teldatro.hslu.incometax.fragment;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.utils.ShadowRelativeLayout;
import com.o6w.gbcms.su7.R;

import app.core.base.BaseActivity;
import app.core.base.BaseFragment;
import app.core.ui.RevealButtonsTask;
import app.ui.util.StatTracker;
import app.ui.util.AdDialogs;
import app.core.util.StatusBarUtil;

public class MiddleFragment extends BaseFragment {
    public Activity hostActivity;
    public int statusBarHeight = -1;
    @BindView(R.id.mTopAdIv)
    public ImageView mTopAdIv;
    @BindView(R.id.iv_ad_flag)
    public ImageView iv_ad_flag;
    @BindView(R.id.srtl_button)
    public ShadowRelativeLayout srtl_button;
    @BindView(R.id.tv_error_tops)
    public TextView tv_error_tops;
    @BindView(R.id.llt_inter_tips)
    public LinearLayout llt_inter_tips;
    @BindView(R.id.iv_finger)
    public ImageView iv_finger;
    @BindView(R.id.iv_anim)
    public ImageView iv_anim;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_middle;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Set first, because applyStatusBarMargin does nothing while it is null.
        hostActivity = getActivity();
        applyStatusBarMargin();
        setupClickListeners();
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
            llt_inter_tips.setVisibility(View.GONE);
        }
        startFingerAnimation();
        //开始动画
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_anim.getBackground();
        animationDrawable.start();
    }

    public final void applyStatusBarMargin() {
        // Unlike HomeFragment, the cast here requires mTopAdIv's parent to be a RelativeLayout.
        if (hostActivity != null && (statusBarHeight = StatusBarUtil.getStatusBarHeight(hostActivity)) != -1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTopAdIv.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            mTopAdIv.setLayoutParams(layoutParams);
        }
    }

    public final void setupClickListeners() {
        setClickListeners(new int[]{
                        R.id.rtl_button
                },
                new RevealCallback(this) {
                    @Override
                    public void onClick(View v) {
                        if (isFastClick()) return;
                        int viewId = v.getId();
                        if (viewId == R.id.rtl_button) {
                            if (PreferenceUtil.getBoolean("newUser", false)) {
                                StatTracker.trackEvent(requireActivity(), "008-1.30600.0-new4", "类型", "线上客服");
                            }
                            if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
                                srtl_button.setVisibility(View.GONE);
                                tv_error_tops.setVisibility(View.VISIBLE);
                                // new Handler() binds to the looper of the thread handling the
                                // click. The isAdded check stops the restore from touching views
                                // once the fragment is no longer added.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isAdded()) return;
                                        srtl_button.setVisibility(View.VISIBLE);
                                        tv_error_tops.setVisibility(View.GONE);
                                    }
                                }, 2000);
                                return;
                            }
                            // Inside this lambda, 'this' is the enclosing RevealCallback, so
                            // RevealButtonsTask receives the callback object, which carries the
                            // fragment in its final field.
                            AdDialogs.showRewardAd((BaseActivity) requireActivity(), true, "", () -> {
                                srtl_button.setVisibility(View.GONE);
                                tv_error_tops.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new RevealButtonsTask(this), 2000);
                            });
                        }
                    }
                });
    }

    /**
     * rtl_button 的点击监听，带着所属页面，供 RevealButtonsTask 恢复按钮。
     */
    public abstract static class RevealCallback implements BaseFragment.ClickListener {
        /**
         * Fixed at construction; the anonymous subclass in setupClickListeners passes the
         * enclosing fragment.
         */
        public final MiddleFragment fragment;

        public RevealCallback(MiddleFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * 放大缩小动画
     */
    public void startFingerAnimation() {
        if (!isAdded()) return;
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.1f, 0.9f, 1.1f, 0.9f,//这四个数字对应起始和结束X轴Y轴的值
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // With REVERSE and INFINITE, the finger shrinks from scale 1.1 to 0.9 in 1000 ms, grows
        // back over the next 1000 ms, and repeats, pivoting on its own centre (0.5, 0.5).
        scaleAnimation.setDuration(1000);//设置动画持续时间
        scaleAnimation.setFillAfter(true);//动画执行完后的状态
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        iv_finger.startAnimation(scaleAnimation);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check is needed because unbind sets iv_anim to null.
        if (iv_anim != null) {
            iv_anim.clearAnimation();
        }
    }
}
