// Stand-in for JPush: logs the calls only.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    public static void setChannel(Context context, String channel) {
        Log.d("JPush", "channel " + channel);
    }

    public static void init(Context context) {
        Log.d("JPush", "init");
    }

    public static void setDebugMode(boolean debug) {
        Log.d("JPush", "debug " + debug);
    }
}
