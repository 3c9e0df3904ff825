/*
 * Robolectric tests of the tab fragments, each placed in a small test host activity: the
 * online-service fragment's button and tip swap, the tool grid whose size depends on the ad
 * setting, and the news title. show() stores the fragment in a static field, builds the host,
 * which adds that fragment in initView, and idles the looper so that the transaction has been
 * committed.
 */
package com.teldatro.hslu.incometax.fragment;

import static com.teldatro.hslu.incometax.TaxScreens.adsOn;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.o6w.gbcms.su7.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core.base.BaseActivity;

/** The fragments shown in a host activity the way MainActivity shows its tabs. */
@RunWith(RobolectricTestRunner.class)
public class FragmentScreensTest {

    /** Test-only host: adds {@link #fragment} to the content view in one transaction. */
    public static class Host extends BaseActivity {
        /**
         * Static because Robolectric creates the host itself; show() must set it before
         * setupActivity.
         */
        static Fragment fragment;

        @Override
        public int getLayoutId() {
            // An existing layout satisfies the base class, while the fragment goes into
            // android.R.id.content.
            return R.layout.activity_since_place;
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    static <T extends Fragment> T show(T fragment) {
        Host.fragment = fragment;
        Robolectric.setupActivity(Host.class);
        // Idling lets the committed transaction attach the fragment and create its views.
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    @Test
    public void onlineServiceSwapsButtonAndTipAfterAdForTwoSeconds() {
        adsOn();
        MiddleFragment f = show(new MiddleFragment());
        // After 600 ms the button is hidden and the error tip is shown; two seconds later they
        // swap back.
        f.requireActivity().findViewById(R.id.rtl_button).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, f.srtl_button.getVisibility());
        assertEquals(View.VISIBLE, f.tv_error_tops.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, f.srtl_button.getVisibility());
        assertEquals(View.GONE, f.tv_error_tops.getVisibility());
    }

    @Test
    public void toolGridHidesWelfareWithAdsOff() {
        LoanFragment f = show(new LoanFragment());
        // With ads off the grid has four tools, the first being 科学计算器; with ads on a fresh
        // fragment has five.
        assertEquals(4, f.recyclerView.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = f.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("科学计算器", ((TextView) first.itemView.findViewById(R.id.tv_name)).getText().toString());
        adsOn();
        assertEquals(5, show(new LoanFragment()).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void newsShowsTitle() {
        // The news fragment shows the title 资讯.
        assertEquals("资讯", show(new NewsFragment()).tvTitle.getText().toString());
    }
}
