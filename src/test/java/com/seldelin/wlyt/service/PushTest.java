package com.seldelin.wlyt.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.PushService;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.mvp.ui.SplashActivity;
import com.seldelin.wlyt.mvp.ui.message.MsgTypeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Job 50: a push message reaches the app's push service, shows in the notification bar and its tap opens a screen. */
public class PushTest extends AppRun {
    private static final String MESSAGES = "intent:#Intent;component=com.seldelin.wlyt/.mvp.ui.message.MsgTypeActivity;";

    /** The push server's message handed to GTPushService, as the SDK starts it; returns what the bar shows. */
    private static Notification push(String title, String text, String intentUri) {
        Robolectric.buildService(GTPushService.class,
                PushService.message(app(), GTPushService.class, title, text, intentUri)).create().startCommand(0, 1);
        List<Notification> shown = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        return shown.get(shown.size() - 1);
    }

    private static Intent tap(Notification n) throws PendingIntent.CanceledException {
        n.contentIntent.send();
        idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void aPushShowsInTheBarAndItsTapOpensTheMessagesItNames() throws Exception {
        signIn("13800000047", 0);
        Notification n = push("交易物流通知", "您的提货单已发货", MESSAGES + "end");
        assertEquals("交易物流通知", shadowOf(n).getContentTitle().toString());
        assertEquals("您的提货单已发货", shadowOf(n).getContentText().toString());
        MsgTypeActivity messages = open(MsgTypeActivity.class, tap(n));
        waitUntil("the categories", () -> text(messages).contains("优惠券到账提醒"));
    }

    @Test
    public void aPushNamingNoScreenOrAnUnreadableOneOpensTheApp() throws Exception {
        assertEquals(SplashActivity.class.getName(), tap(push("酒证", "新品上架", null)).getComponent().getClassName());
        Intent opened = tap(push("酒证", "新品上架", MESSAGES.substring(0, MESSAGES.length() - 1)));
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
