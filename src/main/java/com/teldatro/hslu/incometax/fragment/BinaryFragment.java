/*
 * Converts a binary number typed into the fragment_binary input into three other bases. convert()
 * parses the field's text once into a long, then writes octal, decimal and hex into the text views
 * that ButterKnife binds to the public fields.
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
 * 二进制输入页：convert() 把输入换算成另外三种进制。
 */
public class BinaryFragment extends BaseFragment {

    @BindView(R.id.binary_customEditTextAsKeyboard)
    public EditText binaryEdit;
    @BindView(R.id.binary_octalTV)
    public TextView octalTV;
    @BindView(R.id.binary_decimalTV)
    public TextView decimalTV;
    @BindView(R.id.binary_hexadecimalTV)
    public TextView hexadecimalTV;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_binary;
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
            // Radix 2 also accepts a leading sign: "-101" gives decimal -5, while octal and hex
            // show the 64-bit two's-complement pattern.
            value = Long.parseLong(binaryEdit.getText().toString(), 2);
        } catch (NumberFormatException e) {
            ToastUtils.d("请输入正确的二进制数");
            return;
        }
        octalTV.setText(Long.toOctalString(value));
        decimalTV.setText(Long.toString(value));
        // Long.toHexString yields lower case, so "1011" shows octal 13, decimal 11 and hex B.
        hexadecimalTV.setText(Long.toHexString(value).toUpperCase());
    }
}
