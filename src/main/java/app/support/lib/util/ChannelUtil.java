/*
 * Reads the CHANNEL meta-data string from the application entry of the app's manifest.
 */
package app.support.lib.util;

import android.app.Application;
import android.content.pm.PackageManager;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

public class ChannelUtil {

    /**
     * 渠道名：manifest 中 application 的 meta-data "CHANNEL"
     */
    public static String getChannel() {
        Application app = BFYConfig.getApp();
        try {
            // metaData is null when the manifest declares no meta-data. getString returns null for
            // a missing key or a non-string value.
            return app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
