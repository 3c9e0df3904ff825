// Stand-in for the Pangle ad SDK's native express ad (only destroy() is called).
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
    void destroy();
}
