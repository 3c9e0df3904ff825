/*
 * Fragment counterpart of the base activity over BFYBaseFragment: subclasses supply a layout id,
 * and initBaseView calls their initView directly. It offers a click check with an adjustable
 * window, bulk click binding, gated analytics, and a MessageEvent subscriber that forwards to
 * messageListener on the main thread. The fragment registers nothing itself; onDestroyView
 * unregisters it only if it is registered.
 */
package app.core.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bafenyi.zh.bafenyilib.base.BFYBaseFragment;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import app.core.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends BFYBaseFragment {
    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public void onEvent(String eventName) {}

    /**
     * 事件消息回调
     */
    public MessageListener messageListener;

    public interface MessageListener {
        void onMessage(MessageEvent event);
    }

    public static long lastClickTime;

    /**
     * switchTime is in milliseconds. This lastClickTime is separate from the activity's but shared
     * by every fragment; with switchTime 1000, a click 700 ms after the last accepted one returns
     * true.
     */
    public static synchronized boolean isFastClick(int switchTime) {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < switchTime) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static synchronized boolean isFastClick() {
        return isFastClick(500);
    }

    @Override
    public int getBaseLayoutId() {
        return getLayoutId();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public interface ClickListener {
        void onClick(View v);
    }

    /**
     * 设置多个点击事件
     *
     * @param viewIds  视图id
     * @param listener 点击接口
     */
    public void setClickListeners(@IdRes int[] viewIds, final BaseFragment.ClickListener listener) {
        for (int viewId : viewIds) {
            // Views are looked up in the host activity, not the fragment's own view. An id not
            // found there yields null and the call fails.
            requireActivity().findViewById(viewId).setOnClickListener(listener::onClick);
        }
    }

    /**
     * 上报统计事件
     *
     * @param name 事件类型
     */
    public void reportEvent(String name) {
        // Nothing is sent unless the "PhoneState" preference is true.
        if (PreferenceUtil.getBoolean("PhoneState", false)) {
            CountEvent countEvent = new CountEvent(name);
            JAnalyticsInterface.onEvent(requireActivity(), countEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        messageListener.onMessage(event);
    }
}
