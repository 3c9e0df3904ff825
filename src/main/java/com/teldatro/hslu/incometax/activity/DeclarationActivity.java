/*
 * Computes monthly income tax from the salary in edt_salary using TaxCalculator.monthlyTax, then
 * shows the tax and take-home pay. It also runs once automatically when the is_show_calculation
 * preference is set, after copying the stored home-page salary into the field.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.o6w.gbcms.su7.R;
import com.teldatro.hslu.incometax.utils.TaxCalculator;

import app.core.base.BaseActivity;

/*
 * 个税计算：月工资 -> 应缴个税与税后收入
 * */
public class DeclarationActivity extends BaseActivity {
    public EditText edt_salary;
    public TextView tv_tax;
    public TextView tv_take_home;

    @Override
    public int getLayoutId() {
        return R.layout.activity_declaration;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        edt_salary = findViewById(R.id.edt_salary);
        tv_tax = findViewById(R.id.tv_tax);
        tv_take_home = findViewById(R.id.tv_take_home);
        setClickListeners(new int[]{R.id.tv_calculate, R.id.tv_back}, v -> {
            if (v.getId() == R.id.tv_back) {
                finish();
            } else {
                calculate();
            }
        });
        // 从首页快速预估进入时，带入首页输入的月工资并直接计算，标记只用一次
        if (PreferenceUtil.getBoolean("is_show_calculation", false)) {
            // The flag is cleared before calculating, so later openings do not prefill again.
            PreferenceUtil.put("is_show_calculation", false);
            edt_salary.setText(PreferenceUtil.getString("activity_home_calculation_result_money", ""));
            calculate();
        }
    }

    public void calculate() {
        String input = edt_salary.getText().toString();
        // Only exactly "" and "0" are rejected. Input such as "0.0" still reaches parseDouble,
        // which throws NumberFormatException on text that is not a number.
        if (input.equals("") || input.equals("0")) {
            ToastUtils.d("请输入您的月工资");
            return;
        }
        double salary = Double.parseDouble(input);
        double tax = TaxCalculator.monthlyTax(salary);
        // String.format without a Locale uses the device default, so in some locales 1234.5 shows
        // as "1234,50".
        tv_tax.setText(String.format("%.2f", tax));
        tv_take_home.setText(String.format("%.2f", salary - tax));
    }
}
