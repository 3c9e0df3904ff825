/*
 * Binds SplashTwoActivity's view fields from a root view and clears them again. The same nine ids
 * as SplashActivity's binding are looked up in source, and unbind nulls each field and releases
 * the target.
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

import com.taxhelper.build.res.R;

public class SplashTwoActivity_ViewBinding implements Unbinder {
  public SplashTwoActivity target;

  @UiThread
  public SplashTwoActivity_ViewBinding(SplashTwoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has the wrong type, so
    // activity_splash_two must hold all nine views. tv_give_up's id is taken from the ad library's
    // R.
    target.splash_container = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'splash_container'", FrameLayout.class);
    target.iv_guide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'iv_guide'", ImageView.class);
    target.tv_give_up = Utils.findRequiredViewAsType(source, com.bfy.adlibrary.R.id.tv_give_up, "field 'tv_give_up'", TextView.class);
    target.csl_guide = Utils.findRequiredViewAsType(source, R.id.csl_guide, "field 'csl_guide'", ConstraintLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.rtl_collection = Utils.findRequiredViewAsType(source, R.id.rtl_collection, "field 'rtl_collection'", RelativeLayout.class);
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    target.iv_click = Utils.findRequiredViewAsType(source, R.id.iv_click, "field 'iv_click'", ImageView.class);
    target.iv_finger = Utils.findRequiredViewAsType(source, R.id.iv_finger, "field 'iv_finger'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashTwoActivity target = this.target;
    // Nulling this.target first makes a repeated unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splash_container = null;
    target.iv_guide = null;
    target.tv_give_up = null;
    target.csl_guide = null;
    target.iv_bg = null;
    target.rtl_collection = null;
    target.tv_collection = null;
    target.iv_click = null;
    target.iv_finger = null;
  }
}
