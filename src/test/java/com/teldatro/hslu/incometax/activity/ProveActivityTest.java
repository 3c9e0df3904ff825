package com.teldatro.hslu.incometax.activity;

import static com.teldatro.hslu.incometax.TaxScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;
import android.view.View;

import com.o6w.gbcms.su7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProveActivityTest {

    private static void assertSaved(ProveActivity screen) {
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(screen.getContentResolver()).getInsertStatements().get(0).getUri());
        assertEquals("证明图片已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    /** Job 16: 保存 puts the proof picture into the gallery at once. */
    @Test
    public void saveToGallery() {
        ProveActivity screen = Robolectric.setupActivity(ProveActivity.class);
        assertEquals(View.GONE, screen.findViewById(R.id.iv_ad_flag).getVisibility());
        tap(screen.findViewById(R.id.save_tv));
        assertSaved(screen);
    }

    /** Job 16, ads on: the tip shows for 1 s, then the reward ad, then the picture is saved. */
    @Test
    public void saveAfterTipAndRewardAd() {
        adsOn();
        ProveActivity screen = Robolectric.setupActivity(ProveActivity.class);
        tap(screen.findViewById(R.id.save_tv));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tip_rl).getVisibility());
        assertFalse(screen.findViewById(R.id.save_tv).isEnabled());
        assertNull(ShadowToast.getTextOfLatestToast());
        idle(2);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tip_rl).getVisibility());
        assertSaved(screen);
    }
}
