/*
 * Connects HomeFragment to its inflated layout. The constructor looks up each required view by id,
 * fills the fields the fragment marks with BindView, and sets a click listener on each of the
 * eight ids in the fragment's OnClick annotation. Every listener forwards to target.onClick, so
 * the fragment's switch on the view id decides the action. Views that only carry a listener are
 * kept in this class's own fields so unbind can detach them. unbind may run only once, and it
 * drops every reference it set.
 */
package com.teldatro.hslu.incometax.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.o6w.gbcms.su7.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * Clickable views are held here so unbind can remove their listeners; topAdView and deleteView
   * also back fragment fields.
   */
  public View topAdView;

  public View deleteView;

  public View proveView;

  public View annualRemittanceView;

  public View fastEstimationView;

  public View policyIntroductionView;

  public View processOverviewView;

  public View hotIssuesView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_home_top_ad, "field 'mTopAdIv' and method 'onClick'");
    target.mTopAdIv = Utils.castView(view, R.id.iv_home_top_ad, "field 'mTopAdIv'", ImageView.class);
    topAdView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onClick, which
    // also applies its own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_immediately_inter = Utils.findRequiredViewAsType(source, R.id.iv_immediately_inter, "field 'iv_immediately_inter'", ImageView.class);
    target.iv_finger = Utils.findRequiredViewAsType(source, R.id.iv_finger, "field 'iv_finger'", ImageView.class);
    target.edt_money = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edt_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvAdFlag = Utils.findRequiredViewAsType(source, R.id.iv_ad_flag, "field 'mIvAdFlag'", ImageView.class);
    // iv_prove and the ids after it have no field in the fragment, only a listener.
    view = Utils.findRequiredView(source, R.id.iv_prove, "method 'onClick'");
    proveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_annual_remittance, "method 'onClick'");
    annualRemittanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fast_estimation, "method 'onClick'");
    fastEstimationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy_introduction, "method 'onClick'");
    policyIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_process_overview, "method 'onClick'");
    processOverviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_issues, "method 'onClick'");
    hotIssuesView = view;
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
    HomeFragment target = this.target;
    // A second call throws, because the first call set target to null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopAdIv = null;
    target.iv_immediately_inter = null;
    target.iv_finger = null;
    target.edt_money = null;
    target.iv_delete = null;
    target.mIvAdFlag = null;

    // Removing each listener stops these views from pointing back at the fragment through the
    // anonymous listeners.
    topAdView.setOnClickListener(null);
    topAdView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    proveView.setOnClickListener(null);
    proveView = null;
    annualRemittanceView.setOnClickListener(null);
    annualRemittanceView = null;
    fastEstimationView.setOnClickListener(null);
    fastEstimationView = null;
    policyIntroductionView.setOnClickListener(null);
    policyIntroductionView = null;
    processOverviewView.setOnClickListener(null);
    processOverviewView = null;
    hotIssuesView.setOnClickListener(null);
    hotIssuesView = null;
  }
}
