/*
 * Binds the amount EditText of a YearEndBonusFragment from source when constructed and clears it
 * in unbind. A second unbind throws, because target is nulled on the first call.
 */
package com.teldatro.hslu.incometax.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.o6w.gbcms.su7.R;

public class YearEndBonusFragment_ViewBinding implements Unbinder {
  public YearEndBonusFragment target;

  @UiThread
  public YearEndBonusFragment_ViewBinding(YearEndBonusFragment target, View source) {
    this.target = target;

    // Fails with an exception naming edt_year_money if the layout lacks that view.
    target.edt_year_money = Utils.findRequiredViewAsType(source, R.id.edt_year_money, "field 'edt_year_money'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearEndBonusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_year_money = null;
  }
}
