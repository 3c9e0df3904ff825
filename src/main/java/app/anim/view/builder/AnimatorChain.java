/*
 * Configures a single ObjectAnimator on one view through chained calls, each returning the same
 * builder, and start() runs it. Instances come only from AnimatorFactory.animate, because the
 * constructor is package-private.
 */
package app.anim.view.builder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Builds one ObjectAnimator on a view step by step, then starts it.
 */
public class AnimatorChain {

    public interface StopListener {
        void onStop();
    }

    private final ObjectAnimator animator = new ObjectAnimator();

    AnimatorChain(View view) {
        animator.setTarget(view);
    }

    public AnimatorChain translationX(float... values) {
        animator.setProperty(View.TRANSLATION_X);
        animator.setFloatValues(values);
        return this;
    }

    public AnimatorChain interpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    public AnimatorChain duration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    /**
     * Called when the animation ends.
     */
    public AnimatorChain onStop(StopListener listener) {
        // Each onStop call adds another listener, so registering twice runs both. Under the
        // Animator contract, onAnimationEnd also fires after a cancel.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onStop();
            }
        });
        return this;
    }

    public void start() {
        animator.start();
    }
}
