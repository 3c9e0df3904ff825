/*
 * Base activity over BFYBaseActivity: getBaseLayout returns the subclass's getLayoutId, and
 * initBaseView turns off swipe-back, styles the status bar, calls initView, then sets
 * keep-screen-on. Messages go through the default EventBus: registerListener subscribes the
 * activity and stores one listener, postEvent posts a MessageEvent, and onMessageEvent hands each
 * event to that listener on the main thread. onDestroy unregisters and clears keep-screen-on, and
 * adjustTopHeight sizes a top view from a cached or notch-derived height.
 */
package app.core.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import app.core.event.MessageEvent;

import app.device.screen.util.DensityUtil;
import app.notch.NotchScreenManager;
import app.core.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends BFYBaseActivity {
    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public static long lastClickTime;

    /**
     * The timestamp is static, so every activity of this class shares it, and only accepted clicks
     * update it. With clicks at 0, 300 and 600 ms, the one at 300 is rejected and the one at 600
     * passes, because 600 − 0 ≥ 500.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public void onEvent(String eventName) {}

    /**
     * 事件消息回调
     */
    public MessageListener messageListener;

    public interface MessageListener {
        void onMessage(MessageEvent event);
    }

    /**
     * The isRegistered check is needed because EventBus rejects registering the same subscriber
     * twice. A later call only replaces the stored listener, so at most one listener gets events.
     */
    public void registerListener(MessageListener listener) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        messageListener = listener;
    }

    @Override public void initAnylayerShow() {}

    @Override public int getBaseLayout() {
        return getLayoutId();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        StatusBarUtil.apply(getWindow());
        initView(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public interface ClickListener {
        void onClick(View v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only type reaches subscribers, since MessageEvent does not keep object.
     */
    public void postEvent(int type, Object object) {
        EventBus.getDefault().post(new MessageEvent(type, object));
    }

    /**
     * 设置多个点击事件
     *
     * @param viewIds  视图id
     * @param listener 点击接口
     */
    public void setClickListeners(@IdRes int[] viewIds, final ClickListener listener) {
        for (int viewId : viewIds) {
            findViewById(viewId).setOnClickListener(listener::onClick);
        }
    }

    /**
     * 上报统计事件
     *
     * @param name 事件类型
     */
    public void reportEvent(String name) {
        // Reports only when the "PhoneState" preference is true; when it is unset, nothing is
        // sent.
        if (PreferenceUtil.getBoolean("PhoneState", false)) {
            CountEvent countEvent = new CountEvent(name);
            JAnalyticsInterface.onEvent(this, countEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Subscription happens only in registerListener, so events reach whichever listener was
        // stored last.
        messageListener.onMessage(event);
    }

    /**
     * A positive cached "screenTopH" value is applied at once. Otherwise the notch query may set
     * the height from the first cutout rectangle's bottom.
     */
    public void adjustTopHeight(View view) {
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(layoutParams);
        } else {
            NotchScreenManager.getInstance().prepare(BaseActivity.this);

            NotchScreenManager.getInstance().getNotchInfo(BaseActivity.this, hasDisplayCutoutResult -> {
                if (hasDisplayCutoutResult.hasNotch && hasDisplayCutoutResult.notchRects.size() > 0) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = hasDisplayCutoutResult.notchRects.get(0).bottom;
                    int screenTopH = hasDisplayCutoutResult.notchRects.get(0).bottom;
                    // A positive bottom, for example 80 px, is applied and cached. A zero bottom
                    // is not cached, and the view gets a 10 dp fallback instead.
                    if (screenTopH > 0) {
                        PreferenceUtil.put("screenTopH", screenTopH);
                        Log.e("asfasf13", screenTopH + " w");
                    } else {
                        layoutParams.height = DensityUtil.dpToPx(10.0f);
                    }
                    view.setLayoutParams(layoutParams);
                }
            });
            // If no positive value has been stored by this point, 10 dp is cached, so later calls
            // take the first branch even when no notch was reported.
            if (PreferenceUtil.getInt("screenTopH", 0) == 0) {
                PreferenceUtil.put("screenTopH", DensityUtil.dpToPx(10.0f));
            }
        }
    }
}
