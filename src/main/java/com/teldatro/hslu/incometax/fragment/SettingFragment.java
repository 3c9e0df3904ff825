/*
 * Settings screen fragment that shows the app name, the version and two badges, and sends taps on
 * five rows to an update check or to the contact, terms, privacy or attention pages. initView runs
 * first: it decides whether a newer version exists, stores the host activity that onClick later
 * uses, fills the labels and hooks a tap on the host's main layout. refreshUpdateBadge reads the
 * static MyApplication.hasNewVersion flag that initView writes, so the badge follows the last
 * comparison.
 */
package com.teldatro.hslu.incometax.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.MyApplication;
import com.teldatro.hslu.incometax.activity.AttentionActivity;
import com.teldatro.hslu.incometax.activity.ContactUsActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.o6w.gbcms.su7.R;

import app.common.AppInfo;
import app.core.GradleDependencies;
import app.core.base.BaseActivity;
import app.core.base.BaseFragment;
import app.ui.util.StatTracker;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.red_point_view)
    public View mRedPointView;
    /**
     * initView sets this field, and onClick's contact, terms and attention branches read it, so
     * those branches depend on initView having run.
     */
    public Activity activity;

    @BindView(R.id.tvVersionCode)
    public TextView tvVersionCode;
    @BindView(R.id.text_view_app_name)
    public TextView text_view_app_name;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;


    /**
     * The stored local privacy version is raised to the remote one before the red point is
     * refreshed. For example, local 2 and remote 3 stores 3, so the dot can clear. The privacy
     * page opens in either case.
     */
    public final void openPrivacyPolicy() {
        int localPrivacyPolicyVersion = PreferenceUtil.getInt("localPrivacyPolicy", 0);
        int remotePrivacyPolicyVersion = Integer.parseInt(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"));
        if (localPrivacyPolicyVersion < remotePrivacyPolicyVersion) {
            PreferenceUtil.put("localPrivacyPolicy", remotePrivacyPolicyVersion);
            MyApplication.updatePrivacyVisibility(mRedPointView);
        }
        BFYMethod.openUrl((BFYBaseActivity) requireActivity(),
                com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypePrivacy);
    }

    public final void refreshUpdateBadge() {
        // Returns early when the fragment is not attached, so a call that arrives after detachment
        // leaves the views alone.
        if (!this.isAdded()) {
            return;
        }
        if (MyApplication.hasNewVersion) {
            iv_new_update.setVisibility(View.VISIBLE);
        } else {
            iv_new_update.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.push_update, R.id.push_contact, R.id.push_termsofuse, R.id.push_privacy, R.id.push_attention})
    public void onClick(View view) {
        // Rapid repeat taps are dropped here, in addition to the debouncing listener that the
        // binding installs.
        if (isFastClick(1000)) return;
        switch (view.getId()) {
            case R.id.push_update:
                // The result arrives in a callback; if the fragment is detached by then, it does
                // nothing, because getResources() and requireActivity() would throw.
                BFYMethod.getUpdateType(false, true, type -> {
                    if (!isAdded()) return;
                    if (type == com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType.ShowUpdateTypeNone) {
                        ToastUtils.d(getResources().getString(R.string.latest_version));
                    } else {
                        BFYMethod.updateApk(requireActivity());
                    }
                });
                break;
            case R.id.push_contact:
                startActivity(new Intent(activity, ContactUsActivity.class));
                break;
            case R.id.push_termsofuse:
                BFYMethod.openUrl((BaseActivity) activity,
                        com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypeUserAgreement);
                break;
            case R.id.push_privacy:
                openPrivacyPolicy();
                break;
            case R.id.push_attention:
                startActivity(new Intent(activity, AttentionActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both values are parsed as whole numbers, so the comparison is numeric. An update version
        // of 12 against an app version of 9 sets the flag, where a string comparison would not.
        if (Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode())) {
            MyApplication.hasNewVersion = true;
        } else {
            MyApplication.hasNewVersion = false;
        }
        refreshUpdateBadge();
        activity = requireActivity();

        text_view_app_name.setText(AppInfo.getAppName());
        tvVersionCode.setText(String.format("%s %s", getString(R.string.version), AppInfo.getVersionName()));
        MyApplication.updatePrivacyVisibility(mRedPointView);

        // The listener sits on a view of the host activity, not of this fragment's layout. It
        // reveals the extended version text only when StatTracker allows it.
        requireActivity().findViewById(R.id.llt_main).setOnClickListener(v -> {
            if (StatTracker.shouldShowVersionDetail()) {
                tvVersionCode.setVisibility(View.VISIBLE);
                tvVersionCode.setText(String.format("%s %s/%s", getString(R.string.version), AppInfo.getVersionName(), BFYMethod.getRelyVersion(GradleDependencies.dependencies)));
            }
        });
    }
}
