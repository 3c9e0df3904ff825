// Stand-in for JiGuang analytics: logs the calls only.
package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.util.Log;

public class JAnalyticsInterface {
    public static void setChannel(Context context, String channel) {
        Log.d("JAnalytics", "channel " + channel);
    }

    public static void init(Context context) {
        Log.d("JAnalytics", "init");
    }

    public static void onEvent(Context context, CountEvent event) {
        Log.d("JAnalytics", "event " + event.eventId);
    }
}
