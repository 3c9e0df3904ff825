package com.teldatro.hslu.incometax.activity;

import static com.teldatro.hslu.incometax.TaxScreens.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.o6w.gbcms.su7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaxPreparationActivityTest {

    /** Job 18: opens the tax calculation and the deductions; back closes without a flag. */
    @Test
    public void opensScreensAndCloses() {
        TaxPreparationActivity screen = Robolectric.setupActivity(TaxPreparationActivity.class);
        tap(screen.findViewById(R.id.iv_annual_remittance));
        next(screen, DeclarationActivity.class);
        tap(screen.findViewById(R.id.iv_deductions));
        next(screen, DeductionsActivity.class);
        tap(screen.findViewById(R.id.iv_back));
        assertTrue(screen.isFinishing());
        assertFalse(PreferenceUtil.getBoolean("tax_preparation_show_ad_boolean", false));
    }

    /** Job 18, ads on: a pending deductions ad plays once on resume; back records the daily flag. */
    @Test
    public void pendingInterstitialAndDailyFlag() {
        adsOn();
        PreferenceUtil.put("deductions_show_ad", true);
        TaxPreparationActivity screen = Robolectric.setupActivity(TaxPreparationActivity.class);
        // the interstitial has played and closed
        assertFalse(screen.isAdShowing);
        assertFalse(PreferenceUtil.getBoolean("deductions_show_ad", true));
        tap(screen.findViewById(R.id.iv_back));
        assertTrue(screen.isFinishing());
        assertTrue(PreferenceUtil.getBoolean("tax_preparation_show_ad_boolean", false));
    }
}
