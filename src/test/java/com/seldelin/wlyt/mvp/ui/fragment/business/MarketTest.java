/*
 * Drives the market tab of the bottom navigation by clicking through the real screens, then checks
 * both the screen text and the order and listing records kept on the inherited server object.
 * market() signs in, opens the home activity, switches to the tab and looks up BusinessFragmentV2
 * by its tag. It stores me, home and market in fields that every later helper reads, so it must
 * run first. listing() builds on it to reach a listing's confirm screen, and buyDialog() goes from
 * there to the buy dialog. buyTwo() orders two tokens and returns the first order record, which
 * the payment and cancellation tests reuse through unpaid(). names() flattens a list fragment's
 * rows into one string, so a whole ordering is checked with a single equality.
 */
package com.seldelin.wlyt.mvp.ui.fragment.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.business.MarketSku;
import com.seldelin.wlyt.mvp.ui.business.BusinessConfirmOrderActivity;
import com.seldelin.wlyt.mvp.ui.business.TransferGoodsInfoActivity;
import com.seldelin.wlyt.mvp.ui.business.TransferOrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.business.TransferOrderTokenListActivity;
import com.seldelin.wlyt.mvp.ui.business.TransferRecordForOrderActivity;
import com.seldelin.wlyt.mvp.ui.business.TransferRecordPagerActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.TransferBuyDialogFragment;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.user.LoginActivity;
import com.seldelin.wlyt.mvp.ui.user.order.WaitPayOrderPagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.backend.Account;
import standin.backend.MarketRoutes;
import standin.backend.WarehouseRoutes;

/** The transfer market tab (newest, by price), its records, and buying from a listing. */
public class MarketTest extends AppRun {
    /**
     * Set by market() and read when counting the buyer's warehouse tokens after a paid order.
     */
    private Account me;
    private BottomNavigationActivity home;
    private BusinessFragmentV2 market;

    /** The market tab of a signed-in user, once the newest list shows. */
    private void market() {
        me = signIn("13800000037", 0);
        home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_business);
        // The lookup gives null if no fragment with this tag was added, and the cast fails if the
        // tag names another type; the tests read newListFragment, priceListFragment and viewpager
        // from this object.
        market = (BusinessFragmentV2) home.getSupportFragmentManager().findFragmentByTag("BusinessFragmentV2");
        // The newest-first order is the baseline that the reload test compares against after the
        // tab is tapped again.
        waitUntil("the newest first", () -> names(market.newListFragment).equals("汾阳老酒 波尔多干红 窖藏十五年"));
    }

    /** The token names of the list's rows, in order. */
    private static String names(BusinessListFragment list) {
        StringBuilder names = new StringBuilder();
        // Null adapter data counts as an empty list, giving "", so this can be polled before the
        // first page has loaded. Every row is cast to MarketSku.
        for (Object sku : list.adapter.getData() == null ? new ArrayList<>() : list.adapter.getData()) {
            names.append(((MarketSku) sku).getTokenName()).append(' ');
        }
        // trim drops the separator after the last name; for example, three rows give "A B C" with
        // no trailing space.
        return names.toString().trim();
    }

    @Test
    public void sortsTheMarketByPriceBothWaysAndShowsTheRecordsAndTheirSummary() {
        market();
        // The first tap on the price header expects the cheapest first, and the second tap expects
        // the order reversed.
        click(home, R.id.rl_price);
        waitUntil("the cheapest first", () -> names(market.priceListFragment).equals("波尔多干红 汾阳老酒 窖藏十五年"));
        // Prices are expected per token with two decimals, in the form "¥520.00/个".
        assertTrue(text(market.priceListFragment.getView()).contains("¥520.00/个"));
        quiet();
        click(home, R.id.rl_price);
        waitUntil("the dearest first", () -> names(market.priceListFragment).equals("窖藏十五年 汾阳老酒 波尔多干红"));
        click(home, R.id.rl_new);
        // Tapping the newest header is checked by the pager index: page 0 holds the newest list.
        assertEquals(0, market.viewpager.getCurrentItem());

        clickOn(home.getWindow().getDecorView(), "转让记录");
        TransferRecordPagerActivity records = next(TransferRecordPagerActivity.class);
        waitUntil("the latest trades", () -> text(records).contains("红酒控") && text(records).contains("1450.00元"));
        // Page 1 of the records pager is the summary; its labels and values are expected on
        // separate lines, with a high of 1450 and a low of 1380.
        records.<ViewPager>findViewById(R.id.viewpager).setCurrentItem(1);
        waitUntil("the summary", () -> text(records).contains("最高价\n¥1450.00\n最低价\n¥1380.00"));
    }

    @Test
    public void theMarketStaysWhenTheUserComesBackToItsTabAndReloadsWhenItIsTappedAgain() {
        market();
        // Two round trips to My and back must keep the tab signed in, which the hidden login
        // button confirms.
        for (int i = 0; i < 2; i++) {
            click(home, R.id.navigation_my);
            click(home, R.id.navigation_business);
        }
        assertFalse(home.findViewById(R.id.btn_login).isShown());
        // The call count taken before the third tap lets the wait detect any new request. Tapping
        // the already selected tab must reload it, and the order afterwards must still match the
        // baseline.
        int loads = server.calls().size();
        click(home, R.id.navigation_business);
        waitUntil("the reload", () -> server.calls().size() > loads);
        assertEquals("汾阳老酒 波尔多干红 窖藏十五年", names(market.newListFragment));
    }

    @Test
    public void withoutLoginTheMarketShowsTheLoginButtonAndSortingAsksToLogIn() {
        // No signIn here, so the tab is shown to a signed-out user.
        home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_business);
        TextView login = home.findViewById(R.id.btn_login);
        assertTrue(login.isShown());
        click(home, R.id.rl_price);
        next(LoginActivity.class);
        // Sorting while signed out must lead to login without requesting the market orders;
        // lastCall is expected to give null for a route that was never called.
        assertTrue(server.lastCall("GET /user/v1/transfer_market_orders") == null);
    }

    /** The confirm screen of the 波尔多干红 listing (4 tokens at ¥520). */
    private BusinessConfirmOrderActivity listing() {
        market();
        // Price order puts the target listing in the first row, and it is then opened by its
        // visible name.
        click(home, R.id.rl_price);
        waitUntil("the cheapest first", () -> names(market.priceListFragment).startsWith("波尔多干红"));
        clickOn(market.priceListFragment.getView(), "波尔多干红");
        return next(BusinessConfirmOrderActivity.class);
    }

    /** Past the age check, the buy dialog. */
    private Dialog buyDialog(BusinessConfirmOrderActivity confirm) {
        click(confirm, R.id.btn_next);
        // The positive button of the dialog raised by btn_next has to be accepted before the buy
        // dialog fragment appears.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        return dialog(confirm, TransferBuyDialogFragment.class).getDialog();
    }

    /**
     * One plus tap takes the quantity from 1 to 2, so the price shown is 2 × 520 = 1040, displayed
     * as "¥1040.00". The failure toast means the payment step answered, and the order stays
     * unpaid. Later tests read the state of the returned object again after server-side changes.
     */
    private JsonObject buyTwo() {
        BusinessConfirmOrderActivity confirm = listing();
        Dialog buy = buyDialog(confirm);
        click(buy.findViewById(R.id.tv_plus));
        assertEquals("¥1040.00", ((TextView) buy.findViewById(R.id.tv_goods_price)).getText().toString());
        click(buy.findViewById(R.id.btn_ok));
        waitUntil("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        return MarketRoutes.orders(server).get(0);
    }

    @Test
    public void buysTwoTokensThatAlipayLeavesUnpaidAndHoldsThemOncePaid() {
        JsonObject order = buyTwo();
        // State 0 is the unpaid order, and num and totalPrice match the two tokens at 520 each.
        // The listing at index 1 now offers 2 of its 4 tokens, because the unpaid order holds the
        // other two.
        assertEquals(0, order.get("state").getAsInt());
        assertEquals(2, order.get("num").getAsInt());
        assertEquals(1040, order.get("totalPrice").getAsInt());
        assertEquals(2, MarketRoutes.listings(server).get(1).getAsJsonArray("tokens").size());

        MarketRoutes.markPaid(server, order.get("transferOrderNo").getAsString());
        // Once the order is marked paid, plan 202 of the buyer holds 4 tokens, and the warehouse
        // tab is expected to count 7 tokens, 6 of them usable.
        assertEquals(4, WarehouseRoutes.plan(server, me, "202").getAsJsonArray("tokens").size());
        click(home, R.id.navigation_ttn);
        waitUntil("the bought tokens in the warehouse", () -> text(home).contains("(7个酒证，6个可用)"));
    }

    @Test
    public void theListingShowsItsTradesAndItsProduct() {
        BusinessConfirmOrderActivity confirm = listing();
        waitUntil("the preview of trades", () -> text(confirm).contains("红酒控购买了1个"));
        assertTrue(text(confirm).contains("品酒师小李"));
        click(confirm, R.id.tv_more);
        TransferRecordForOrderActivity all = next(TransferRecordForOrderActivity.class);
        waitUntil("all trades", () -> text(all).contains("红酒控购买了1个"));
        // The full history is requested with the listing's own market number as the
        // transferMarketNo parameter.
        assertEquals("TM20230802001", server.lastCall("GET /user/v1/transfer_orders/history").param("transferMarketNo"));
        // The confirm screen stays underneath the history screen, so its product link can still be
        // tapped.
        click(confirm, R.id.tv_detail);
        TransferGoodsInfoActivity info = next(TransferGoodsInfoActivity.class);
        waitUntil("the product", () -> text(info).contains("法国波尔多") && text(info).contains("赤霞珠"));
        assertTrue(text(info).contains("1/2"));
    }

    @Test
    public void theQuantityStaysWithinTheListing() {
        Dialog buy = buyDialog(listing());
        EditText number = buy.findViewById(R.id.tv_number);
        // Typing above the listing's 4 tokens is pulled back to 4, and typing 0 is raised to 1.
        // The price then follows the quantity: 1 × 520 gives "¥520.00".
        number.setText("9");
        idle();
        assertEquals("4", number.getText().toString());
        number.setText("0");
        idle();
        assertEquals("1", number.getText().toString());
        assertEquals("¥520.00", ((TextView) buy.findViewById(R.id.tv_goods_price)).getText().toString());
    }

    @Test
    public void closingTheBuyDialogBeforeTheOrderIsMadeStartsNoPayment() {
        Dialog buy = buyDialog(listing());
        List<Throwable> crashes = new ArrayList<>();
        // The default handler is swapped for one that collects anything thrown on any thread, and
        // the finally block restores the previous handler so other tests keep theirs.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The three clicks run while this thread holds the server object's monitor. Any code
            // that synchronizes on the same object has to wait until the buy dialog has been
            // closed.
            synchronized (server) {
                click(buy.findViewById(R.id.btn_ok));
                ShadowDialog.getLatestDialog().cancel(); // back, past the progress
                click(buy.findViewById(R.id.iv_close));
            }
            quiet();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // The test passes only if closing the dialog before the order was made let no exception
        // reach the handler.
        assertTrue(crashes.isEmpty());
    }

    /** The unpaid order's detail, from My → 待付款 → 转让订单. */
    private TransferOrderDetailActivity unpaid(JsonObject order) {
        click(home, R.id.navigation_my);
        quiet();
        // The "(1)" on the tab means exactly one transfer order is unpaid. The row is then found
        // by its order number, and the total must be the 1040 of buyTwo.
        click(home, R.id.ll_wait_pay);
        WaitPayOrderPagerActivity toPay = next(WaitPayOrderPagerActivity.class);
        clickOn(toPay.getWindow().getDecorView(), "转让订单(1)");
        clickOn(toPay.getWindow().getDecorView(), "订单编号：" + order.get("transferOrderNo").getAsString());
        TransferOrderDetailActivity detail = next(TransferOrderDetailActivity.class);
        waitUntil("the unpaid order", () -> text(detail).contains("等待付款") && text(detail).contains("¥1040.00"));
        return detail;
    }

    @Test
    public void payingAnOrderThatWasPaidMeanwhileSaysWhy() {
        JsonObject order = buyTwo();
        TransferOrderDetailActivity detail = unpaid(order);
        // The order is marked paid after its unpaid detail is open, so the pay button meets a
        // state the server refuses.
        MarketRoutes.markPaid(server, order.get("transferOrderNo").getAsString());
        click(detail, R.id.btn_pay);
        // The server's message and status code 400 are expected together in the toast, and no
        // dialog may be left showing afterwards.
        waitUntil("the refusal", () -> "订单不是待付款状态(400)".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUnpaidOrderWaitsInToPayAndCancellingItOffersItsTokensAgain() {
        JsonObject order = buyTwo();
        TransferOrderDetailActivity detail = unpaid(order);
        ShadowToast.reset();
        click(detail, R.id.btn_pay);
        waitUntil("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the first token", () -> text(detail).contains("0xb202000000000101"));
        click(detail, R.id.tv_see_token);
        TransferOrderTokenListActivity tokens = next(TransferOrderTokenListActivity.class);
        waitUntil("the order's tokens", () -> text(tokens).contains("0xb202000000000101"));
        // The copy button must put the first token's id on the system clipboard as the first item
        // of the primary clip.
        click(tokens, R.id.btn_copy);
        assertEquals("0xb202000000000101", String.valueOf(((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText()));

        click(detail, R.id.btn_cancel);
        waitUntil("the cancelled order", () -> text(detail).contains("已取消"));
        // Cancelling sets the order's state to -1 and gives both tokens back to the listing at
        // index 1, which returns to its 4 tokens.
        assertEquals(-1, order.get("state").getAsInt());
        assertEquals(4, MarketRoutes.listings(server).get(1).getAsJsonArray("tokens").size());
    }
}
