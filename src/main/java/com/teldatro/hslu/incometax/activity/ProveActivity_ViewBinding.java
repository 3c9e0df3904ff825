/*
 * Looks up three views of ProveActivity's layout under a given root view, stores them in the
 * activity's fields, and clears them again on unbind. The constructor binds them, and unbind may
 * run only once, after which the activity's fields and this object's target are null.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.o6w.gbcms.su7.R;

/**
 * Binds the save control, the tip panel and the ad badge as required views. The clicks are set in
 * initView through setClickListeners.
 */
public class ProveActivity_ViewBinding implements Unbinder {
    public ProveActivity target;

    @UiThread
    public ProveActivity_ViewBinding(ProveActivity target, View source) {
        this.target = target;

        // ButterKnife's lookup throws when the id is missing or the view is of another type,
        // naming the field in the message; a failure on tip_rl leaves mSaveTv already set.
        target.mSaveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'mSaveTv'", LinearLayout.class);
        target.mTipRl = Utils.findRequiredViewAsType(source, R.id.tip_rl, "field 'mTipRl'", RelativeLayout.class);
        target.mIvAdFlag = Utils.findRequiredViewAsType(source, R.id.iv_ad_flag, "field 'mIvAdFlag'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProveActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the activity from holding views after unbind.
        target.mSaveTv = null;
        target.mTipRl = null;
        target.mIvAdFlag = null;
    }
}
