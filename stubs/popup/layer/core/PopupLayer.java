// Stand-in for AnyLayer's dialog layer (AnyLayer is not served): a full-screen layer added to the
// activity's decor view, holding the content layout at a gravity over a background colour.
package popup.layer.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PopupLayer extends BaseLayer {
    private final Activity activity;
    private final SparseArray<OnClickListener> clickListeners = new SparseArray<>();
    private int layoutId;
    private boolean cancelableOutside = true;
    /** Recorded only: the activity handles the back key. */
    private boolean cancelableOnBack = true;
    private int backgroundColor = Color.TRANSPARENT;
    private int gravity = Gravity.CENTER;
    private long animDuration = 300L;
    private VisibilityListener visibilityListener;
    private DataBinder dataBinder;
    private AnimatorFactory animatorFactory;
    /** The full-screen container while shown, null otherwise. */
    private FrameLayout container;
    private View content;

    private PopupLayer(Activity activity) {
        this.activity = activity;
    }

    public static PopupLayer create(Activity activity) {
        return new PopupLayer(activity);
    }

    public PopupLayer setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public PopupLayer setCancelableOutside(boolean cancelable) {
        cancelableOutside = cancelable;
        return this;
    }

    public PopupLayer setCancelableOnBack(boolean cancelable) {
        cancelableOnBack = cancelable;
        return this;
    }

    public PopupLayer setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public PopupLayer setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public PopupLayer setAnimDuration(long duration) {
        animDuration = duration;
        return this;
    }

    public PopupLayer setVisibilityListener(VisibilityListener listener) {
        visibilityListener = listener;
        return this;
    }

    public PopupLayer setDataBinder(DataBinder binder) {
        dataBinder = binder;
        return this;
    }

    public PopupLayer setAnimatorFactory(AnimatorFactory factory) {
        animatorFactory = factory;
        return this;
    }

    public PopupLayer setOnClickListener(OnClickListener listener, int... ids) {
        for (int id : ids) {
            clickListeners.put(id, listener);
        }
        return this;
    }

    public PopupLayer setOnViewClick(int id, OnClickListener listener) {
        return setOnClickListener(listener, id);
    }

    public PopupLayer setDismissOnClick(int... ids) {
        return setOnClickListener((layer, view) -> layer.dismiss(), ids);
    }

    /** A view of the content layout; stays available after dismiss. */
    public View getView(int id) {
        return content.findViewById(id);
    }

    public boolean isShow() {
        return container != null;
    }

    public void show() {
        container = new FrameLayout(activity);
        container.setBackgroundColor(backgroundColor);
        // Taps that the content does not take land here, outside the content.
        container.setOnClickListener(v -> {
            if (cancelableOutside) {
                dismiss();
            }
        });
        content = LayoutInflater.from(activity).inflate(layoutId, container, false);
        content.setClickable(true);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        container.addView(content);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(container,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (dataBinder != null) {
            dataBinder.bind(this);
        }
        for (int i = 0; i < clickListeners.size(); i++) {
            OnClickListener listener = clickListeners.valueAt(i);
            getView(clickListeners.keyAt(i)).setOnClickListener(v -> listener.onClick(this, v));
        }
        if (visibilityListener != null) {
            visibilityListener.onShow(this);
        }
        if (animatorFactory != null) {
            Animator in = animatorFactory.createInAnimator(content);
            in.setDuration(animDuration);
            in.start();
        }
    }

    /**
     * Removes the layer from the decor view at once; with an animator factory the removed layer
     * keeps being drawn until its out-animation ends.
     */
    public void dismiss() {
        if (container == null) {
            return;
        }
        View removed = container;
        container = null;
        ViewGroup decor = (ViewGroup) removed.getParent();
        if (animatorFactory != null) {
            decor.startViewTransition(removed);
            Animator out = animatorFactory.createOutAnimator(content);
            out.setDuration(animDuration);
            out.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    decor.endViewTransition(removed);
                }
            });
            out.start();
        }
        decor.removeView(removed);
        if (visibilityListener != null) {
            visibilityListener.onDismiss(this);
        }
    }
}
