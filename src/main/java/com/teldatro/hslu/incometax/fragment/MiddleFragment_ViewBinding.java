/*
 * Binds MiddleFragment's seven view fields by id and type when the layout is inflated, and sets
 * them back to null in unbind. rtl_button is not bound here; the fragment registers its click
 * handling itself in setupClickListeners.
 */
package com.teldatro.hslu.incometax.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatro.hslu.incometax.utils.ShadowRelativeLayout;
import com.o6w.gbcms.su7.R;

public class MiddleFragment_ViewBinding implements Unbinder {
  public MiddleFragment target;

  @UiThread
  public MiddleFragment_ViewBinding(MiddleFragment target, View source) {
    this.target = target;

    target.mTopAdIv = Utils.findRequiredViewAsType(source, R.id.mTopAdIv, "field 'mTopAdIv'", ImageView.class);
    target.iv_ad_flag = Utils.findRequiredViewAsType(source, R.id.iv_ad_flag, "field 'iv_ad_flag'", ImageView.class);
    // srtl_button is cast to ShadowRelativeLayout, so the layout must use that class for this id,
    // or binding throws.
    target.srtl_button = Utils.findRequiredViewAsType(source, R.id.srtl_button, "field 'srtl_button'", ShadowRelativeLayout.class);
    target.tv_error_tops = Utils.findRequiredViewAsType(source, R.id.tv_error_tops, "field 'tv_error_tops'", TextView.class);
    target.llt_inter_tips = Utils.findRequiredViewAsType(source, R.id.llt_inter_tips, "field 'llt_inter_tips'", LinearLayout.class);
    target.iv_finger = Utils.findRequiredViewAsType(source, R.id.iv_finger, "field 'iv_finger'", ImageView.class);
    target.iv_anim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'iv_anim'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiddleFragment target = this.target;
    // A second unbind throws, because the first call clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopAdIv = null;
    target.iv_ad_flag = null;
    target.srtl_button = null;
    target.tv_error_tops = null;
    target.llt_inter_tips = null;
    target.iv_finger = null;
    target.iv_anim = null;
  }
}
