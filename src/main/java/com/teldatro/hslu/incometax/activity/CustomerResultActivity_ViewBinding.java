/*
 * Fills the activity's view fields from a layout root and clears them again. The constructor looks
 * up each id in source and casts it to the field's type through Butterknife's
 * findRequiredViewAsType, which throws if a view is missing or of another type. unbind drops the
 * target reference and nulls every field, and a second call throws.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.o6w.gbcms.su7.R;

public class CustomerResultActivity_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor and cleared by unbind, so a null value marks the binding as
   * already released.
   */
  public CustomerResultActivity target;

  @UiThread
  public CustomerResultActivity_ViewBinding(CustomerResultActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is absent from the layout or
    // has the wrong type.
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.iv_people = Utils.findRequiredViewAsType(source, R.id.iv_people, "field 'iv_people'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_fore = Utils.findRequiredViewAsType(source, R.id.iv_fore, "field 'iv_fore'", ImageView.class);
    target.ivSlideIndicator = Utils.findRequiredViewAsType(source, R.id.ivSlideIndicator, "field 'ivSlideIndicator'", ImageView.class);
    target.clSlideMenu = Utils.findRequiredViewAsType(source, R.id.clSlideMenu, "field 'clSlideMenu'", ConstraintLayout.class);
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mAdContainer'", FrameLayout.class);
    target.rtl_start = Utils.findRequiredViewAsType(source, R.id.rtl_start, "field 'rtl_start'", RelativeLayout.class);
    target.rtl_result = Utils.findRequiredViewAsType(source, R.id.rtl_result, "field 'rtl_result'", RelativeLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards any activity code that reads these fields sees null, which is why the delayed
    // task in the activity checks rtl_start.
    target.back_iv = null;
    target.iv_people = null;
    target.tv_name = null;
    target.tv_time = null;
    target.iv_fore = null;
    target.ivSlideIndicator = null;
    target.clSlideMenu = null;
    target.mAdContainer = null;
    target.rtl_start = null;
    target.rtl_result = null;
    target.iv_close = null;
    target.tv_tips = null;
  }
}
