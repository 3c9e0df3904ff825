/*
 * A RelativeLayout that raises itself by a fixed elevation when built with attributes, as from
 * XML.
 */
package com.teldatro.hslu.incometax.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 带阴影的 RelativeLayout：6dp 的 elevation，阴影沿背景的轮廓绘制（需要设置背景）。
 */
public class ShadowRelativeLayout extends RelativeLayout {

    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp in pixels, for example 18 at density 3.
        setElevation(6 * getResources().getDisplayMetrics().density);
    }
}
