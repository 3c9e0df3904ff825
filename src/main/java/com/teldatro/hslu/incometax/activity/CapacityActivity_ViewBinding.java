/*
 * Wires CapacityActivity's views after its layout is set. Six EditTexts, bit through terabyte, and
 * the title are stored in its fields, while tv_equal and iv_left send debounced clicks to its
 * onClick. unbind reverses this by clearing the fields and both listeners, and it may run only
 * once per binding.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.o6w.gbcms.su7.R;

/**
 * Binds the six unit fields and the title, and routes iv_left and tv_equal to onClick.
 */
public class CapacityActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind sees null and throws.
   */
  public CapacityActivity target;

  /**
   * equalView and leftView are kept only so unbind can detach their click listeners.
   */
  public View equalView;

  public View leftView;

  @UiThread
  public CapacityActivity_ViewBinding(final CapacityActivity target, View source) {
    this.target = target;

    View view;
    target.tvBit = Utils.findRequiredViewAsType(source, R.id.tv_bit, "field 'tvBit'", EditText.class);
    target.tvByte = Utils.findRequiredViewAsType(source, R.id.tv_byte, "field 'tvByte'", EditText.class);
    target.tvKilobyte = Utils.findRequiredViewAsType(source, R.id.tv_kilobyte, "field 'tvKilobyte'", EditText.class);
    target.tvMegabyte = Utils.findRequiredViewAsType(source, R.id.tv_megabyte, "field 'tvMegabyte'", EditText.class);
    target.tvGigabyte = Utils.findRequiredViewAsType(source, R.id.tv_gigabyte, "field 'tvGigabyte'", EditText.class);
    target.tvTerabyte = Utils.findRequiredViewAsType(source, R.id.tv_terabyte, "field 'tvTerabyte'", EditText.class);
    // tv_equal is both a field and a click source, so it is looked up once and reused for the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_equal, "field 'tvEqual' and method 'onClick'");
    target.tvEqual = Utils.castView(view, R.id.tv_equal, "field 'tvEqual'", TextView.class);
    equalView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_left is not stored on the target; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CapacityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBit = null;
    target.tvByte = null;
    target.tvKilobyte = null;
    target.tvMegabyte = null;
    target.tvGigabyte = null;
    target.tvTerabyte = null;
    target.tvEqual = null;
    target.tvTitle = null;

    equalView.setOnClickListener(null);
    equalView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
