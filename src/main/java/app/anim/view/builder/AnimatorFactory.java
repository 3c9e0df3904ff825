/*
 * Entry point for animation chains: returns a fresh AnimatorChain targeting the given view.
 */
package app.anim.view.builder;

import android.view.View;

public class AnimatorFactory {

    public static AnimatorChain animate(View view) {
        return new AnimatorChain(view);
    }
}
