/*
 * Binds ProcessOverviewActivity's two FrameLayout fields from the root view and clears them on
 * unbind.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.o6w.gbcms.su7.R;

public class ProcessOverviewActivity_ViewBinding implements Unbinder {
  public ProcessOverviewActivity target;

  /**
   * Throws if either id is absent from source or is not a FrameLayout.
   */
  @UiThread
  public ProcessOverviewActivity_ViewBinding(ProcessOverviewActivity target, View source) {
    this.target = target;

    target.ftl_ad_one = Utils.findRequiredViewAsType(source, R.id.ftl_ad_one, "field 'ftl_ad_one'", FrameLayout.class);
    target.ftl_ad_two = Utils.findRequiredViewAsType(source, R.id.ftl_ad_two, "field 'ftl_ad_two'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessOverviewActivity target = this.target;
    // Setting target to null first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftl_ad_one = null;
    target.ftl_ad_two = null;
  }
}
