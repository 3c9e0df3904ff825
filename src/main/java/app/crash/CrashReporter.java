package app.crash;

import android.content.Context;
import android.util.Log;

/**
 * 崩溃上报：logs every uncaught exception, then hands it on to the handler that was set before.
 */
public class CrashReporter {

    public static void init(Context context, String appId, boolean debug) {
        String source = context.getPackageName() + "/" + appId;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("CrashReporter", source + " crashed in thread " + thread.getName(), e);
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }
}
