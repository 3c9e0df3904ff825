package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import app.core.lib.common.util.ResultCallback;

import java.util.Locale;

/**
 * 统计与杂项：event reporting, consent, VIP flag, amount format and the version-detail counter.
 */
public class StatTracker {

    /**
     * Taps on the setting page so far; the version detail shows from the 5th on.
     */
    public static int versionClicks;

    public static void track(Context context, String id) {
        JAnalyticsInterface.onEvent(context, new CountEvent(id));
    }

    /**
     * The analytics event carries only its id; key and value are not sent.
     */
    public static void trackEvent(Context context, String id, String key, String value) {
        track(context, id);
    }

    /**
     * 打开本应用的通知设置
     */
    public static void onPushAccepted(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    public static boolean isVip() {
        return PreferenceUtil.getBoolean("isVip", false);
    }

    /**
     * Answers later on the main looper whether the privacy policy was accepted (stored version 5).
     */
    public static void checkConsent(ResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onResult(PreferenceUtil.getInt("version", 0) == 5));
    }

    /**
     * 50000 -> "50000.00"
     */
    public static String formatAmount(int amount) {
        return String.format(Locale.US, "%.2f", (double) amount);
    }

    public static boolean shouldShowVersionDetail() {
        return ++versionClicks >= 5;
    }
}
