/*
 * Connects BinaryFragment's four public view fields to the views with matching ids under a source
 * view, and clears them again. The constructor binds them, and unbind() releases them once; a
 * second unbind() throws IllegalStateException.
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
 * Binds the input and the three result views of BinaryFragment's layout; each lookup is required.
 */
public class BinaryFragment_ViewBinding implements Unbinder {
  public BinaryFragment target;

  @UiThread
  public BinaryFragment_ViewBinding(BinaryFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message if the id is missing or is not an
    // EditText.
    target.binaryEdit = Utils.findRequiredViewAsType(source, R.id.binary_customEditTextAsKeyboard, "field 'binaryEdit'", EditText.class);
    target.octalTV = Utils.findRequiredViewAsType(source, R.id.binary_octalTV, "field 'octalTV'", TextView.class);
    target.decimalTV = Utils.findRequiredViewAsType(source, R.id.binary_decimalTV, "field 'decimalTV'", TextView.class);
    target.hexadecimalTV = Utils.findRequiredViewAsType(source, R.id.binary_hexadecimalTV, "field 'hexadecimalTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BinaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the target before clearing the fields makes any later unbind() fail the null
    // check above.
    this.target = null;

    // Nulled views can be garbage collected; convert() called after this would throw
    // NullPointerException.
    target.binaryEdit = null;
    target.octalTV = null;
    target.decimalTV = null;
    target.hexadecimalTV = null;
  }
}
