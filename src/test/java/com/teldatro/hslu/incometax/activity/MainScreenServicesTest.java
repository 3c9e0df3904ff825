/*
 * Robolectric tests of the services MainActivity runs alongside its UI: the daily prompt to enable
 * notifications, the local notification loop that runs while the app is in the background, and the
 * handling of location permission results. Shadowed system services stand in for the device: the
 * NotificationManager records posted notifications and the LocationManager takes simulated fixes.
 * Notification content comes from the notifyLocalJson entry in otherParams, and the loop's timing
 * is checked by advancing the main looper a given number of seconds.
 */
package com.teldatro.hslu.incometax.activity;

import static com.teldatro.hslu.incometax.TaxScreens.idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.o6w.gbcms.su7.R;
import com.teldatro.hslu.incometax.MyApplication;
import com.teldatro.hslu.incometax.bean.NotifyContentDataBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class MainScreenServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Before
    public void freshProcess() {
        // Resets the splash counter and the notification-content singleton, so that content cached
        // by an earlier test cannot leak into this one.
        MyApplication.splashCount = 0;
        NotifyContentDataBean.setInstance(null);
    }

    private MainActivity startMain() {
        // Starts MainActivity directly with an explicit intent, skipping the splash.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        idle(1);
        return main;
    }

    /** Notifications off -> the push dialog once a day; 确定 opens the app's notification settings. */
    @Test
    public void pushPromptOncePerDay() {
        // With notifications disabled, the prompt dialog appears on start.
        shadowOf(notifications).setNotificationsEnabled(false);
        MainActivity main = startMain();
        main.findViewById(R.id.tv_sure).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // After confirming, the dialog is gone from the view tree.
        assertNull(main.findViewById(R.id.tv_sure));

        // A second start on the same day shows no prompt.
        assertNull(startMain().findViewById(R.id.tv_sure));
    }

    /** Default config, no resumeSplash: in background a notification from notifyLocalJson after 10 s, then every 40 s; foreground stops it; the next background starts it again. */
    @Test
    public void backgroundNotificationLoop() {
        PreferenceUtil.put("version", 5);
        // The notifyLocalJson value is itself a JSON string nested inside otherParams, which is
        // why the quotes are escaped twice; it carries title, content and url.
        PreferenceUtil.put("otherParams", "{\"notifyLocalJson\":"
                + "\"{\\\"title\\\":\\\"个税提醒\\\",\\\"content\\\":\\\"申报即将截止\\\",\\\"url\\\":\\\"https://example.com/n\\\"}\"}");
        // With version 5 stored the splash skips the agreement, and three seconds of idling let it
        // start MainActivity.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(3);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash.get()).getNextStartedActivity()).setup();
        // The splash is torn down so that MainActivity is the only screen whose start and stop
        // drive the loop.
        splash.pause().stop().destroy();

        // Stopping MainActivity puts the app in the background and starts the timer.
        main.pause().stop();
        // At 9 s nothing has been posted; at 10 s the first notification appears.
        idle(9);
        assertEquals(0, shadowOf(notifications).size());
        idle(1);
        Notification sent = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("个税提醒", sent.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Tapping the notification opens SplashActivity and carries the url as an extra.
        Intent tap = shadowOf(sent.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://example.com/n", tap.getStringExtra("url"));

        // The notifications are cleared so that the next count shows only what the following 40 s
        // produce.
        notifications.cancelAll();
        idle(40);
        assertEquals(1, shadowOf(notifications).size());

        notifications.cancelAll();
        // Returning to the foreground stops the loop, so 100 s pass without a notification.
        main.restart();
        idle(100);
        assertEquals(0, shadowOf(notifications).size());
        // Going back to the background starts again from the 10 s delay, not the 40 s interval.
        main.stop();
        idle(10);
        assertEquals(1, shadowOf(notifications).size());
    }

    /** Location permission results. */
    @Test
    public void locationPermissionResults() {
        MainActivity main = startMain();
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        LocationManager locations = app.getSystemService(LocationManager.class);
        // Enabling the network provider lets the location request be served by the simulated fix
        // below.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(app).grantPermissions(perms);
        // Request code 1000 granted starts location updates; the fix is stored as
        // "latitude,longitude", here "31.5,121.25".
        main.onRequestPermissionsResult(1000, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.5);
        fix.setLongitude(121.25);
        shadowOf(locations).simulateLocation(fix);
        idle(1);
        assertEquals("31.5,121.25", PreferenceUtil.getString("location", ""));

        // The same code denied only shows a toast.
        main.onRequestPermissionsResult(1000, perms, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("定位权限被拒绝", ShadowToast.getTextOfLatestToast());

        // With the permission really denied, code 10072 stores canShowPermissionDialog as false.
        shadowOf(app).denyPermissions(perms);
        main.onRequestPermissionsResult(10072, perms, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(PreferenceUtil.getBoolean("canShowPermissionDialog", true));
    }
}
