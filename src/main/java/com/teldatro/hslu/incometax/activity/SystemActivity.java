/*
 * Shows a number-base conversion screen with four tabs, each tied to a fragment declared in the
 * layout, and an equals control that asks the visible fragment to convert. initView fills two
 * parallel arrays indexed 0 to 3 in binary, octal, decimal, hexadecimal order, then calls
 * selectTab(0). selectTab stores the chosen slot in currentIndex, and the click listener reads it
 * to pick which fragment's convert() runs, on both the direct path and the reward-ad path.
 */
package com.teldatro.hslu.incometax.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.teldatro.hslu.incometax.fragment.BinaryFragment;
import com.teldatro.hslu.incometax.fragment.DecimalFragment;
import com.teldatro.hslu.incometax.fragment.HexadecimalFragment;
import com.teldatro.hslu.incometax.fragment.OctalFragment;
import com.o6w.gbcms.su7.R;

import app.core.AppConfig;
import app.core.base.BaseActivity;
import app.ui.util.AdDialogs;
import app.ui.util.RewardListener;

/**
 *
 * @remark 进制转换
 */
public class SystemActivity extends BaseActivity {

    public ImageView leftView;
    public TextView titleView;


    /**
     * Slot i here must match slot i of fragments, since selectTab colours and shows by the same
     * index.
     */
    public Button[] tabButtons;
    public Fragment[] fragments;

    /**
     * Index of the visible tab. Only selectTab writes it and the equals control reads it. It
     * starts at 0 through the call at the end of initView.
     */
    public int currentIndex;
    public TextView equalView;

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        titleView.setText("进制转换");
        leftView = findViewById(R.id.iv_left);
        leftView.setOnClickListener(v -> {
            finish();
        });


        tabButtons = new Button[4];
        tabButtons[0] = findViewById(R.id.binaryBut);
        tabButtons[1] = findViewById(R.id.octalBut);
        tabButtons[2] = findViewById(R.id.decimalBut);
        tabButtons[3] = findViewById(R.id.hexadecimalBut);

        equalView = findViewById(R.id.tv_equal);


        // The listener keeps no state, so one switch on the view id serves all five controls even
        // though each gets its own instance.
        tabButtons[0].setOnClickListener(new TabClickListener());
        tabButtons[1].setOnClickListener(new TabClickListener());
        tabButtons[2].setOnClickListener(new TabClickListener());
        tabButtons[3].setOnClickListener(new TabClickListener());
        equalView.setOnClickListener(new TabClickListener());

        // 根据资源 ID 获取 Fragment
        fragments = new Fragment[4];
        // The fragments are looked up rather than created, so activity_system must declare them
        // with these ids. The casts in TabClickListener expect slot 0 to hold a BinaryFragment,
        // slot 1 an OctalFragment, and so on.
        fragments[0] = getSupportFragmentManager().findFragmentById(R.id.binaryFragment);
        fragments[1] = getSupportFragmentManager().findFragmentById(R.id.octalFragment);
        fragments[2] = getSupportFragmentManager().findFragmentById(R.id.decimalFragment);
        fragments[3] = getSupportFragmentManager().findFragmentById(R.id.hexadecimalFragment);
        // 设置默认的 Fragment
        selectTab(0);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system;
    }

    /**
     * Maps a tapped view id to a tab index, or, for the equals control, to a conversion on the
     * current tab. Ids not listed reach the default and do nothing.
     */
    public class TabClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.binaryBut:
                    selectTab(0);
                    break;
                case R.id.octalBut:
                    selectTab(1);
                    break;
                case R.id.decimalBut:
                    selectTab(2);
                    break;
                case R.id.hexadecimalBut:
                    selectTab(3);
                    break;
                // The equals button runs convert() on the current tab's fragment. Outside review state
                // with ads enabled, it does this only after a reward ad reports success.
                case R.id.tv_equal:
                    if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
                        if (currentIndex == 0) {
                            ((BinaryFragment) fragments[0]).convert();
                        }
                        if (currentIndex == 1) {
                            ((OctalFragment) fragments[1]).convert();
                        }
                        if (currentIndex == 2) {
                            ((DecimalFragment) fragments[2]).convert();
                        }
                        if (currentIndex == 3) {
                            ((HexadecimalFragment) fragments[3]).convert();
                        }

                    } else {
                        // The conversion runs inside the callback, so it reads currentIndex when
                        // the reward succeeds, not when the equals control was tapped.
                        AdDialogs.showRewardAd(SystemActivity.this, false, AppConfig.getString("adJson4", ""), new RewardListener() {
                            @Override
                            public void onRewardSuccessShow() {

                                if (currentIndex == 0) {
                                    ((BinaryFragment) fragments[0]).convert();
                                }
                                if (currentIndex == 1) {
                                    ((OctalFragment) fragments[1]).convert();
                                }
                                if (currentIndex == 2) {
                                    ((DecimalFragment) fragments[2]).convert();
                                }
                                if (currentIndex == 3) {
                                    ((HexadecimalFragment) fragments[3]).convert();
                                }
                            }
                        });
                    }
                default:
                    break;

            }
        }
    }

    /**
     * Example: selectTab(2) sets currentIndex to 2, paints all four buttons black and then the
     * decimal one blue, and shows only fragments[2] in one transaction. An index outside 0 to 3
     * throws ArrayIndexOutOfBoundsException at the colouring step, after currentIndex has already
     * been changed.
     */
    public final void selectTab(int index) {
        currentIndex = index;
        tabButtons[0].setTextColor(Color.BLACK);
        tabButtons[1].setTextColor(Color.BLACK);
        tabButtons[2].setTextColor(Color.BLACK);
        tabButtons[3].setTextColor(Color.BLACK);
        tabButtons[index].setTextColor(Color.BLUE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every fragment is hidden first, including the one about to be shown, so the outcome does
        // not depend on which tab was visible before. The final show() wins for the chosen
        // fragment.
        transaction.hide(fragments[0]).hide(fragments[1]).hide(fragments[2]).hide(fragments[3]).show(fragments[index])
                .commit();
    }
}
