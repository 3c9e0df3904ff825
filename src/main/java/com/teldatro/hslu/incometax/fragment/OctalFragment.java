/*
 * Converts an octal number typed into the fragment_octal input into three other bases. convert()
 * parses the text once into a long and fills three bound text views; note that hexadecimalTV is
 * bound to octal_hexadecimalView and binaryTV to octal_binaryTextView.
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
 * 八进制输入页：convert() 把输入换算成另外三种进制。
 */
public class OctalFragment extends BaseFragment {

    @BindView(R.id.octal_customEditTextAsKeyboard)
    public EditText octalEdit;
    @BindView(R.id.octal_hexadecimalView)
    public TextView hexadecimalTV;
    @BindView(R.id.octal_binaryTextView)
    public TextView binaryTV;
    @BindView(R.id.octal_decimalTV)
    public TextView decimalTV;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_octal;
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
            // Digits 8 and 9 make parseLong fail. "17" gives binary 1111, decimal 15 and hex F,
            // and negative input shows two's-complement binary and hex.
            value = Long.parseLong(octalEdit.getText().toString(), 8);
        } catch (NumberFormatException e) {
            ToastUtils.d("请输入正确的八进制数");
            return;
        }
        binaryTV.setText(Long.toBinaryString(value));
        decimalTV.setText(Long.toString(value));
        hexadecimalTV.setText(Long.toHexString(value).toUpperCase());
    }
}
