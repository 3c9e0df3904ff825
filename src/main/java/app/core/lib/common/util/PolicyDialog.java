/*
 * Shows the modal policy popup. Neither an outside tap nor back closes it, so the user must pick
 * agree or disagree. Each choice dismisses the popup before calling onClick or onDismiss
 * respectively.
 */
package app.core.lib.common.util;

import android.app.Activity;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.o6w.gbcms.su7.R;

import popup.layer.core.PopupLayer;

/**
 * 用户协议和隐私政策弹窗: closes only through its two buttons.
 */
public class PolicyDialog {

    public interface Callback {
        /** 不同意 */
        void onDismiss();

        /** 同意 */
        void onClick();
    }

    public static void show(Activity activity, Callback callback) {
        PopupLayer layer = PopupLayer.create(activity);
        layer.setContentView(R.layout.dialog_policy);
        layer.setCancelableOutside(false);
        layer.setCancelableOnBack(false);
        layer.setBackgroundColor(ContextCompat.getColor(activity, R.color.black_60));
        layer.setGravity(Gravity.CENTER);
        // The popup is dismissed before the callback runs, so the callback can open another screen
        // or finish the activity without the popup still attached.
        layer.setOnViewClick(R.id.tv_policy_agree, (clicked, view) -> {
            clicked.dismiss();
            callback.onClick();
        });
        layer.setOnViewClick(R.id.tv_policy_disagree, (clicked, view) -> {
            clicked.dismiss();
            callback.onDismiss();
        });
        layer.show();
    }
}
