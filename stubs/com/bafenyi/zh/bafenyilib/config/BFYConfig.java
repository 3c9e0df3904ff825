// Stand-in for the app SDK's config: the remote config is a JSON object stored in preference "otherParams".
package com.bafenyi.zh.bafenyilib.config;

import android.app.Application;
import android.util.Log;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BFYConfig {
    private static Application app;
    private static String appVersionCode = "0";

    public static void setApp(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }

    public static void init(String appId, String appName, String key, String secret, String token,
                            String versionCode, String channel, String oaid, Application application) {
        app = application;
        appVersionCode = versionCode;
        Log.d("BFYConfig", "init " + appId + " " + channel);
    }

    /** The remote value of key, or def when the stored config has none. */
    public static String getOtherParamsForKey(String key, String def) {
        try {
            return new JSONObject(PreferenceUtil.getString("otherParams", "{}")).optString(key, def);
        } catch (JSONException e) {
            return def;
        }
    }

    public static boolean getTenseCity() {
        return getOtherParamsForKey("tenseCity", "false").equals("true");
    }

    public static String getUpdateVersion() {
        return getOtherParamsForKey("updateVersion", appVersionCode);
    }

    public static String getAppVersionCode() {
        return appVersionCode;
    }

    public static String getAdServer() {
        return getOtherParamsForKey("adServer", "");
    }
}
