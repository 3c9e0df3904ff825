/*
 * Called once the reward for an ad has been granted.
 */
package app.ui.util;

public interface RewardListener {
    void onRewardSuccessShow();
}
