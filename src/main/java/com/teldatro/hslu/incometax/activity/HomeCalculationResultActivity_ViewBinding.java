/*
 * Assigns tv_money, iv_anim and flt_ad of HomeCalculationResultActivity from the views with
 * matching ids under source, throwing if one is missing or of another type. unbind sets them back
 * to null. A second unbind throws IllegalStateException, because the first sets target to null.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.o6w.gbcms.su7.R;

public class HomeCalculationResultActivity_ViewBinding implements Unbinder {
    public HomeCalculationResultActivity target;

    @UiThread
    public HomeCalculationResultActivity_ViewBinding(HomeCalculationResultActivity target, View source) {
        this.target = target;

        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.iv_anim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'iv_anim'", ImageView.class);
        target.flt_ad = Utils.findRequiredViewAsType(source, R.id.flt_ad, "field 'flt_ad'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCalculationResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields arms the guard above.
        this.target = null;

        target.tv_money = null;
        target.iv_anim = null;
        target.flt_ad = null;
    }
}
