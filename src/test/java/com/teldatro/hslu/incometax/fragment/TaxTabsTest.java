/*
 * Robolectric tests that drive the tax app's screens by tapping views, then check texts, toasts,
 * started intents and stored preferences. Each test builds MainActivity through main with a
 * number, taps views with tap, and follows the next started activity with next. Tests that call
 * adsOn also run idle before looking for that activity, because the ad stub posts its callbacks to
 * the main looper. The expected amounts follow a 5,000 monthly threshold and bracket rates with
 * quick deductions, as the test comments show.
 */
package com.teldatro.hslu.incometax.fragment;

import static com.teldatro.hslu.incometax.TaxScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.o6w.gbcms.su7.R;
import com.teldatro.hslu.incometax.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaxTabsTest {

    /** "" / "0" only toast; the estimate shows the tax; the calculation starts filled in. */
    @Test
    public void quickEstimate() {
        MainActivity main = main(0);
        EditText money = main.findViewById(R.id.edt_money);
        // An empty field and "0" must each show the monthly-salary toast and start nothing;
        // getNextStartedActivity returns null when no activity was started.
        for (String input : new String[]{"", "0"}) {
            money.setText(input);
            tap(main.findViewById(R.id.btn_fast_estimation));
            assertEquals("请输入您的月工资", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        money.setText("10000");
        tap(main.findViewById(R.id.btn_fast_estimation));
        // 290.00 comes from 10,000 less the 5,000 threshold, which leaves 5,000 taxed at 10 %
        // (500), minus the 210 quick deduction.
        HomeCalculationResultActivity result = next(main, HomeCalculationResultActivity.class);
        assertEquals("290.00", text(result, R.id.tv_money));
        tap(result.findViewById(R.id.rtl_button));
        DeclarationActivity declaration = next(result, DeclarationActivity.class);
        assertEquals("10000", text(declaration, R.id.edt_salary));
        // Take-home is the salary less the tax: 10,000 − 290 = 9,710.00.
        assertEquals("9710.00", text(declaration, R.id.tv_take_home));
        // The default passed here is true, so the check passes only if false was stored under
        // is_show_calculation by the steps above.
        assertFalse(PreferenceUtil.getBoolean("is_show_calculation", true));
        // Clearing the field is expected to hide the delete icon as well.
        tap(main.findViewById(R.id.iv_delete));
        assertEquals("", money.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.iv_delete).getVisibility());
    }

    /** Ads on: the result opens after the reward ad; 25,000 taxable -> 20 % - 1,410. */
    @Test
    public void quickEstimateAfterRewardAd() {
        adsOn();
        MainActivity main = main(0);
        ((EditText) main.findViewById(R.id.edt_money)).setText("30000");
        tap(main.findViewById(R.id.btn_fast_estimation));
        // BFYAdMethod posts the reward-ad callbacks to the main looper instead of calling them
        // directly, so the result activity is looked for only after idle(1).
        idle(1);
        assertEquals("3590.00", text(next(main, HomeCalculationResultActivity.class), R.id.tv_money));
    }

    /** A preset fills the field; the result shows the bonus, its tax and what is left. */
    @Test
    public void bonusTax() {
        MainActivity main = main(2);
        // Ads are off here: otherParams has no showAd key, so isShowAdState falls back to "off".
        assertEquals(View.GONE, main.findViewById(R.id.iv_ad_year).getVisibility());
        tap(main.findViewById(R.id.tv_number_50000));
        tap(main.findViewById(R.id.rtl_calculation));
        // 50,000 / 12 ≈ 4,167 falls in the 10 % band, so the tax is 50,000 × 0.1 − 210 = 4,790,
        // which leaves 45,210.
        YearEdnBonusActivity result = next(main, YearEdnBonusActivity.class);
        assertEquals("50000.00", text(result, R.id.tv_bonus));
        assertEquals("4790.00", text(result, R.id.tv_bonus_tax));
        assertEquals("45210.00", text(result, R.id.tv_bonus_after_tax));
    }

    /** Ads on: "" / "0" toast and open nothing; else the reward ad, then the result (200,000 / 12 -> 20 %). */
    @Test
    public void bonusTaxAfterRewardAd() {
        adsOn();
        MainActivity main = main(2);
        EditText field = main.findViewById(R.id.edt_year_money);
        for (String input : new String[]{"", "0"}) {
            field.setText(input);
            tap(main.findViewById(R.id.rtl_calculation));
            // idle runs before each check so that any posted ad callback has had its chance to
            // start an activity before the null check.
            idle(1);
            assertEquals("请输入您的年终奖", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        field.setText("200000");
        tap(main.findViewById(R.id.rtl_calculation));
        idle(1);
        // 200,000 × 0.2 − 1,410 = 38,590.
        assertEquals("38590.00", text(next(main, YearEdnBonusActivity.class), R.id.tv_bonus_tax));
    }

    /** Name and version, update check, contact, documents, red dot, attention, version detail. */
    @Test
    public void settings() {
        // The config is stored before the activity is built, so it is in place when the screen
        // reads it; with this value the red dot is expected to show until the privacy page is
        // opened.
        PreferenceUtil.put("otherParams", "{\"PrivacyPolicy\":\"2\"}");
        MainActivity main = main(3);
        assertEquals("个税计算助手", text(main, R.id.text_view_app_name));
        assertEquals("版本 1.0.0", text(main, R.id.tvVersionCode));
        // With no updateVersion key, getUpdateVersion falls back to the app's version code, so the
        // comparison in getUpdateType finds nothing newer and the up-to-date toast is expected.
        tap(main.findViewById(R.id.push_update));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        tap(main.findViewById(R.id.push_contact));
        ContactUsActivity contact = next(main, ContactUsActivity.class);
        assertEquals("客服邮箱：support@example.com", text(contact, R.id.tv_contact));
        tap(contact.findViewById(R.id.tv_back));
        assertTrue(contact.isFinishing());
        tap(main.findViewById(R.id.push_termsofuse));
        // openUrl starts an ACTION_VIEW intent for the agreement or privacy URL;
        // getNextStartedActivity consumes this intent, so the later check sees only the privacy
        // tap.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(View.VISIBLE, main.findViewById(R.id.red_point_view).getVisibility());
        tap(main.findViewById(R.id.push_privacy));
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(View.GONE, main.findViewById(R.id.red_point_view).getVisibility());
        tap(main.findViewById(R.id.push_attention));
        AttentionActivity attention = next(main, AttentionActivity.class);
        tap(attention.findViewById(R.id.pop_icon));
        assertTrue(attention.isFinishing());
        // Five taps on llt_main are expected to append a slash and more text after the version.
        for (int i = 0; i < 5; i++) {
            tap(main.findViewById(R.id.llt_main));
        }
        assertTrue(text(main, R.id.tvVersionCode).startsWith("版本 1.0.0/"));
    }
}
