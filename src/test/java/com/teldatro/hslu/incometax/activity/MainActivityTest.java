/*
 * Robolectric tests of MainActivity's own behaviour: switching fragments from its tab bar and from
 * an event, the two-press back exit, and the update badge and privacy red dot, both driven by the
 * otherParams configuration. Each test builds a new activity, because the configuration is read
 * when the screen is created.
 */
package com.teldatro.hslu.incometax.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.o6w.gbcms.su7.R;
import com.teldatro.hslu.incometax.fragment.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.core.ui.SpecializedFragment;

/** The main screen's tabs, double back to exit, update badge and red dot. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Idles one second after setup so that delayed start-up work has run before the assertions.
     */
    static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    /**
     * A tab counts as shown only when its fragment is added and not hidden, so both conditions are
     * checked.
     */
    static boolean shown(MainActivity main, int tab) {
        return main.fragments.get(tab).isAdded() && !main.fragments.get(tab).isHidden();
    }

    @Test
    public void tabsSwitchFragmentsAndEventTwoSelectsFirstTab() {
        MainActivity main = start();
        assertTrue(shown(main, 0));
        main.jpTabBar.getChildAt(1).performClick();
        // The fragment switch a click posts takes effect only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.fragments.get(1) instanceof SpecializedFragment);
        assertTrue(shown(main, 1));
        assertFalse(shown(main, 0));
        main.jpTabBar.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.fragments.get(3) instanceof SettingFragment);
        assertTrue(shown(main, 3));

        // Event type 2 brings the first tab back, whichever tab was selected before.
        main.postEvent(2, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, 0));
        assertFalse(shown(main, 3));
    }

    @Test
    public void secondBackWithinTwoSecondsFinishes() {
        MainActivity main = start();
        // No looper time passes between the two presses, so the second falls inside the two-second
        // window and finishes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.press_exit_again), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateBadgeAndPrivacyRedDot() {
        MainActivity main = start();
        assertEquals(View.GONE, main.mRedPointView.getVisibility());
        assertTrue(main.iv_new_update.getVisibility() != View.VISIBLE);

        // A PrivacyPolicy value of "2" turns the red dot on for a newly started screen.
        PreferenceUtil.put("otherParams", "{\"PrivacyPolicy\":\"2\"}");
        assertEquals(View.VISIBLE, start().mRedPointView.getVisibility());

        // When updateVersion "99" is added, the update badge shows and the red dot is hidden, so
        // the badge takes precedence over the dot.
        PreferenceUtil.put("otherParams", "{\"PrivacyPolicy\":\"2\",\"updateVersion\":\"99\"}");
        MainActivity updated = start();
        assertEquals(View.VISIBLE, updated.iv_new_update.getVisibility());
        assertEquals(View.GONE, updated.mRedPointView.getVisibility());
    }
}
