package com.teldatro.hslu.incometax.activity;

import static com.teldatro.hslu.incometax.TaxScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.o6w.gbcms.su7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeclarationActivityTest {

    /** Job 12: tax and take-home pay by the 5,000 threshold and the seven brackets. */
    @Test
    public void calculatesTaxAndTakeHome() {
        MainActivity main = main(0);
        tap(main.findViewById(R.id.rtl_annual_remittance));
        DeclarationActivity screen = next(main, DeclarationActivity.class);
        String[][] cases = {{"10000", "290.00", "9710.00"}, {"4000", "0.00", "4000.00"},
                {"100000", "27590.00", "72410.00"}, {"8000", "90.00", "7910.00"}};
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

    /** Job 12: opened from a quick estimate's result it starts filled in and computed, once. */
    @Test
    public void startsFilledAfterQuickEstimate() {
        MainActivity main = main(0);
        ((EditText) main.findViewById(R.id.edt_money)).setText("10000");
        tap(main.findViewById(R.id.btn_fast_estimation));
        HomeCalculationResultActivity result = next(main, HomeCalculationResultActivity.class);
        tap(result.findViewById(R.id.rtl_button));
        DeclarationActivity screen = next(result, DeclarationActivity.class);
        assertEquals("10000", text(screen, R.id.edt_salary));
        assertEquals("9710.00", text(screen, R.id.tv_take_home));
        assertFalse(PreferenceUtil.getBoolean("is_show_calculation", true));
        assertEquals("0.00", text(Robolectric.setupActivity(DeclarationActivity.class), R.id.tv_tax));
    }
}
