/*
 * Shows a proof image and saves it to the system gallery. initView builds a flattened copy of the
 * image. The save button then either stores it at once, when the app is in review state or has ads
 * off, or shows a tip for one second and saves only after a rewarded ad reports success. The tip
 * and the save button are linked through updateTipVisibility. The back key is ignored, so the
 * screen closes only from iv_left.
 */
package com.teldatro.hslu.incometax.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.o6w.gbcms.su7.R;

import app.core.AppConfig;
import app.core.base.BaseActivity;
import app.ui.util.AdDialogs;
import app.core.income.tax.util.ProofHelper;
import app.ui.util.RewardListener;

/*
 * 保存证明图片
 * */
public class ProveActivity extends BaseActivity {
    @BindView(R.id.save_tv)
    public LinearLayout mSaveTv;
    @BindView(R.id.tip_rl)
    public RelativeLayout mTipRl;
    @BindView(R.id.iv_ad_flag)
    public ImageView mIvAdFlag;
    /**
     * Decoded resource, kept so it can be drawn onto proofBitmap.
     */
    public Bitmap originalBitmap;
    /**
     * Mutable ARGB_8888 copy; this is the bitmap that gets saved.
     */
    public Bitmap proofBitmap;
    @Override
    public int getLayoutId() {
        return R.layout.activity_prove;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        originalBitmap = null;
        proofBitmap = null;
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        originalBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.prove_pic);
        // A Canvas needs a mutable bitmap, hence the copy. Filling it white and drawing the
        // original back on top puts any transparent pixels onto a white background before saving.
        proofBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(proofBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(originalBitmap, 0, 0, null);
        setClickListeners(new int[]{R.id.save_tv, R.id.iv_left}, new ClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_left:
                        finish();
                        break;
                    case R.id.save_tv:
                        // Logs the same event id through both tracking calls before either save
                        // path runs.
                        onEvent("006_1.0.0_function4");
                        reportEvent("006_1.0.0_function4");
                        // In review state or with ads off, the image is saved immediately with no
                        // ad.
                        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
                            // 直接保存证明图片到系统相册
                            MediaStore.Images.Media.insertImage(getContentResolver(), proofBitmap, "title", "description");
                            ProofHelper.onProofSaved(ProveActivity.this);
                        }else{
                            // Showing the tip also disables the save button, so further taps are
                            // blocked during the one-second delay before the rewarded ad.
                            updateTipVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    updateTipVisibility(View.INVISIBLE);
                                    // The image is saved only in onRewardSuccessShow, the one
                                    // callback overridden here. The ad code is 1, and its
                                    // parameters come from adJson14.
                                    AdDialogs.showRewardAdForCode(ProveActivity.this, 1, AppConfig.getString("adJson14", ""), new RewardListener() {
                                        @Override
                                        public void onRewardSuccessShow() {
                                            // 保存证明图片到系统相册
                                            MediaStore.Images.Media.insertImage(getContentResolver(), proofBitmap, "title", "description");
                                            ProofHelper.onProofSaved(ProveActivity.this);
                                        }
                                    });
                                }
                            }, 1000);
                        }
                        break;
                }
            }
        });
        // The ad marker is hidden in the same cases where saving skips the ad.
        if(BFYMethod.isReviewState()||!BFYMethod.isShowAdState()){
            mIvAdFlag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // 在证明页面中禁用返回键
    }
    /**
     * Sets the tip's visibility and enables save only when the tip ends up not VISIBLE, so either
     * INVISIBLE or GONE re-enables the button.
     */
    public final void updateTipVisibility(int visibility) {
        mTipRl.setVisibility(visibility);
        mSaveTv.setEnabled(mTipRl.getVisibility() != View.VISIBLE);
    }
}
