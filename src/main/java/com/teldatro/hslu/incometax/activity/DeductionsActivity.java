/*
 * Shows six deduction entries and a back control. Tapping an entry stores its 0-based position in
 * selectedIndex and opens that entry's dialog through AdDialogs.showDeductionDialog, passing a
 * callback. selectedIndex is the only shared state: the click handler writes it before
 * loadAndShowAd reads it. The callback reads the field when it runs, not the value it had at the
 * click. Back, from tv_back or the system key, goes through finishPage.
 */
package com.teldatro.hslu.incometax.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.o6w.gbcms.su7.R;

import app.core.base.BaseActivity;
import app.ui.util.AdDialogs;

@SuppressLint("NonConstantResourceId")
public class DeductionsActivity extends BaseActivity {
    /** Currently selected deduction index (0-based). */
    public int selectedIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deductions;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setClickListeners(new int[]{R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_four, R.id.iv_five, R.id.iv_six, R.id.tv_back}, new ClickListener() {
            @Override
            public void onClick(View v) {
                // A tap for which isFastClick() is true returns here, so it neither changes
                // selectedIndex nor opens a dialog.
                if (isFastClick()) {
                    return;
                }
                // Image ids map to fixed indexes in order, from iv_one giving 0 to iv_six giving
                // 5. tv_back closes the page and leaves the index alone.
                switch (v.getId()) {
                    case R.id.iv_one:
                        selectedIndex = 0;
                        loadAndShowAd();
                        break;
                    case R.id.iv_two:
                        selectedIndex = 1;
                        loadAndShowAd();
                        break;
                    case R.id.iv_three:
                        selectedIndex = 2;
                        loadAndShowAd();
                        break;
                    case R.id.iv_four:
                        selectedIndex = 3;
                        loadAndShowAd();
                        break;
                    case R.id.iv_five:
                        selectedIndex = 4;
                        loadAndShowAd();
                        break;
                    case R.id.iv_six:
                        selectedIndex = 5;
                        loadAndShowAd();
                        break;
                    case R.id.tv_back:
                        finishPage();
                        break;
                }
            }
        });
    }

    public final void finishPage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back takes the same path as tv_back.
        finishPage();
    }

    public final void loadAndShowAd() {
        // The callback calls markInsertShownToday with the current selectedIndex only when ads are
        // on and review is off. With ads off or review on, it records nothing.
        AdDialogs.showDeductionDialog(this, selectedIndex, () -> {
            if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                AdDialogs.markInsertShownToday(selectedIndex);
            }
        });
    }
}
