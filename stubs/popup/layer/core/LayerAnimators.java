// Stand-in for AnyLayer's animator helpers (AnyLayer is not served): zoom + fade of a view.
package popup.layer.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class LayerAnimators {

    public static Animator zoomAlphaIn(View target) {
        return zoomAlpha(target, 0f, 1f);
    }

    public static Animator zoomAlphaOut(View target) {
        return zoomAlpha(target, 1f, 0f);
    }

    private static Animator zoomAlpha(View target, float from, float to) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, View.SCALE_X, from, to),
                ObjectAnimator.ofFloat(target, View.SCALE_Y, from, to),
                ObjectAnimator.ofFloat(target, View.ALPHA, from, to));
        return set;
    }
}
