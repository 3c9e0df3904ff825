/*
 * Runs three Robolectric checks, two of them through a set-up AttentionActivity. The state they
 * observe is the preference store and captured log lines.
 */
package app.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.AttentionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.device.screen.util.DensityUtil;

/** BaseActivity's click guard, event reporting and top-height helpers. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityHelpersTest {

    /**
     * Advances the main looper's clock by ms, running every task that falls due.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void fastClicksWithinHalfASecondAreRejected() throws InterruptedException {
        // lastClickTime is static and shared between tests, so it is reset so that the first call
        // counts as a slow click.
        BaseActivity.lastClickTime = 0;
        assertFalse(BaseActivity.isFastClick());
        assertTrue(BaseActivity.isFastClick());
        // A real sleep, not looper idling, moves 600 ms past the half-second window.
        Thread.sleep(600);
        assertFalse(BaseActivity.isFastClick());
    }

    @Test
    public void eventsAreReportedOnlyAfterThePhoneStateGrant() {
        BaseActivity activity = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        ShadowLog.clear();
        activity.reportEvent("before");
        // Until this grant is stored, reportEvent logs nothing, so the tag's list holds only the
        // "after" line.
        PreferenceUtil.put("PhoneState", true);
        activity.reportEvent("after");
        assertEquals("event after", ShadowLog.getLogsForTag("JAnalytics").get(0).msg);
        assertEquals(1, ShadowLog.getLogsForTag("JAnalytics").size());
    }

    @Test
    public void topHeightFallsBackToTenDpAndIsCached() {
        BaseActivity activity = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        View view = new View(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        activity.adjustTopHeight(view);
        idle(100);
        // With the view only 1 px high, the value stored after 100 ms is the 10 dp fallback in
        // pixels.
        assertEquals(DensityUtil.dpToPx(10f), PreferenceUtil.getInt("screenTopH", 0));

        PreferenceUtil.put("screenTopH", 77);
        activity.adjustTopHeight(view);
        // Once screenTopH holds a value, it is applied to the view's height straight away, with no
        // idling.
        assertEquals(77, view.getLayoutParams().height);
    }
}
