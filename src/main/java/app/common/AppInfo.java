/*
 * Reads the running app's version, label and package name, plus a fixed token string. Each call
 * fetches the Application again from BFYConfig.getApp().
 */
package app.common;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

/**
 * The app's own package data, read from the Application given to BFYConfig.setApp.
 */
public class AppInfo {

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    /**
     * 应用名称（application label）
     */
    public static String getAppName() {
        // loadLabel falls back to the package name when no label is set.
        Application app = BFYConfig.getApp();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    public static String getAppId() {
        return BFYConfig.getApp().getPackageName();
    }

    public static String getAppToken() {
        return "YOUR_APP_TOKEN";
    }

    private static PackageInfo packageInfo() {
        Application app = BFYConfig.getApp();
        try {
            // Flags 0 asks for the basic PackageInfo only, and the version fields are filled
            // without extra flags.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
