/*
 * Shows a centred popup over a dimmed background. Its close button dismisses it, and its go button
 * plays a reward ad whose completion calls the unlock listener with the popup, then the reward
 * listener.
 */
package app.core.common.lib.util;

import android.app.Activity;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.o6w.gbcms.su7.R;

import app.core.base.BaseActivity;
import app.ui.util.AdDialogs;
import app.ui.util.RewardListener;

import popup.layer.core.PopupLayer;

/**
 * 观看视频解锁弹窗: its button plays a reward ad; the reward unlocks.
 */
public class UnlockDialog {

    public interface OnUnlockListener {
        void onUnlock(PopupLayer dialog);
    }

    public static void show(Activity activity, OnUnlockListener unlockListener, RewardListener rewardListener) {
        PopupLayer layer = PopupLayer.create(activity);
        layer.setContentView(R.layout.dialog_unlock);
        layer.setBackgroundColor(ContextCompat.getColor(activity, R.color.black_60));
        layer.setGravity(Gravity.CENTER);
        layer.setDismissOnClick(R.id.tv_unlock_close);
        layer.setOnViewClick(R.id.tv_unlock_go, (clicked, view) ->
                AdDialogs.showRewardAdForCode((BaseActivity) activity, 1, "", () -> {
                    unlockListener.onUnlock(clicked);
                    rewardListener.onRewardSuccessShow();
                }));
        layer.show();
    }
}
