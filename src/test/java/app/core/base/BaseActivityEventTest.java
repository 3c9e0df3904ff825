package app.core.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldatro.hslu.incometax.activity.TaxPreparationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityEventTest {

    /** An event posted off the main thread reaches the registered listener only on the main looper. */
    @Test
    public void postedEventIsDeliveredOnMainThread() throws InterruptedException {
        TaxPreparationActivity activity = Robolectric.buildActivity(TaxPreparationActivity.class).setup().get();
        Thread poster = new Thread(() -> activity.postEvent(2, null));
        poster.start();
        poster.join();
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
