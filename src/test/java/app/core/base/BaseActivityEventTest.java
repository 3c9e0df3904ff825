package app.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.teldatro.hslu.incometax.activity.TaxPreparationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityEventTest {

    /**
     * An event posted off the main thread reaches the registered listener only on the main looper;
     * a second registerListener replaces the screen's own listener (which would finish it on event 2).
     */
    @Test
    public void postedEventReachesOnlyTheLaterListenerOnMainThread() throws InterruptedException {
        TaxPreparationActivity activity = Robolectric.buildActivity(TaxPreparationActivity.class).setup().get();
        List<Integer> received = new ArrayList<>();
        activity.registerListener(event -> {
            assertTrue(Looper.getMainLooper().isCurrentThread());
            received.add(event.getType());
        });
        Thread poster = new Thread(() -> activity.postEvent(2, null));
        poster.start();
        poster.join();
        assertTrue(received.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(1, received.size());
        assertEquals(2, (int) received.get(0));
        assertFalse(activity.isFinishing());
    }
}
