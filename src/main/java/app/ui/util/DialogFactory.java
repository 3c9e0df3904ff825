/*
 * Creates a LoadingDialog with the given message but does not show it.
 */
package app.ui.util;

import android.app.Activity;

public class DialogFactory {

    public static LoadingDialog createLoadingDialog(Activity activity, String message) {
        return new LoadingDialog(activity, message);
    }
}
