/*
 * Robolectric tests that walk the tax screens through the TaxScreens helpers: the monthly tax
 * calculation, the info screens and their daily ad flags, the hub reached from the home banner,
 * the saving of the proof picture, and the preparation screen. Taps reset the fast-click guards
 * and run due work, and next() checks which screen was started before building it. Tests that call
 * adsOn() keep the ad configuration for the rest of that test, which is why loops run the ads-off
 * case first.
 */
package com.teldatro.hslu.incometax.activity;

import static com.teldatro.hslu.incometax.TaxScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.o6w.gbcms.su7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaxScreensTest {
    /**
     * INFO and INFO_FLAGS are parallel: the flag at index i is the preference key that screen i
     * stores.
     */
    private static final Class<?>[] INFO = {PolicyIntroductionActivity.class, ProcessOverviewActivity.class,
            HotIssuesActivity.class, DeductionsFoSpecificActivity.class};
    private static final String[] INFO_FLAGS = {"policy_introduction_show_ad_boolean", "process_overview_show_ad_boolean",
            "hot_issues_show_ad_boolean", "activity_deductions_fo_specific_show_ad"};

    /** From the tax preparation screen: 5,000 threshold and brackets; "" toasts. */
    @Test
    public void taxCalculation() {
        TaxPreparationActivity preparation = Robolectric.setupActivity(TaxPreparationActivity.class);
        tap(preparation.findViewById(R.id.iv_annual_remittance));
        // The declaration screen is reached the way a user reaches it, from the annual-remittance
        // entry.
        DeclarationActivity screen = next(preparation, DeclarationActivity.class);
        // Tax is charged on the salary above 5,000. For 10000 the taxable 5000 is in the 10%
        // bracket, less 210, giving 290 tax and 9710 take-home. For 4000 nothing is taxable. For
        // 100000 the taxable 95000 is in the 45% bracket, less 15160, giving 27590.
        String[][] cases = {{"10000", "290.00", "9710.00"}, {"4000", "0.00", "4000.00"}, {"100000", "27590.00", "72410.00"}};
        for (String[] c : cases) {
            ((EditText) screen.findViewById(R.id.edt_salary)).setText(c[0]);
            tap(screen.findViewById(R.id.tv_calculate));
            assertEquals(c[1], text(screen, R.id.tv_tax));
            assertEquals(c[2], text(screen, R.id.tv_take_home));
        }
        ((EditText) screen.findViewById(R.id.edt_salary)).setText("");
        tap(screen.findViewById(R.id.tv_calculate));
        assertEquals("请输入您的月工资", ShadowToast.getTextOfLatestToast());
        tap(screen.findViewById(R.id.tv_back));
        assertTrue(screen.isFinishing());
    }

    /** Back closes each info screen; with ads on the back key stores the daily flag. */
    @Test
    public void infoScreens() {
        for (boolean ads : new boolean[]{false, true}) {
            if (ads) adsOn();
            for (int i = 0; i < INFO.length; i++) {
                Activity screen = Robolectric.setupActivity(INFO[i].asSubclass(Activity.class));
                // Without ads the on-screen back is tapped; with ads the back key is used, and
                // that is what stores the flag.
                if (ads) screen.onBackPressed(); else tap(screen.findViewById(R.id.tv_back));
                assertTrue(screen.isFinishing());
                assertEquals(ads, PreferenceUtil.getBoolean(INFO_FLAGS[i], false));
            }
        }
    }

    /**
     * The hub opens from the home tab's top banner.
     */
    private static HomeTopDetailActivity hub() {
        MainActivity main = main(0);
        tap(main.findViewById(R.id.iv_home_top_ad));
        return next(main, HomeTopDetailActivity.class);
    }

    /** The home banner opens the hub; its five entries open their screens. */
    @Test
    public void hubEntries() {
        HomeTopDetailActivity hub = hub();
        int[] ids = {R.id.iv_prove_internal, R.id.iv_policy_introduce, R.id.iv_declaration_process,
                R.id.iv_special_deduction, R.id.iv_common_problem};
        Class<?>[] screens = {ProveActivity.class, PolicyIntroductionActivity.class, ProcessOverviewActivity.class,
                DeductionsFoSpecificActivity.class, HotIssuesActivity.class};
        // ids and screens are parallel; each next() both checks the started screen and consumes
        // its intent, so the following tap is checked on its own.
        for (int i = 0; i < ids.length; i++) {
            tap(hub.findViewById(ids[i]));
            next(hub, screens[i].asSubclass(Activity.class));
        }
        tap(hub.findViewById(R.id.ll_back));
        assertTrue(hub.isFinishing());
    }

    /** Ads on: the proof opens only after the unlock dialog's reward ad. */
    @Test
    public void hubProveBehindUnlock() {
        adsOn();
        HomeTopDetailActivity hub = hub();
        tap(hub.findViewById(R.id.iv_prove_internal));
        // With ads on, the proof entry starts nothing until the unlock dialog is confirmed and one
        // second lets the reward ad complete.
        assertNull(shadowOf(hub).getNextStartedActivity());
        tap(hub.findViewById(R.id.tv_unlock_go));
        idle(1);
        next(hub, ProveActivity.class);
    }

    /** 保存 inserts the proof into the gallery; ads on: tip for 1 s, reward ad, then save. */
    @Test
    public void provePicture() {
        for (boolean ads : new boolean[]{false, true}) {
            if (ads) adsOn();
            ProveActivity screen = Robolectric.setupActivity(ProveActivity.class);
            assertEquals(ads ? View.VISIBLE : View.GONE, screen.findViewById(R.id.iv_ad_flag).getVisibility());
            // The inserts made so far are counted, so that only this round's insert is checked.
            List<ShadowContentResolver.InsertStatement> saved = shadowOf(screen.getContentResolver()).getInsertStatements();
            int before = saved.size();
            // Clearing the toasts makes the latest toast come from this save.
            ShadowToast.reset();
            tap(screen.findViewById(R.id.save_tv));
            // The tip appears only with ads on, and two seconds later it is invisible and the
            // insert into the external images URI has been made.
            assertEquals(ads, screen.findViewById(R.id.tip_rl).getVisibility() == View.VISIBLE);
            idle(2);
            assertEquals(View.INVISIBLE, screen.findViewById(R.id.tip_rl).getVisibility());
            saved = shadowOf(screen.getContentResolver()).getInsertStatements();
            assertEquals(before + 1, saved.size());
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.get(before).getUri());
            assertEquals("证明图片已保存到相册", ShadowToast.getTextOfLatestToast());
        }
    }

    /** Opens the deductions; ads on: a pending interstitial plays on resume, back stores the flag. */
    @Test
    public void taxPreparation() {
        adsOn();
        // A pending ad flag is consumed when the screen is created, without an ad showing.
        PreferenceUtil.put("deductions_show_ad", true);
        TaxPreparationActivity screen = Robolectric.setupActivity(TaxPreparationActivity.class);
        assertFalse(PreferenceUtil.getBoolean("deductions_show_ad", true));
        assertFalse(screen.isAdShowing);
        tap(screen.findViewById(R.id.iv_deductions));
        next(screen, DeductionsActivity.class);
        // Going back stores the screen's daily flag.
        tap(screen.findViewById(R.id.iv_back));
        assertTrue(screen.isFinishing());
        assertTrue(PreferenceUtil.getBoolean("tax_preparation_show_ad_boolean", false));
    }
}
