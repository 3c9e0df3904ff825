/*
 * Shows six image tiles; a tap maps the view id to an index from 0 to 5, stores it in
 * selectedIndex and opens the deduction dialog for that index. When the dialog callback runs, the
 * index is marked as shown today only if the ad state is on and the review state is off. The host
 * must be a BaseActivity, because showAd casts to it.
 */
package app.core.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.o6w.gbcms.su7.R;

import app.core.base.BaseActivity;
import app.core.base.BaseFragment;

public class SpecializedFragment extends BaseFragment {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_specialized;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setClickListeners(new int[]{R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_four, R.id.iv_five, R.id.iv_six},
                new BaseFragment.ClickListener() {
                    @SuppressLint("NonConstantResourceId")
                    @Override
                    public void onClick(View v) {
                        // Uses BaseFragment's 500 ms window, which every fragment shares, so a tap
                        // soon after one elsewhere is dropped.
                        if (isFastClick()) return;
                        int selectedIndex = 0;
                        switch (v.getId()) {
                            case R.id.iv_one:
                                selectedIndex = 0;
                                break;
                            case R.id.iv_two:
                                selectedIndex = 1;
                                break;
                            case R.id.iv_three:
                                selectedIndex = 2;
                                break;
                            case R.id.iv_four:
                                selectedIndex = 3;
                                break;
                            case R.id.iv_five:
                                selectedIndex = 4;
                                break;
                            case R.id.iv_six:
                                selectedIndex = 5;
                                break;
                            default:
                                // An unlisted id returns without storing an index or opening the
                                // dialog.
                                return;
                        }
                        // The index must be stored before showAd reads it: tapping iv_three stores
                        // 2, then the dialog opens for 2.
                        setSelectedIndex(SpecializedFragment.this, selectedIndex);
                        triggerAd(SpecializedFragment.this);
                    }
                });
    }

    public int selectedIndex = 0;

    public static int setSelectedIndex(SpecializedFragment f, int index) {
        f.selectedIndex = index;
        return index;
    }

    public static void triggerAd(SpecializedFragment f) {
        f.showAd();
    }

    public final void showAd() {
        app.ui.util.AdDialogs.showDeductionDialog(
                (BaseActivity) requireActivity(), selectedIndex,
                () -> {
                    if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                        app.ui.util.AdDialogs.markInsertShownToday(selectedIndex);
                    }
                });
    }
}
