package com.teldatro.hslu.incometax.fragment;

import static com.teldatro.hslu.incometax.TaxScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.o6w.gbcms.su7.R;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.activity.YearEdnBonusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YearEndBonusFragmentTest {

    /** Job 13: a preset fills the field; the result shows the bonus, its tax and what is left. */
    @Test
    public void bonusTax() {
        MainActivity main = main(2);
        assertEquals(View.GONE, main.findViewById(R.id.iv_ad_year).getVisibility());
        tap(main.findViewById(R.id.tv_number_50000));
        assertEquals("50000", text(main, R.id.edt_year_money));
        tap(main.findViewById(R.id.rtl_calculation));
        YearEdnBonusActivity result = next(main, YearEdnBonusActivity.class);
        assertEquals("50000.00", text(result, R.id.tv_bonus));
        assertEquals("4790.00", text(result, R.id.tv_bonus_tax));
        assertEquals("45210.00", text(result, R.id.tv_bonus_after_tax));
    }

    /** Job 13, ads on: empty or "0" toasts and opens nothing; otherwise the reward ad, then the result. */
    @Test
    public void bonusTaxAfterRewardAd() {
        adsOn();
        MainActivity main = main(2);
        EditText field = main.findViewById(R.id.edt_year_money);
        for (String input : new String[]{"", "0"}) {
            field.setText(input);
            tap(main.findViewById(R.id.rtl_calculation));
            idle(1);
            assertEquals("请输入您的年终奖", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        field.setText("200000");
        tap(main.findViewById(R.id.rtl_calculation));
        idle(1);
        // 200,000 / 12 = 16,667 -> 20 % - 1,410
        assertEquals("38590.00", text(next(main, YearEdnBonusActivity.class), R.id.tv_bonus_tax));
    }
}
