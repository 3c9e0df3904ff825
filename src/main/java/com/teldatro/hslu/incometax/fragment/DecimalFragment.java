/*
 * Converts a decimal number typed into the fragment_decimal input into three other bases.
 * convert() parses the text once into a long, then writes binary, octal and hex into the
 * ButterKnife-bound text views.
 */
package com.teldatro.hslu.incometax.fragment;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.o6w.gbcms.su7.R;

import app.core.base.BaseFragment;

/**
 * 十进制输入页：convert() 把输入换算成另外三种进制。
 */
public class DecimalFragment extends BaseFragment {

    @BindView(R.id.decimal_customEditTextAsKeyboard)
    public EditText decimalEdit;
    @BindView(R.id.decimal_binaryTV)
    public TextView binaryTV;
    @BindView(R.id.decimal_octalTV)
    public TextView octalTV;
    @BindView(R.id.decimal_hexadecimalTV)
    public TextView hexadecimalTV;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_decimal;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    /**
     * Empty or invalid input (or a value beyond long) only shows a toast.
     */
    public void convert() {
        long value;
        try {
            // Accepts -9223372036854775808 to 9223372036854775807 with an optional sign; "-1"
            // shows sixty-four 1s in binary and FFFFFFFFFFFFFFFF in hex.
            value = Long.parseLong(decimalEdit.getText().toString(), 10);
        } catch (NumberFormatException e) {
            ToastUtils.d("请输入正确的十进制数");
            return;
        }
        // For example, "255" gives 11111111, 377 and FF.
        binaryTV.setText(Long.toBinaryString(value));
        octalTV.setText(Long.toOctalString(value));
        hexadecimalTV.setText(Long.toHexString(value).toUpperCase());
    }
}
