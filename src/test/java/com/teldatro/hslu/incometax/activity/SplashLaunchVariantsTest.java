/*
 * Robolectric tests of SplashActivity launches after the agreement has been given: the guide
 * overlay chosen from the stored run counter, and a launch from a notification that passes a url
 * and title on through MainActivity to UrlActivity. Each launch idles three seconds so that the
 * splash's delayed steps have run.
 */
package com.teldatro.hslu.incometax.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.o6w.gbcms.su7.R;
import com.teldatro.hslu.incometax.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashLaunchVariantsTest {

    @Before
    public void freshProcess() {
        MyApplication.splashCount = 0;
        // Version 5 marks the agreement as given, so no dialog blocks the launch.
        PreferenceUtil.put("version", 5);
    }

    static SplashActivity launch(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Three seconds of idling cover the splash's delayed steps before any assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    /** Ads on, not tense city: splash_number % 6 picks the guide, one step per run. */
    @Test
    public void guideFollowsSplashNumber() {
        PreferenceUtil.put("otherParams", "{\"showAd\":\"on\",\"review\":\"off\"}");
        // The counter starts at 8 and each launch adds one, reaching 10 after the two launches
        // below. The two successive values select different guides: csl_guide first, then iv_guide
        // together with iv_finger.
        PreferenceUtil.put("splash_number", 8);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);

        SplashActivity first = launch(intent);
        assertEquals(View.VISIBLE, first.csl_guide.getVisibility());
        assertEquals(View.GONE, first.iv_guide.getVisibility());

        SplashActivity second = launch(intent);
        assertEquals(View.VISIBLE, second.iv_guide.getVisibility());
        assertEquals(View.VISIBLE, second.iv_finger.getVisibility());
        assertEquals(View.GONE, second.csl_guide.getVisibility());
        assertEquals(10, PreferenceUtil.getInt("splash_number", 0));
    }

    /** A notification's url/title lead through MainActivity to UrlActivity. */
    @Test
    public void notificationLaunchOpensItsPage() {
        // The url and title extras are those a notification tap supplies.
        SplashActivity splash = launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("url", "https://example.com/tax").putExtra("title", "个税新政策解读"));
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // MainActivity itself starts UrlActivity when it is created from this intent.
        UrlActivity page = Robolectric.buildActivity(UrlActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.web_url);
        assertEquals("https://example.com/tax", shadowOf(web).getLastLoadedUrl());
        // The page shows "个税新政策" for the title extra "个税新政策解读", so the title is not displayed
        // exactly as passed.
        assertEquals("个税新政策", ((TextView) page.findViewById(R.id.tv_url_title)).getText().toString());
    }
}
