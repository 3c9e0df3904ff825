/*
 * Drives the AdDialogs static helpers against a fresh AttentionActivity host and counts what
 * reaches the listener or callback. Completion is observed by advancing the main looper clock.
 * One-element int arrays serve as counters the lambdas can change.
 */
package app.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.o6w.gbcms.su7.R;
import com.teldatro.hslu.incometax.TaxScreens;
import com.teldatro.hslu.incometax.activity.AttentionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import app.core.base.BaseActivity;

/** The AdDialogs helpers, with ads on. */
@RunWith(RobolectricTestRunner.class)
public class AdDialogsTest {
    BaseActivity host;

    @Before
    public void adsOn() {
        // Runs before each test, so every test gets its own ads-on host.
        TaxScreens.adsOn();
        host = Robolectric.buildActivity(AttentionActivity.class).setup().get();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void bothRewardAdsReachTheListenerOnce() {
        int[] rewards = {0};
        // After 1 s the listener has run once and the latest dialog is no longer showing.
        AdDialogs.showRewardAd(host, true, "", () -> rewards[0]++);
        idle(1000);
        assertEquals(1, rewards[0]);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AdDialogs.showRewardAdForCode(host, 1, "", () -> rewards[0]++);
        // The code-based variant is given 5 s, and it passes only with a second reward and no
        // toast at all.
        idle(5000);
        assertEquals(2, rewards[0]);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void confirmCancelAndCloseOfTheBlockingDialogs() {
        List<BiConsumer<BaseActivity, ActionCallback>> dialogs = Arrays.asList(
                AdDialogs::showDeclarationDialog, AdDialogs::showSincePlaceDialog, AdDialogs::showCustomerBackDialog);
        for (BiConsumer<BaseActivity, ActionCallback> dialog : dialogs) {
            StringBuilder calls = new StringBuilder();
            ActionCallback callback = new ActionCallback() {
                @Override
                public void onConfirm() {
                    calls.append("ok ");
                }

                @Override
                public void onCancel() {
                    calls.append("no ");
                }
            };
            // Each button gets a freshly shown dialog, since a click closes it.
            for (int button : new int[]{R.id.ok_tv, R.id.no_tv, R.id.close_iv}) {
                dialog.accept(host, callback);
                host.findViewById(button).performClick();
                idle(2000);
                // The buttons are found through host.findViewById, so these dialogs sit in the
                // host's own view tree and must be gone from it after 2 s.
                assertNull(host.findViewById(R.id.ok_tv));
            }
            // close_iv calls neither callback method.
            assertEquals("ok no ", calls.toString());
        }
    }

    @Test
    public void deductionRewardOncePerPositionAndDay() {
        int[] rewards = {0};
        for (int i = 0; i < 2; i++) {
            // The listener itself marks position 2 as shown today.
            AdDialogs.showDeductionDialog(host, 2, () -> {
                rewards[0]++;
                AdDialogs.markInsertShownToday(2);
            });
            host.findViewById(R.id.tv_sure).performClick();
            idle(2000);
        }
        // The second confirm must not reach the listener once position 2 is marked.
        assertEquals(1, rewards[0]);
        assertFalse(AdDialogs.isInsertAvailableToday(2));
        assertTrue(AdDialogs.isInsertAvailableToday(3));
        // Position 3 is still free, while position 6 reports unavailable although it was never
        // marked.
        assertFalse(AdDialogs.isInsertAvailableToday(6));
    }
}
