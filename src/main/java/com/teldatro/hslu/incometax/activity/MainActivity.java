/*
 * Hosts the four-tab main screen. initView resets the per-screen ad flags, builds the fragments
 * and the tab bar, and then acts on how the app was launched: it either shows a full-screen video
 * ad or opens a stored notification link. Tab taps go through switchFragment, which hides the
 * current fragment and shows or adds the chosen one, with currentTab as the shared index into
 * fragments. A Handler drives a repeating notification runnable that bus events of type 4 and 5
 * stop and restart and that onDestroy cancels. After the overlay layer shows, it checks
 * notification permission and compares version codes to reveal an update hint, which onResume
 * keeps in step with the red dot.
 */
package com.teldatro.hslu.incometax.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.MyApplication;
import com.teldatro.hslu.incometax.fragment.HomeFragment;
import com.teldatro.hslu.incometax.fragment.SettingFragment;
import com.teldatro.hslu.incometax.fragment.YearEndBonusFragment;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.jpeng.jptabbar.JPTabBar;
import com.o6w.gbcms.su7.R;

import app.core.base.BaseActivity;
import app.core.income.tax.location.LocationCallback;
import app.core.ui.SpecializedFragment;
import app.ui.util.AdDialogs;
import app.core.income.tax.util.LocationHelper;
import app.core.lib.common.util.NotifyUtil;
import app.ui.util.StatTracker;
import app.device.screen.util.DensityUtil;
import app.tab.listener.TabSelectListener;
import app.core.util.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tabbar)
    public JPTabBar jpTabBar;
    @BindView(R.id.fl_main)
    public FrameLayout frameLayout;
    @BindView(R.id.red_point_view_act)
    public View mRedPointView;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;

    /**
     * Index into fragments of the fragment now showing. initFragments shows it first, and
     * switchFragment hides it before moving to the next index.
     */
    public int currentTab = 0;
    public HomeFragment homeFragment;
    public SpecializedFragment deductionFragment;
    public YearEndBonusFragment yearEndBonusFragment;
    public ArrayList<Fragment> fragments;
    public FragmentManager fragmentManager;
    public ConstraintLayout.LayoutParams redPointLayoutParams;

    /**
     * Formats today as yyyy-MM-dd so that checkNotificationEnabled can build one preference key
     * per calendar day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    //监听再按一次退出
    public long lastBackPressTime;

    // Handler用于处理定时推送
    public Handler handler = new Handler();

    /**
     * 定时推送通知
     */
    public Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("hhc","发送通知");
            NotifyUtil.send(MainActivity.this);
            // Re-posts itself, so a single post starts a chain that sends a notification every 40
            // seconds until removeCallbacks is called with this runnable.
            handler.postDelayed(notifyRunnable, 40000);
        }
    };

    /**
     * Set on the first checkNotificationEnabled call, so the prompt logic runs at most once per
     * activity instance.
     */
    public boolean notifyRequested = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Does nothing while the activity is finishing or when the URL is empty. Otherwise it saves
     * the URL under myUrl and starts UrlActivity with no extras, so the link passes only through
     * preferences.
     */
    public final void openUrl(String notifyUrl) {
        if (isFinishing()) return;
        if(!notifyUrl.equals("")){
            PreferenceUtil.put("myUrl",notifyUrl);
            Intent intent = new Intent(this, UrlActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Must run before any tab switch, because switchFragment reads the fragments and
     * fragmentManager set here. It places the fragment at currentTab, which is 0 at first, into
     * fl_main with replace.
     */
    public final void initFragments() {
        fragments = createFragments();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fl_main, fragments.get(currentTab));
        ft.commit();
    }
    //检测启动意图
    public final void handleLaunchIntent() {
        // Reads the launch mode left in MyApplication. A value of 0 means a normal start and shows
        // the full-screen ad. A value of 1 means a tap on a notification and opens the URL saved
        // under notifyUrl. Any other value does neither.
        int splashCount = MyApplication.splashCount;
        // 根据启动意图执行不同操作
        if (splashCount == 0) {
            Log.e("hhc","用户正常启动进入");
            // 用户正常启动应用
            showFullScreenAd();
        } else if (splashCount == 1) {
            Log.e("hhc","用户点击通知进入");
            // 用户点击通知进入，打开通知链接
            openUrl(PreferenceUtil.getString("notifyUrl",""));
        }
        // 处理完成后重置状态，避免重复执行
        MyApplication.splashCount = 0;
    }
    /*
    * 初始化底部导航栏
    * */
    public final void setupTabBar() {
        // Takes the red dot's layout params before the bar is generated, sets their end margin to
        // 30 dp converted to pixels, and applies them again once the tabs exist.
        redPointLayoutParams = (ConstraintLayout.LayoutParams) mRedPointView.getLayoutParams();
        redPointLayoutParams.setMarginEnd(DensityUtil.dpToPx(30f));
        // tab标题设置
        String[] titles = {"线上办税", "专项扣除", "年终奖", "设置"};
        // Titles, normal icons and selected icons are matched by index, one entry per tab, in the
        // same order as the fragments from createFragments.
        jpTabBar.setTitles(titles);

        int[] normalIcons = {R.mipmap.icon_home_press_no, R.mipmap.ic_tab_middle_no, R.mipmap.icon_since_press_no,R.mipmap.icon_setting_press_no};
        int[] selectedIcons = {R.mipmap.icon_home_press, R.mipmap.ic_tab_middle, R.mipmap.icon_since_press,R.mipmap.icon_setting_press};
        jpTabBar.setNormalIcons(normalIcons);
        jpTabBar.setSelectedIcons(selectedIcons);
        // 生成标签
        jpTabBar.generate();

        mRedPointView.setLayoutParams(redPointLayoutParams);

        jpTabBar.setTabListener(new TabSelectListener() {
            @Override
            public boolean onInterruptSelect(int index) {
                // Returning false means no tab change is ever blocked.
                return false;
            }

            @Override
            public void onTabSelect(int index) {
                // Passes the tapped tab index straight to switchFragment, which uses it as a
                // position in fragments.
                switch (index) {
                    case 0:
                        switchFragment(0);
                        break;
                    case 1:
                        switchFragment(1);
                        break;
                    case 2:
                        switchFragment(2);
                        break;
                    case 3:
                        switchFragment(3);
                        break;
                    case 4:
                        switchFragment(4);
                        break;
                }
            }
        });

    }

    /**
     * 检查通知权限
     */
    public final void checkNotificationEnabled() {
        // 避免重复执行通知逻辑
        if (notifyRequested) {
            return;
        }

        // The flag is set before the check, so even when notifications are already enabled the
        // dialog is not considered again for this activity.
        notifyRequested = true;
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        boolean isEnabled = notificationManagerCompat.areNotificationsEnabled();

        if (!isEnabled) {
            // The key is today's date as yyyy-MM-dd followed by notify, which gives a fresh
            // counter each day.
            String dateKey = sdf.format(new Date()) + "notify";
            boolean shouldPush;

            // When getTenseCity is true, the dialog shows only while allowNotify is unset or true,
            // which is once ever. Otherwise it shows while today's counter is still 0, which is at
            // most once a day.
            if (BFYConfig.getTenseCity()) {
                shouldPush = PreferenceUtil.getBoolean("allowNotify", true);
            } else {
                shouldPush = PreferenceUtil.getInt(dateKey, 0) == 0;
            }

            if (shouldPush) {
                // Both markers are written whichever rule chose to push, so switching between the
                // two modes does not show the dialog twice on the same day.
                PreferenceUtil.put("allowNotify", false);
                PreferenceUtil.put(dateKey, 1);
                AdDialogs.showPushDialog(this);
            }
        }
    }

    /**
     * 显示全屏广告
     */
    public final void showFullScreenAd() {
        // VIP users get no full-screen ad. For users flagged newUser, one tracking event is sent
        // before the ad request and another when the reward shows.
        if (!StatTracker.isVip()) {
            if(PreferenceUtil.getBoolean("newUser",false)){
                StatTracker.track(this,"006-1.30600.0-new2");
            }
            // The ad server and the adJson parameter come from BFYConfig. Error and close
            // callbacks do nothing.
            BFYAdMethod.showFullScreenVideoAd(MainActivity.this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new FullScreenVideoAdCallback() {
                @Override
                public void onRewardSuccessShow() {
                    if(PreferenceUtil.getBoolean("newUser",false)){
                        StatTracker.track(MainActivity.this,"007-1.30600.0-new3");
                    }
                }

                @Override
                public void error(boolean isLoadFailed, String type,int adType) {

                }

                @Override
                public void OnClose() {

                }
            });
        }
    }

    /**
     * 显示新版本更新提示
     */
    public final void showNewUpdateHint() {
        // Sets the app-wide update flag and swaps the red dot for the update icon. INVISIBLE keeps
        // the dot's space in the layout.
        MyApplication.hasNewVersion = true;
        mRedPointView.setVisibility(View.INVISIBLE);
        iv_new_update.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Clears the six show-ad flags each time the main screen is created.
        // PolicyIntroductionActivity and ProcessOverviewActivity set their own flags back to true.
        PreferenceUtil.put("process_overview_show_ad_boolean", false);
        PreferenceUtil.put("hot_issues_show_ad_boolean", false);
        PreferenceUtil.put("policy_introduction_show_ad_boolean", false);
        PreferenceUtil.put("deductions_show_ad", false);
        PreferenceUtil.put("activity_deductions_fo_specific_show_ad", false);
        PreferenceUtil.put("tax_preparation_show_ad_boolean", false);
        // Swipe-back is turned off so this screen cannot be swiped away.
        getSwipeBackLayout().setEnableGesture(false);

        StatusBarUtil.with(this).setDarkFont(false);
        // initFragments runs before setupTabBar so that fragments and fragmentManager exist before
        // any tab can be selected.
        initFragments();
        setupTabBar();

        // The eye-data call runs only when ads are enabled and the app is not in review state.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            BFYAdMethod.MainShowEyeData(this);
        }
        handleLaunchIntent();
        // Bus event type 2 returns to the first tab, type 4 stops the notification chain and type
        // 5 restarts it. Events that arrive while the activity is finishing are ignored.
        registerListener(event -> {
            if (isFinishing()) return;
            if(event.getType() == 2) {
                jpTabBar.setSelectTab(0);
            }else if (event.getType() == 4) {
                // 停止推送
                if (handler != null) {
                    handler.removeCallbacks(notifyRunnable);
                }
            } else if (event.getType() == 5) {
                // 重新开始推送
                if (handler != null) {
                    // Removing first keeps type 5 from starting a second chain beside one already
                    // pending. Non-VIP users then get the first notification after 10 seconds and
                    // later ones every 40.
                    handler.removeCallbacks(notifyRunnable);
                    if (!StatTracker.isVip()) {
                        handler.postDelayed(notifyRunnable, 10000);
                    }
                }

            }
        });
    }

    /**
     * The first three fragments are created once and reused on later calls, while a new
     * SettingFragment is made every time. List order is the tab order.
     */
    public ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> list = new ArrayList<>();
        if (homeFragment == null) homeFragment = new HomeFragment();
        if(deductionFragment == null) deductionFragment = new SpecializedFragment();
        if (yearEndBonusFragment == null) yearEndBonusFragment = new YearEndBonusFragment();
        list.add(homeFragment);
        list.add(deductionFragment);
        list.add(yearEndBonusFragment);
        list.add(new SettingFragment());
        return list;
    }
    /*
    * 分发底部导航栏操作
    * */
    public final void switchFragment(int index) {
        // Hides the current fragment and then either shows the target if it is already added, or
        // adds it to fl_main the first time it is chosen. Each fragment therefore stays attached
        // across switches.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment targetFragment = fragments.get(index);
        if (targetFragment.isAdded()) {
            ft.hide(fragments.get(currentTab)).show(targetFragment);
        } else {
            ft.hide(fragments.get(currentTab)).add(R.id.fl_main, targetFragment);
        }
        // commitAllowingStateLoss lets the switch go ahead even after state has been saved, at the
        // cost of the change being lost if the activity is recreated.
        ft.commitAllowingStateLoss();
        // currentTab is updated only after the transaction is queued, because the hide above needs
        // the old index.
        currentTab = index;
    }
    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        // 延迟检查通知权限
        new Handler().postDelayed(this::checkNotificationEnabled, 300);

        // 检查新版本
        if (Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode())) {
            // Reached when the remote update version parses to a larger integer than the installed
            // code, for example 12 against 11. A non-numeric value in either makes parseInt throw
            // NumberFormatException.
            showNewUpdateHint();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the native ad held by AdDialogs. Removing the callback below stops the
        // notification chain from firing after the activity is gone.
        AdDialogs.destroyNativeAd();
        // 移除Handler回调
        if (handler != null) {
            handler.removeCallbacks(notifyRunnable);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back exits only on a second press within 2000 ms. A press at t shows the toast and
            // records t; a press at t+1500 finishes; a press at t+2500 shows the toast again.
            // Returning true keeps the default back handling from closing the screen.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, getResources().getString(R.string.press_exit_again), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                StatTracker.track(this, "finish");
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For code 1000, a location fix is requested when the first permission was granted. Codes
        // 10072 and 10073 behave the same: they store canShowPermissionDialog as false and show a
        // hint only when neither fine nor coarse location is granted.
        if (requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationHelper.requestLocation(getApplicationContext(), new LocationCallback());
            } else {
                ToastUtils.d("定位权限被拒绝");
            }
        }else if(requestCode == 10072) {
            if(ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED&&ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                PreferenceUtil.put("canShowPermissionDialog",false);
                ToastUtils.d("如需使用请到系统设置中开启相关权限");
            }
        }else if(requestCode == 10073) {
            if(ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED&&ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                PreferenceUtil.put("canShowPermissionDialog",false);
                ToastUtils.d("如需使用请到系统设置中开启相关权限");
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        //更新小红点
        MyApplication.updatePrivacyVisibility(mRedPointView);
        // 有新版本提示时隐藏红点
        if (iv_new_update.getVisibility() == View.VISIBLE) {
            // Runs after updatePrivacyVisibility so the update icon takes precedence: whenever the
            // icon is visible, the red dot is hidden with GONE.
            mRedPointView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

}
