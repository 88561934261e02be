/*
 * Checks what the app asks WeChat to share by reading the intent the WeChat open SDK starts toward
 * the WeChat package. The WeChatThere shadow and installWeChat() make the SDK find WeChat, so
 * sentToWeChat() can pick the request out of the started activities. Without them the SDK answers
 * with its not-installed toasts. inviteDialog() signs in and opens the profile tab only on its
 * first call in a test, so a second call reopens the sheet on the same screen.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.give.ShareResultDialogActivity;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.home.HomePicActivity;
import com.seldelin.wlyt.mvp.ui.shop.BookResultActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Share to WeChat (friend, moments, mini-program card) through the WeChat open SDK. WeChat is not
 * on the machine, and the SDK says so; where a test puts a WeChat in its place, the SDK hands the share request
 * that the app built to it, and the test reads that request.
 */
public class ShareTest extends AppRun {
    /**
     * Kept between calls of inviteDialog(), so the second share in a test reuses the signed-in
     * screen.
     */
    private BottomNavigationActivity home;

    /** WeChat as the SDK finds it on a phone: its package is there and passes the SDK's signature check. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXApiImplComm", isInAndroidSdk = false)
    public static class WeChatThere {
        @Implementation
        protected static boolean validateAppSignature(Context context, Signature[] signatures, boolean check) {
            return true;
        }
    }

    private static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The package is given a signature. Under WeChatThere its content is never checked.
        weChat.signatures = new Signature[]{new Signature("00")};
        shadowOf(app().getPackageManager()).installPackage(weChat);
    }

    /** The request that the SDK has handed to WeChat since the last look, or null. */
    private static Bundle weChatRequest() {
        // Started intents are consumed in order, and those for other packages are dropped. A later
        // call therefore sees only requests made after this one.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if ("com.tencent.mm".equals(i.getComponent().getPackageName())) {
                return i.getExtras();
            }
        }
        return null;
    }

    private static Bundle sentToWeChat() {
        // A one-element array lets the lambda hand the found bundle out.
        Bundle[] sent = new Bundle[1];
        waitUntil("the request to WeChat", () -> (sent[0] = weChatRequest()) != null);
        return sent[0];
    }

    private DialogFragment inviteDialog() {
        if (home == null) {
            signIn("13800000020", 0);
            home = open(BottomNavigationActivity.class);
            click(home, R.id.navigation_my);
        }
        click(home, R.id.tv_invite);
        return dialog(home, ShareDialogFragment.class);
    }

    @Test
    @Config(shadows = WeChatThere.class)
    public void theInviteSendsTheMiniProgramCardToAFriendAndThePageToMoments() {
        installWeChat();
        DialogFragment share = inviteDialog();
        click(share.getDialog().findViewById(R.id.btn_share_wx));
        Bundle sent = sentToWeChat();
        // The same bundle is read both as the send request and as the mini-program object, because
        // both sit in the extras the SDK sent.
        SendMessageToWX.Req card = new SendMessageToWX.Req(sent);
        assertEquals(SendMessageToWX.Req.WXSceneSession, card.scene);
        assertEquals("酒证小程序", card.message.title);
        WXMiniProgramObject program = new WXMiniProgramObject();
        program.unserialize(sent);
        assertEquals("gh_0a1b2c3d4e5f", program.userName);
        assertEquals("pages/index/index", program.path);
        assertTrue(card.message.thumbData.length > 0);
        // Waits for the sheet to close, so the next inviteDialog() opens a new one.
        waitUntil("the sheet to close", () -> !share.isAdded());

        click(inviteDialog().getDialog().findViewById(R.id.btn_share_moments));
        SendMessageToWX.Req page = new SendMessageToWX.Req(sentToWeChat());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, page.scene);
        assertEquals("酒证：窖藏好酒，随时提货", page.message.title);
        // The moments share sends a web page on the test server instead of the mini-program card.
        assertEquals(server.url() + "/pages/activity.html", ((WXWebpageObject) page.message.mediaObject).webpageUrl);
    }

    @Test
    public void withoutWeChatTheSdkSaysSo() {
        signIn("13800000020", 0);
        open(BottomNavigationActivity.class);
        // The advert screen starts with home. Tapping its image opens the share sheet over it, and
        // the advert does not finish.
        HomePicActivity advert = next(HomePicActivity.class);
        click(advert, R.id.ad_image);
        assertFalse(advert.isFinishing());
        click(dialog(advert, ShareDialogFragment.class).getDialog().findViewById(R.id.btn_share_moments));
        // Moments and a friend share give different not-installed messages, and both are checked.
        waitUntil("the SDK's answer", () -> "请先安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        click(advert, R.id.ad_image);
        click(dialog(advert, ShareDialogFragment.class).getDialog().findViewById(R.id.btn_share_wx));
        waitUntil("the SDK's answer", () -> "您未安装微信，请先下载微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theBookingResultsShareOpensTheSheet() {
        signIn("13800000020", 0);
        BookResultActivity booked = open(BookResultActivity.class);
        click(booked, R.id.btn_share);
        click(dialog(booked, ShareDialogFragment.class).getDialog().findViewById(R.id.btn_share_wx));
        waitUntil("the SDK's answer", () -> "请先安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @Config(shadows = WeChatThere.class)
    public void aPickUpVoucherIsSentToAFriendWithItsOrder() {
        installWeChat();
        signIn("13800000020", 0);
        ShareResultDialogActivity result = open(ShareResultDialogActivity.class,
                new Intent(app(), ShareResultDialogActivity.class).putExtra("code", "GIFTPICKUP").putExtra("bid", "P1001"));
        assertEquals("提货券创建成功！", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        Bundle[] sent = new Bundle[1];
        // The finish button is pressed again on every try until a request reaches WeChat. That
        // request needs the server's share data for GIFTPICKUP with bid P1001, which is checked
        // below.
        waitUntil("the share data to arrive", () -> {
            click(result, R.id.btn_finish);
            return (sent[0] = weChatRequest()) != null;
        });
        assertEquals("P1001", server.lastCall("GET /user/v1/common/share/GIFTPICKUP").param("bid"));
        SendMessageToWX.Req link = new SendMessageToWX.Req(sent[0]);
        assertEquals(SendMessageToWX.Req.WXSceneSession, link.scene);
        assertEquals("送你一份提货券", link.message.title);
        // The bid goes into the shared page's query string.
        assertEquals(server.url() + "/pages/activity.html?bid=P1001",
                ((WXWebpageObject) link.message.mediaObject).webpageUrl);
    }
}
