/*
 * Drives the token-transfer screens end to end through AppRun. Each test signs a seller in with an
 * edited profile and opens the home screen. It waits until the profile and the expiry-count
 * request have arrived, then follows clicks into the publish form or the listing screens.
 * Assertions cover both the shown text and the server's data afterwards. The helpers build on one
 * another: my calls home, form starts from my, and toPassword fills the form; listings opens the
 * pending list once its badge shows the count.
 */
package com.seldelin.wlyt.mvp.ui.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.InputPwdDialogTransferFragment;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokensHintActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.SelectTokenListActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenDetailActivity;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TimerLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Account;
import standin.backend.MarketRoutes;
import standin.backend.UserRoutes;
import standin.backend.WarehouseRoutes;

/** Publish tokens for transfer (My → 委托转让) and manage the listings (My → 待转让). */
public class TransferTest extends AppRun {
    private static final String SELLER = "13800000039";
    /** The seller of the data's listings TM20230801001 (2 of 3 left, 1 sold) and TM20230803001. */
    private static final String LISTED = "13700000001";

    /**
     * me is set by each home call and used to read that account's plans from the server. home
     * keeps the current home screen so that later clicks and close reach it.
     */
    private Account me;
    private BottomNavigationActivity home;

    /** The tab of a verified user with warehouse password 123456 and a transfer account in this merchant state. */
    private BottomNavigationActivity home(String phone, int merchantState, int tab) {
        // The profile is changed before the screen opens, so the first profile the app loads
        // already carries the verified state, the warehouse password and the merchant state.
        me = signIn(phone, 0);
        me.profile.addProperty("verified", true);
        me.profile.addProperty("realName", "王五");
        me.profile.addProperty("securely", true);
        me.profile.addProperty("securityCode", "123456");
        me.profile.addProperty("merchantVerifyState", merchantState);
        home = open(BottomNavigationActivity.class);
        // The tab is clicked only after the session holds both the password flag and the expected
        // merchant state; otherwise the rows could act on an older profile.
        waitUntil("the profile", () -> ConfigPrefs.getInstance().getBoolean("if_set_p")
                && UserSession.getUser().getMerchantVerifyState() == merchantState);
        click(home, tab);
        // The request for the expiring-token count marks the chosen tab as loaded.
        waitUntil("the expiry count", () -> server.lastCall("GET /user/v3/purchased_shelves_plans/expire_token_num") != null);
        return home;
    }

    /** My tab; merchant state 2: the transfer account is open. */
    private BottomNavigationActivity my(String phone, int merchantState) {
        return home(phone, merchantState, R.id.navigation_my);
    }

    /** Past the tax notice and the token choice (窖藏十五年, 3 tokens), the publish form. */
    private PublishTransferActivity form() {
        // The tax-notice dialog must appear first; android.R.id.button1 is its positive button.
        click(my(SELLER, 2), R.id.ll_entrust);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("诚信纳税"));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        SelectTokenListActivity select = next(SelectTokenListActivity.class);
        clickOn(select.getWindow().getDecorView(), "窖藏十五年");
        click(select, R.id.btn_ok);
        return next(PublishTransferActivity.class);
    }

    /** Types price and quantity, each once the quote of the last has come, and checks the total. */
    private void fill(PublishTransferActivity form, String price, String quantity) {
        type(form, R.id.et_price, price);
        // quiet() lets the request started by the price change end before the quantity is typed,
        // so each total is checked against its own quote.
        quiet();
        type(form, R.id.tv_number, quantity);
        quiet();
        // The expected total is price × quantity to two decimals, with an empty quantity counted
        // as 0. For example, "1600" and "2" give ¥3200.00, and "1600" and "" give ¥0.00.
        String total = String.format("¥%.2f", Double.parseDouble(price) * (quantity.isEmpty() ? 0 : Integer.parseInt(quantity)));
        assertEquals(total, form.<TextView>findViewById(R.id.tv_all_price).getText().toString());
    }

    private Dialog toPassword(PublishTransferActivity form) {
        fill(form, "1600", "2");
        click(form, R.id.btn_next);
        return dialog(form, InputPwdDialogTransferFragment.class).getDialog();
    }

    /** The number that the badge over a row of My draws ("" when it draws none). */
    private static String badge(View row) {
        // The badge is the second child of the row's parent. It draws onto a bare Canvas whose
        // Robolectric shadow records drawn text, so the first drawn text is the number.
        Canvas canvas = new Canvas();
        ((ViewGroup) row.getParent()).getChildAt(1).draw(canvas);
        return shadowOf(canvas).getTextHistoryCount() == 0 ? "" : shadowOf(canvas).getDrawnTextEvent(0).text;
    }

    @Test
    public void publishesTwoTokensAtAPriceAndSeesTheListing() {
        PublishTransferActivity form = form();
        Dialog d = toPassword(form);
        assertTrue(text(form).contains("*转让单价不低于1000.00元"));
        assertTrue(text(form).contains("手续费 ¥64.00"));
        assertTrue(text(form).contains("¥1450.00"));
        ((EditText) d.findViewById(R.id.et_pwd)).setText("123456");
        click(d.findViewById(R.id.tl_code));
        // The code is read from the server only once the timer is running, which shows that the
        // app has requested it.
        waitUntil("the code", () -> d.<TimerLayout>findViewById(R.id.tl_code).isRunning());
        ((EditText) d.findViewById(R.id.et_code)).setText(UserRoutes.smsCode(server, SELLER));
        click(d.findViewById(R.id.btn_ok));
        PublishResultActivity result = next(PublishResultActivity.class);
        assertTrue(text(result).contains("发布成功"));

        // The new listing is read at index 3, after the listings the data starts with.
        JsonObject listing = MarketRoutes.listings(server).get(3);
        assertEquals(SELLER, listing.get("sellerPhone").getAsString());
        assertEquals(2, listing.get("totalNum").getAsInt());
        assertEquals(1600, listing.get("price").getAsInt());
        // Listing two of the three tokens leaves one in plan 201.
        assertEquals(1, WarehouseRoutes.plan(server, me, "201").getAsJsonArray("tokens").size());
        click(result, R.id.btn_finish);
        MyTransferDetailActivity detail = next(MyTransferDetailActivity.class);
        waitUntil("the listing", () -> text(detail).contains("发布中") && text(detail).contains(listing.get("transferMarketNo").getAsString()));
    }

    @Test
    public void theFormChecksPriceAndQuantity() {
        PublishTransferActivity form = form();
        // Clicking next on an untouched form must stop at the missing-price toast.
        click(form, R.id.btn_next);
        assertEquals("请输入转让单价", ShadowToast.getTextOfLatestToast());
        fill(form, "900", "1");
        click(form, R.id.btn_next);
        assertEquals("转让单价不低于1000.0元", ShadowToast.getTextOfLatestToast());
        fill(form, "3500", "1");
        click(form, R.id.btn_next);
        assertEquals("价格过高，请在价格合理区间转让", ShadowToast.getTextOfLatestToast());
        // The quantity field is held at the 3 available tokens, whether the input is 9 or an
        // eleven-digit number.
        type(form, R.id.tv_number, "9");
        assertEquals("3", ((EditText) form.findViewById(R.id.tv_number)).getText().toString());
        type(form, R.id.tv_number, "12345678901");
        assertEquals("3", ((EditText) form.findViewById(R.id.tv_number)).getText().toString());
        quiet();
        // An empty quantity gives a total of ¥0.00 and, on next, the missing-quantity toast.
        fill(form, "1600", "");
        click(form, R.id.btn_next);
        assertEquals("请输入转让数量", ShadowToast.getTextOfLatestToast());
        click(form, R.id.tv_all_num);
        next(TokensLessAlertActivity.class);
    }

    @Test
    public void anUnsignedTransferContractOrExpiredStorageStopsPublishing() {
        // Merchant state 1 means the transfer contract is not signed, so the entrust row shows a
        // dialog instead of the form.
        click(my(SELLER, 1), R.id.ll_entrust);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("尚未完成签约"));
        // The screen is closed and the server data reset before the first holding is given a past
        // storage expiry.
        close(home);

        server.reset();
        server.data().getAsJsonObject("warehouse").getAsJsonArray("holdings").get(0).getAsJsonObject()
                .addProperty("recentlySaveExpire", "2020-01-01");
        my(SELLER, 2);
        // The session must count the tokens out of storage before the click; only then does the
        // entrust row lead to OutTokensHintActivity.
        waitUntil("the gate", () -> UserSession.getOutTokens() == 3);
        click(home, R.id.ll_entrust);
        next(OutTokensHintActivity.class);
    }

    @Test
    public void aTokensDetailOffersItsAvailableTokensForTransferAndNoneWhenAllAreTaken() {
        home(SELLER, 2, R.id.navigation_ttn);
        RecyclerView rows = home.getSupportFragmentManager().findFragmentByTag("RepertoryFragment").getView()
                .<CustomRecyclerView>findViewById(R.id.recyclerview).getRecycler();
        // Scrolling to the third plan before reading its holder is needed, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        waitUntil("the plans", () -> rows.getAdapter().getItemCount() == 3);
        rows.scrollToPosition(2);
        idle();
        click(rows.findViewHolderForAdapterPosition(2).itemView);
        TokenDetailActivity detail = next(TokenDetailActivity.class);
        // The detail counts 2 tokens with 1 usable, so the form offers 1 for transfer.
        waitUntil("the certificate", () -> text(detail).contains("2个(1个可用)"));
        click(detail, R.id.ll_trans);
        waitUntil("the tax notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertTrue(text(next(PublishTransferActivity.class)).contains("可转让数量：1个"));

        // Every token of plan 202 is made inactive on the server, so the same detail's button then
        // leads to the shortage screen.
        for (JsonElement token : WarehouseRoutes.plan(server, me, "202").getAsJsonArray("tokens")) {
            token.getAsJsonObject().addProperty("active", false);
        }
        click(detail, R.id.ll_trans);
        assertTrue(text(next(TokensLessAlertActivity.class)).contains("可转让数量不足"));
    }

    /** 待转让 of the data's seller, whose badge counts his two listings on offer: the listings. */
    private MyTransferListActivity listings() {
        // The badge must read "2" before the row is clicked, so the count has loaded.
        View row = my(LISTED, 2).findViewById(R.id.ll_transfer_wait);
        waitUntil("the badge", () -> badge(row).equals("2"));
        click(row);
        MyTransferListActivity list = next(MyTransferListActivity.class);
        // The list is ready once the newest listing's number shows.
        waitUntil("the newest listing", () -> text(list).contains("转让单号：TM20230803001"));
        return list;
    }

    @Test
    public void seesAListingsTradesAndRevokesItsUnsoldTokens() {
        MyTransferListActivity list = listings();
        // Scrolling to position 1 lays out the older listing's row, so clickOn can find its text.
        list.<CustomRecyclerView>findViewById(R.id.recyclerview).getRecycler().scrollToPosition(1);
        clickOn(list.getWindow().getDecorView(), "转让单号：TM20230801001");
        MyTransferDetailActivity detail = next(MyTransferDetailActivity.class);
        waitUntil("the detail", () -> text(detail).contains("发布中") && text(detail).contains("¥1500.00"));
        click(detail, R.id.btn_tokens);
        TransferTokenListActivity sold = next(TransferTokenListActivity.class);
        waitUntil("the buyer", () -> text(sold).contains("藏家阿明"));

        click(detail, R.id.btn_cancel);
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        waitUntil("the revoked listing", () -> text(detail).contains("撤单成功"));
        // The revoked listing gets state −1, and its unsold tokens return to plan 201, which the
        // test expects to hold five.
        assertEquals(-1, MarketRoutes.listings(server).get(0).get("state").getAsInt());
        assertEquals(5, WarehouseRoutes.plan(server, me, "201").getAsJsonArray("tokens").size());
        waitUntil("the list without it", () -> text(list).contains("TM20230803001") && !text(list).contains("TM20230801001"));
    }

    @Test
    public void revokingFromTheListAsksFirstAndSaysWhyItFailed() {
        MyTransferListActivity list = listings();
        CustomRecyclerView rows = list.findViewById(R.id.recyclerview);
        // getChildAt(0) is the first laid-out row; once the newest listing is gone, it is the
        // older listing.
        click(rows.getRecycler().getChildAt(0).findViewById(R.id.btn_pay));
        // The negative button (button2) cancels, so the listing keeps state 1.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button2));
        assertEquals(1, MarketRoutes.listings(server).get(2).get("state").getAsInt());
        click(rows.getRecycler().getChildAt(0).findViewById(R.id.btn_pay));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        waitUntil("the revoke", () -> MarketRoutes.listings(server).get(2).get("state").getAsInt() == -1);
        waitUntil("the list without it", () -> !text(list).contains("TM20230803001"));

        // Setting server.down on this cancel path makes the revoke fail, and the app must show the
        // 503 toast and leave no dialog open.
        server.down = "/user/v1/transfer_market_orders/TM20230801001/cancel";
        click(rows.getRecycler().getChildAt(0).findViewById(R.id.btn_pay));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        waitUntil("the failed revoke", () -> "服务器异常(503)".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
