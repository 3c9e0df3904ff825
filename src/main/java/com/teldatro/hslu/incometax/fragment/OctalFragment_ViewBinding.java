/*
 * Connects an OctalFragment to its inflated layout. The constructor looks up one EditText and
 * three TextViews under source and writes them into the fragment's fields. unbind later nulls
 * those same fields, so the fragment stops holding the views. If a view is absent, its lookup
 * fails with an exception that names the field.
 */
package com.teldatro.hslu.incometax.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.o6w.gbcms.su7.R;

public class OctalFragment_ViewBinding implements Unbinder {
  public OctalFragment target;

  @UiThread
  public OctalFragment_ViewBinding(OctalFragment target, View source) {
    this.target = target;

    target.octalEdit = Utils.findRequiredViewAsType(source, R.id.octal_customEditTextAsKeyboard, "field 'octalEdit'", EditText.class);
    target.hexadecimalTV = Utils.findRequiredViewAsType(source, R.id.octal_hexadecimalView, "field 'hexadecimalTV'", TextView.class);
    target.binaryTV = Utils.findRequiredViewAsType(source, R.id.octal_binaryTextView, "field 'binaryTV'", TextView.class);
    target.decimalTV = Utils.findRequiredViewAsType(source, R.id.octal_decimalTV, "field 'decimalTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OctalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the check above and throws.
    this.target = null;

    target.octalEdit = null;
    target.hexadecimalTV = null;
    target.binaryTV = null;
    target.decimalTV = null;
  }
}
