/*
 * On a successful reward display, posts event type 2 through the held activity, shows a toast,
 * then finishes that activity.
 */
package app.core.reward;

import com.teldatro.hslu.incometax.activity.SincePlaceActivity;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.util.RewardListener;

public class RewardShowHandler implements RewardListener {
    public final SincePlaceActivity activity;

    public RewardShowHandler(SincePlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardSuccessShow() {
        activity.postEvent(2, null);
        ToastUtils.d("当前人数太多，系统崩溃啦！");
        activity.finish();
    }
}
