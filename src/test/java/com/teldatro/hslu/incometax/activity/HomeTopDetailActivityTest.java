package com.teldatro.hslu.incometax.activity;

import static com.teldatro.hslu.incometax.TaxScreens.*;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.o6w.gbcms.su7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTopDetailActivityTest {

    private static HomeTopDetailActivity openHub() {
        MainActivity main = main(0);
        tap(main.findViewById(R.id.iv_home_top_ad));
        return next(main, HomeTopDetailActivity.class);
    }

    /** Job 15: the home banner opens the hub; its five entries open their screens; back closes it. */
    @Test
    public void entriesOpenScreens() {
        HomeTopDetailActivity hub = openHub();
        int[] ids = {R.id.iv_prove_internal, R.id.iv_policy_introduce, R.id.iv_declaration_process,
                R.id.iv_special_deduction, R.id.iv_common_problem};
        Class<?>[] screens = {ProveActivity.class, PolicyIntroductionActivity.class, ProcessOverviewActivity.class,
                DeductionsFoSpecificActivity.class, HotIssuesActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(hub.findViewById(ids[i]));
            next(hub, screens[i].asSubclass(Activity.class));
        }
        tap(hub.findViewById(R.id.ll_back));
        assertTrue(hub.isFinishing());
    }

    /** Job 15, ads on: the proof entry opens only after the unlock dialog's reward ad. */
    @Test
    public void proveBehindUnlockDialog() {
        adsOn();
        HomeTopDetailActivity hub = openHub();
        tap(hub.findViewById(R.id.iv_prove_internal));
        assertNull(shadowOf(hub).getNextStartedActivity());
        tap(hub.findViewById(R.id.tv_unlock_go));
        idle(1);
        next(hub, ProveActivity.class);
    }
}
