/*
 * Converts a hexadecimal number typed into the fragment_hexadecimal input into three other bases.
 * convert() parses the text once into a long and writes binary, octal and decimal into the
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
 * 十六进制输入页：convert() 把输入换算成另外三种进制。
 */
public class HexadecimalFragment extends BaseFragment {

    @BindView(R.id.hexadecimal_customEditTextAsKeyboard)
    public EditText hexadecimalEdit;
    @BindView(R.id.hexadecimal_binaryTV)
    public TextView binaryTV;
    @BindView(R.id.hexadecimal_octalTV)
    public TextView octalTV;
    @BindView(R.id.hexadecimal_decimalTV)
    public TextView decimalTV;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hexadecimal;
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
            // Radix 16 takes either letter case, so "1f" and "1F" both give binary 11111, octal 37
            // and decimal 31. FFFFFFFFFFFFFFFF is above the signed long maximum 7FFFFFFFFFFFFFFF,
            // so it takes the toast path.
            value = Long.parseLong(hexadecimalEdit.getText().toString(), 16);
        } catch (NumberFormatException e) {
            ToastUtils.d("请输入正确的十六进制数");
            return;
        }
        binaryTV.setText(Long.toBinaryString(value));
        octalTV.setText(Long.toOctalString(value));
        // None of these outputs contain letters, so nothing is upper-cased here.
        decimalTV.setText(Long.toString(value));
    }
}
