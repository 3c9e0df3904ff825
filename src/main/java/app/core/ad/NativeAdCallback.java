package app.core.ad;

import com.bfy.adlibrary.impl.NativeAdCallBack;

/**
 * Callback for a native ad whose events the screen does not handle.
 */
public class NativeAdCallback implements NativeAdCallBack {
}
