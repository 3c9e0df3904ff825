// Stand-in for the app SDK's entry points: answers from the stored remote config (BFYConfig), opens links with view intents.
package com.bafenyi.zh.bafenyilib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BFYMethod {
    private static final Pattern DEPENDENCY = Pattern.compile("^implementation\\s+'([^']+)'");

    public static boolean isShowAdState() {
        return BFYConfig.getOtherParamsForKey("showAd", "off").equals("on");
    }

    public static boolean isReviewState() {
        return BFYConfig.getOtherParamsForKey("review", "off").equals("on");
    }

    public static void getTenseCity(String appId, String secret, String channel, BFYMethodListener.ITenseCityCallback callback) {
        callback.onShowResult(true, BFYConfig.getTenseCity(), "", "");
    }

    public static void getUpdateType(boolean showToast, boolean manual, BFYMethodListener.GetUpdateResult callback) {
        boolean newer = Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode());
        callback.onResult(newer ? Enum.ShowUpdateType.ShowUpdateTypeUpdate : Enum.ShowUpdateType.ShowUpdateTypeNone);
    }

    public static void updateApk(Activity activity) {
        view(activity, BFYConfig.getOtherParamsForKey("updateUrl", "https://example.com/app/update"));
    }

    public static void openUrl(Activity activity, Enum.UrlType type) {
        view(activity, type == Enum.UrlType.UrlTypePrivacy
                ? BFYConfig.getOtherParamsForKey("privacyUrl", "https://example.com/app/privacy")
                : BFYConfig.getOtherParamsForKey("userAgreementUrl", "https://example.com/app/agreement"));
    }

    private static void view(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Versions of the com.gitee.dvoyages entries among Gradle dependency lines, joined by "/".
     * Only quoted `implementation 'group:name:version'` lines count; commented-out ones do not.
     */
    public static String getRelyVersion(String[] dependencies) {
        List<String> versions = new ArrayList<>();
        for (String line : dependencies) {
            Matcher m = DEPENDENCY.matcher(line.trim());
            if (m.find()) {
                String[] parts = m.group(1).split(":");
                if (parts.length > 2 && parts[0].equals("com.gitee.dvoyages")) {
                    versions.add(parts[2].split("@")[0]);
                }
            }
        }
        return String.join("/", versions);
    }

    public static void setPhoneState(boolean granted) {
        Log.d("BFYMethod", "phoneState " + granted);
    }

    public static void report(Activity activity, String tag) {
        Log.d("BFYMethod", "report " + activity.getClass().getSimpleName() + " " + tag);
    }
}
