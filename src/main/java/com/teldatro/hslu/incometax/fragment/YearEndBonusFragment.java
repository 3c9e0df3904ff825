/*
 * Year-end bonus entry screen: the user types an amount or taps one of seven preset amounts, then
 * taps the calculate row to open YearEdnBonusActivity with that amount. calculate first checks the
 * input through readAmountInput, which also stores the formatted amount in a shared field.
 * Depending on the review and ad states, calculate then opens the result screen directly or only
 * after a reward ad has been shown.
 */
package com.teldatro.hslu.incometax.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.teldatro.hslu.incometax.activity.YearEdnBonusActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.o6w.gbcms.su7.R;

import app.core.AppConfig;
import app.core.base.BaseActivity;
import app.core.base.BaseFragment;
import app.ui.util.AdDialogs;
import app.ui.util.RewardListener;
import app.ui.util.StatTracker;

public class YearEndBonusFragment extends BaseFragment {
    @BindView(R.id.edt_year_money)
    public EditText edt_year_money;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_year_end_bonus;
    }

    /**
     * readAmountInput writes this field, and it is read when the result screen opens, including
     * later from the reward callback, so it holds the last accepted input.
     */
    public String formattedAmount = ""; //润色后
    @Override
    public void initView(Bundle savedInstanceState) {
        // Uses the same condition as calculate: when ads are not shown, the ad icon is hidden and
        // the calculation skips the reward ad.
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
            requireActivity().findViewById(R.id.iv_ad_year).setVisibility(View.GONE);
        }
        bindInputWatchers();
        bindQuickAmountButtons();
    }

    public final void bindQuickAmountButtons() {
        setClickListeners(new int[]{
                R.id.tv_number_5000, R.id.tv_number_8000, R.id.tv_number_10000, R.id.tv_number_20000,
                R.id.tv_number_50000, R.id.tv_number_100000, R.id.tv_number_200000, R.id.rtl_calculation}, view -> {
            // A single listener serves all eight ids, and rapid taps are ignored before the id is
            // examined.
            if (isFastClick()) return;
            switch (view.getId()) {
                case R.id.tv_number_5000:
                    edt_year_money.setText("5000");
                    break;
                case R.id.tv_number_8000:
                    edt_year_money.setText("8000");
                    break;
                case R.id.tv_number_10000:
                    edt_year_money.setText("10000");
                    break;
                case R.id.tv_number_20000:
                    edt_year_money.setText("20000");
                    break;
                case R.id.tv_number_50000:
                    edt_year_money.setText("50000");
                    break;
                case R.id.tv_number_100000:
                    edt_year_money.setText("100000");
                    break;
                case R.id.tv_number_200000:
                    edt_year_money.setText("200000");
                    break;
                case R.id.rtl_calculation:
                    calculate();
                    break;
            }
        });

    }

    public final void bindInputWatchers() {
        edt_year_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // Keeps the cursor after the last character. After a preset fills in 50000, the
                // cursor sits at position 5 and further typing appends.
                edt_year_money.setSelection(s.length());
            }
        });
        edt_year_money.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false leaves the editor action to the default handling.
            return false;
        });
    }

    public final void calculate() {
        if (!readAmountInput()) return;
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
            YearEdnBonusActivity.startActivity(requireActivity(), formattedAmount);
            return;
        }
        AdDialogs.showRewardAdForCode((BaseActivity) requireActivity(), 1, AppConfig.getString("adJson22", ""), new RewardListener() {
            @Override
            public void onRewardSuccessShow() {
                YearEdnBonusActivity.startActivity(requireActivity(), formattedAmount);
            }
        });
    }

    public final boolean readAmountInput() {
        String inputAmount = edt_year_money.getText().toString();
        // Only an empty string or exactly 0 is rejected with a prompt toast; input such as 00
        // passes and is parsed.
        if (inputAmount.equals("") || inputAmount.equals("0")) {
            ToastUtils.d("请输入您的年终奖");
            return false;
        }
        // Integer.parseInt throws on text that is not a whole number within int range, such as a
        // value above 2147483647.
        formattedAmount = StatTracker.formatAmount(Integer.parseInt(inputAmount));
        return true;
    }
}
