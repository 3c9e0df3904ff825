/*
 * Connects DecimalFragment's input field and three result fields to the views with matching ids
 * under a source view. unbind() clears them once; a second call throws IllegalStateException.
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
 * Binds the input and the three result views of DecimalFragment's layout; each lookup is required.
 */
public class DecimalFragment_ViewBinding implements Unbinder {
  public DecimalFragment target;

  @UiThread
  public DecimalFragment_ViewBinding(DecimalFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message if the id is absent or the view is not
    // an EditText.
    target.decimalEdit = Utils.findRequiredViewAsType(source, R.id.decimal_customEditTextAsKeyboard, "field 'decimalEdit'", EditText.class);
    target.binaryTV = Utils.findRequiredViewAsType(source, R.id.decimal_binaryTV, "field 'binaryTV'", TextView.class);
    target.octalTV = Utils.findRequiredViewAsType(source, R.id.decimal_octalTV, "field 'octalTV'", TextView.class);
    target.hexadecimalTV = Utils.findRequiredViewAsType(source, R.id.decimal_hexadecimalTV, "field 'hexadecimalTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecimalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets its target before nulling the fields, so a repeated unbind() stops at
    // the check above.
    this.target = null;

    // After this the fragment holds no views, and convert() would throw NullPointerException.
    target.decimalEdit = null;
    target.binaryTV = null;
    target.octalTV = null;
    target.hexadecimalTV = null;
  }
}
