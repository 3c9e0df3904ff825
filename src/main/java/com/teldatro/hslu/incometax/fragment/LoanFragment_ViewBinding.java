/*
 * Binds LoanFragment's three view fields to the layout by id and clears them again on unbind; no
 * click listeners are set here.
 */
package com.teldatro.hslu.incometax.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.o6w.gbcms.su7.R;

public class LoanFragment_ViewBinding implements Unbinder {
  public LoanFragment target;

  @UiThread
  public LoanFragment_ViewBinding(LoanFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or if the view is not of the given type.
    target.ivCapsuleAd = Utils.findRequiredViewAsType(source, R.id.iv_calpuse_ad, "field 'ivCapsuleAd'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCapsuleAd = null;
    target.recyclerView = null;
    target.llBanner = null;
  }
}
