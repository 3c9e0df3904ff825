package app.kit.compat;

import android.view.View;

public class ViewPosition {

    public static float getTranslationX(View view) {
        return view.getTranslationX();
    }
}
