/*
 * Checks the message screens reached from My. categories signs in and opens the category list.
 * rows takes the list out of its custom wrapper. unread renders the adapter's unread counts as a
 * semicolon string. started pops recorded intents until one matches. Tests compare the badge text
 * on My, the category counts, the messages inside a category, and the intents started by a message
 * or by the notification switch. The home field is set by categories and read afterwards for the
 * My tab's text.
 */
package com.seldelin.wlyt.mvp.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.MessageType;
import com.seldelin.wlyt.mvp.ui.adapter.MessageTypeAdapter;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.user.coupon.CouponPagerActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpGoodDetailActivity;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import org.junit.Test;

import java.util.List;

/** Messages by category with the notification switch, from the message row of My. */
public class MessageTest extends AppRun {
    private static final String PHONE = "13800000047";

    /**
     * Set by categories; read for the unread badge on My.
     */
    private BottomNavigationActivity home;

    private MsgTypeActivity categories(String phone) {
        signIn(phone, 0);
        home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        click(home, R.id.layout_msg);
        return next(MsgTypeActivity.class);
    }

    private static RecyclerView rows(android.app.Activity a) {
        return ((CustomRecyclerView) a.findViewById(R.id.mRecycler)).getRecycler();
    }

    /** The next started intent of this screen class or action, skipping others that the home screen started. */
    private static Intent started(String classOrAction) {
        // Recorded intents are consumed in start order and non-matching ones are dropped. Explicit
        // intents match by class name, implicit ones by action. When the queue runs out, i is null
        // and the next check throws NullPointerException.
        Intent i = shadowOf(app()).getNextStartedActivity();
        while (!classOrAction.equals(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction())) {
            i = shadowOf(app()).getNextStartedActivity();
        }
        return i;
    }

    /** The unread counts of the categories, as the list holds them. */
    private static String unread(MsgTypeActivity types) {
        StringBuilder out = new StringBuilder();
        List<MessageType> data = ((MessageTypeAdapter) rows(types).getAdapter()).getData();
        // A null list gives an empty string; counts 2, 1 and 1 give "2;1;1;".
        for (int i = 0; data != null && i < data.size(); i++) {
            out.append(data.get(i).getUnReadNum()).append(';');
        }
        return out.toString();
    }

    @Test
    public void readingACategoryClearsItsUnreadAndAMessageOpensWhatItIsAbout() {
        MsgTypeActivity types = categories(PHONE);
        // 4 is the sum of the category counts, 2 + 1 + 1.
        waitUntil("the unread count on My", () -> "您有4条未读消息".equals(
                ((TextView) home.findViewById(R.id.tv_unread)).getText().toString()));
        waitUntil("the categories", () -> rows(types).getAdapter().getItemCount() == 3);
        assertEquals("2;1;1;", unread(types));
        // Besides the adapter data, the first row's badge view must show the same 2.
        assertEquals("2", ((TextView) rows(types).getChildAt(0).findViewById(R.id.tv_un_read)).getText().toString());
        assertTrue(text(rows(types).getChildAt(0)).contains("优惠券到账提醒"));

        click(rows(types).getChildAt(0));
        MsgCenterActivity account = next(MsgCenterActivity.class);
        waitUntil("the account messages", () -> rows(account).getChildCount() == 2);
        String shown = text(account);
        assertTrue(shown, shown.contains("账户通知") && shown.contains("您有一张新人专享券已到账")
                && shown.contains("6222****0001") && shown.contains("120.00"));
        click(rows(account).getChildAt(0));
        next(CouponPagerActivity.class);

        // Pulling the list down reloads the categories, and that reload is how the account
        // category reaches 0 after it was read.
        pullDown(types.findViewById(R.id.mRecycler));
        waitUntil("the account category read", () -> unread(types).equals("0;1;1;"));

        click(rows(types).getChildAt(1));
        MsgCenterActivity trade = next(MsgCenterActivity.class);
        waitUntil("the trade messages", () -> rows(trade).getChildCount() == 1);
        click(rows(trade).getChildAt(0));
        // Other screens may have started intents first; skipping them finds the pick-up detail,
        // which carries the message's order number.
        Intent pickUp = started(PickUpGoodDetailActivity.class.getName());
        assertEquals("PK20231101001", pickUp.getStringExtra("order_no"));
    }

    @Test
    public void allReadClearsEveryBadge() {
        MsgTypeActivity types = categories(PHONE);
        waitUntil("the categories", () -> unread(types).equals("2;1;1;"));
        clickOn(types.getWindow().getDecorView(), "全部已读");
        waitUntil("no unread left", () -> unread(types).equals("0;0;0;"));
        // A zero count hides the badge view rather than showing 0.
        assertEquals(View.GONE, rows(types).getChildAt(0).findViewById(R.id.tv_un_read).getVisibility());
    }

    @Test
    public void withNotificationsOffTheSwitchOpensTheSettings() {
        // Notifications must be off before the screen opens, so it shows the switch row.
        shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        MsgTypeActivity types = categories(PHONE);
        assertEquals(View.VISIBLE, types.findViewById(R.id.rlNotifyOpen).getVisibility());
        click(types, R.id.btnNotifyOpen);
        Intent settings = started(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The settings intent names this app's package.
        assertEquals(app().getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void withNotificationsOnThereIsNoSwitchAndAnotherAccountHasNoneOfTheMessages() {
        // A second account with no messages: the empty notice shows and My has no unread text.
        MsgTypeActivity types = categories("13800000048");
        assertEquals(View.GONE, types.findViewById(R.id.rlNotifyOpen).getVisibility());
        waitUntil("the empty notice", () -> text(types).contains("没有消息"));
        assertFalse(text(home).contains("未读消息"));
    }
}
