package app.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activities created and not yet destroyed, oldest first; fed by the lifecycle callbacks that
 * AppStartup registers.
 */
public class ActivityStack {
    public static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The last added activity not yet removed, or null when there is none.
     */
    public static Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
