// Stand-in for the app SDK's callback types.
package com.bafenyi.zh.bafenyilib;

import com.bafenyi.zh.bafenyilib.util.Enum;

public interface BFYMethodListener {
    interface ITenseCityCallback {
        void onShowResult(boolean isSuccess, boolean tenseCity, String tenseCityKey, String tenseCityJson);
    }

    interface GetUpdateResult {
        void onResult(Enum.ShowUpdateType type);
    }
}
