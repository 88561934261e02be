/*
 * Covers the storage-fee renewal of expiring tokens. my() prepares the user and the My tab, and
 * payTwoYears() goes through the expired-storage gate, picks two years and pays, which fails
 * because the payment app cannot be reached. The order the server records is then used by the
 * tests, either left unpaid or marked paid to check the order list, the renewed tokens, the
 * invoice request and the reopened gate. The gate count read from UserSession ties the My tab to
 * the server's expired-token count.
 */
package com.seldelin.wlyt.mvp.ui.storagefee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.SelectTimeFragment;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.shop.OutTokensOrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.user.order.OrderTypeActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.SelectTokenListActivity;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.UserSession;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Account;
import standin.backend.StorageRoutes;

/** The storage fee of expiring tokens, reached through the expired-storage gate or My's storage row. */
public class StorageFeeTest extends AppRun {
    /**
     * The account signed in by my(). StorageRoutes reads and marks orders for it.
     */
    private Account me;
    private BottomNavigationActivity home;

    /** My tab of a user whose first plan (3 tokens) has expired storage when expired is set. */
    private void my(boolean expired) {
        // Moving the first holding's expiry into the past makes its three tokens count as expired.
        if (expired) {
            server.data().getAsJsonObject("warehouse").getAsJsonArray("holdings").get(0).getAsJsonObject()
                    .addProperty("recentlySaveExpire", "2020-01-01");
        }
        me = signIn("13900000036", 0);
        // Both flags are set on the profile before My loads it, so that the gate leads to the fee
        // screen.
        me.profile.addProperty("verified", true);
        me.profile.addProperty("securely", true);
        home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        // These waits make sure My has loaded the profile and asked for the expired-token count
        // before any click.
        waitUntil("the profile", () -> ConfigPrefs.getInstance().getBoolean("if_set_p"));
        waitUntil("the expiry count", () -> server.lastCall("GET /user/v3/purchased_shelves_plans/expire_token_num") != null);
    }

    /** Through the gate of 赠送, two years for the expired tokens, then pay; returns the order. */
    private JsonObject payTwoYears() {
        my(true);
        // With three expired tokens the 赠送 entry is gated and leads to the hint screen, not to
        // giving.
        waitUntil("the gate", () -> UserSession.getOutTokens() == 3);
        click(home, R.id.layout_give);
        click(next(OutTokensHintActivity.class), R.id.tv_agree);
        OutTokensFeeActivity fee = next(OutTokensFeeActivity.class);
        // The fee screen first quotes one year for the three expired tokens at ¥45.00.
        waitUntil("the quote", () -> text(fee).contains("¥45.00"));
        click(fee, R.id.tv_fee_long);
        Dialog years = dialog(fee, SelectTimeFragment.class).getDialog();
        clickOn(years.getWindow().getDecorView(), "2年");
        // Two years doubles the quote: ¥45 × 2 = ¥90.
        waitUntil("the new quote", () -> text(fee).contains("¥90.00"));
        click(fee, R.id.btn_ok);
        // The order is created before the payment fails, so the failure toast means the order
        // exists.
        waitUntil("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Each test creates one storage order, so the first entry is that order.
        return StorageRoutes.orders(server, me).get(0);
    }

    @Test
    public void theExpiredTokensFeeMakesAnOrderThatAlipayLeavesUnpaid() {
        JsonObject order = payTwoYears();
        // amount is in cents, so 9000 is the ¥90 quote.
        assertEquals(9000, order.get("amount").getAsInt());
        assertEquals(3, order.get("num").getAsInt());
        assertEquals(2, order.get("years").getAsInt());
        assertEquals(10, order.get("order_state").getAsInt());
        // Each token in the order keeps its expiry from before the renewal.
        assertEquals("2020-01-01", order.getAsJsonArray("tokens").get(0).getAsJsonObject()
                .get("originExpireTime").getAsString());
    }

    @Test
    public void aPaidOrderShowsCompletedWithItsRenewedTokensAndOpensTheGate() {
        JsonObject order = payTwoYears();
        StorageRoutes.markPaid(server, me, order.get("id").getAsInt());
        click(home, R.id.tv_order);
        click(next(OrderTypeActivity.class), R.id.layout_storage_fee);
        OutTokenOrderListActivity list = next(OutTokenOrderListActivity.class);
        // A paid order appears under the completed tab, and tapping that entry opens its detail.
        clickOn(list.getWindow().getDecorView(), "已完成");
        OutTokensOrderDetailActivity detail = next(OutTokensOrderDetailActivity.class);
        waitUntil("the detail", () -> text(detail).contains("已完成"));
        assertTrue(text(detail).contains("2年"));
        click(detail, R.id.btn_tokens);
        OutTokenListActivity tokens = next(OutTokenListActivity.class);
        String renewed = order.getAsJsonArray("tokens").get(0).getAsJsonObject().get("newExpireTime").getAsString();
        // The token list shows each token's new expiry recorded on the order.
        waitUntil("the renewed tokens", () -> text(tokens).contains(renewed));

        close(detail);
        // Leaving My and coming back makes it fetch the expired count again, which is now 0, so
        // the gate opens.
        click(home, R.id.navigation_ttn);
        click(home, R.id.navigation_my);
        waitUntil("the gate open", () -> UserSession.getOutTokens() == 0);
        click(home, R.id.layout_give);
        next(SelectTokenListActivity.class);
    }

    @Test
    public void aCompletedOrderAsksForItsInvoiceAgain() {
        JsonObject order = payTwoYears();
        StorageRoutes.markPaid(server, me, order.get("id").getAsInt());
        // Setting has_invoice to 3 makes the detail offer to continue invoicing.
        order.addProperty("has_invoice", 3);
        click(home, R.id.tv_order);
        click(next(OrderTypeActivity.class), R.id.layout_storage_fee);
        clickOn(next(OutTokenOrderListActivity.class).getWindow().getDecorView(), "已完成");
        OutTokensOrderDetailActivity detail = next(OutTokensOrderDetailActivity.class);
        waitUntil("the detail", () -> text(detail).contains("继续开票"));
        click(detail, R.id.btn_receipt);
        // Continuing the invoice posts a remake request for this order's id.
        waitUntil("the request", () -> server.lastCall("POST /voucher/v2/voucher/remake/orders/" + order.get("id").getAsInt()) != null);
    }

    @Test
    public void aGroupWithoutTokensIsNotRenewed() {
        my(false);
        // The storage row opens the fee screen for all tokens, not only the expired ones.
        click(home, R.id.ll_storage_pay);
        OutTokensFeeActivity fee = next(OutTokensFeeActivity.class);
        waitUntil("the quote of all tokens", () -> text(fee).contains("¥75.00"));
        // With no expired tokens, this group is empty and quotes ¥0.00.
        clickOn(fee.getWindow().getDecorView(), "已过期的");
        waitUntil("no quote", () -> text(fee).contains("¥0.00"));
        click(fee, R.id.btn_ok);
        // An empty selection is refused before any order is created.
        assertEquals("请选择要续期的酒证", ShadowToast.getTextOfLatestToast());
        assertTrue(StorageRoutes.orders(server, me).isEmpty());
    }
}
