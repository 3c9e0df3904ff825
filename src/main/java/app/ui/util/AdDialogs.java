/*
 * Shows the app's popup dialogs and runs its rewarded-video ad flow from static helpers. Each
 * dialog method builds a PopupLayer on the given activity, blocks outside taps, binds its views
 * and routes button clicks to an ActionCallback or a RewardListener. The two reward methods open a
 * loading dialog, arm a shared four-second CountDownTimer as a timeout and request an ad. Showing
 * the ad cancels that timer and closing it grants the reward, while ToolConfig.selectedIndex
 * decides what the timeout does. A per-position daily check, kept as date strings in preferences,
 * decides whether the deduction dialog may grant its reward.
 */
package app.ui.util;

import android.animation.Animator;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.o6w.gbcms.su7.R;

import app.core.ToolConfig;
import app.core.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.Random;

import popup.layer.core.BaseLayer;
import popup.layer.core.LayerAnimators;
import popup.layer.core.PopupLayer;

public class AdDialogs {
    /**
     * Set when the ad from showRewardAd starts showing and cleared when it closes; the close
     * callback grants only while it is true, so a close without a prior show, or a repeated close,
     * grants nothing.
     */
    public static boolean rewardPending;
    /**
     * Timeout for the current reward-ad request; each reward call replaces it, and
     * onShowRewardVideo cancels it so the timeout branch does not run once an ad appears.
     */
    public static CountDownTimer adTimer;
    /**
     * Same role as rewardPending but for showRewardAdForCode, which resets it to false at the
     * start of every request.
     */
    public static boolean adShown;
    /**
     * Native express ad released by destroyNativeAd, which does nothing while this is null.
     */
    public static TTNativeExpressAd nativeAd;

    /**
     * The setters here return the value just stored, so a call can be used inline as the new
     * state.
     */
    public static boolean setRewardPending(boolean pending) {
        AdDialogs.rewardPending = pending;
        return AdDialogs.rewardPending;
    }

    public static boolean isRewardPending() {
        return rewardPending;
    }

    public static CountDownTimer getAdTimer() {
        return adTimer;
    }

    public static boolean isAdShown() {
        return adShown;
    }

    public static CountDownTimer setAdTimer(CountDownTimer countDownTimer) {
        adTimer = countDownTimer;
        return adTimer;
    }

    public static boolean setAdShown(boolean shown) {
        adShown = shown;
        return adShown;
    }

    /**
     * Outside taps do not close this dialog; tv_sure records the acceptance through StatTracker
     * before dismissing, while tvNotKnow only dismisses.
     */
    public static void showPushDialog(MainActivity activity) {
        PopupLayer layer = PopupLayer.create(activity);
        layer.setContentView(R.layout.dialog_push);
        layer.setCancelableOutside(false);
        layer.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_000000_80));
        layer.setOnViewClick(R.id.tv_sure, (clicked, view) -> {
            StatTracker.onPushAccepted(activity);
            clicked.dismiss();
        });
        layer.setOnViewClick(R.id.tvNotKnow, (clicked, view) -> {
            clicked.dismiss();
        });
        layer.show();
    }

    /**
     * Back and outside taps are both disabled, so the dialog closes only through ok_tv
     * (onConfirm), no_tv (onCancel) or close_iv, which dismisses without calling the callback at
     * all.
     */
    public static void showDeclarationDialog(final BaseActivity activity, ActionCallback actionCallback) {
        PopupLayer layer = PopupLayer.create(activity);
        layer.setContentView(R.layout.dialog_declaraction);
        layer.setCancelableOnBack(false);
        layer.setCancelableOutside(false);
        layer.setBackgroundColor(activity.getResources().getColor(R.color.black_60));
        layer.setGravity(Gravity.CENTER);
        layer.setAnimDuration(1000L);
        // On dismiss any view animation on iv_anim is cleared; onShow does nothing.
        layer.setVisibilityListener(new BaseLayer.VisibilityListener() {
            public void onShow(PopupLayer target) {
            }

            public void onDismiss(PopupLayer target) {
                target.getView(R.id.iv_anim).clearAnimation();
            }
        });
        layer.setDataBinder(dialog -> {
            ImageView iv_anim = (ImageView) dialog.getView(R.id.iv_anim);
            TextView tv_people_number = (TextView) dialog.getView(R.id.tv_people_number);
            TextView tv_minute = (TextView) dialog.getView(R.id.tv_minute);
            // The layout must give iv_anim an AnimationDrawable background, or this cast throws a
            // ClassCastException when the dialog binds.
            AnimationDrawable animationDrawable = (AnimationDrawable) iv_anim.getBackground();
            animationDrawable.start();
            Random random = new Random();
            // nextInt(3000000) yields 0 to 2,999,999, so the shown count lies in 1,000,000 to
            // 3,999,999.
            int number = random.nextInt(3000000) + 1000000;
            tv_people_number.setText(number + "");

            // nextDouble is in [0, 1), so time lies in [600, 1900); a draw of 0.5 gives 1250.0,
            // shown as "1250.00" where the default locale uses a dot as decimal separator.
            double time = 600 + random.nextDouble() * 1300;
            tv_minute.setText(String.format("%.2f", time));

            ImageView iv_ad_flag = (ImageView) dialog.getView(R.id.iv_ad_flag);
            ImageView iv_ad_flag2 = (ImageView) dialog.getView(R.id.iv_ad_flag2);
            // The ad flag images are hidden in review state or when ads are switched off, the
            // inverse of the condition under which showDeductionDialog grants its reward.
            if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
                iv_ad_flag.setVisibility(View.GONE);
                iv_ad_flag2.setVisibility(View.GONE);
            }
        });
        // Zoom-and-fade animators for the dialog entering and leaving.
        layer.setAnimatorFactory(new BaseLayer.AnimatorFactory() {
            public Animator createInAnimator(View view) {
                return LayerAnimators.zoomAlphaIn(view);
            }

            public Animator createOutAnimator(View view) {
                return LayerAnimators.zoomAlphaOut(view);
            }
        });
        layer.setOnClickListener((clicked, view) -> {
            actionCallback.onConfirm();
            clicked.dismiss();
        }, R.id.ok_tv);
        layer.setOnClickListener((clicked, view) -> {
            actionCallback.onCancel();
            clicked.dismiss();
        }, R.id.no_tv);
        layer.setDismissOnClick(R.id.close_iv);
        layer.show();
    }

    /**
     * Same structure and buttons as showDeclarationDialog, but with smaller random figures and no
     * ad flag images to hide.
     */
    public static void showSincePlaceDialog(final BaseActivity activity, ActionCallback actionCallback) {
        PopupLayer layer = PopupLayer.create(activity);
        layer.setContentView(R.layout.dialog_since_place);
        layer.setCancelableOnBack(false);
        layer.setCancelableOutside(false);
        layer.setBackgroundColor(activity.getResources().getColor(R.color.black_60));
        layer.setGravity(Gravity.CENTER);
        layer.setAnimDuration(1000L);
        layer.setVisibilityListener(new BaseLayer.VisibilityListener() {
            public void onShow(PopupLayer target) {
            }

            public void onDismiss(PopupLayer target) {
                target.getView(R.id.iv_anim).clearAnimation();
            }
        });
        layer.setDataBinder(dialog -> {
            ImageView iv_anim = (ImageView) dialog.getView(R.id.iv_anim);

            TextView tv_people_number = (TextView) dialog.getView(R.id.tv_people_number);
            TextView tv_minute = (TextView) dialog.getView(R.id.tv_minute);
            AnimationDrawable animationDrawable = (AnimationDrawable) iv_anim.getBackground();
            animationDrawable.start();
            Random random = new Random();
            // The count lies in 30 to 39 and the minutes below in 3 to 12; draws of 4 and 7 show
            // 34 and 10.
            int number = random.nextInt(10) + 30;
            tv_people_number.setText(number + "");
            int time = random.nextInt(10) + 3;
            tv_minute.setText(time + "");
        });
        layer.setAnimatorFactory(new BaseLayer.AnimatorFactory() {
            public Animator createInAnimator(View view) {
                return LayerAnimators.zoomAlphaIn(view);
            }

            public Animator createOutAnimator(View view) {
                return LayerAnimators.zoomAlphaOut(view);
            }
        });
        layer.setOnClickListener((clicked, view) -> {
            actionCallback.onConfirm();
            clicked.dismiss();
        }, R.id.ok_tv);
        layer.setOnClickListener((clicked, view) -> {
            actionCallback.onCancel();
            clicked.dismiss();
        }, R.id.no_tv);
        layer.setDismissOnClick(R.id.close_iv);
        layer.show();
    }

    /**
     * True when the preference "today_insert_N" for position N in 0 to 5 does not hold today's
     * date as formatted by dateFormat, so a key last written on an earlier day, or never written,
     * counts as available. Any position outside 0 to 5 returns false.
     */
    public static boolean isInsertAvailableToday(int position) {
        if (position == 0 && !PreferenceUtil.getString("today_insert_0", "").equals(dateFormat.format(new Date()))) {
            return true;
        }
        if (position == 1 && !PreferenceUtil.getString("today_insert_1", "").equals(dateFormat.format(new Date()))) {
            return true;
        }
        if (position == 2 && !PreferenceUtil.getString("today_insert_2", "").equals(dateFormat.format(new Date()))) {
            return true;
        }
        if (position == 3 && !PreferenceUtil.getString("today_insert_3", "").equals(dateFormat.format(new Date()))) {
            return true;
        }
        if (position == 4 && !PreferenceUtil.getString("today_insert_4", "").equals(dateFormat.format(new Date()))) {
            return true;
        }
        if (position == 5 && !PreferenceUtil.getString("today_insert_5", "").equals(dateFormat.format(new Date()))) {
            return true;
        }
        return false;
    }

    /**
     * Stores today's formatted date under "today_insert_N" for position N in 0 to 5, skipping the
     * write when the key already holds today; other positions write nothing. Afterwards
     * isInsertAvailableToday returns false for that position until the date changes.
     */
    public static void markInsertShownToday(int position) {
        if (position == 0 && !PreferenceUtil.getString("today_insert_0", "").equals(dateFormat.format(new Date()))) {
            PreferenceUtil.put("today_insert_0", dateFormat.format(new Date()));
        }
        if (position == 1 && !PreferenceUtil.getString("today_insert_1", "").equals(dateFormat.format(new Date()))) {
            PreferenceUtil.put("today_insert_1", dateFormat.format(new Date()));
        }
        if (position == 2 && !PreferenceUtil.getString("today_insert_2", "").equals(dateFormat.format(new Date()))) {
            PreferenceUtil.put("today_insert_2", dateFormat.format(new Date()));
        }
        if (position == 3 && !PreferenceUtil.getString("today_insert_3", "").equals(dateFormat.format(new Date()))) {
            PreferenceUtil.put("today_insert_3", dateFormat.format(new Date()));
        }
        if (position == 4 && !PreferenceUtil.getString("today_insert_4", "").equals(dateFormat.format(new Date()))) {
            PreferenceUtil.put("today_insert_4", dateFormat.format(new Date()));
        }
        if (position == 5 && !PreferenceUtil.getString("today_insert_5", "").equals(dateFormat.format(new Date()))) {
            PreferenceUtil.put("today_insert_5", dateFormat.format(new Date()));
        }
    }

    /**
     * One shared formatter for both daily checks; the date comes from the device's default time
     * zone, so a position becomes available again at local midnight.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Shows the loading dialog, arms the timeout, reports analytics and requests the ad; the ad
     * callbacks then cancel the timeout, dismiss the loading dialog and, on a close that follows a
     * show, call listener.onRewardSuccessShow. When isShow is false an extra "001" event is
     * reported first.
     */
    public static void showRewardAd(BaseActivity activity, boolean isShow, String positionName, RewardListener listener) {
        if (!isShow) {
            activity.onEvent("001");
        }
        // The loading dialog is shown only if it was created and is not already showing; every
        // later dismissal repeats these checks.
        LoadingDialog loadingDialog = DialogFactory.createLoadingDialog(activity, "加载中..");
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()){
                loadingDialog.show();
            }
        }
        // Four seconds with one-second ticks; onTick logs millisUntilFinished / 1000, the
        // remaining time truncated to whole seconds, and onFinish is the path taken when no ad has
        // started showing by then.
        AdDialogs.adTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("1910", "l: " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // The loading dialog is dismissed half a second after the timeout rather than at
                // once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != loadingDialog) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    }
                }, 500);
                // selectedIndex alternates the timeout outcome: at 1 it is reset to 0 and the
                // reward is granted without an ad; otherwise ToastUtils.a is called with net_error
                // and the index becomes 1. Starting from 0, the first timeout refuses and the
                // second grants.
                if (ToolConfig.selectedIndex == 1) {
                    ToolConfig.selectedIndex = 0;
                    listener.onRewardSuccessShow();
                } else {
                    ToastUtils.a(R.string.net_error);
                    ToolConfig.selectedIndex = 1;
                }
            }
        }.start();

        // These two events are sent on every call, after the timeout is armed and before the ad is
        // requested.
        activity.onEvent("001_1.0.0_ad1");
        activity.reportEvent("001_1.0.0_ad1");
        // The "newUser" preference, false when absent, adds a separate tracking event for new
        // users.
        if (PreferenceUtil.getBoolean("newUser", false)) {
            StatTracker.track(activity, "002-1.30600.0-new2");
        }
        // Requests a rewarded video with the ad server and the "adJson" parameter from BFYConfig;
        // UI work in onShowRewardVideo is posted with runOnUiThread so it runs on the main thread
        // whatever thread delivers the callback.
        BFYAdMethod.showRewardVideoAd(activity, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {
            @Override
            public void onShowRewardVideo(boolean isClick) {
                // Set before the posted UI work so onCloseRewardVideo can grant the reward.
                rewardPending = true;
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        activity.onEvent( "002_1.0.0_ad2");
                        activity.reportEvent("002_1.0.0_ad2");
                        // Cancelling here keeps the timeout from granting or refusing on its own
                        // after the ad has appeared.
                        adTimer.cancel();
                        if (null != loadingDialog) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    }
                });
            }

            @Override
            public void onErrorRewardVideo(boolean preload, String platform, int code, boolean fromCache) {
                // A failure of the live request, as opposed to a preload, resets selectedIndex to
                // 0, cancels and clears the timeout and dismisses the loading dialog, so no
                // timeout outcome follows the error.
                if (!preload) {
                    ToolConfig.selectedIndex = 0;
                    if (adTimer != null) {
                        adTimer.cancel();
                        adTimer = null;
                    }
                    if (null != loadingDialog) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                } else {
                    Properties properties = new Properties();
                    if (platform.equals("tt")) {
                        properties.setProperty("chuanshanjia", code + "");
                    } else {
                        properties.setProperty("youlianghui", code + "");
                    }
                }
            }

            @Override
            public void onCloseRewardVideo(boolean isVideoComplete) {
                // Only a close that follows a show grants, and clearing rewardPending first stops
                // a second close callback from granting twice. The reward is granted 500 ms later
                // whether or not isVideoComplete is true.
                if (rewardPending) {
                    if (PreferenceUtil.getBoolean("newUser", false)) {
                        StatTracker.track(activity, "003-1.30600.0-new3");
                    }
                    rewardPending = false;
                    rewardState(0);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onRewardSuccessShow();
                        }
                    }, 500);
                }
            }

            @Override
            public void onGetReward(boolean isVerify, int rewardAmount, String rewardName, int errorCode, String advertisingSpaceId) {
            }
        });
    }

    /**
     * Same flow as showRewardAd with three differences: adShown replaces rewardPending, the
     * timeout grants only when selectedIndex is 2, and closing grants only when the video was
     * watched to the end.
     */
    public static void showRewardAdForCode(BaseActivity activity, int codeTanshu, String positionName, RewardListener listener) {
        // Reset so a flag left from an earlier request cannot let a close grant before this ad
        // shows.
        adShown = false;
        LoadingDialog loadingDialog = DialogFactory.createLoadingDialog(activity, "加载中..");
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()){
                loadingDialog.show();
            }
        }
        AdDialogs.adTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("1910", "l: " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != loadingDialog) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    }
                }, 500);
                // On timeout, selectedIndex 2 is reset to 0 and the reward granted; any other
                // value calls ToastUtils.a with net_error_two and sets the index to 1.
                if (ToolConfig.selectedIndex == 2) {
                    ToolConfig.selectedIndex = 0;
                    listener.onRewardSuccessShow();
                } else {
                    ToastUtils.a(R.string.net_error_two);
                    ToolConfig.selectedIndex = 1;
                }
            }
        }.start();


        if (PreferenceUtil.getBoolean("newUser", false)) {
            StatTracker.track(activity, "002-1.30600.0-new2");
        }
        BFYAdMethod.showRewardVideoAd(activity, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {
            @Override
            public void onShowRewardVideo(boolean isClick) {
                adShown = true;
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // The null check is needed because the timer field is shared and the error
                        // path of showRewardAd sets it to null.
                        if (adTimer != null)
                            adTimer.cancel();
                        if (null != loadingDialog) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    }
                });
            }

            @Override
            public void onErrorRewardVideo(boolean preload, String platform, int code, boolean fromCache) {
                // Unlike showRewardAd, errors here leave the timeout and loading dialog in place,
                // so the timeout path still decides the outcome after a failed request.
                Properties properties = new Properties();
                if (platform.equals("tt")) {
                    properties.setProperty("chuanshanjia", code + "");
                } else {
                    properties.setProperty("youlianghui", code + "");
                }
            }

            @Override
            public void onCloseRewardVideo(boolean isVideoComplete) {
                // Grants only after a show; 500 ms after the close, isVideoComplete chooses
                // between onRewardSuccessShow and ToastUtils.c with a message that the video was
                // not watched to the end.
                if (adShown) {
                    if (PreferenceUtil.getBoolean("newUser", false)) {
                        StatTracker.track(activity, "003-1.30600.0-new3");
                    }
                    adShown = false;
                    adState(0);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isVideoComplete)
                                listener.onRewardSuccessShow();
                            else
                                ToastUtils.c("未看完，不能获得奖励！");
                        }
                    }, 500);
                }
            }

            @Override
            public void onGetReward(boolean isVerify, int rewardAmount, String rewardName, int errorCode, String advertisingSpaceId) {
            }
        });
    }

    /**
     * Null-safe; the field keeps its reference after destroy is called.
     */
    public static void destroyNativeAd() {
        if (nativeAd != null)
            nativeAd.destroy();
    }

    /**
     * Six tip images, indexed by the same positions 0 to 5 as the daily check.
     */
    public static int[] deductionTipIcons = {R.mipmap.icon_deduction_tips_1, R.mipmap.icon_deduction_tips_2, R.mipmap.icon_deduction_tips_3,
            R.mipmap.icon_deduction_tips_4, R.mipmap.icon_deduction_tips_5, R.mipmap.icon_deduction_tips_6};

    /**
     * position must be 0 to 5, since the data binder indexes deductionTipIcons with it and any
     * other value throws ArrayIndexOutOfBoundsException when the dialog binds. Back and outside
     * taps are disabled, and iv_cancle closes without a reward.
     */
    public static void showDeductionDialog(BaseActivity activity, int position, RewardListener listener) {
        PopupLayer layer = PopupLayer.create(activity);
        layer.setContentView(R.layout.dialog_deduction);
        layer.setCancelableOnBack(false);
        layer.setCancelableOutside(false);
        layer.setBackgroundColor(activity.getResources().getColor(R.color.black_30));
        layer.setGravity(Gravity.CENTER);
        layer.setAnimDuration(1000L);
        layer.setDataBinder(dialog -> {
            ImageView iv_tips = (ImageView) dialog.getView(R.id.iv_tips);
            iv_tips.setImageResource(deductionTipIcons[position]);
        });
        layer.setAnimatorFactory(new BaseLayer.AnimatorFactory() {
            public Animator createInAnimator(View view) {
                return LayerAnimators.zoomAlphaIn(view);
            }

            public Animator createOutAnimator(View view) {
                return LayerAnimators.zoomAlphaOut(view);
            }
        });
        layer.setOnClickListener((clicked, view) -> {
            // Reward only when ads are enabled and not yet shown today for this position
            if (!BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
                if (isInsertAvailableToday(position)) {
                    listener.onRewardSuccessShow();
                }
            }
            // The dialog is dismissed whether or not the reward was granted.
            clicked.dismiss();
        }, R.id.tv_sure);
        layer.setDismissOnClick(R.id.iv_cancle);
        layer.show();
    }

    /**
     * Same buttons, dismissal rules and ad flag rule as showDeclarationDialog, without the random
     * figures.
     */
    public static void showCustomerBackDialog(final BaseActivity activity, ActionCallback actionCallback) {
        PopupLayer layer = PopupLayer.create(activity);
        layer.setContentView(R.layout.dialog_customer_back);
        layer.setCancelableOnBack(false);
        layer.setCancelableOutside(false);
        layer.setBackgroundColor(activity.getResources().getColor(R.color.black_60));
        layer.setGravity(Gravity.CENTER);
        layer.setAnimDuration(1000L);
        layer.setVisibilityListener(new BaseLayer.VisibilityListener() {
            public void onShow(PopupLayer target) {
            }

            public void onDismiss(PopupLayer target) {
                target.getView(R.id.iv_anim).clearAnimation();
            }
        });
        layer.setDataBinder(dialog -> {
            ImageView iv_anim = (ImageView) dialog.getView(R.id.iv_anim);
            AnimationDrawable animationDrawable = (AnimationDrawable) iv_anim.getBackground();
            animationDrawable.start();

            ImageView iv_ad_flag = (ImageView) dialog.getView(R.id.iv_ad_flag);
            ImageView iv_ad_flag2 = (ImageView) dialog.getView(R.id.iv_ad_flag2);
            if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
                iv_ad_flag.setVisibility(View.GONE);
                iv_ad_flag2.setVisibility(View.GONE);
            }
        });
        layer.setAnimatorFactory(new BaseLayer.AnimatorFactory() {
            public Animator createInAnimator(View view) {
                return LayerAnimators.zoomAlphaIn(view);
            }

            public Animator createOutAnimator(View view) {
                return LayerAnimators.zoomAlphaOut(view);
            }
        });
        layer.setOnClickListener((clicked, view) -> {
            actionCallback.onConfirm();
            clicked.dismiss();
        }, R.id.ok_tv);
        layer.setOnClickListener((clicked, view) -> {
            actionCallback.onCancel();
            clicked.dismiss();
        }, R.id.no_tv);
        layer.setDismissOnClick(R.id.close_iv);
        layer.show();
    }

    // Returns the given value unchanged
    public static int rewardState(int state) {
        return state;
    }

    // Returns the given value unchanged
    public static int adState(int state) {
        return state;
    }
}
