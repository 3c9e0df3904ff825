/*
 * Singleton that starts an activity of the target class from the given activity, using a plain
 * explicit intent with no extras or flags.
 */
package app.core.util;

import android.app.Activity;
import android.content.Intent;

public class PageNavigator {

    private static final PageNavigator INSTANCE = new PageNavigator();

    public static PageNavigator getInstance() {
        return INSTANCE;
    }

    public void startActivity(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }
}
