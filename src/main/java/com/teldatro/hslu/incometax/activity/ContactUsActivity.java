/*
 * Static contact screen whose only behaviour is that tv_back finishes the activity.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;

import com.o6w.gbcms.su7.R;

import app.core.base.BaseActivity;

/*
 * 联系我们
 * */
public class ContactUsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setClickListeners(new int[]{R.id.tv_back}, v -> finish());
    }
}
