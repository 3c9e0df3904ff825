/*
 * Assigns the six FrameLayout fields of HotIssuesActivity from the views with matching ids under
 * source, and sets them back to null in unbind. findRequiredViewAsType makes the constructor throw
 * if a view is missing or has another type. unbind may run once only.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.o6w.gbcms.su7.R;

public class HotIssuesActivity_ViewBinding implements Unbinder {
    public HotIssuesActivity target;

    @UiThread
    public HotIssuesActivity_ViewBinding(HotIssuesActivity target, View source) {
        this.target = target;

        target.ftl_ad_one = Utils.findRequiredViewAsType(source, R.id.ftl_ad_one, "field 'ftl_ad_one'", FrameLayout.class);
        target.ftl_ad_two = Utils.findRequiredViewAsType(source, R.id.ftl_ad_two, "field 'ftl_ad_two'", FrameLayout.class);
        target.ftl_ad_three = Utils.findRequiredViewAsType(source, R.id.ftl_ad_three, "field 'ftl_ad_three'", FrameLayout.class);
        target.ftl_ad_four = Utils.findRequiredViewAsType(source, R.id.ftl_ad_four, "field 'ftl_ad_four'", FrameLayout.class);
        target.ftl_ad_five = Utils.findRequiredViewAsType(source, R.id.ftl_ad_five, "field 'ftl_ad_five'", FrameLayout.class);
        target.ftl_ad_six = Utils.findRequiredViewAsType(source, R.id.ftl_ad_six, "field 'ftl_ad_six'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotIssuesActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails with
        // IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null before clearing the fields is what makes the guard above catch
        // the next call.
        this.target = null;

        target.ftl_ad_one = null;
        target.ftl_ad_two = null;
        target.ftl_ad_three = null;
        target.ftl_ad_four = null;
        target.ftl_ad_five = null;
        target.ftl_ad_six = null;
    }
}
