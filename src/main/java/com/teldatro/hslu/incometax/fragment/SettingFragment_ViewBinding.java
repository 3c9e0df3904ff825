/*
 * Wires a SettingFragment to its layout. The constructor fills four view fields and attaches a
 * debouncing click listener to each of five rows. Every listener forwards the tapped view to the
 * fragment's onClick, which branches on the view id. unbind reverses both steps: it nulls the
 * fragment's fields, then detaches and drops the five listeners.
 */
package com.teldatro.hslu.incometax.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.o6w.gbcms.su7.R;

public class SettingFragment_ViewBinding implements Unbinder {
  public SettingFragment target;

  /**
   * The clickable rows are kept here only so unbind can remove their listeners; the fragment holds
   * no reference to them.
   */
  public View termsOfUseView;
  public View contactView;
  public View updateView;
  public View privacyView;
  public View attentionView;

  @UiThread
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    // One local is reused for every row, and each row is copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);
    target.text_view_app_name = Utils.findRequiredViewAsType(source, R.id.text_view_app_name, "field 'text_view_app_name'", TextView.class);
    target.mRedPointView = Utils.findRequiredView(source, R.id.red_point_view, "field 'mRedPointView'");
    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.push_update, "method 'onClick'");
    updateView = view;
    // DebouncingOnClickListener passes a click to doClick only while it is enabled, so rapid
    // repeats are filtered before onClick sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_contact, "method 'onClick'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_termsofuse, "method 'onClick'");
    termsOfUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_privacy, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_attention, "method 'onClick'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a second unbind throw at the check above instead
    // of reaching the already cleared listener fields.
    this.target = null;

    target.tvVersionCode = null;
    target.text_view_app_name = null;
    target.mRedPointView = null;
    target.iv_new_update = null;

    // Each listener is set to null before its field is dropped, so the rows no longer hold
    // callbacks into the fragment.
    updateView.setOnClickListener(null);
    updateView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    termsOfUseView.setOnClickListener(null);
    termsOfUseView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
  }
}
