// Stand-in for AnyLayer's layer base class (AnyLayer is not served): only the listener interfaces
// that PopupLayer takes.
package popup.layer.core;

import android.animation.Animator;
import android.view.View;

public abstract class BaseLayer {

    public interface VisibilityListener {
        void onShow(PopupLayer layer);

        void onDismiss(PopupLayer layer);
    }

    public interface DataBinder {
        void bind(PopupLayer layer);
    }

    public interface AnimatorFactory {
        Animator createInAnimator(View view);

        Animator createOutAnimator(View view);
    }

    public interface OnClickListener {
        void onClick(PopupLayer layer, View view);
    }
}
