/*
 * Exercises the deduction dialog opened from a picture on the screen returned by main(1) and on
 * DeductionsActivity. It checks the per-position today_insert_N date marks kept in PreferenceUtil.
 * main, tap and adsOn come from TaxScreens.
 */
package app.core.ui;

import static com.teldatro.hslu.incometax.TaxScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.o6w.gbcms.su7.R;
import com.teldatro.hslu.incometax.activity.DeductionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SpecializedFragmentTest {

    /**
     * Taps a picture, checks that the dialog's iv_tips view exists, then confirms with tv_sure.
     */
    private static void confirmDeduction(Activity screen, int pictureId) {
        tap(screen.findViewById(pictureId));
        assertNotNull(screen.findViewById(R.id.iv_tips));
        tap(screen.findViewById(R.id.tv_sure));
    }

    /** A picture opens the deduction dialog; confirming with ads off marks nothing. */
    @Test
    public void dialogWithAdsOff() {
        confirmDeduction(main(1), R.id.iv_three);
        // iv_three maps to position 2, so today_insert_2 is the key it would write.
        assertEquals("", PreferenceUtil.getString("today_insert_2", ""));
    }

    /** Ads on: confirming marks that position as shown today (tab and DeductionsActivity). */
    @Test
    public void dialogMarksPositionWithAdsOn() {
        adsOn();
        // Marks are the date in yyyy-MM-dd form; picture iv_two writes today_insert_1 and iv_six
        // writes today_insert_5, one below the picture's number.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        confirmDeduction(main(1), R.id.iv_two);
        assertEquals(today, PreferenceUtil.getString("today_insert_1", ""));
        DeductionsActivity screen = Robolectric.setupActivity(DeductionsActivity.class);
        confirmDeduction(screen, R.id.iv_six);
        assertEquals(today, PreferenceUtil.getString("today_insert_5", ""));
        // Only confirmed positions are marked, and position 2 was not confirmed in this test.
        assertEquals("", PreferenceUtil.getString("today_insert_2", ""));
        tap(screen.findViewById(R.id.tv_back));
        // tv_back finishes DeductionsActivity.
        assertTrue(screen.isFinishing());
    }
}
