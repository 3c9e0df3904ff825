/*
 * Screen for the uppercase-amount tool: initView sets the title and makes the back arrow finish
 * the activity. It then creates a StandardCalculator with this activity and the argument 1,
 * without keeping the instance in a field.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldatro.hslu.incometax.utils.StandardCalculator;
import com.o6w.gbcms.su7.R;

import app.core.base.BaseActivity;

public class AmountUppercseActivity extends BaseActivity {


    public TextView titleView;
    public ImageView backButton;

    @Override
    public void initView(Bundle bundle) {
        titleView = findViewById(R.id.tv_title);
        titleView.setText("大写金额");
        backButton = findViewById(R.id.iv_left);
        backButton.setOnClickListener(view -> finish());
        // 初始化计算器
        new StandardCalculator(this,1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_amount_uppercase;
    }

}
