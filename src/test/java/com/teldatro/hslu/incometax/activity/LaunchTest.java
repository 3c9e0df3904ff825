/*
 * Robolectric tests of the app's start-up path through SplashActivity: the first run with its
 * privacy dialog, the refusal path, and a later run that skips the dialog and goes on to
 * MainActivity. Each test starts from the package's launcher intent, as the home screen would.
 * Agreement and launch state are kept in PreferenceUtil keys ("version", "first_init_app",
 * "otherParams"), which the tests read or preset.
 */
package com.teldatro.hslu.incometax.activity;

import static com.teldatro.hslu.incometax.TaxScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;


import app.common.ActivityStack;

/** The launcher start, first run and later runs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void freshProcess() {
        // Clears the static activity stack and splash counter so that each test starts as a newly
        // created process would.
        ActivityStack.activities.clear();
        MyApplication.splashCount = 0;
    }

    static SplashActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // Uses the launcher intent the package manager resolves, so the manifest's launcher entry
        // is exercised and not just the class.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Runs main-looper work due within the first second, such as the dialog or a delayed jump
        // to the next screen.
        idle(1);
        return splash;
    }

    /**
     * Depth-first search for the first TextView whose text equals the label exactly; it returns
     * null when none matches. Dialog buttons are found this way by their visible label.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void firstRunAgreeThenPermissionAnswerOpensMain() {
        SplashActivity splash = launch();
        // Agreeing stores version 5 and then requests a permission with request code 1315.
        findText(splash.getWindow().getDecorView(), "同意").performClick();
        assertEquals(5, PreferenceUtil.getInt("version", 0));
        assertEquals(1315, shadowOf(splash).getLastRequestedPermission().requestCode);

        // Simulates the system answering that request with READ_PHONE_STATE denied; even a denial
        // still leads on to MainActivity.
        splash.onRequestPermissionsResult(1315, new String[]{"android.permission.READ_PHONE_STATE"},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(PreferenceUtil.getBoolean("first_init_app", true));
        // The start of MainActivity is delayed, so two seconds of looper time must pass before it
        // is recorded.
        idle(2);
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Builds MainActivity from the exact intent the splash sent, so any extras it carried
        // reach the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        assertEquals(4, main.jpTabBar.getChildCount());
    }

    @Test
    public void firstRunDisagreeCloses() {
        SplashActivity splash = launch();
        // Refusing closes the splash and starts no other screen.
        findText(splash.getWindow().getDecorView(), "不同意").performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterRunStartsSdksAndGoesThroughSplashAd() {
        // These three keys mimic a process that has already agreed (version 5, first_init_app
        // false) and has ads enabled. Rerunning the application's onCreate then lets it start the
        // SDKs, which is checked through the JPush "init" log.
        PreferenceUtil.put("version", 5);
        PreferenceUtil.put("first_init_app", false);
        PreferenceUtil.put("otherParams", "{\"showAd\":\"on\",\"review\":\"off\"}");
        ShadowLog.clear();
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(ShadowLog.getLogsForTag("JPush").stream().anyMatch(log -> log.msg.equals("init")));

        SplashActivity splash = launch();
        // On a later run no agreement dialog is shown.
        assertNull(findText(splash.getWindow().getDecorView(), "同意"));
        idle(1);
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // With showAd on, the launch stores banAd as false.
        assertFalse(PreferenceUtil.getBoolean("banAd", true));
    }
}
