/*
 * Robolectric tests of two service screens: the customer result screen, which swaps its panels on
 * a timer and closes after the ad, and the queue screen with its confirm and cancel actions. Both
 * screens post typed events, and the tests record those events through a registered listener.
 */
package com.teldatro.hslu.incometax.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.o6w.gbcms.su7.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** With ads on: the reward ad stand-in completes at once. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {

    @Test
    public void customerResultSwapsPanelsThenBackClosesAfterAd() {
        // Ad display depends on this otherParams entry, read when the screen is created.
        PreferenceUtil.put("otherParams", "{\"showAd\":\"on\",\"review\":\"off\"}");
        CustomerResultActivity a = Robolectric.setupActivity(CustomerResultActivity.class);
        List<Integer> events = new ArrayList<>();
        // Records the type of each event the screen posts, so the close event can be checked.
        a.registerListener(e -> events.add(e.type));
        // The first back press does not close the screen; it starts the panel swap instead.
        a.onBackPressed();
        // At 2.9 s the start panel is still shown, and at 3.0 s the result panel replaces it, so
        // the swap is due between the two.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, a.rtl_start.getVisibility());
        assertEquals(View.GONE, a.rtl_result.getVisibility());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, a.rtl_start.getVisibility());
        assertEquals(View.VISIBLE, a.rtl_result.getVisibility());
        assertFalse(a.isFinishing());
        // A second back press closes the screen after the ad and posts event type 2.
        a.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("[2]", events.toString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void queueConfirmPlaysAdThenToastsAndCloses() {
        SincePlaceActivity a = Robolectric.setupActivity(SincePlaceActivity.class);
        List<Integer> events = new ArrayList<>();
        a.registerListener(e -> events.add(e.type));
        // Confirming shows the overload toast, posts event 2 and finishes within one second of
        // looper time.
        a.findViewById(R.id.ok_tv).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("当前人数太多，系统崩溃啦！", ShadowToast.getTextOfLatestToast());
        assertEquals("[2]", events.toString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void queueCancelCloses() {
        SincePlaceActivity a = Robolectric.setupActivity(SincePlaceActivity.class);
        // Cancel finishes at once, with no looper idling needed.
        a.findViewById(R.id.no_tv).performClick();
        assertTrue(a.isFinishing());
    }
}
