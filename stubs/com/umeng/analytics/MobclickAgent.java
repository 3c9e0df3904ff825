// Stand-in for Umeng analytics: logs the page collection mode only.
package com.umeng.analytics;

import android.util.Log;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
        Log.d("MobclickAgent", "pageMode " + mode);
    }
}
