/*
 * Exercises WXEntryActivity and WXPayEntryActivity, the activities started with WeChat's answer to
 * a share or a payment. Before each test a package named com.tencent.mm is installed, so WeChat
 * appears present. share and payWithWeChat drive the app's screens until an activity in that
 * package is started. answer then builds a response bundle, sends it through MMessageActV2 to the
 * chosen entry activity and returns that activity. The tests check toasts, dialogs, finishing and
 * the backend's order, and that an answer opened directly, without WeChat's token and checksum, is
 * dropped.
 */
package com.seldelin.wlyt.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.RePayOrderDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.ShareTest;
import com.seldelin.wlyt.mvp.ui.give.ShareResultDialogActivity;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.user.order.OrdersTest;
import com.seldelin.wlyt.mvp.ui.user.order.WaitPayOrderPagerActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.ShopRoutes;

/** WeChat answers a share or a payment by starting the app's entry activities. */
@Config(shadows = ShareTest.WeChatThere.class)
public class WeChatEntryTest extends AppRun {
    private static final String PHONE = "13800000052";

    /** WeChat as on a phone: its package passes the SDK's signature check (WeChatThere) and names its pay entry. */
    @Before
    public void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("00")};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.PayEntry");
        shadowOf(app().getPackageManager()).installPackage(weChat);
    }

    /** The request that the app's SDK handed to WeChat after the tap (repeated until one went). */
    private static Bundle sentToWeChat(Runnable tap) {
        // A one-element array, because the lambda below cannot assign a local variable.
        Intent[] sent = new Intent[1];
        waitUntil("the request to WeChat", () -> {
            // The tap is repeated on each poll until an intent for com.tencent.mm has started.
            // Other started intents are drained and ignored, and the last one bound for WeChat is
            // kept.
            tap.run();
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                boolean toWeChat = i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName());
                sent[0] = toWeChat ? i : sent[0];
            }
            return sent[0] != null;
        });
        // The extras are the bundle in which the request to WeChat was written.
        return sent[0].getExtras();
    }

    /** WeChat's answer, written by its SDK: the response's bundle with WeChat's token, checksummed and sent. */
    private <A extends Activity> A answer(Class<A> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The forged answer in anAnswerNotFromWeChatIsIgnored lacks this token and the checksum
        // that send adds, and it is dropped.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send starts targetClassName in targetPkgName with the content, the bundle and a
        // checksum.
        MMessageActV2.send(app(), args);
        return next(entry);
    }

    private ShareResultDialogActivity share() {
        signIn(PHONE, 0);
        ShareResultDialogActivity share = open(ShareResultDialogActivity.class, new Intent(app(),
                ShareResultDialogActivity.class).putExtra("code", "GIFTPICKUP").putExtra("bid", "P1001"));
        // Tapping finish hands the share to WeChat; the tap is repeated until the request has gone
        // out.
        sentToWeChat(() -> click(share, R.id.btn_finish));
        return share;
    }

    /** My → 待付款 → 付款 with WeChat on an unpaid order; returns the pay request WeChat received. */
    private PayReq payWithWeChat(JsonObject order) {
        signIn(PHONE, 0);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        click(home, R.id.ll_wait_pay);
        WaitPayOrderPagerActivity pager = next(WaitPayOrderPagerActivity.class);
        clickOn(pager.getWindow().getDecorView(), "付款");
        // The RePayOrderDialogFragment sheet shown over the pager; its decor view holds the pay
        // choices.
        View sheet = dialog(pager, RePayOrderDialogFragment.class).getDialog().getWindow().getDecorView();
        clickOn(sheet, "微信支付");
        click(sheet.findViewById(R.id.btn_ok));
        PayReq req = new PayReq();
        // No new tap is needed, because btn_ok already triggered the request; the poll only waits
        // for it to start.
        req.fromBundle(sentToWeChat(() -> { }));
        // The prepay id is wx followed by the order's order_sn, so an order_sn of 100 would give
        // wx100.
        assertEquals("wx" + order.get("order_sn").getAsString(), req.prepayId);
        return req;
    }

    private static PayResp payResp(PayReq req, int errCode) {
        PayResp resp = new PayResp();
        // The same prepay id, so the answer refers to the payment just requested.
        resp.prepayId = req.prepayId;
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void aWeChatPaymentShowsPaidOnceTheOrderIsPaid() {
        JsonObject order = OrdersTest.seedOrder(server, PHONE, 10, 2, 0);
        // ERR_OK from WeChat alone is not enough: while the backend still has pay_status 0, the
        // result screen shows its sync-failure text.
        WXPayEntryActivity result = answer(WXPayEntryActivity.class, payResp(payWithWeChat(order), BaseResp.ErrCode.ERR_OK));
        waitUntil("the unpaid answer", () -> text(result).contains("支付结果同步失败"));
        assertEquals(0, order.get("pay_status").getAsInt());

        // Once the backend marks the order paid, btn_query asks again and the screen shows
        // success.
        ShopRoutes.markPaid(server, order.get("id").getAsInt());
        click(result, R.id.btn_query);
        waitUntil("the paid answer", () -> text(result).contains("付款成功\n恭喜您购买成功"));
    }

    @Test
    public void aFailedOrCancelledWeChatPaymentLeavesTheOrderUnpaid() {
        JsonObject order = OrdersTest.seedOrder(server, PHONE, 10, 2, 0);
        PayReq req = payWithWeChat(order);
        // ERR_COMM opens an alert, and its positive button closes the entry activity.
        WXPayEntryActivity failed = answer(WXPayEntryActivity.class, payResp(req, BaseResp.ErrCode.ERR_COMM));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView()).contains("支付失败"));
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(failed.isFinishing());

        // A user cancel only toasts and finishes. Both answers reuse the same pay request, and the
        // order stays unpaid.
        WXPayEntryActivity cancelled = answer(WXPayEntryActivity.class, payResp(req, BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());
        assertEquals(0, order.get("pay_status").getAsInt());
    }

    @Test
    public void weChatsAnswerToAShareIsShown() {
        ShareResultDialogActivity share = share();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // On ERR_OK the entry activity finishes at once and toasts, and the share screen that
        // started the share finishes too.
        assertTrue(answer(WXEntryActivity.class, resp).isFinishing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());

        // A fresh share screen for the second answer; the same resp object is reused with a new
        // errCode.
        share = share();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        answer(WXEntryActivity.class, resp);
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
    }

    @Test
    public void anAnswerNotFromWeChatIsIgnored() {
        ShareResultDialogActivity share = share();
        Bundle forged = new Bundle();
        new SendMessageToWX.Resp().toBundle(forged);
        WXEntryActivity entry = open(WXEntryActivity.class, new Intent(app(), WXEntryActivity.class).putExtras(forged));
        // The entry closes at once, while the share screen stays open and no toast appears.
        assertTrue(entry.isFinishing());
        assertFalse(share.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
