// Plain stand-in for the push SDK's PushService (com.igexin.sdk, served by no registry): the base of the app's
// GTPushService that the manifest names. No push server connects here; a notification message (message(...))
// reaches the service through onStartCommand, and the service shows it as the SDK does: title and text in the
// notification bar, and a tap opens the screen the message names (an intent: URI), else the app's launcher screen.
package com.igexin.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import java.net.URISyntaxException;

public class PushService extends Service {
    private static final String ACTION_NOTIFICATION = "com.igexin.sdk.action.notification";
    private static final String CHANNEL = "push";
    private static int lastId;

    /** A notification message for the push service of this class; intentUri may be null. */
    public static Intent message(Context context, Class<? extends PushService> service, String title, String text,
                                 String intentUri) {
        return new Intent(context, service).setAction(ACTION_NOTIFICATION)
                .putExtra("title", title).putExtra("text", text).putExtra("intent", intentUri);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_NOTIFICATION.equals(intent.getAction())) {
            show(intent);
        }
        return START_STICKY;
    }

    private void show(Intent message) {
        Intent open = null;
        try {
            String uri = message.getStringExtra("intent");
            open = uri == null ? null : Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            // an unreadable screen: the app opens
        }
        if (open == null) {
            open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        }
        open.setPackage(getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "推送", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = ++lastId;
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(message.getStringExtra("title"))
                .setContentText(message.getStringExtra("text"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, id, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
