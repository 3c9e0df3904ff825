/*
 * Assigns mClTopTitle of HomeTopDetailActivity from the ConstraintLayout with id cl_top_title
 * under source, throwing if it is missing or of another type, and sets it back to null in unbind.
 * A second unbind throws IllegalStateException, since the first call clears target.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.o6w.gbcms.su7.R;

public class HomeTopDetailActivity_ViewBinding implements Unbinder {
    public HomeTopDetailActivity target;

    @UiThread
    public HomeTopDetailActivity_ViewBinding(HomeTopDetailActivity target, View source) {
        this.target = target;

        target.mClTopTitle = Utils.findRequiredViewAsType(source, R.id.cl_top_title, "field 'mClTopTitle'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTopDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClTopTitle = null;
    }
}
