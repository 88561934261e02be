/*
 * Drives the shop's product flow end to end through the real screens: the shop tab opens a product
 * detail, the detail leads to coupon sheets and to the buy screen, and the buy screen sends an
 * order that leads to each pay way's result screen. The private helpers chain in that order
 * (detail, then buy, then order, then lastOrder), and each one returns the screen the next one
 * needs. The server's recorded calls, orders and coupon claims are what the assertions check. The
 * user field is shared between detail() and lastOrder(), so the order lookup only works after a
 * sign-in has stored the account.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evvinia.unifypay.sdk.ui.PayTypeActivity;
import com.evvinia.unifypay.sdk.ui.PaymentActivity;
import com.google.gson.JsonObject;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.CouponsFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.PayWayDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.RulesFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.TokensForCouponFragment;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.user.LoginActivity;
import com.seldelin.wlyt.mvp.ui.user.coupon.CouponForShelvesPagerActivity;
import com.seldelin.wlyt.mvp.ui.web.StartAliWebActivity;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.backend.Account;
import standin.backend.ShopRoutes;

/** A product's detail and coupons, buying it, paying and the certificate. */
public class ProductTest extends AppRun {
    /**
     * Set by detail() or directly by a test. lastOrder() reads this user's orders, so it must be
     * set before that call.
     */
    private Account user;

    /** Home, the shop tab, the row of this plan: its detail. */
    private ProductDetailActivity detail(String plan) {
        // Signing in before the home screen opens lets the product list and the buy button see a
        // logged-in user.
        user = signIn("13800000023", 0);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_seckill);
        // Rows are matched by the text they show, not by position, so the plan's name decides
        // which product opens.
        clickRow(((CustomRecyclerView) home.findViewById(R.id.recycler_view_shop)).getmRecycler(), plan);
        ProductDetailActivity detail = next(ProductDetailActivity.class);
        // The detail loads asynchronously, so the returned screen is guaranteed to show this
        // plan's name.
        waitUntil("the detail", () -> text(detail).contains(plan));
        return detail;
    }

    private BuyGoodsActivity buy(ProductDetailActivity detail) {
        // The buy button first shows a confirmation dialog. Only its positive button opens the buy
        // screen.
        click(detail, R.id.btnOK);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        BuyGoodsActivity buy = next(BuyGoodsActivity.class);
        // The amount view can be missing or still empty while the screen loads, so both are
        // checked before any test reads amount().
        waitUntil("the amount", () -> buy.findViewById(R.id.tv_all_money) != null && amount(buy).length() > 0);
        return buy;
    }

    private static String amount(BuyGoodsActivity buy) {
        return ((TextView) buy.findViewById(R.id.tv_all_money)).getText().toString();
    }

    private CouponsFragment claimCoupon(ProductDetailActivity detail) {
        click(detail, R.id.btn_get);
        CouponsFragment coupons = (CouponsFragment) dialog(detail, CouponsFragment.class);
        View sheet = coupons.getDialog().getWindow().getDecorView();
        // The sheet is ready once its claim label appears.
        waitUntil("the coupon", () -> text(sheet).contains("立即领取"));
        click(sheet.findViewById(R.id.btn_use));
        // A claim counts as done only when the coupon's text is there and the claim label is gone.
        // The label still showing would mean the claim did not go through.
        waitUntil("the coupon claimed", () -> text(sheet).contains("满1000减100") && !text(sheet).contains("立即领取"));
        return coupons;
    }

    /** Picks a pay way in the sheet that shows, then places the order. */
    private void order(BuyGoodsActivity buy, String payWay) {
        View sheet = dialog(buy, PayWayDialogFragment.class).getDialog().getWindow().getDecorView();
        clickRow(((CustomRecyclerView) sheet.findViewById(R.id.customRecyclerView)).getmRecycler(), payWay);
        // The pay-way label on the buy screen must reflect the row picked before the order is
        // placed.
        assertEquals(payWay, ((TextView) buy.findViewById(R.id.tv_pay_way)).getText().toString());
        click(buy, R.id.btn_ok);
    }

    private JsonObject lastOrder() {
        // Orders are created asynchronously after the button click, so this waits for at least
        // one. Each test places at most one order, which is why get(0) is the order under test.
        waitUntil("the order", () -> !ShopRoutes.orders(server, user).isEmpty());
        return ShopRoutes.orders(server, user).get(0).getAsJsonObject("order");
    }

    /**
     * A RecyclerView only binds rows near the screen, so every position is scrolled to and waited
     * for before its text is read. The first row containing the text is clicked, and the test
     * fails if no row matches.
     */
    private static void clickRow(RecyclerView list, String text) {
        waitUntil("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            // scrollToPosition lays out later, so the view holder can be null until the layout has
            // run.
            waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            if (text(row).contains(text)) {
                click(row);
                return;
            }
        }
        fail("no row " + text);
    }

    /** The intent of a screen the app starts, without opening it. */
    private static Intent started(Class<?> type) {
        // A one-slot array lets the lambda hand back the intent it found. Every started intent is
        // drained, so other screens started meanwhile are consumed too, and when several match,
        // the last one wins.
        Intent[] found = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> {
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void claimsAProductsCouponAndSeesItsTokensAndRules() {
        // The product list and detail show the unit price of ¥299.00 for this plan.
        ProductDetailActivity detail = detail("窖藏酱香酒证");
        assertTrue(text(detail).contains("¥299.00"));
        CouponsFragment coupons = claimCoupon(detail);
        View sheet = coupons.getDialog().getWindow().getDecorView();
        // From the claimed coupon, the tokens link opens a sheet that lists the plan's tokens.
        click(sheet.findViewById(R.id.tv_tokes));
        View tokens = dialog(detail, TokensForCouponFragment.class).getDialog().getWindow().getDecorView();
        waitUntil("the tokens", () -> text(tokens).contains("窖藏酱香酒证"));
        click(detail, R.id.tvSee);
        View rules = dialog(detail, RulesFragment.class).getDialog().getWindow().getDecorView();
        assertTrue(text(rules).contains("满1000元减100元"));
        // The claim button in the rules sheet opens a fresh coupon sheet, not the one already
        // shown.
        click(rules.findViewById(R.id.btn_get));
        assertNotSame(coupons, dialog(detail, CouponsFragment.class));
        // Claiming the coupon once, and then reopening the sheet, must leave exactly one claim on
        // the server.
        assertEquals(1, server.state().list("claimedCoupons").size());
    }

    @Test
    public void stockLimitSaleTimeAndLoginGateTheBuy() {
        // The test edits this live server object. Later detail and buy requests are expected to
        // reflect each change.
        JsonObject plan = server.data().getAsJsonArray("shopGoods").get(0).getAsJsonObject();
        Intent intent = new Intent(app(), ProductDetailActivity.class).putExtra("shelveId", "SP1001").putExtra("saleType", 1);
        ProductDetailActivity detail = open(ProductDetailActivity.class, intent);
        waitUntil("the detail", () -> text(detail).contains("窖藏酱香酒证"));
        click(detail, R.id.btnOK);
        // With nobody signed in, the buy button starts the login screen instead of the
        // confirmation dialog.
        started(LoginActivity.class);

        signIn("13800000023", 0);
        // A stock of 4 is below the quantity the buy asks for, so the stock check refuses it.
        plan.getAsJsonObject("shelves_plan").addProperty("wait_sell_num", 4);
        click(detail, R.id.btnOK);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil("the stock check", () -> "库存不足，请稍后试试".equals(ShadowToast.getTextOfLatestToast()));
        plan.getAsJsonObject("shelves_plan").addProperty("wait_sell_num", 600);
        // With stock restored, a limit of 5 per user is what refuses the buy.
        plan.getAsJsonObject("buy_limit").addProperty("max_num", 5);
        click(detail, R.id.btnOK);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil("the limit check", () -> "您购买的数量已达到上限".equals(ShadowToast.getTextOfLatestToast()));

        // sell_start is in seconds. One hour ahead makes the detail show a countdown in place of
        // the buy button.
        plan.getAsJsonObject("shelves_plan").addProperty("sell_start", System.currentTimeMillis() / 1000 + 3600);
        ProductDetailActivity early = open(ProductDetailActivity.class, intent);
        waitUntil("the countdown", () -> early.findViewById(R.id.sellTimeCounterTextView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, early.findViewById(R.id.btnOK).getVisibility());
        click(early, R.id.sellTimeCounterTextView);
        assertEquals("别心急，再等等!", ShadowToast.getTextOfLatestToast());
        // Tapping the countdown only shows a toast and starts no screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void buysTwelveBottlesWithTheRecommendedCouponByBankTransfer() {
        ProductDetailActivity detail = detail("窖藏酱香酒证");
        click(claimCoupon(detail).getDialog().findViewById(R.id.iv_close));
        BuyGoodsActivity buy = buy(detail);
        // The buy starts at 6 units: 6 × ¥299 = ¥1794, minus the ¥100 coupon the screen applies on
        // its own, gives ¥1694.
        assertEquals("¥1694.00", amount(buy));
        click(buy, R.id.tv_plus);
        // One plus step takes the quantity from 6 to 12: 12 × ¥299 = ¥3588, and ¥3588 − ¥100 =
        // ¥3488.
        waitUntil("the new amount", () -> amount(buy).equals("¥3488.00"));
        assertTrue(text(buy).contains("-¥100.00"));
        click(buy, R.id.tv_pay_way);
        waitUntil("the pay ways", () -> server.lastCall("GET /shop/gateway/new_payments") != null);
        // The pay-way request sends the total in cents, so ¥3488.00 becomes 348800.
        assertEquals("348800", server.lastCall("GET /shop/gateway/new_payments").param("total_amount"));
        order(buy, "银行转账");
        OrderBankResultActivity bank = next(OrderBankResultActivity.class);
        assertTrue(text(bank).contains("6222000011112222"));
        assertTrue(text(bank).contains("¥3488.00"));
        // Placing a bank-transfer order finishes the buy screen behind the result screen.
        assertTrue(buy.isFinishing());
        JsonObject order = lastOrder();
        assertEquals(12, order.get("num").getAsInt());
        // discount_amount is in cents, so 10000 is the ¥100 coupon.
        assertEquals(10000, order.get("discount_amount").getAsInt());
        assertEquals(3, order.get("pay_type").getAsInt());
        assertEquals(10, order.get("order_state").getAsInt());
    }

    @Test
    public void droppingTheRecommendedCouponBringsBackTheFullPrice() {
        ProductDetailActivity detail = detail("窖藏酱香酒证");
        click(claimCoupon(detail).getDialog().findViewById(R.id.iv_close));
        BuyGoodsActivity buy = buy(detail);
        click(buy, R.id.tv_coupon);
        CouponForShelvesPagerActivity choice = next(CouponForShelvesPagerActivity.class);
        // Clicking the already recommended coupon deselects it before confirming.
        clickRow(((CustomRecyclerView) choice.findViewById(R.id.recyclerview)).getmRecycler(), "满1000减100");
        click(choice, R.id.mNextBtn);
        assertTrue(choice.isFinishing());
        // With no coupon the amount is the full 6 × ¥299 = ¥1794, and the coupon row goes back to
        // counting the one usable coupon.
        waitUntil("the full price", () -> amount(buy).equals("¥1794.00") && text(buy).contains("1张可用"));
        click(buy, R.id.tv_pay_way);
        order(buy, "银行转账");
        assertEquals(0, lastOrder().get("discount_amount").getAsInt());
    }

    @Test
    public void aVipProductIsBoughtAtItsMemberPrice() {
        user = signIn("13800000023", 0);
        ProductDetailActivity detail = open(ProductDetailActivity.class, new Intent(app(), ProductDetailActivity.class)
                .putExtra("shelveId", "v1").putExtra("whereFrom", 1309));
        waitUntil("the detail", () -> text(detail).contains("VIP专区") && text(detail).contains("¥499.00"));
        click(detail, R.id.btnOK);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        BuyGoodsActivity buy = next(BuyGoodsActivity.class);
        waitUntil("the amount", () -> text(buy).contains("¥499.00"));
        click(buy, R.id.tv_plus);
        // On this buy screen the pay-way row has its own id (tv_payWay), so order() is not used.
        click(buy, R.id.tv_payWay);
        View sheet = dialog(buy, PayWayDialogFragment.class).getDialog().getWindow().getDecorView();
        clickRow(((CustomRecyclerView) sheet.findViewById(R.id.customRecyclerView)).getmRecycler(), "银行转账");
        click(buy, R.id.btn_ok);
        // A VIP order asks for one more confirmation before it is sent.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // One plus step takes the member price from 1 to 2 units: 2 × ¥499 = ¥998.
        assertTrue(text(next(OrderBankResultActivity.class)).contains("¥998.00"));
        assertEquals("spot", lastOrder().get("source").getAsString());
    }

    @Test
    public void aDealersPlanAsksForAPayWayAndItsProtocolBeforeTheOrder() {
        BuyGoodsActivity buy = buy(detail("浓香原浆酒证"));
        // Without a pay way chosen, the order button opens the pay-way sheet that order() then
        // uses.
        click(buy, R.id.btn_ok);
        order(buy, "微信支付");
        assertEquals("请您阅读并同意《经销商销售协议》", ShadowToast.getTextOfLatestToast());
        // An unticked protocol box blocks the order before anything reaches the server.
        assertTrue(ShopRoutes.orders(server, user).isEmpty());
        click(buy, R.id.check_box);
        click(buy, R.id.btn_ok);
        JsonObject order = lastOrder();
        assertEquals("dealers", order.get("source").getAsString());
        assertEquals(2, order.get("pay_type").getAsInt());
        // WeChat can't be reached: nothing comes back and the order stays unpaid
        assertEquals(0, order.get("pay_status").getAsInt());
    }

    @Test
    public void paysAtTheCashierAndSeesTheResultAndTheCertificateOnceItIsPaid() {
        BuyGoodsActivity buy = buy(detail("窖藏酱香酒证"));
        click(buy, R.id.tv_pay_way);
        order(buy, "通联收银台");
        PayTypeActivity cashier = next(PayTypeActivity.class);
        waitUntil("the cashier's pay types", () -> text(cashier).contains("银行卡支付"));
        // The cashier's pay types are picked by view id, and btn_pay comes from the pay SDK's own
        // resources.
        click(cashier.findViewById(1));
        click(cashier, com.evvinia.unifypay.sdk.R.id.btn_pay);
        PaymentActivity payment = next(PaymentActivity.class);
        // The results of these nested screens are handed back by hand, innermost first, so that
        // the buy screen sees the cashier's outcome.
        payment.onBackPressed();
        resultTo(cashier, payment);
        resultTo(buy, cashier);
        WXPayEntryActivity result = next(WXPayEntryActivity.class);
        waitUntil("the unpaid answer", () -> text(result).contains("支付结果同步失败"));

        // Before this step the payment came back unpaid. Marking the order paid makes the result
        // screen's query answer "paid".
        ShopRoutes.markPaid(server, lastOrder().get("id").getAsInt());
        click(result, R.id.btn_query);
        waitUntil("the paid answer", () -> text(result).contains("付款成功"));
        // The jump to the certificate happens after a delay on the main looper, and 600 ms is
        // enough for it to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ShowCertificateActivity certificate = next(ShowCertificateActivity.class);
        waitUntil("the certificate", () -> text(certificate).contains("窖藏酱香酒证"));
        // The assertion message is the screen text, so a failure shows what was actually rendered.
        assertTrue(text(certificate), text(certificate).contains("6个") && text(certificate).contains("2020年5月"));
    }

    @Test
    public void theIcbcPayWayOpensTheBanksPageAndTheOrderStaysUnpaid() {
        BuyGoodsActivity buy = buy(detail("窖藏酱香酒证"));
        click(buy, R.id.tv_pay_way);
        order(buy, "工行支付");
        StartAliWebActivity bank = next(StartAliWebActivity.class);
        // The bank's page is loaded in a WebView from the server's path followed by the order
        // number.
        assertEquals(server.url() + "/icbc/h5/" + lastOrder().get("order_sn").getAsString(),
                shadowOf(bank.<WebView>findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(0, lastOrder().get("pay_status").getAsInt());
    }

    @Test
    public void alipayCannotBeReachedSoThePaymentFailsAndTheOrderStaysUnpaid() {
        BuyGoodsActivity buy = buy(detail("窖藏酱香酒证"));
        click(buy, R.id.tv_pay_way);
        order(buy, "支付宝");
        WXPayEntryActivity result = next(WXPayEntryActivity.class);
        // The result screen is started with result 0, so the payment counts as failed.
        assertEquals(0, result.getIntent().getIntExtra("result", -1));
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(text(failed.getWindow().getDecorView()).contains("支付失败"));
        click(failed.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(result.isFinishing());
        assertEquals(0, lastOrder().get("pay_status").getAsInt());
    }

    @Test
    public void leavingTheCashierCancelsAndShowsTheUnpaidOrder() {
        BuyGoodsActivity buy = buy(detail("窖藏酱香酒证"));
        click(buy, R.id.tv_pay_way);
        order(buy, "通联收银台");
        PayTypeActivity cashier = next(PayTypeActivity.class);
        // Backing out of the cashier and passing its result to the buy screen is treated as a
        // cancelled payment.
        cashier.onBackPressed();
        resultTo(buy, cashier);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // After a cancel, the app opens the unpaid order's detail, which carries the id of the
        // order just created.
        assertEquals(lastOrder().get("id").getAsInt(), started(OrderDetailActivity.class).getIntExtra("order_id", 0));
        assertTrue(buy.isFinishing());
    }
}
