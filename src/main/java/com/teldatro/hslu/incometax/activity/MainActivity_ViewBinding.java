/*
 * Binds MainActivity's four view fields from a root view and clears them again on unbind.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jpeng.jptabbar.JPTabBar;
import com.o6w.gbcms.su7.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * Looks up each id in source and writes the result into the activity's public fields.
   * ButterKnife's findRequired helpers throw when a view is missing, and the AsType variants also
   * check the view's class.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.jpTabBar = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'jpTabBar'", JPTabBar.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'frameLayout'", FrameLayout.class);
    target.mRedPointView = Utils.findRequiredView(source, R.id.red_point_view_act, "field 'mRedPointView'");
    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jpTabBar = null;
    target.frameLayout = null;
    target.mRedPointView = null;
    target.iv_new_update = null;
  }
}
