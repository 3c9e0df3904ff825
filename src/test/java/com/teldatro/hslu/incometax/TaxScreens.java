package com.teldatro.hslu.incometax;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.o6w.gbcms.su7.R;
import com.teldatro.hslu.incometax.activity.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

import app.core.base.BaseActivity;
import app.core.base.BaseFragment;

/** Drives the app's screens the way a user does (not a test). */
public class TaxScreens {

    public static void adsOn() {
        PreferenceUtil.put("otherParams", "{\"showAd\":\"on\",\"review\":\"off\"}");
    }

    /** MainActivity with the given tab selected through its tab bar. */
    public static MainActivity main(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(tab));
        return main;
    }

    /** A tap outside the fast-click windows; then the work due now runs. */
    public static void tap(View view) {
        BaseActivity.lastClickTime = 0;
        BaseFragment.lastClickTime = 0;
        view.performClick();
        idle(0);
    }

    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The screen that from started next, created from its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
