/*
 * Shows year-end bonus tax. startActivity passes the amount as a string extra, and initView parses
 * it, gets the tax from TaxCalculator.bonusTax, and shows bonus, tax and after-tax amount, each to
 * two decimals.
 */
package com.teldatro.hslu.incometax.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.o6w.gbcms.su7.R;
import com.teldatro.hslu.incometax.utils.TaxCalculator;

import app.core.base.BaseActivity;

/*
 * 年终奖计税结果
 * */
public class YearEdnBonusActivity extends BaseActivity {

    public static void startActivity(Context context, String amount) {
        context.startActivity(new Intent(context, YearEdnBonusActivity.class).putExtra("amount", amount));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_year_edn_bonus;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing amount extra gives null, and parseDouble then throws NullPointerException.
        // Non-numeric text throws NumberFormatException, so callers must pass a numeric string.
        double bonus = Double.parseDouble(getIntent().getStringExtra("amount"));
        double tax = TaxCalculator.bonusTax(bonus);
        ((TextView) findViewById(R.id.tv_bonus)).setText(String.format("%.2f", bonus));
        ((TextView) findViewById(R.id.tv_bonus_tax)).setText(String.format("%.2f", tax));
        ((TextView) findViewById(R.id.tv_bonus_after_tax)).setText(String.format("%.2f", bonus - tax));
        setClickListeners(new int[]{R.id.tv_back}, v -> finish());
    }
}
