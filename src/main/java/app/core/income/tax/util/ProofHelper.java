/*
 * Shows a short toast telling the user the proof image was saved to the gallery.
 */
package app.core.income.tax.util;

import android.app.Activity;
import android.widget.Toast;

public class ProofHelper {

    /**
     * 提示证明图片已保存
     */
    public static void onProofSaved(Activity activity) {
        Toast.makeText(activity, "证明图片已保存到相册", Toast.LENGTH_SHORT).show();
    }
}
