// Stand-in for the app-startup library: keeps the Application and feeds ActivityStack from activity lifecycle callbacks.
package startup.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.common.ActivityStack;

public class AppStartup {
    private static Application app;

    public static Application getApp() {
        return app;
    }

    public static void init(Application application) {
        app = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.remove(activity);
            }

            @Override public void onActivityStarted(Activity activity) {}

            @Override public void onActivityResumed(Activity activity) {}

            @Override public void onActivityPaused(Activity activity) {}

            @Override public void onActivityStopped(Activity activity) {}

            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        });
    }
}
