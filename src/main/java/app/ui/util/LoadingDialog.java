/*
 * Untitled dialog that inflates dialog_loading and fills its message view with the constructor
 * argument.
 */
package app.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.o6w.gbcms.su7.R;

/**
 * 加载中弹窗：a progress spinner and a message.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message) {
        super(context);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        ((TextView) findViewById(R.id.tv_loading_message)).setText(message);
    }
}
