package com.teldatro.hslu.incometax.activity;

import static com.teldatro.hslu.incometax.TaxScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.o6w.gbcms.su7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private static final Class<?>[] SCREENS = {PolicyIntroductionActivity.class, ProcessOverviewActivity.class,
            HotIssuesActivity.class, DeductionsFoSpecificActivity.class};
    private static final String[] FLAGS = {"policy_introduction_show_ad_boolean", "process_overview_show_ad_boolean",
            "hot_issues_show_ad_boolean", "activity_deductions_fo_specific_show_ad"};

    /** Job 14: each info screen opens and its back control closes it; ads off records nothing. */
    @Test
    public void backClosesWithoutAdFlag() {
        for (int i = 0; i < SCREENS.length; i++) {
            Activity screen = Robolectric.setupActivity(SCREENS[i].asSubclass(Activity.class));
            tap(screen.findViewById(R.id.tv_back));
            assertTrue(screen.isFinishing());
            assertEquals(false, PreferenceUtil.getBoolean(FLAGS[i], false));
        }
    }

    /** Job 14, ads on: the first back key of the day stores the date and the flag. */
    @Test
    public void backKeyRecordsDailyAdFlag() {
        adsOn();
        for (int i = 0; i < SCREENS.length; i++) {
            Activity screen = Robolectric.setupActivity(SCREENS[i].asSubclass(Activity.class));
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            assertTrue(PreferenceUtil.getBoolean(FLAGS[i], false));
        }
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), PreferenceUtil.getString("hot_issues_show_ad", ""));
    }
}
