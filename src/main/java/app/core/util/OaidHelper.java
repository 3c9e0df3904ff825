/*
 * Reads ANDROID_ID synchronously and reports it to the callback given at construction. Each fetch
 * calls exactly one of onSuccess or onFailure.
 */
package app.core.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * Fetches an id for the device (Settings.Secure.ANDROID_ID) and answers through the callback.
 */
public class OaidHelper {

    public interface Callback {
        void onSuccess(@NonNull String id);

        void onFailure(@NonNull String error);
    }

    private final Callback callback;

    public OaidHelper(Callback callback) {
        this.callback = callback;
    }

    public void fetch(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // isEmpty covers both a null result and an empty string, and either leads to onFailure.
        if (TextUtils.isEmpty(id)) {
            callback.onFailure("no device id");
        } else {
            callback.onSuccess(id);
        }
    }
}
