/*
 * Converts a typed temperature between Celsius and Fahrenheit when a button is tapped. The
 * conversion runs at once in review state or when ads are off, and otherwise only after a reward
 * ad succeeds. convert validates the text, writes a title naming both scales, then shows the
 * converted float in resultView.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.o6w.gbcms.su7.R;

import app.core.AppConfig;
import app.core.base.BaseActivity;
import app.ui.util.AdDialogs;
import app.ui.util.RewardListener;

public class TemperatureActivity extends BaseActivity implements View.OnClickListener {

    public ImageView headerLeftView;
    public TextView headerTitleView;
    public TextView tempTitleView;
    public TextView resultView;
    public EditText inputView;
    public Button celsiusToFahrenButton;
    public Button fahrenToCelsiusButton;

    @Override
    public void initView(Bundle savedInstanceState) {
        headerTitleView = findViewById(R.id.tv_title);
        headerTitleView.setText("温度转换");
        headerLeftView = findViewById(R.id.iv_left);
        headerLeftView.setOnClickListener(v -> {
            finish();
        });
        tempTitleView = findViewById(R.id.tv_tem_title);
        resultView = findViewById(R.id.tv_result);
        inputView = findViewById(R.id.et_input);
        celsiusToFahrenButton = findViewById(R.id.celsius_to_fahren);
        fahrenToCelsiusButton = findViewById(R.id.fahren_to_celsius);
        celsiusToFahrenButton.setOnClickListener(this);
        fahrenToCelsiusButton.setOnClickListener(this);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temperature;
    }

    /**
     * celsius_to_fahren calls convert(false) and fahren_to_celsius calls convert(true); other ids
     * do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.celsius_to_fahren:
                if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {

                    convert(false);
                } else {
                    AdDialogs.showRewardAd(this, false, AppConfig.getString("adJson4", ""), new RewardListener() {
                        @Override
                        public void onRewardSuccessShow() {
                            convert(false);
                        }
                    });
                }
                break;
            case R.id.fahren_to_celsius:
                if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
                    convert(true);
                } else {
                    AdDialogs.showRewardAd(this, false, AppConfig.getString("adJson4", ""), new RewardListener() {
                        @Override
                        public void onRewardSuccessShow() {
                            convert(true);
                        }
                    });
                }
                break;
        }

    }

    /**
     * isFahren true means the input is in Fahrenheit. Example: input 100 with isFahren false gives
     * 100 * 1.8 + 32 = 212.0, and input 212 with isFahren true gives (212 - 32) / 1.8 = 100.0.
     * Invalid input leaves both the title and the result unchanged.
     */
    public final void convert(boolean isFahren) {
        if (isInputValid()) {
            // The pattern checked in isInputValid guarantees a parsable value, including forms
            // such as "5." or "-.5". A very long digit string parses to Infinity rather than
            // failing.
            float value = Float.parseFloat(inputView.getText()
                    .toString());
            String titleValue;
            if (isFahren) {
                // The title is the source scale label, then the entered number, then the target
                // scale label.
                titleValue = getResources().getString(R.string.fahren) + String.valueOf(value);
                titleValue += getResources().getString(R.string.celsius);
                tempTitleView.setText(titleValue);
                value = fahrenheitToCelsius(value);
            } else {
                titleValue = getResources().getString(R.string.celsius) + String.valueOf(value);
                titleValue += getResources().getString(R.string.fahren);
                tempTitleView.setText(titleValue);

                value = celsiusToFahrenheit(value);
            }

            resultView.setText(String.valueOf(value));
        }
    }

    /**
     * Returns false and shows a long toast when the field is empty or holds no number, such as a
     * lone "-" or ".". Any other text is accepted.
     */
    public final boolean isInputValid() {
        if (inputView.getText()
                .length() == 0 || !inputView.getText().toString().matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
            Toast.makeText(this, getResources().getString(R.string.msg_error_input), Toast.LENGTH_LONG)
                    .show();
            return false;
        } else {
            return true;
        }
    }

    public final float fahrenheitToCelsius(float value) {
        // The arithmetic is in float, so results can show rounding digits instead of a neat
        // decimal.
        return (value - 32) / 1.8f;
    }

    public final float celsiusToFahrenheit(float value) {
        return (value * 1.8f) + 32;
    }
}
