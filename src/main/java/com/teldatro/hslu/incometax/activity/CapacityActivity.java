/*
 * Converts a data size among six units from bits to terabytes. Each field's TextWatcher records in
 * pendingUnit which field was edited last. Pressing the equal button runs convert, which parses
 * that field and writes every other unit, using 8 between bit and byte and 1024 between the byte
 * units. In review state or with ads off, convert runs at once; otherwise it runs only after a
 * rewarded ad reports success. After a conversion pendingUnit is 0, so pressing again without
 * editing changes nothing.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.blankj.utilcode.util.ToastUtils;
import com.o6w.gbcms.su7.R;

import app.core.AppConfig;
import app.core.base.BaseActivity;
import app.ui.util.AdDialogs;
import app.ui.util.RewardListener;

public class CapacityActivity extends BaseActivity {

    /**
     * These views are bound from the layout ids by ButterKnife; initView dereferences them, so
     * binding must happen before it runs.
     */
    @BindView(R.id.tv_bit)
    public EditText tvBit;
    @BindView(R.id.tv_byte)
    public EditText tvByte;
    @BindView(R.id.tv_kilobyte)
    public EditText tvKilobyte;
    @BindView(R.id.tv_megabyte)
    public EditText tvMegabyte;
    @BindView(R.id.tv_gigabyte)
    public EditText tvGigabyte;
    @BindView(R.id.tv_terabyte)
    public EditText tvTerabyte;
    @BindView(R.id.tv_equal)
    public TextView tvEqual;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_capacity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("容量换算");
        // afterTextChanged fires on every change, including the setText calls convert makes on
        // this field, so pendingUnit follows the last field written, not only the last one typed
        // into.
        tvBit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pendingUnit = 1;
            }
        });
        tvByte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pendingUnit = 2;
            }
        });
        tvKilobyte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pendingUnit = 3;
            }
        });
        tvMegabyte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pendingUnit = 4;
            }
        });
        tvGigabyte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pendingUnit = 5;
            }
        });
        tvTerabyte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pendingUnit = 6;
            }
        });
    }
    /**
     * Values: 1 bit, 2 byte, 3 kilobyte, 4 megabyte, 5 gigabyte, 6 terabyte. convert chooses its
     * branch from this, and 0 matches no branch.
     */
    public int pendingUnit = 0;  // 0代表没有触发


    /**
     * Static wrapper used by the reward-ad callback to run convert on the given activity.
     */
    public static void refresh(CapacityActivity activity){
        activity.convert();
    }

    // 换算
    public final void convert() {
        // The bit branch divides by 8 once, then by 1024 per step. Example: 16 bits gives 2.0
        // bytes, 0.001953125 KB, then 1.9073486328125E-6 MB.
        if (pendingUnit == 1) {
            String bitStr = tvBit.getText().toString();
            // Empty input, or a lone "." (the only other text the decimal keypad lets through
            // that is not a number), shows a toast and returns before pendingUnit is cleared, so
            // the next press retries the same field.
            if (TextUtils.isEmpty(bitStr) || bitStr.equals(".")) {
                ToastUtils.d("请输入要换算的数值");
                return;
            }
            double bitValue = Double.parseDouble(bitStr);
            double byteValue = bitValue / 8;
            // String concatenation uses Double.toString, so whole numbers show a trailing ".0".
            // Values below 0.001 or at least 10^7 appear in E notation, e.g. 9.765625E-4.
            tvByte.setText("" + byteValue);
            double kilobyteValue = byteValue / 1024;
            tvKilobyte.setText("" + kilobyteValue);
            double megabyteValue = kilobyteValue / 1024;
            tvMegabyte.setText("" + megabyteValue);
            double gigabyteValue = megabyteValue / 1024;
            tvGigabyte.setText("" + gigabyteValue);
            double terabyteValue = gigabyteValue / 1024;
            tvTerabyte.setText("" + terabyteValue);
        } else if (pendingUnit == 2) {
            String byteStr = tvByte.getText().toString();
            if (TextUtils.isEmpty(byteStr) || byteStr.equals(".")) {
                ToastUtils.d("请输入要换算的数值");
                return;
            }
            double byteValue = Double.parseDouble(byteStr);
            double bitValue = byteValue * 8;
            tvBit.setText("" + bitValue);
            double kilobyteValue = byteValue / 1024;
            tvKilobyte.setText("" + kilobyteValue);
            double megabyteValue = kilobyteValue / 1024;
            tvMegabyte.setText("" + megabyteValue);
            double gigabyteValue = megabyteValue / 1024;
            tvGigabyte.setText("" + gigabyteValue);
            double terabyteValue = gigabyteValue / 1024;
            tvTerabyte.setText("" + terabyteValue);
        } else if (pendingUnit == 3) {
            String kilobyteStr = tvKilobyte.getText().toString();
            if (TextUtils.isEmpty(kilobyteStr) || kilobyteStr.equals(".")) {
                ToastUtils.d("请输入要换算的数值");
                return;
            }
            double kilobyteValue = Double.parseDouble(kilobyteStr);
            double byteValue = kilobyteValue * 1024;
            double bitValue = byteValue * 8;
            tvBit.setText("" + bitValue);
            tvByte.setText("" + byteValue);
            double megabyteValue = kilobyteValue / 1024;
            tvMegabyte.setText("" + megabyteValue);
            double gigabyteValue = megabyteValue / 1024;
            tvGigabyte.setText("" + gigabyteValue);
            double terabyteValue = gigabyteValue / 1024;
            tvTerabyte.setText("" + terabyteValue);
        } else if (pendingUnit == 4) {
            String megabyteStr = tvMegabyte.getText().toString();
            if (TextUtils.isEmpty(megabyteStr) || megabyteStr.equals(".")) {
                ToastUtils.d("请输入要换算的数值");
                return;
            }
            double megabyteValue = Double.parseDouble(megabyteStr);
            double kilobyteValue = megabyteValue * 1024;
            double byteValue = kilobyteValue * 1024;
            double bitValue = byteValue * 8;
            tvBit.setText("" + bitValue);
            tvByte.setText("" + byteValue);
            tvKilobyte.setText("" + kilobyteValue);
            double gigabyteValue = megabyteValue / 1024;
            tvGigabyte.setText("" + gigabyteValue);
            double terabyteValue = gigabyteValue / 1024;
            tvTerabyte.setText("" + terabyteValue);
        } else if (pendingUnit == 5) {
            String gigabyteStr = tvGigabyte.getText().toString();
            if (TextUtils.isEmpty(gigabyteStr) || gigabyteStr.equals(".")) {
                ToastUtils.d("请输入要换算的数值");
                return;
            }
            double gigabyteValue = Double.parseDouble(gigabyteStr);
            double megabyteValue = gigabyteValue * 1024;
            double kilobyteValue = megabyteValue * 1024;
            double byteValue = kilobyteValue * 1024;
            double bitValue = byteValue * 8;
            tvBit.setText("" + bitValue);
            tvByte.setText("" + byteValue);
            tvKilobyte.setText("" + kilobyteValue);
            tvMegabyte.setText("" + megabyteValue);
            double terabyteValue = gigabyteValue / 1024;
            tvTerabyte.setText("" + terabyteValue);
        } else if (pendingUnit == 6){
            String terabyteStr = tvTerabyte.getText().toString();
            if (TextUtils.isEmpty(terabyteStr) || terabyteStr.equals(".")) {
                ToastUtils.d("请输入要换算的数值");
                return;
            }
            double terabyteValue = Double.parseDouble(terabyteStr);
            double gigabyteValue = terabyteValue * 1024;
            double megabyteValue = gigabyteValue * 1024;
            double kilobyteValue = megabyteValue * 1024;
            double byteValue = kilobyteValue * 1024;
            double bitValue = byteValue * 8;
            tvBit.setText("" + bitValue);
            tvByte.setText("" + byteValue);
            tvKilobyte.setText("" + kilobyteValue);
            tvMegabyte.setText("" + megabyteValue);
            tvGigabyte.setText("" + gigabyteValue);
        }
        // Each setText in the chosen branch fires that field's watcher and overwrites pendingUnit.
        // This reset is what leaves it at 0; without it the next press would convert from the
        // field written last.
        pendingUnit = 0;
    }

    @OnClick({R.id.iv_left, R.id.tv_equal})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.tv_equal) {
            // In review state or with ad display off, the conversion happens directly with no ad.
            if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
                convert();
            } else {
                // The ad gets the adJson4 string from AppConfig, or "" when absent. Conversion
                // happens only in onRewardSuccessShow; if that never fires, nothing is converted
                // and pendingUnit keeps its value for the next press.
                AdDialogs.showRewardAd(this, false, AppConfig.getString("adJson4", ""), new RewardListener() {
                    @Override
                    public void onRewardSuccessShow() {
                        // CapacityActivity.this is needed because plain this here is the anonymous
                        // RewardListener.
                        refresh(CapacityActivity.this);
                    }
                });
            }
        }
    }
}
