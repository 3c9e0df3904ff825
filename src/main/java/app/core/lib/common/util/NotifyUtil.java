/*
 * Two-step local notification: save parses the remote JSON into the NotifyContentDataBean
 * singleton, and send later posts from that singleton. Until a save has succeeded, send shows
 * nothing. The tap intent carries url and title as extras.
 */
package app.core.lib.common.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.o6w.gbcms.su7.R;
import com.teldatro.hslu.incometax.activity.SplashActivity;
import com.teldatro.hslu.incometax.bean.NotifyContentDataBean;

import app.ui.util.JsonUtils;

/**
 * 本地通知：content from the remote "notifyLocalJson"; a tap opens SplashActivity with its url.
 */
public class NotifyUtil {

    private static final String CHANNEL_ID = "local_notify";

    /**
     * Keeps the parsed content; invalid JSON leaves no content.
     */
    public static void save(String json) {
        NotifyContentDataBean.setInstance(JsonUtils.fromJson2(json, NotifyContentDataBean.class));
    }

    /**
     * Posts the saved content; does nothing while none is saved.
     */
    public static void send(Context context) {
        NotifyContentDataBean bean = NotifyContentDataBean.getInstance();
        if (bean == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 a notification needs a channel. Creating one whose id already exists
            // only updates its name, so calling this on every send is fine.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, SplashActivity.class)
                .putExtra("url", bean.getUrl())
                .putExtra("title", bean.getTitle());
        // Request code 0 with FLAG_UPDATE_CURRENT makes every send reuse one PendingIntent
        // carrying the newest extras. FLAG_IMMUTABLE is required when targeting API 31 and above.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The fixed id 1 makes a new notification replace the previous one instead of stacking.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.icon_icome_tax)
                .setContentTitle(bean.getTitle())
                .setContentText(bean.getContent())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
