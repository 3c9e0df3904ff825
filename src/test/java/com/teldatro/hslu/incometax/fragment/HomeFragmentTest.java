package com.teldatro.hslu.incometax.fragment;

import static com.teldatro.hslu.incometax.TaxScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.o6w.gbcms.su7.R;
import com.teldatro.hslu.incometax.activity.HomeCalculationResultActivity;
import com.teldatro.hslu.incometax.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** Job 11: the quick estimate shows the monthly tax of the salary; "" and "0" only toast. */
    @Test
    public void quickEstimate() {
        MainActivity main = main(0);
        EditText money = main.findViewById(R.id.edt_money);
        for (String input : new String[]{"", "0"}) {
            money.setText(input);
            tap(main.findViewById(R.id.btn_fast_estimation));
            assertEquals("请输入您的月工资", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        money.setText("10000");
        tap(main.findViewById(R.id.btn_fast_estimation));
        assertEquals("290.00", text(next(main, HomeCalculationResultActivity.class), R.id.tv_money));
        tap(main.findViewById(R.id.iv_delete));
        assertEquals("", money.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.iv_delete).getVisibility());
    }

    /** Job 11, ads on: the result screen opens after the reward ad. */
    @Test
    public void quickEstimateAfterRewardAd() {
        adsOn();
        MainActivity main = main(0);
        ((EditText) main.findViewById(R.id.edt_money)).setText("30000");
        tap(main.findViewById(R.id.btn_fast_estimation));
        idle(1);
        // 25,000 taxable: 20 % - 1,410
        assertEquals("3590.00", text(next(main, HomeCalculationResultActivity.class), R.id.tv_money));
    }
}
