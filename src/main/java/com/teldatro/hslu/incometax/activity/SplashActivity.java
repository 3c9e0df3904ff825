/*
 * Runs the app's launch sequence. initView polls every 500 ms, for up to 10 s, until MyApplication
 * reports its config ready, and then checkTenseCity starts two async checks whose callbacks meet
 * through the resultReady and tenseReady flags before enterApp. enterApp shows the policy dialog
 * until the stored "version" is 5. Accepting the dialog leads through a permission step into
 * initSdk, which starts the SDKs and the ad library and then calls loadSplashAd. A skipped ad, the
 * 17 s ad timeout and the no-ad branch all end in jumpToMain. A self-reposting notification
 * runnable on the shared handler is started only by listener events and is removed in onDestroy.
 */
package com.teldatro.hslu.incometax.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.BFYMethodListener;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.MyApplication;
import com.teldatro.hslu.incometax.bean.NotifyContentDataBean;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.SplashAdCallBack;
import com.taxhelper.build.res.R;

import app.core.base.BaseActivity;
import app.core.lib.common.util.NotifyUtil;
import app.core.lib.common.util.PolicyDialog;
import app.core.lib.common.util.ResultCallback;
import app.ui.util.StatTracker;
import app.common.ActivityStack;
import app.support.lib.util.ChannelUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SplashActivity extends BaseActivity {

    /**
     * SplashActivity_ViewBinding fills these views. showGuide is the only method here that changes
     * the guide views, and loadSplashAd draws the ad into splash_container.
     */
    @BindView(R.id.iv_guide)
    public ImageView iv_guide;

    @BindView(com.bfy.adlibrary.R.id.tv_give_up)
    public TextView tv_give_up;

    @BindView(R.id.csl_guide)
    public ConstraintLayout csl_guide;

    @BindView(R.id.iv_bg)
    public ImageView iv_bg;

    @BindView(R.id.rtl_collection)
    public RelativeLayout rtl_collection;

    @BindView(R.id.tv_collection)
    public TextView tv_collection;

    @BindView(R.id.iv_click)
    public ImageView iv_click;

    @BindView(R.id.iv_finger)
    public ImageView iv_finger;

    @BindView(R.id.splash_container)
    public FrameLayout splash_container;

    /**
     * Shared by two timers: the 10 s config-wait timer from initView and the 17 s ad-wait timer
     * from loadSplashAd. The config timer is cancelled and nulled on the tick that sees config
     * ready, and loadSplashAd later reassigns this field.
     */
    public CountDownTimer countDownTimer;

    /**
     * Join flags for checkTenseCity. resultReady is set by the consent callback. tenseReady is set
     * only when the getTenseCity reply arrives before consent has answered, so whichever callback
     * comes second goes on to enterApp.
     */
    public boolean resultReady, tenseReady;

    /**
     * Day-level format, so initSdk's comparison with the stored firstDay flips newUser to false as
     * soon as the local calendar date differs.
     */
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public Handler handler = new Handler();
    /**
     * Sends a notification and then reposts itself on handler. After the first post it therefore
     * repeats every 40 s until removeCallbacks runs in the listener or in onDestroy.
     */
    public Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("hhc", "发送通知");
            NotifyUtil.send(SplashActivity.this);
            handler.postDelayed(notifyRunnable, 40000);
        }
    };

    /**
     * Saves the configured notification JSON only when that config value is non-empty and
     * NotifyContentDataBean has no instance yet, so an existing instance is never replaced from
     * here. Called at the start of enterApp.
     */
    public final void checkExpand() {
        String notifyJson = BFYConfig.getOtherParamsForKey("notifyLocalJson", "");
        if (!notifyJson.equals("") && NotifyContentDataBean.getInstance() == null) {
            NotifyUtil.save(notifyJson);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getSwipeBackLayout().setEnableGesture(false);

        // The tick that sees configReady calls checkTenseCity and cancels the timer, so onFinish
        // does not call it a second time. If config never becomes ready, onFinish calls
        // checkTenseCity anyway after 10 s.
        countDownTimer = new CountDownTimer(10000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (MyApplication.getSharedInstance().configReady) {
                    checkTenseCity();
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }

            @Override
            public void onFinish() {
                checkTenseCity();
            }
        };
        countDownTimer.start();

        // Nothing else in this class posts notifyRunnable, so the notification loop starts only
        // when a type 5 event arrives.
        registerNotifyListener();
    }

    public final void registerNotifyListener() {
        // Type 4 stops the notification loop. Type 5 restarts it with the first send after 10 s,
        // unless StatTracker.isVip(). Removing callbacks first keeps two loops from running at
        // once.
        registerListener(event -> {
            if (event.getType() == 4) {
                if (handler != null) {
                    handler.removeCallbacks(notifyRunnable);
                }
            }
            if (event.getType() == 5) {
                if (handler != null) {
                    handler.removeCallbacks(notifyRunnable);
                    if (!StatTracker.isVip()) {
                        handler.postDelayed(notifyRunnable, 10000);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable keeps the 40 s loop, which holds SplashActivity.this, from
        // outliving this activity.
        if (handler != null) {
            handler.removeCallbacks(notifyRunnable);
        }
    }

    /**
     * Left empty without calling super, so the back key does not close the screen while its async
     * checks and ad timers are pending.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Called first in checkTenseCity. Only a launch intent with a "url" extra counts as entry from
     * a local notification; it sets MyApplication.splashCount to 1 and stores the url and an
     * optional title in preferences.
     */
    public final void readNotifyIntent() {
        if (getIntent() != null && getIntent().getStringExtra("url") != null) {
            Log.e("hhc", "本地通知进入");
            MyApplication.splashCount = 1;
            PreferenceUtil.put("notifyUrl", getIntent().getStringExtra("url"));
            if (getIntent().getStringExtra("title") != null) {
                String title = getIntent().getStringExtra("title");
                // A title longer than four characters keeps only its first five. A seven-character
                // title is cut to five, a five-character title is unchanged, and a four-character
                // title is kept whole.
                if (title != null && title.length() > 4) {
                    title = title.substring(0, 5);
                }
                PreferenceUtil.put("notifyTitle", title);
            }
        }

    }

    /**
     * Runs on every pass through the flow. The first_init_app and asfasf31 flags make the
     * third-party init and the firstDay record happen only while each flag is unset, but newUser
     * is recomputed on each call.
     */
    public final void initSdk() {
        if (PreferenceUtil.getBoolean("first_init_app", true)) {
            PreferenceUtil.put("first_init_app", false);
            MyApplication.getSharedInstance().initThirdPartySdks();
        }
        //判断是否是新用户
        if (!PreferenceUtil.getBoolean("asfasf31", false)) {
            PreferenceUtil.put("asfasf31", true);
            PreferenceUtil.put("firstDay", dateFormat.format(new Date()));
            StatTracker.track(this, "001-1.30600.0-new1");
        }
        // newUser is true only while today's yyyy-MM-dd string equals firstDay, that is, on the
        // day asfasf31 was first set. loadSplashAd and SplashTwoActivity read it for their
        // tracking events.
        if (dateFormat.format(new Date()).equals(PreferenceUtil.getString("firstDay", ""))) {
            PreferenceUtil.put("newUser", true);
        } else {
            PreferenceUtil.put("newUser", false);
        }

        BFYMethod.report(this, "");
        BFYAdMethod.IsShowDownloadTypePopup("on");
        // Ad init takes the channel with an "_android" suffix and the adJson config string. It
        // runs before loadSplashAd, whose timer polls BFYAdMethod.isTTInit().
        BFYAdMethod.initAd(MyApplication.getSharedInstance(), ChannelUtil.getChannel() + "_android", false, BFYConfig.getOtherParamsForKey("adJson", ""), false);
        loadSplashAd();
    }

    public final void checkPermissions() {
        // The listener does not read the grant results: any reply to request 1315 sets phone state
        // true and continues into initSdk.
        permissionsLinsten = (requestCode, permissions, results) -> {
            if (requestCode == 1315) {
                BFYMethod.setPhoneState(true);
                PreferenceUtil.put("PhoneState", true);
                initSdk();
            }
        };
        if (PreferenceUtil.getBoolean("first_check_not_permissions", true)) {//获取权限判断是不是第一次启动
            PreferenceUtil.put("first_check_not_permissions", false);//futrue不是第一次触发
            // Permissions are asked at most once. After the first pass the flag is false, and
            // every later call goes straight to initSdk.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                PreferenceUtil.put("version", 5);
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 1315);
            } else {
                BFYMethod.setPhoneState(true);
                PreferenceUtil.put("PhoneState", true);
                initSdk();
            }
        } else {
            BFYMethod.setPhoneState(true);
            PreferenceUtil.put("PhoneState", true);
            initSdk();
        }
    }

    public final void loadSplashAd() {

        // With ads allowed, a 17 s timer polls BFYAdMethod.isTTInit() every 300 ms. The first
        // ready tick cancels the timer, which also suppresses onFinish, and shows the ad, so
        // leaving this screen then depends on the skipNextPager callback. If the SDK is not ready
        // within 17 s, onFinish opens MainActivity without an ad.
        if (!BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {

            if (PreferenceUtil.getBoolean("newUser", false)) {
                StatTracker.track(this, "004-1.30600.0-new4");
            }
            countDownTimer = new CountDownTimer(17000, 300) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.e("2331313", "onTick: " + millisUntilFinished / 100);
                    if (BFYAdMethod.isTTInit()) {
                        countDownTimer.cancel();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Passes the current BFYConfig.getTenseCity() value and the
                                // "splashAd" config value, which defaults to "none".
                                // SplashTwoActivity makes the same call with a fixed true in the
                                // flag's slot.
                                BFYAdMethod.showSplashAd(SplashActivity.this, splash_container, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), BFYConfig.getTenseCity(), BFYConfig.getOtherParamsForKey("splashAd", "none"), new SplashAdCallBack() {
                                    @Override
                                    public void OnShow(boolean IsSDKClickSkip) {
                                        if (PreferenceUtil.getBoolean("newUser", false)) {
                                            StatTracker.track(SplashActivity.this, "005-1.30600.0-new5");
                                        }
                                    }

                                    @Override
                                    public void OnClick() {
                                    }

                                    @Override
                                    public void skipNextPager() {
                                        jumpToMain();
                                    }

                                    @Override
                                    public void OnError(boolean IsSDKClickSkip, String errorMsg, int backCode) {

                                    }
                                });
                            }
                        });
                    }
                }

                @Override
                public void onFinish() {
                    Log.e("2331313", "onTick:111111 ");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            jumpToMain();
                        }
                    });

                }
            };
            countDownTimer.start();
        } else {
            //无广告不进入闪屏页
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    jumpToMain();
                }
            }, 2000);
        }

    }

    public final void showGuide() {
        // Picks one of six guide variants by splash_number mod 6 and then increments the counter,
        // so consecutive qualifying launches cycle through them. For example, a stored 7 gives 7 %
        // 6 = 1, the second image, and 8 is saved. Nothing is shown or counted when getTenseCity()
        // is true, review state is on or ads are off.
        if (!BFYConfig.getTenseCity() && !BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
            if (PreferenceUtil.getInt("splash_number", 0) % 6 == 0) {
                iv_guide.setVisibility(View.VISIBLE);
                iv_guide.setImageResource(R.mipmap.icon_splash_one);
            } else if (PreferenceUtil.getInt("splash_number", 0) % 6 == 1) {
                iv_guide.setVisibility(View.VISIBLE);
                iv_guide.setImageResource(R.mipmap.icon_splash_two);
            } else if (PreferenceUtil.getInt("splash_number", 0) % 6 == 2) {
                csl_guide.setVisibility(View.VISIBLE);
            }else if (PreferenceUtil.getInt("splash_number", 0) % 6 == 3) {
                iv_guide.setVisibility(View.VISIBLE);
                iv_finger.setVisibility(View.VISIBLE);
                iv_guide.setImageResource(R.mipmap.icon_splash_three);
            } else if (PreferenceUtil.getInt("splash_number", 0) % 6 == 4) {
                iv_guide.setVisibility(View.VISIBLE);
                iv_guide.setImageResource(R.mipmap.icon_splash_four);
            } else {
                csl_guide.setVisibility(View.VISIBLE);
                iv_bg.setImageResource(R.mipmap.bg_splash_two);
                tv_give_up.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_white_30_stroke_1));
                tv_collection.setText("马上提现");
                iv_click.setVisibility(View.INVISIBLE);
            }
            PreferenceUtil.put("splash_number", PreferenceUtil.getInt("splash_number", 0) + 1);
        }
    }

    /**
     * Used on the non-ad path of showPolicyDialog. Unlike checkPermissions, it asks whenever a
     * permission is missing and then sets phone state from the actual READ_PHONE_STATE grant;
     * initSdk follows either way.
     */
    public final void requestPhonePermission() {
        permissionsLinsten = (requestCode, permissions, results) -> {
            if (requestCode == 1315) {
                if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    BFYMethod.setPhoneState(false);
                } else {
                    BFYMethod.setPhoneState(true);
                    PreferenceUtil.put("PhoneState", true);
                }
                initSdk();
            }
        };
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 1315);
        } else {
            BFYMethod.setPhoneState(true);
            PreferenceUtil.put("PhoneState", true);
            initSdk();
        }
    }

    /**
     * Dismissing the dialog closes this screen without going further. Accepting stores version 5,
     * so enterApp skips the dialog on later launches, and then chooses the permission path from
     * the same three flags that showGuide checks.
     */
    public final void showPolicyDialog() {
        PolicyDialog.show(SplashActivity.this, new PolicyDialog.Callback() {
            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void onClick() {
                PreferenceUtil.put("version", 5);
                if (!BFYConfig.getTenseCity() && BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                    checkPermissions();
                } else {
                    if (PreferenceUtil.getBoolean("is_splash_phone", false)) {
                        initSdk();
                    } else {
                        requestPhonePermission();

                    }

                }
            }
        });
    }

    public final void jumpToMain() {
        // jumpToMain can be reached from both the ad skip callback and a timer. Returning early
        // when MainActivity is already on top of ActivityStack keeps a second MainActivity from
        // starting.
        if (ActivityStack.getTopActivity() instanceof MainActivity) {
            return;
        }
        PreferenceUtil.put("banAd", false);
        // i runs from 1 to 20, so native_1 through native_20 are set to true, alongside clearing
        // the banAd flag that checkTenseCity set.
        for (int i = 1; i < 21; i++) {
            PreferenceUtil.put("native_" + i, true);
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    //两个结果都返回后才进入应用
    public final void checkTenseCity() {
        readNotifyIntent();
        // banAd stays true from here until jumpToMain or SplashTwoActivity clears it.
        PreferenceUtil.put("banAd", true);
        // The consent callback calls showGuide before enterApp only when it arrives second. If the
        // getTenseCity reply comes last, enterApp runs without the guide.
        StatTracker.checkConsent(new ResultCallback() {
            @Override
            public void onResult(boolean result) {
                resultReady = true;
                if (tenseReady) {
                    SplashActivity.this.runOnUiThread(() -> {
                        showGuide();
                        enterApp();
                    });
                }
            }
        });

        // The reply's parameters are not read here. The callback only records that the reply
        // arrived or, if consent has already answered, moves on to enterApp.
        BFYMethod.getTenseCity("YOUR_APP_ID", "YOUR_APP_SECRET"
                , "huawei", new BFYMethodListener.ITenseCityCallback() {
                    @Override
                    public void onShowResult(boolean isSuccess, boolean tenseCity, String tenseCityKey, String tenseCityJson) {
                        Log.e("weibo", BFYConfig.getTenseCity() + "  a");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (resultReady) {
                                    SplashActivity.this.runOnUiThread(() -> enterApp());

                                } else {
                                    tenseReady = true;
                                }
                            }
                        });
                    }
                });


    }

    /**
     * After a 200 ms delay, any stored version other than 5, including the default 0 of a first
     * launch, shows the policy dialog. A launch after the dialog was accepted goes straight to
     * initSdk.
     */
    public final void enterApp() {
        checkExpand();
        StatTracker.track(this, "intoApp");
        new Handler().postDelayed(() -> {
            if (PreferenceUtil.getInt("version", 0) == 0) {
                showPolicyDialog();
            } else {
                if (PreferenceUtil.getInt("version", 0) != 5) {
                    showPolicyDialog();
                } else {
                    initSdk();
                }
            }

        }, 200);
    }
}
