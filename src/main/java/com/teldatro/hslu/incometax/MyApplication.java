/*
 * Sets up the app process. onCreate stores the singleton and starts BFYConfig with an OAID: it
 * uses the id cached under "aoid_" when there is one, and otherwise fetches it asynchronously. It
 * starts the analytics, push, crash and ad SDKs unless first_init_app is still true, then
 * registers lifecycle callbacks. Those callbacks count started activities to detect moves between
 * foreground and background, and post events 4 and 5 to BaseActivity screens. On a return to the
 * foreground they may launch SplashTwoActivity. lastCheckTime is written on the move to the
 * background and read by checkAndUpdateThrottle, so a return within 700 ms shows no splash.
 */
package com.teldatro.hslu.incometax;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.SplashActivity;
import com.teldatro.hslu.incometax.activity.SplashTwoActivity;
import com.bfy.adlibrary.BFYAdMethod;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.common.ActivityStack;
import app.common.AppInfo;
import app.ui.util.StatTracker;
import app.core.base.BaseActivity;
import app.core.util.OaidHelper;
import app.crash.CrashReporter;

import startup.core.AppStartup;

/**
 * 应用入口类，负责全局初始化和生命周期管理
 * 主要功能：
 * 1. 初始化各种第三方SDK
 * 2. 管理应用的前后台切换
 * 3. 处理Splash页面逻辑
 * 4. 提供广告配置参数
 */
public class MyApplication extends Application {

    // 获取到的OAID
    public String oaid = "";

    // 基础配置是否已初始化
    public boolean configReady = false;

    /**
     * Returns the static field assigned in onCreate, so it is null until onCreate has run;
     * getSharedInstance returns the same field.
     */
    public static MyApplication getInstance() {
        return instance;
    }
    // 单例实例
    public static MyApplication instance;
    // 回到前台时仅在为0时展示开屏页
    public static int splashCount = 0;

    // Activity生命周期监听器
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    // 运行中的Activity数量
    public int startedCount = 0;
    // 是否在后台标识
    public boolean inBackground = false;
    public static boolean hasNewVersion = false;

    // 最后检查时间，用于节流
    public long lastCheckTime = 0;

    /**
     * 应用创建时调用，执行核心初始化
     *
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before any init call because every BFYConfig.init below passes getInstance(),
        // which would otherwise still be null.
        instance = this; // 初始化单例
        AppStartup.init(this);

        // 1. 初始化基础配置
        BFYConfig.setApp(this);
        // 保存当前版本号
        PreferenceUtil.put("appVersionCode", String.valueOf(AppInfo.getVersionCode()));
        // 未缓存过OAID时才去获取
        if (PreferenceUtil.getString("aoid_", "").equals("")) {
            // Only a successful fetch stores the id, so after a failure the next launch fetches
            // again. Handler.post always queues the runnable, so configReady stays false until
            // after onCreate returns on both callback paths; code reading configReady must allow
            // for that.
            new OaidHelper(new OaidHelper.Callback() {
                @Override
                public void onSuccess(@NonNull String id) {
                    // 成功后缓存OAID再初始化
                    PreferenceUtil.put("aoid_", id);
                    // The field is written before the post so the queued runnable passes the
                    // fetched id to init.
                    oaid = id;
                    // Posting to the main looper makes BFYConfig.init run on the main thread
                    // whatever thread the callback arrives on.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        BFYConfig.init(
                                AppInfo.getAppId(),
                                AppInfo.getAppName(),
                                "YOUR_APP_ID",
                                "YOUR_APP_SECRET",
                                AppInfo.getAppToken(),
                                String.valueOf(AppInfo.getVersionCode()),
                                "huawei",
                                oaid,
                                MyApplication.getInstance());
                        // 设置配置就绪标志
                        configReady = true;
                    });
                }

                @Override
                public void onFailure(@NonNull String error) {
                    // 失败后仍然初始化
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // oaid is not assigned on this path, so init receives the field's initial
                        // empty string.
                        BFYConfig.init(
                                AppInfo.getAppId(),
                                AppInfo.getAppName(),
                                "YOUR_APP_ID",
                                "YOUR_APP_SECRET",
                                AppInfo.getAppToken(),
                                String.valueOf(AppInfo.getVersionCode()),
                                "huawei",
                                oaid,
                                MyApplication.getInstance());
                        // 设置配置就绪标志
                        configReady = true;
                    });
                }
            }).fetch(this);
        } else {
            // 缓存中已有OAID，直接初始化
            BFYConfig.init(
                    AppInfo.getAppId(),
                    AppInfo.getAppName(),
                    "YOUR_APP_ID",
                    "YOUR_APP_SECRET",
                    AppInfo.getAppToken(),
                    String.valueOf(AppInfo.getVersionCode()),
                    "huawei",
                    PreferenceUtil.getString("aoid_", ""),
                    getInstance());
            // 设置配置就绪标志
            configReady = true;
        }
        // 非首次启动时初始化第三方SDK
        if (!PreferenceUtil.getBoolean("first_init_app", true)) {
            // first_init_app defaults to true, so on any launch where it was never stored as false
            // the SDKs are not started from here.
            initThirdPartySdks();
        }
        // 注册Activity生命周期监听器，用于管理应用前后台状态
        registerLifecycleCallbacks();
    }
    /**
     * 初始化第三方SDK
     */
    public void initThirdPartySdks() {
        // 1. 初始化统计SDK
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        // 2. 启用页面自动统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // 3. 设置进程内事件统计
        UMConfigure.setProcessEvent(true);
        // 4. 初始化极光统计SDK
        JAnalyticsInterface.setChannel(this, "huawei");
        JAnalyticsInterface.init(this);
        // 初始化极光推送SDK
        JPushInterface.setChannel(this, "huawei");
        JPushInterface.init(this);
        JPushInterface.setDebugMode(true);
        // 初始化崩溃上报
        CrashReporter.init(this, "YOUR_CRASH_REPORT_APP_ID", false);
        // 初始化广告SDK
        BFYAdMethod.initAd(
                this,
                AppInfo.getAppId() + "_" + "android",
                true,
                getAdConfigJson(),                     // 广告配置参数
                true);
    }

    /**
     * Returns a fixed JSON literal that initThirdPartySdks passes to BFYAdMethod.initAd; changing
     * ad ids means editing this string.
     */
    public String getAdConfigJson()
    {
        return "{\n\"gdt_id\":\"YOUR_GDT_APP_ID\",\n\"gdt_splash_id\":\"\",\n\"gdt_video_id\":\"\",\n\"gdt_banner_id\":\"\",\n\"gdt_insert_id\":\"\",\n\"gdt_native_id\":\"\",\n\"tt_id\":\"YOUR_TT_APP_ID\",\n\"tt_splash_id\":\"\",\n\"tt_video_id\":\"\",\n\"tt_banner_id\":\"\",\n\"tt_insert_id\":\"\",\n\"tt_native_id\":\"\"\n}";
    }
    /**
     * 注册Activity生命周期监听器
     */
    public void registerLifecycleCallbacks() {
        // Only the started and stopped callbacks carry logic; the object is kept in
        // lifecycleCallbacks and registered at the end of this method.
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // 暂不处理创建事件
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // startedCount is how many activities are currently started; when switching
                // screens the new activity starts before the old one stops, so the count does not
                // reach 0 in between. inBackground starts false, so the first start at launch (0
                // to 1) is not treated as a return to the foreground.
                startedCount++;
                // 从后台回到前台时
                if (startedCount == 1 && inBackground) {
                    Log.e("MyApplication", "onActivityStarted: 应用进入前台");

                    // 触发前台事件
                    if (activity instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                        // The event reaches only an activity that extends BaseActivity; other
                        // activity types get no foreground notice.
                        baseActivity.postEvent(4, null);  // 4表示应用进入前台事件
                    }

                    // 更新前后台状态
                    inBackground = false;
                    // 检查是否启用了恢复启动页功能
                    String resumeSplash = BFYConfig.getOtherParamsForKey("resumeSplash", "off");
                    // A missing key counts as "off": then no return splash is shown.
                    if (resumeSplash.equals("off")) {
                        // The event and inBackground were updated before this early return, so
                        // turning the splash off does not leave the state stale.
                        return;
                    }
                    // 检查是否禁用广告，如果禁用则不展示开屏广告
                    if (PreferenceUtil.getBoolean("banAd", false)) {
                        // 什么都不做
                    } else if(checkAndUpdateThrottle(700)){
                        // 什么都不做
                    } else {
                        // A splash needs all of these: banAd false, at least 700 ms since going to
                        // the background (checkAndUpdateThrottle returns false and moves
                        // lastCheckTime to now), splashCount 0, not in review state, ad display
                        // on, and neither splash activity on top of the stack.
                        if (splashCount == 0) {  // 当splashCount为0时才展示启动页
                            if (!BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
                                if (!(ActivityStack.getTopActivity() instanceof SplashTwoActivity)) {
                                    if (!(ActivityStack.getTopActivity() instanceof SplashActivity)) {
                                        // banAd is set before the launch, so while it stays true
                                        // every later return to the foreground skips the splash.
                                        PreferenceUtil.put("banAd", true);
                                        // 启动开屏页
                                        Intent intent = new Intent(activity, SplashTwoActivity.class);
                                        activity.startActivity(intent);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // 暂不处理Activity恢复事件
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // 暂不处理Activity暂停事件
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The decrement mirrors onActivityStarted; at 0 no activity is started, and the
                // !inBackground test makes the background handling run once per transition.
                startedCount--;
                // 从前台进入后台时
                if (startedCount <= 0 && !inBackground) {
                    Log.e("MyApplication", "onActivityStopped: 应用进入后台");

                    // 触发后台事件
                    if (activity instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                        baseActivity.postEvent(5, null);  // 5表示应用进入后台事件
                    }
                    // 更新前后台状态
                    inBackground = true;
                    // 记录进入后台的时间
                    lastCheckTime = System.currentTimeMillis();
                    // banService true suppresses the "start" tracking for this one transition
                    // only, because the flag is stored as false right after.
                    if(!PreferenceUtil.getBoolean("banService", false))
                    {
                        StatTracker.track(activity,"start");
                    }
                    PreferenceUtil.put("banService", false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                // 暂不处理状态保存事件
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // 暂不处理Activity销毁事件
            }
        };
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }


    /**
     * Returns the same static field as getInstance.
     */
    public static MyApplication getSharedInstance() {
        return instance;
    }

    /**
     * Returns true and leaves lastCheckTime unchanged when fewer than timeInterval ms have passed;
     * otherwise it stores now and returns false. Example with 700: background at 10,000 ms and
     * return at 10,500 gives 500 < 700, so true and no splash. A return at 11,000 gives 1,000, so
     * false, and lastCheckTime becomes 11,000.
     */
    public final boolean checkAndUpdateThrottle(int timeInterval) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastCheckTime < timeInterval) {
            // 禁止检查
            return true;
        }
        // 更新上次检查时间
        lastCheckTime = currentTime;
        // 允许检查
        return false;
    }

    /**
     * 根据隐私政策版本更新Visibility
     */
    public static void updatePrivacyVisibility(View view) {
        // The view is shown when the remote PrivacyPolicy number exceeds the stored
        // localPrivacyPolicy. Local 2 with remote "3" gives VISIBLE and local 3 gives GONE; when
        // neither is set, both default to 0 and the view is hidden.
        int privacyPolicy = PreferenceUtil.getInt("localPrivacyPolicy", 0);
        String otherParamsForKey = BFYConfig.getOtherParamsForKey(
                "PrivacyPolicy", "0");
        int type = Integer.parseInt(otherParamsForKey);
        if (privacyPolicy < type) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
