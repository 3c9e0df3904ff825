/*
 * Shows the attention layout and finishes when pop_icon is tapped; initView calls
 * bindCloseListener, which registers that single click handler through BaseActivity's
 * setClickListeners.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;

import com.o6w.gbcms.su7.R;

import app.core.base.BaseActivity;

public class AttentionActivity extends BaseActivity {
    @Override
    public void initView(Bundle savedInstanceState) {
        bindCloseListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention;
    }
    public void bindCloseListener() {
        setClickListeners(new int[]{R.id.pop_icon},
                v -> {
                    int id = v.getId();
                    if (id == R.id.pop_icon) {
                        finish();
                    }
                });
    }
}
