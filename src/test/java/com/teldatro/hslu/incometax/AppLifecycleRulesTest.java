/*
 * Checks app-wide rules held mostly in MyApplication statics and the PreferenceUtil store. These
 * cover the splash shown on return from background, the privacy red dot, the background-check
 * throttle, fromJson2 failures and two StatTracker helpers. Remote settings are simulated by
 * writing JSON into the "otherParams" preference.
 */
package com.teldatro.hslu.incometax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.activity.SplashTwoActivity;
import com.teldatro.hslu.incometax.bean.NotifyContentDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ui.util.JsonUtils;
import app.ui.util.StatTracker;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleRulesTest {

    /** Back from background with resumeSplash and ads on -> SplashTwoActivity, which closes itself. */
    @Test
    public void returnFromBackgroundShowsSplashAd() throws InterruptedException {
        // splashCount is static, so it is reset to keep another test's count from changing the
        // outcome.
        MyApplication.splashCount = 0;
        PreferenceUtil.put("otherParams", "{\"showAd\":\"on\",\"review\":\"off\",\"resumeSplash\":\"on\"}");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the main screen's posted startup work run for one second before it goes to the
        // background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.pause().stop();
        Thread.sleep(800); // longer than the 700 ms throttle
        main.start().resume();

        // Returning to the foreground must start SplashTwoActivity and set banAd.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SplashTwoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PreferenceUtil.getBoolean("banAd", false));
        SplashTwoActivity splash = Robolectric.buildActivity(SplashTwoActivity.class, next).setup().get();
        // Once its queued work has run, the splash finishes itself and banAd is cleared again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertFalse(PreferenceUtil.getBoolean("banAd", true));
    }

    /** Privacy red dot, the background throttle and fromJson2 on bad input. */
    @Test
    public void privacyThrottleAndJsonRules() {
        View dot = new View(RuntimeEnvironment.getApplication());
        MyApplication.updatePrivacyVisibility(dot);
        // With neither value stored, the dot is hidden.
        assertEquals(View.GONE, dot.getVisibility());
        PreferenceUtil.put("localPrivacyPolicy", 1);
        // A remote PrivacyPolicy of "2" against a stored local 1 makes the dot visible.
        PreferenceUtil.put("otherParams", "{\"PrivacyPolicy\":\"2\"}");
        MyApplication.updatePrivacyVisibility(dot);
        assertEquals(View.VISIBLE, dot.getVisibility());

        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        app.lastCheckTime = now;
        // true means throttled, within 700 ms of lastCheckTime, and the timestamp is left alone.
        assertTrue(app.checkAndUpdateThrottle(700));
        assertEquals(now, app.lastCheckTime);
        app.lastCheckTime = now - 800;
        // false means the window has passed, and the check stamps lastCheckTime with the current
        // time.
        assertFalse(app.checkAndUpdateThrottle(700));
        assertTrue(app.lastCheckTime >= now);

        // fromJson2 returns null instead of throwing for empty text, truncated JSON, and a JSON
        // string where an object is expected.
        assertNull(JsonUtils.fromJson2("", NotifyContentDataBean.class));
        assertNull(JsonUtils.fromJson2("{\"title\":", NotifyContentDataBean.class));
        assertNull(JsonUtils.fromJson2("\"text\"", NotifyContentDataBean.class));
    }

    @Test
    public void amountFormatAndVersionDetailCounter() {
        // Two decimals and no grouping separators.
        assertEquals("50000.00", StatTracker.formatAmount(50000));
        StatTracker.versionClicks = 0;
        for (int i = 1; i < 5; i++) {
            assertFalse(StatTracker.shouldShowVersionDetail());
        }
        // versionClicks is static and reset first; the fifth call is the first to return true.
        assertTrue(StatTracker.shouldShowVersionDetail());
    }
}
