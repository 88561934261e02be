/*
 * Tests shop orders under My by state: the lists, one order's detail and countdown, cancelling,
 * re-paying through the pay SDK's cashier, bank transfer and finished orders. seedOrder puts an
 * order into the server's shopOrders list and returns the order object that the server changes in
 * place. So tests read order_state straight from it after cancel or payment. orders and myTab walk
 * from login to the screens, page picks a state's list fragment, and payWith picks a pay method in
 * the re-pay sheet.
 */
package com.seldelin.wlyt.mvp.ui.user.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvinia.unifypay.sdk.ui.PayTypeActivity;
import com.evvinia.unifypay.sdk.ui.PaymentActivity;
import com.evvinia.unifypay.sdk.ui.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.RePayOrderDialogFragment;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.shop.OrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.shop.ShowCertificateActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenCancelListActivity;
import com.seldelin.wlyt.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import q.rorbin.badgeview.QBadgeView;
import standin.backend.BackendServer;
import standin.backend.CashierRoutes;

/** My shop orders by state, one order's detail, cancel and re-pay. */
public class OrdersTest extends AppRun {
    /**
     * One phone for seeding and sign-in, so seeded orders belong to the signed-in user.
     */
    private static final String PHONE = "13800000026";

    /** An order of two tokens of plan SP1001 as buying in the shop leaves it (ShopRoutes' list "shopOrders"). */
    public static JsonObject seedOrder(BackendServer server, String phone, int state, int payType, int hasInvoice) {
        // Each seeded order gets a fresh id from the server state, and order_sn is SO followed by
        // it.
        int id = server.state().next();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("order_sn", "SO" + id);
        order.addProperty("buyer_phone", phone);
        order.addProperty("source", "open_zone");
        order.addProperty("shelves_plan_id", "SP1001");
        order.addProperty("order_state", state);
        order.addProperty("pay_status", state == 10 || state == 0 ? 0 : 1);
        order.addProperty("pay_type", payType);
        order.addProperty("is_platform", 1);
        order.addProperty("quantity", 2);
        order.addProperty("goods_amount", 59800);
        order.addProperty("amount", 59800);
        order.addProperty("order_amount", 59800);
        order.addProperty("has_invoice", hasInvoice);
        order.addProperty("add_time", (int) (System.currentTimeMillis() / 1000));
        JsonObject goods = new JsonObject();
        goods.addProperty("goods_pay_price", 59800);
        goods.addProperty("goods_num", 2);
        goods.addProperty("token_type", "窖藏酱香");
        goods.addProperty("token_name", "窖藏酱香酒证");
        goods.addProperty("token_create_by", "酒证平台");
        goods.addProperty("base_spec_value", "瓶");
        goods.addProperty("shelves_plan_id", "SP1001");
        JsonObject bean = new JsonObject();
        bean.add("order", order);
        bean.add("order_goods", goods);
        bean.addProperty("source_alias", "平台");
        bean.addProperty("pay_type_alias", payType == 3 ? "银行转账" : "通联收银台");
        bean.addProperty("created_at", "2026-12-01 10:00:00");
        // The deadline is 1800 s after now, which is why a new order's counter first reads
        // 00:29:xx.
        bean.addProperty("pay_end_time", System.currentTimeMillis() / 1000 + 1800);
        bean.addProperty("tip", "请在30分钟内完成支付");
        if (payType == 3) {
            JsonObject bank = server.data().getAsJsonObject("shopBankAccount").deepCopy();
            bank.addProperty("amount", 59800);
            bean.add("transfer_info", bank);
        }
        server.state().list("shopOrders").add(bean);
        return order;
    }

    /** The seconds the pay counter shows (its digits as HH:MM:SS). */
    private static int seconds(View counter) {
        // The counter lays out one character per line, e.g. "0\n0\n:\n2\n9\n:\n5\n7". Dropping the
        // newlines gives 00:29:57, which is 0*3600 + 29*60 + 57 = 1797.
        String[] parts = text(counter).replace("\n", "").split(":");
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
    }

    private JsonObject seed(int state, int payType) {
        return seedOrder(server, PHONE, state, payType, 0);
    }

    private BottomNavigationActivity myTab() {
        signIn(PHONE, 0);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        return home;
    }

    /** My → 订单 → 商品. */
    private PayOrderPagerActivity orders() {
        click(myTab(), R.id.tv_order);
        click(next(OrderTypeActivity.class), R.id.rl_goods);
        return next(PayOrderPagerActivity.class);
    }

    /** The list page of one order state (0: all). */
    public static View page(FragmentActivity pager, int state) {
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            // Matches the list fragment created with that state argument. If none has been
            // created, it throws AssertionError rather than returning null.
            if (f instanceof OrderTypeListFragment && f.getArguments().getInt("state") == state) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + state);
    }

    @Test
    public void listsOrdersByStateOpensOneAndCancelsIt() throws InterruptedException {
        // State 10 shows as 等待付款 and 70 as 交易完成; with payType 9 the re-pay sheet is not involved.
        JsonObject unpaid = seed(10, 9);
        JsonObject done = seed(70, 9);
        PayOrderPagerActivity pager = orders();
        waitUntil("the unpaid order", () -> text(page(pager, 10)).contains("等待付款\n"));
        waitUntil("the finished order", () -> text(page(pager, 70)).contains("交易完成\n"));
        // Each state's page lists only orders in that state.
        assertTrue(text(page(pager, 70)).contains(sn(done)) && !text(page(pager, 70)).contains(sn(unpaid)));
        waitUntil("the empty page", () -> text(page(pager, 20)).contains("暂无数据"));
        clickOn(page(pager, 10), "订单编号: " + sn(unpaid));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil("the order", () -> text(detail).contains("等待付款"));
        assertTrue(text(detail), text(detail).contains("¥598.00\n") && text(detail).contains("请在30分钟内完成支付"));
        View timeLeft = detail.findViewById(R.id.order_time_counter);
        // Waits until 00:29 is showing, i.e. the detail has loaded the deadline.
        waitUntil("the half hour left to pay", () -> text(timeLeft).startsWith("0\n0\n:\n2\n9\n"));
        // the main thread is busy for three seconds: the time left still runs down with the clock
        int shown = seconds(timeLeft);
        Thread.sleep(3000);
        idle();
        // Sleeping 3 s must cut at least 2 s off the counter, allowing 1 s for the tick boundary;
        // e.g. 1797 shown must become 1795 or less.
        assertTrue(text(timeLeft), seconds(timeLeft) <= shown - 2);
        click(detail, R.id.btn_cancel);
        waitUntil("the list", () -> text(page(pager, 10)).contains("暂无数据"));
        // Cancelling sets the order to state 0 on the server, and the unpaid page reloads empty.
        assertEquals(0, unpaid.get("order_state").getAsInt());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void rePaysAnUnpaidOrderThroughTheCashierOnceThePaymentIsMarkedPaid() {
        JsonObject unpaid = seed(10, 1);
        BottomNavigationActivity home = myTab();
        View waitPay = home.findViewById(R.id.ll_wait_pay);
        // The badge is added as the second child of the wait-pay entry's parent once the unpaid
        // count has loaded.
        waitUntil("the badge", () -> ((ViewGroup) waitPay.getParent()).getChildAt(1) instanceof QBadgeView);
        click(waitPay);
        WaitPayOrderPagerActivity pager = next(WaitPayOrderPagerActivity.class);
        // The tab title carries the unpaid count, here one order.
        assertEquals("购买订单(1)", ((TabLayout) pager.findViewById(R.id.tabs)).getTabAt(0).getText().toString());
        clickOn(page(pager, 10), "付款");
        View sheet = dialog(pager, RePayOrderDialogFragment.class).getDialog().getWindow().getDecorView();
        payWith(sheet, "通联收银台");
        click(sheet.findViewById(R.id.btn_ok));
        PayTypeActivity cashier = next(PayTypeActivity.class);
        clickOn(cashier.getWindow().getDecorView(), "银行卡支付");
        click(cashier, com.evvinia.unifypay.sdk.R.id.btn_pay);
        PaymentActivity payment = next(PaymentActivity.class);
        next(WebViewActivity.class);
        // Resuming the payment screen makes it query the cashier. Before markPaid the query does
        // not close it.
        leaveAndReturn(payment);
        waitUntil("the cashier's answer", () -> server.lastCall("POST /cashier/query") != null);
        assertFalse(payment.isFinishing());
        // Only one payment exists, so the first key is the one this order created.
        CashierRoutes.markPaid(server, CashierRoutes.payments(server).keySet().iterator().next());
        leaveAndReturn(payment);
        waitUntil("the paid payment", payment::isFinishing);
        // Results are handed back down the chain, payment to cashier to pager, which then opens
        // WXPayEntryActivity with the outcome.
        resultTo(cashier, payment);
        resultTo(pager, cashier);
        WXPayEntryActivity result = next(WXPayEntryActivity.class);
        waitUntil("the order's pay result", () -> unpaid.get("order_state").getAsInt() == 70);
        waitUntil("the certificate", () -> {
            // Each poll advances the main looper 100 ms, so a delayed start of the certificate
            // screen is reached. peek leaves the intent queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent i = shadowOf(app()).peekNextStartedActivity();
            return i != null && ShowCertificateActivity.class.getName().equals(i.getComponent().getClassName());
        });
        assertTrue(text(result).contains("付款成功\n恭喜您购买成功"));
    }

    @Test
    public void leavingTheCashierKeepsTheOrderUnpaid() {
        JsonObject unpaid = seed(10, 1);
        PayOrderPagerActivity pager = orders();
        clickOn(page(pager, 10), "付款");
        View sheet = dialog(pager, RePayOrderDialogFragment.class).getDialog().getWindow().getDecorView();
        payWith(sheet, "通联收银台");
        click(sheet.findViewById(R.id.btn_ok));
        PayTypeActivity cashier = next(PayTypeActivity.class);
        // Backing out of the cashier gives the pager a result that shows 取消支付, and the order stays
        // in state 10.
        cashier.onBackPressed();
        resultTo(pager, cashier);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals(10, unpaid.get("order_state").getAsInt());
    }

    @Test
    public void aPayTypeWhoseAppIsMissingIsRefusedByTheCashier() {
        seed(10, 1);
        PayOrderPagerActivity pager = orders();
        clickOn(page(pager, 10), "付款");
        View sheet = dialog(pager, RePayOrderDialogFragment.class).getDialog().getWindow().getDecorView();
        payWith(sheet, "通联收银台");
        click(sheet.findViewById(R.id.btn_ok));
        PayTypeActivity cashier = next(PayTypeActivity.class);
        clickOn(cashier.getWindow().getDecorView(), "微信支付");
        click(cashier, com.evvinia.unifypay.sdk.R.id.btn_pay);
        // WeChat is not installed in the test environment, so the cashier refuses before creating
        // any payment.
        assertEquals("请安装微信支付后支付", ShadowToast.getTextOfLatestToast());
        assertTrue(CashierRoutes.payments(server).isEmpty());
    }

    @Test
    public void aBankTransferOrderShowsTheAccountToCopyInsteadOfPaying() {
        // payType 3 gives the order transfer_info, so the list offers 查看转账信息 instead of 付款.
        JsonObject transfer = seed(10, 3);
        PayOrderPagerActivity pager = orders();
        clickOn(page(pager, 10), "查看转账信息");
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil("the account", () -> text(detail).contains("6222000011112222"));
        // The detail shows the account with a copy button and no pay button, and copying puts the
        // account number on the clipboard.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_pay).getVisibility());
        click(detail, R.id.tv_bank_account_copy);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("6222000011112222", ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(10, transfer.get("order_state").getAsInt());
    }

    @Test
    public void aFinishedOrderShowsItsTokens() {
        JsonObject done = seed(70, 9);
        clickOn(page(orders(), 70), "订单编号: " + sn(done));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // Token numbers are the order number with a suffix; -1 is the first of the two.
        waitUntil("the first token", () -> text(detail).contains(sn(done) + "-1"));
        assertFalse(text(detail).contains("请在30分钟内完成支付"));
        click(detail, R.id.tv_see_token);
        TokenCancelListActivity tokens = next(TokenCancelListActivity.class);
        waitUntil("the tokens", () -> find(tokens.getWindow().getDecorView(), RecyclerView.class)
                .getAdapter().getItemCount() == 2);
        assertTrue(text(tokens), text(tokens).contains(sn(done) + "-1\n规格\n窖藏酱香 53度 500mL\n酒精度\n53%vol"));
    }

    @Test
    public void theWaitingForStockEntryListsThePaidOrders() {
        JsonObject paid = seed(20, 9);
        // State 20 orders appear under the 待入库 entry of My, labelled 付款完成.
        click(myTab(), R.id.ll_wait_put);
        OrderTypeListActivity list = next(OrderTypeListActivity.class);
        waitUntil("the paid order", () -> text(list).contains("待入库订单\n状态\n付款完成\n"));
        assertTrue(text(list).contains(sn(paid)));
    }

    /** Scrolls the sheet's list of pay methods to the row of this name and chooses it. */
    private static void payWith(View sheet, String method) {
        RecyclerView list = find(sheet, RecyclerView.class);
        waitUntil("the pay methods", () -> list.getAdapter().getItemCount() > 0);
        // RecyclerView lays out only the rows near the visible ones, so it scrolls one position at
        // a time until the method's text is on screen or the list ends.
        for (int i = 0; i < list.getAdapter().getItemCount() && !text(sheet).contains(method); i++) {
            list.scrollToPosition(i);
            idle();
        }
        clickOn(sheet, method);
    }

    /**
     * Depth-first search: the view itself if it matches, otherwise the first match among its
     * children in order, or null when nothing in the tree matches.
     */
    private static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String sn(JsonObject order) {
        return order.get("order_sn").getAsString();
    }
}
