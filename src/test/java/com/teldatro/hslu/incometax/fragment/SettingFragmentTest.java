package com.teldatro.hslu.incometax.fragment;

import static com.teldatro.hslu.incometax.TaxScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.o6w.gbcms.su7.R;
import com.teldatro.hslu.incometax.activity.AttentionActivity;
import com.teldatro.hslu.incometax.activity.ContactUsActivity;
import com.teldatro.hslu.incometax.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /** Job 19: name and version, update check, contact, documents, attention and version detail. */
    @Test
    public void settingsEntries() {
        PreferenceUtil.put("otherParams", "{\"PrivacyPolicy\":\"2\"}");
        MainActivity main = main(3);
        assertEquals("个税计算助手", text(main, R.id.text_view_app_name));
        assertEquals("版本 1.0.0", text(main, R.id.tvVersionCode));
        tap(main.findViewById(R.id.push_update));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        tap(main.findViewById(R.id.push_contact));
        ContactUsActivity contact = next(main, ContactUsActivity.class);
        assertEquals("客服邮箱：support@example.com", text(contact, R.id.tv_contact));
        tap(contact.findViewById(R.id.tv_back));
        assertTrue(contact.isFinishing());

        tap(main.findViewById(R.id.push_termsofuse));
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(View.VISIBLE, main.findViewById(R.id.red_point_view).getVisibility());
        tap(main.findViewById(R.id.push_privacy));
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(View.GONE, main.findViewById(R.id.red_point_view).getVisibility());

        tap(main.findViewById(R.id.push_attention));
        AttentionActivity attention = next(main, AttentionActivity.class);
        tap(attention.findViewById(R.id.pop_icon));
        assertTrue(attention.isFinishing());

        for (int i = 0; i < 5; i++) {
            tap(main.findViewById(R.id.llt_main));
        }
        assertTrue(text(main, R.id.tvVersionCode).startsWith("版本 1.0.0/"));
    }
}
