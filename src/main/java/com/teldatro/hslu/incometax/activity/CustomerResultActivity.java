/*
 * Shows a customer-service result screen: it first plays a sound over a start panel, then after
 * three seconds swaps in the result panel and enables the back button. The staff card (picture,
 * name, years) is chosen by a stored index that selects the same slot in three parallel arrays. A
 * draggable indicator is moved by margins in onTouch, and on release it hands off to slideOpen or
 * slideClose. slideOpen always schedules slideClose, so an opened slide springs back. Leaving goes
 * through finishWithAd, which resultShown gates and which, when ads are enabled, waits for a
 * reward ad before finishing.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.nineoldandroids.view.ViewHelper;
import com.o6w.gbcms.su7.R;

import app.anim.view.builder.AnimatorChain;
import app.anim.view.builder.AnimatorFactory;
import app.core.AppConfig;
import app.core.base.BaseActivity;
import app.ui.util.AdDialogs;
import app.ui.util.RewardListener;
import app.core.shared.common.util.SoundPlayer;
import app.device.screen.util.DensityUtil;

public class CustomerResultActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.back_iv)
    public ImageView back_iv;
    @BindView(R.id.iv_people)
    public ImageView iv_people;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.iv_fore)
    public ImageView iv_fore;
    @BindView(R.id.ivSlideIndicator)
    public ImageView ivSlideIndicator;
    @BindView(R.id.clSlideMenu)
    public ConstraintLayout clSlideMenu;
    @BindView(R.id.ad_container)
    public FrameLayout mAdContainer;
    @BindView(R.id.rtl_start)
    public RelativeLayout rtl_start;

    @BindView(R.id.rtl_result)
    public RelativeLayout rtl_result;
    @BindView(R.id.iv_close)
    public ImageView iv_close;

    @BindView(R.id.tv_tips)
    public TextView tv_tips;

    /**
     * The three arrays are parallel: index i in each describes the same staff card, so they must
     * keep the same length and order.
     */
    public int[] peopleIcons = new int[]{R.mipmap.icon_people_1, R.mipmap.icon_people_2, R.mipmap.icon_people_3, R.mipmap.icon_people_4};
    public String[] peopleNames = new String[]{"李媛媛", "叶一洁", "张小纤", "林伟立"};
    public String[] serviceYears = new String[]{"服务工龄:15年", "服务工龄:9年", "服务工龄:3年", "服务工龄:6年"};

    /**
     * Touch state for the indicator: touchDownX is the raw X at press, lastTouchX the X of the
     * last accepted move, slideOffset the total drag distance, and slideOpened is true from the
     * end of the open animation until the close animation ends.
     */
    public boolean slideOpened;
    public int touchDownX;
    public int slideOffset;
    public int lastTouchX;
    public boolean resultShown = false; // 标记结果页是否已显示

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 初始化时重置状态
        resultShown = false;

        back_iv.setVisibility(View.GONE);
        // Ads count as off in review state or when the ad flag is off; loadAd and finishWithAd use
        // the same test, so the close button is hidden whenever no ad is shown.
        if (BFYMethod.isReviewState()||!BFYMethod.isShowAdState()) {
            iv_close.setVisibility(View.GONE);
        }
        loadAd();
        setClickListeners(new int[]{R.id.back_iv, R.id.iv_close}, view -> {
            switch (view.getId()) {
                case R.id.back_iv:
                    finish();
                    break;
                case R.id.iv_close: // 关闭按钮的点击处理
                    // Hides both the button and the ad area; nothing on this screen shows them
                    // again.
                    iv_close.setVisibility(View.GONE);
                    mAdContainer.setVisibility(View.GONE);

                    break;
            }
        });

        // The stored index defaults to 0 and must lie in 0..3, the bounds of the arrays. It is
        // read three times, so each view uses the same slot; for example, a stored 2 selects the
        // third picture, name and years entry.
        iv_people.setImageResource(peopleIcons[PreferenceUtil.getInt("teach_position", 0)]);
        tv_name.setText(peopleNames[PreferenceUtil.getInt("teach_position", 0)]);
        tv_time.setText(serviceYears[PreferenceUtil.getInt("teach_position", 0)]);
        ivSlideIndicator.setOnTouchListener(this);

        // The player is shared through SoundPlayer.mMediaPlayer, which the delayed task pauses and
        // onDestroy releases.
        SoundPlayer.playSound(this,R.raw.xiaoxinqing);

        // After 3000 ms the start panel is swapped for the result panel; only from then on can
        // back leave the screen, because the task sets resultShown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 暂停音频播放
                if (SoundPlayer.mMediaPlayer != null) {
                    SoundPlayer.mMediaPlayer.pause();
                }
                // Once the bindings are cleared the view fields are null, so a late run stops here
                // instead of touching views.
                if (rtl_start == null) return;
                rtl_start.setVisibility(View.GONE);
                rtl_result.setVisibility(View.VISIBLE);
                iv_fore.setVisibility(View.VISIBLE);
                tv_tips.setVisibility(View.VISIBLE);
                resultShown = true; // 标记结果页已显示
                back_iv.setVisibility(View.VISIBLE);
            }
        }, 3000);

    }

    @Override
    public void onBackPressed() {
        // 结果页显示后，先展示激励视频再退出
        finishWithAd();
    }

    public final void finishWithAd() {
        // 只有在结果页显示后才触发广告和退出逻辑
        if (!resultShown) {
            return;
        }

        // 检查是否应该显示广告
        boolean shouldShowAd = !BFYMethod.isReviewState() && BFYMethod.isShowAdState();

        if (!shouldShowAd) {
            // 不显示广告，直接退出
            finish();
            return;
        }

        // 显示广告
        String adJson = AppConfig.getString("adJson12", "");
        // The activity finishes only from onRewardSuccessShow, after posting event code 2; this
        // listener defines no other callback.
        AdDialogs.showRewardAdForCode(this, 1, adJson, new RewardListener() {
            @Override
            public void onRewardSuccessShow() {
                // 广告展示成功，退出当前页面
                postEvent(2,null);
                finish();
            }
        });
    }

    /**
     * Animates translationX from its current value to minus the left margin, which cancels the
     * shift built up by dragging. When the 200 ms animation stops it clears slideOffset and
     * slideOpened. Example: a left margin of 240 px ends at translationX -240 px.
     */
    public final void slideClose(View v) {
        ConstraintLayout.MarginLayoutParams marginLayoutParams = (ConstraintLayout.MarginLayoutParams) v.getLayoutParams();
        AnimatorChain slideCloseAnimator = AnimatorFactory.animate(ivSlideIndicator);
        slideCloseAnimator.translationX(ViewHelper.getTranslationX(v), -marginLayoutParams.leftMargin);
        slideCloseAnimator.interpolator(new AccelerateInterpolator());
        slideCloseAnimator.duration(200);
        slideCloseAnimator.onStop(() -> {
            slideOffset = 0;
            slideOpened = false;
        });
        slideCloseAnimator.start();
    }

    /**
     * Target translation is 235dp - leftMargin - 80dp, so the view ends 155dp from its margin-free
     * place; with a 240 px margin and 1 dp = 1 px the end value is -85 px. After the 100 ms
     * animation it sets slideOpened and starts slideClose on the same view 200 ms later.
     */
    public final void slideOpen(View v) {
        ConstraintLayout.MarginLayoutParams marginLayoutParams = (ConstraintLayout.MarginLayoutParams) v.getLayoutParams();
        AnimatorChain slideOpenAnimator = AnimatorFactory.animate(ivSlideIndicator);
        slideOpenAnimator.translationX(ViewHelper.getTranslationX(v), DensityUtil.dpToPx(235) - marginLayoutParams.leftMargin - DensityUtil.dpToPx(80));
        slideOpenAnimator.interpolator(new AccelerateInterpolator());
        slideOpenAnimator.duration(100);
        slideOpenAnimator.onStop(() -> {
            slideOffset = 0;
            slideOpened = true;
            v.postDelayed(() -> slideClose(v), 200);
        });
        slideOpenAnimator.start();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // While the slide is open the press is refused, so no new drag starts until
                // slideClose resets the flag.
                if (slideOpened) {
                    return false;
                }
                lastTouchX = (int) event.getRawX();
                touchDownX = (int) event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                // deltaX is the step since the last accepted event and moves the margins;
                // slideOffset is the total distance from the press and decides the limits.
                int deltaX = (int) event.getRawX() - lastTouchX;
                slideOffset = (int) event.getRawX() - touchDownX;
                ConstraintLayout.MarginLayoutParams marginLayoutParams = (ConstraintLayout.MarginLayoutParams) v.getLayoutParams();
                int l = marginLayoutParams.leftMargin + deltaX;
                int r = marginLayoutParams.rightMargin - deltaX;
                // Moves are ignored unless the total drag lies in (0, 245dp], i.e. rightward and
                // within 315 - 60 - 10 dp. An ignored move leaves lastTouchX unchanged, so the
                // next accepted step includes that distance.
                if (slideOffset <= 0 || slideOffset > DensityUtil.dpToPx(315) - DensityUtil.dpToPx(60) - DensityUtil.dpToPx(10)) {
                    return true;
                }
                // Adding deltaX on the left and subtracting it on the right keeps the view width
                // while it slides.
                marginLayoutParams.setMargins(l, 0, r, 0);
                v.setLayoutParams(marginLayoutParams);
                lastTouchX = (int) event.getRawX();
                break;
            case MotionEvent.ACTION_UP:
                // Release opens the slide only past 235dp (315 - 60 - 20): a 240dp drag opens,
                // while a 200dp drag snaps back.
                if (Math.abs(slideOffset) > DensityUtil.dpToPx(315) - DensityUtil.dpToPx(60) - DensityUtil.dpToPx(20)) {
                    slideOpen(v);
                } else {
                    slideClose(v);
                }
                break;
        }
        return true;
    }
    public final void loadAd() {

        if (!BFYMethod.isReviewState()&& BFYMethod.isShowAdState()) {
            // 读取广告服务配置，结果未使用
            BFYConfig.getAdServer();
            AppConfig.getString("adJson8", "");

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player started in initView once the screen is destroyed.
        if (SoundPlayer.mMediaPlayer != null) {
            SoundPlayer.mMediaPlayer.release();
        }
    }
}
