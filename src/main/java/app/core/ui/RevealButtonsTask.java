/*
 * Runs against the fragment reached through the callback owner. It returns early once the fragment
 * is no longer added, so a detached fragment's views are left untouched.
 */
package app.core.ui;

import android.view.View;

import com.teldatro.hslu.incometax.fragment.MiddleFragment;

/**
 * 页面仍附着时显示按钮并隐藏错误提示
 */
public class RevealButtonsTask implements Runnable {
    public final MiddleFragment.RevealCallback owner;

    public RevealButtonsTask(MiddleFragment.RevealCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.fragment.isAdded()) return;
        owner.fragment.srtl_button.setVisibility(View.VISIBLE);
        owner.fragment.tv_error_tops.setVisibility(View.GONE);
    }
}
