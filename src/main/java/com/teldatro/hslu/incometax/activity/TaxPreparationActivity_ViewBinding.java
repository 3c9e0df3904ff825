/*
 * Binds mTopAdIv of a TaxPreparationActivity from a source view and nulls it on unbind. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.o6w.gbcms.su7.R;

public class TaxPreparationActivity_ViewBinding implements Unbinder {
  public TaxPreparationActivity target;

  @UiThread
  public TaxPreparationActivity_ViewBinding(TaxPreparationActivity target, View source) {
    this.target = target;

    // Fails at bind time if the source has no view with this id or the view is not an ImageView.
    target.mTopAdIv = Utils.findRequiredViewAsType(source, R.id.mTopAdIv, "field 'mTopAdIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxPreparationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopAdIv = null;
  }
}
