/*
 * Opens the mall web page as a signed-in user, calls its appPlat bridge's startPay as the page
 * would, and follows OrderPayActivity. The cases are paying with the balance, a wrong or missing
 * password, abandoning on back, and an Alipay part. startPay sets this up and keeps the page in
 * mall. resultToThePage then hands the cashier's result back to the page and returns the script
 * URL the page was sent. The server's mallPaid, mallAlipay and mallClosed state shows what was
 * charged.
 */
package com.seldelin.wlyt.mvp.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.common.hybrid.AndroidForJs;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.pay.OrderPayActivity;
import com.seldelin.wlyt.mvp.ui.setting.ForgetPayPwdActivity;
import com.seldelin.wlyt.mvp.ui.setting.SetPayPwdActivity;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.backend.Account;

/** An H5 mall page hands its order to the app's cashier, paid with the warehouse password. */
public class MallPayTest extends AppRun {
    /**
     * Kept by startPay so the result can later be delivered to the same page.
     */
    private WebActivity mall;

    /**
     * From home, the mall page (WebActivity, as a banner of jump type 4 opens it) calls its bridge's startPay, as
     * the page's script does.
     */
    private OrderPayActivity startPay(String orderId, String password) {
        Account account = signIn("13800000028", 0);
        // A null password leaves securely and securityCode unset, which the set-a-password test
        // needs.
        if (password != null) {
            account.profile.addProperty("securely", true);
            account.profile.addProperty("securityCode", password);
        }
        open(BottomNavigationActivity.class);
        // The page is opened only after UserSession has a user, so the cashier starts with the
        // profile loaded.
        waitUntil("the profile", () -> UserSession.getUser() != null);
        mall = open(WebActivity.class, new Intent(app(), WebActivity.class).putExtra("url", server.url() + "/files/mall.html"));
        // The bridge object is read from the shadow WebView under the name appPlat, because no
        // script runs here.
        AndroidForJs page = (AndroidForJs) shadowOf((WebView) mall.findViewById(R.id.webview)).getJavascriptInterface("appPlat");
        // The JSON carries the order id, the amount and the description that the cashier shows.
        page.startPay("{\"order\":\"" + orderId + "\",\"money\":58.0,\"orderInfo\":\"中秋礼盒\"}");
        OrderPayActivity pay = next(OrderPayActivity.class);
        waitUntil("the order", () -> text(pay).contains("确认支付"));
        return pay;
    }

    /** The cashier closes (its exit animation runs) and the page is told the result. */
    private String resultToThePage(OrderPayActivity pay) {
        // Two seconds of looper time let the exit animation finish before isFinishing is checked
        // and the result is passed on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(pay.isFinishing());
        // resultTo passes the cashier's result back to the mall activity, which loads a
        // getPayResult script URL: 1 after paying, -1 after abandoning.
        resultTo(mall, pay);
        return shadowOf((WebView) mall.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    private static AlertDialog alert() {
        // A one-slot array lets the lambda keep the dialog it found. The wait ends only on a
        // showing AlertDialog, so any other latest dialog keeps it polling.
        Dialog[] d = new Dialog[1];
        waitUntil("a dialog", () -> (d[0] = ShadowDialog.getLatestDialog()) instanceof AlertDialog && d[0].isShowing());
        return (AlertDialog) d[0];
    }

    @Test
    public void paysWithTheWarehousePasswordAndTellsThePage() {
        OrderPayActivity pay = startPay("M20261001", "135790");
        // The balance covers the whole amount, so the cashier lists no other way to pay.
        assertTrue(text(pay), text(pay).contains("58.00元\n中秋礼盒 x1\n余额抵扣\n-58.00"));
        click(pay, R.id.btn_confirm);
        type(pay, R.id.et_password, "135790");
        waitUntil("the result", () -> text(pay).contains("支付成功"));
        // The server records the order as paid under its own id.
        assertEquals("M20261001", server.state().map("mallPaid").keySet().iterator().next());
        assertEquals("javascript:getPayResult(1)", resultToThePage(pay));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPasswordFailsAndOffersToRecoverIt() {
        OrderPayActivity pay = startPay("M20261001", "135790");
        click(pay, R.id.btn_confirm);
        // This differs from the profile's password, so the error dialog appears and nothing is
        // paid; its positive button opens password recovery.
        type(pay, R.id.et_password, "123456");
        AlertDialog wrong = alert();
        assertTrue(text(wrong.getWindow().getDecorView()).contains("支付密码错误，请重试"));
        assertTrue(text(pay).contains("支付失败"));
        assertTrue(server.state().map("mallPaid").isEmpty());
        click(wrong.getButton(DialogInterface.BUTTON_POSITIVE));
        next(ForgetPayPwdActivity.class);
    }

    @Test
    public void withoutAPasswordItAsksToSetOne() {
        startPay("M20261001", null);
        AlertDialog set = alert();
        assertTrue(text(set.getWindow().getDecorView()).contains("您尚未设置支付密码，请先设置"));
        click(set.getButton(DialogInterface.BUTTON_POSITIVE));
        next(SetPayPwdActivity.class);
    }

    @Test
    public void backAsksBeforeAbandoningAndThePageHearsOfIt() {
        OrderPayActivity pay = startPay("M20261001", "135790");
        pay.onBackPressed();
        assertTrue(text(alert().getWindow().getDecorView()).contains("确认放弃付款？"));
        // alert() finds the same dialog again, so its positive button confirms abandoning.
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("javascript:getPayResult(-1)", resultToThePage(pay));
    }

    @Test
    public void theThirdPartyPartGoesToAlipay() {
        OrderPayActivity pay = startPay("M20261002", "135790");
        // For this order the balance covers only part, and the cashier also lists Alipay.
        assertTrue(text(pay), text(pay).contains("余额抵扣\n-20.00\n支付宝支付\n(100.00)"));
        click(pay, R.id.btn_confirm);
        // Confirming starts WXPayEntryActivity; the Alipay step fails, so a toast and a failure
        // dialog follow.
        next(WXPayEntryActivity.class);
        assertEquals("支付宝支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(text(alert().getWindow().getDecorView()).startsWith("支付失败\n请在我的"));
        // The server still got the Alipay request, under an A-prefixed other order id, and closed
        // no order.
        assertEquals("A20261002", server.state().<JsonObject>list("mallAlipay").get(0).get("otherOrderId").getAsString());
        assertTrue(server.state().list("mallClosed").isEmpty());
    }
}
