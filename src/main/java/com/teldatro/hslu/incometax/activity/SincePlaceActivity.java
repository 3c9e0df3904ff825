/*
 * Keeps no state of its own: initView shows the queue dialog at once, and the reward flow is
 * handed to a RewardShowHandler built with this activity.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;

import com.o6w.gbcms.su7.R;

import app.core.base.BaseActivity;
import app.core.reward.RewardShowHandler;
import app.ui.util.ActionCallback;
import app.ui.util.AdDialogs;

/**
 * 排队页：进入即显示排队弹窗；确定后播放激励视频（RewardShowHandler 提示、发事件 2 并关闭），取消则关闭页面。
 */
public class SincePlaceActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_since_place;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        AdDialogs.showSincePlaceDialog(this, new ActionCallback() {
            @Override
            public void onConfirm() {
                // The true flag and the empty string are passed to showRewardAd as they stand. The
                // handler, not this class, closes the page after the reward.
                AdDialogs.showRewardAd(SincePlaceActivity.this, true, "", new RewardShowHandler(SincePlaceActivity.this));
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }
}
