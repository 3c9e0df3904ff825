// Stand-in for the ad SDK's native ad callback (the stand-in shows no native ad, so nothing is called).
package com.bfy.adlibrary.impl;

public interface NativeAdCallBack {
}
