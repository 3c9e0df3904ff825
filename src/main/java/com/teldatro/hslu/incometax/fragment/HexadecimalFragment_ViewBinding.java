/*
 * Connects HexadecimalFragment's input field and its binary, octal and decimal views to the views
 * with matching ids under a source view. unbind() clears them once; calling it again throws
 * IllegalStateException.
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

/**
 * Binds the input and the three result views of HexadecimalFragment's layout; each lookup is required.
 */
public class HexadecimalFragment_ViewBinding implements Unbinder {
  public HexadecimalFragment target;

  @UiThread
  public HexadecimalFragment_ViewBinding(HexadecimalFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message when the id is absent or the view is
    // not an EditText.
    target.hexadecimalEdit = Utils.findRequiredViewAsType(source, R.id.hexadecimal_customEditTextAsKeyboard, "field 'hexadecimalEdit'", EditText.class);
    target.binaryTV = Utils.findRequiredViewAsType(source, R.id.hexadecimal_binaryTV, "field 'binaryTV'", TextView.class);
    target.octalTV = Utils.findRequiredViewAsType(source, R.id.hexadecimal_octalTV, "field 'octalTV'", TextView.class);
    target.decimalTV = Utils.findRequiredViewAsType(source, R.id.hexadecimal_decimalTV, "field 'decimalTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HexadecimalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind() fails the null check above.
    this.target = null;

    // Once these are null, the views can be collected, and convert() would throw
    // NullPointerException.
    target.hexadecimalEdit = null;
    target.binaryTV = null;
    target.octalTV = null;
    target.decimalTV = null;
  }
}
