package app.device.screen.util;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

public class DensityUtil {

    /**
     * dp to px with the app's display density, rounded.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * BFYConfig.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }
}
