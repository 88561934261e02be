/*
 * Walks a token gift between two accounts through the app's screens and checks the gift order and
 * warehouse records on the server object. my(phone) closes the previous user's home, signs the
 * phone in, and gives the account verification, a real name, a warehouse password and a nickname
 * before opening My. form, toPassword and confirm then go, in that order, through token choice,
 * the gift form, card choice and the password-plus-SMS dialog. give() runs that whole chain for
 * the giver and returns the first gift order, on which the receiving and cancelling tests build.
 * held(phone) counts the tokens of plan 201 for the account found by phone in the server state.
 */
package com.seldelin.wlyt.mvp.ui.give;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.InputPwdDialogGiveFragment;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.user.givedraw.DrawActivity;
import com.seldelin.wlyt.mvp.ui.user.givedraw.DrawDetailActivity;
import com.seldelin.wlyt.mvp.ui.user.givedraw.GiveDrawPagerActivity;
import com.seldelin.wlyt.mvp.ui.user.givedraw.GiveDrawV1PagerActivity;
import com.seldelin.wlyt.mvp.ui.user.order.OrderTypeActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.SelectTokenListActivity;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.widget.TimerLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Account;
import standin.backend.GiftRoutes;
import standin.backend.UserRoutes;
import standin.backend.WarehouseRoutes;

/** Give tokens from My → 赠送; the receiver takes them, the giver may cancel (My → 待领购). */
public class GiftTest extends AppRun {
    private static final String GIVER = "13800000033";
    private static final String RECEIVER = "13800000034";

    /**
     * Kept so that my() can close one user's home before another user signs in.
     */
    private BottomNavigationActivity home;

    /** My tab of a signed-in user with real name and warehouse password 123456 (the last user's app closed). */
    private BottomNavigationActivity my(String phone) {
        if (home != null) {
            close(home);
        }
        Account account = signIn(phone, 0);
        account.profile.addProperty("verified", true);
        // For an 11-digit number, substring(10) is its last digit and substring(7) its last four
        // digits, so each account gets a different name and nickname.
        account.profile.addProperty("realName", "王" + phone.substring(10));
        account.profile.addProperty("securely", true);
        account.profile.addProperty("securityCode", "123456");
        account.profile.addProperty("nick", "用户" + phone.substring(7));
        home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        // The stored "if_set_p" flag is what the test waits on before using My, as the sign that
        // the profile with a password has loaded.
        waitUntil("the profile", () -> ConfigPrefs.getInstance().getBoolean("if_set_p"));
        return home;
    }

    /** The gift form of the first plan (窖藏十五年, 3 tokens). */
    private GiveWineActivity form(BottomNavigationActivity home) {
        click(home, R.id.layout_give);
        SelectTokenListActivity select = next(SelectTokenListActivity.class);
        clickOn(select.getWindow().getDecorView(), "窖藏十五年");
        click(select, R.id.btn_ok);
        return next(GiveWineActivity.class);
    }

    /** Fills the form and picks the first card; returns the password dialog. */
    private Dialog toPassword(GiveWineActivity give, String quantity) {
        type(give, R.id.et_phone, RECEIVER);
        type(give, R.id.tv_number, quantity);
        type(give, R.id.et_call_name, "小李");
        type(give, R.id.et_send_word, "生日快乐");
        click(give, R.id.btn_next);
        SelectGiftCardActivity cards = next(SelectGiftCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.recycler);
        // Card selection starts only once the card list reports 2 items.
        waitUntil("the cards", () -> list.getAdapter().getItemCount() == 2);
        click(cards, R.id.btn_next);
        return dialog(cards, InputPwdDialogGiveFragment.class).getDialog();
    }

    /**
     * The password is typed before the code button because the code request checks it: the
     * wrong-password test shows the refusal arrives at that click and the timer does not start.
     * The SMS code is always read for GIVER, so this only works in the giver's flows.
     */
    private void confirm(Dialog d, String password) {
        ((EditText) d.findViewById(R.id.et_pwd)).setText(password);
        click(d.findViewById(R.id.tl_code));
        waitUntil("the code", () -> d.<TimerLayout>findViewById(R.id.tl_code).isRunning());
        ((EditText) d.findViewById(R.id.et_code)).setText(UserRoutes.smsCode(server, GIVER));
        click(d.findViewById(R.id.btn_ok));
    }

    private JsonObject give() {
        confirm(toPassword(form(my(GIVER)), "2"), "123456");
        next(ShareResultDialogActivity.class);
        return GiftRoutes.orders(server).get(0);
    }

    /**
     * Returns plan 201's token count; an unknown phone gives a null account from account().
     */
    private int held(String phone) {
        return WarehouseRoutes.plan(server, account(phone), "201").getAsJsonArray("tokens").size();
    }

    private Account account(String phone) {
        // This is a linear scan that returns the first account with an equal phone, or null if
        // none matches.
        for (Account a : server.state().<Account>list("accounts")) {
            if (a.phone.equals(phone)) {
                return a;
            }
        }
        return null;
    }

    @Test
    public void givesTwoTokensWithACardAndHoldsTwoFewer() {
        GiveWineActivity give = form(my(GIVER));
        type(give, R.id.et_phone, RECEIVER);
        // RECEIVER has no verified profile in this test, so the form warns but still lets the gift
        // go ahead.
        waitUntil("the receiver check", () -> text(give).contains("该手机号码非平台实名注册用户"));
        confirm(toPassword(give, "2"), "123456");
        ShareResultDialogActivity share = next(ShareResultDialogActivity.class);
        assertTrue(text(share).contains("赠送成功！"));
        // The click is inside the waited condition, so it is repeated on each check until the
        // toast says the messaging client is missing.
        waitUntil("the WeChat share", () -> {
            click(share, R.id.btn_finish);
            return "请先安装微信客户端".equals(ShadowToast.getTextOfLatestToast());
        });
        JsonObject order = GiftRoutes.orders(server).get(0);
        assertEquals(RECEIVER, order.get("receiverPhone").getAsString());
        assertEquals(2, order.get("num").getAsInt());
        assertEquals("小李", order.get("receiverNick").getAsString());
        assertEquals("生日快乐", order.get("giftMessage").getAsString());
        // The giver starts with 3 tokens in plan 201, so giving 2 leaves 1.
        assertEquals(1, held(GIVER));
    }

    @Test
    public void aWrongPasswordOrCodeIsRefusedWithTheServersReason() {
        Dialog d = toPassword(form(my(GIVER)), "2");
        int orders = GiftRoutes.orders(server).size();
        ((EditText) d.findViewById(R.id.et_pwd)).setText("654321");
        click(d.findViewById(R.id.tl_code));
        waitUntil("the password refused", () -> "仓库密码错误(400)".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(d.<TimerLayout>findViewById(R.id.tl_code).isRunning());
        ((EditText) d.findViewById(R.id.et_pwd)).setText("123456");
        click(d.findViewById(R.id.tl_code));
        waitUntil("the code", () -> d.<TimerLayout>findViewById(R.id.tl_code).isRunning());
        ((EditText) d.findViewById(R.id.et_code)).setText(UserRoutes.smsCode(server, GIVER) + "0");
        click(d.findViewById(R.id.btn_ok));
        waitUntil("the code refused", () -> "验证码错误(400)".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(orders, GiftRoutes.orders(server).size());
    }

    @Test
    public void theFormChecksThePhoneAndTheQuantity() {
        // The receiver is logged in and verified beforehand, so the form can show the receiver's
        // name masked.
        Account receiver = Account.login(server, RECEIVER, 0);
        receiver.profile.addProperty("verified", true);
        receiver.profile.addProperty("realName", "李四");
        GiveWineActivity give = form(my(GIVER));
        type(give, R.id.et_phone, RECEIVER);
        waitUntil("the receiver's masked name", () -> text(give).contains("*四"));
        // Quantities above the 3 held are capped at 3. This includes an 11-digit number, which is
        // beyond int range.
        type(give, R.id.tv_number, "9");
        assertEquals("3", ((EditText) give.findViewById(R.id.tv_number)).getText().toString());
        type(give, R.id.tv_number, "12345678901");
        assertEquals("3", ((EditText) give.findViewById(R.id.tv_number)).getText().toString());
        type(give, R.id.tv_number, "");
        click(give, R.id.btn_next);
        assertEquals("请输入赠送数量", ShadowToast.getTextOfLatestToast());
        // A 10-digit phone number is refused, even though the quantity was the first problem
        // reported.
        type(give, R.id.et_phone, "1380000003");
        click(give, R.id.btn_next);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAWarehousePasswordGivingAsksToSetOne() {
        // The account is verified but has no warehouse password, so giving must raise a dialog
        // that offers to set one; here the flag waited on is "verify".
        signIn(GIVER, 0).profile.addProperty("verified", true);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        waitUntil("the profile", () -> ConfigPrefs.getInstance().getBoolean("verify"));
        click(home, R.id.layout_give);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("设置仓库密码"));
    }

    private GiveDrawV1PagerActivity gifts(BottomNavigationActivity home) {
        click(home, R.id.ll_wait_draw);
        return next(GiveDrawV1PagerActivity.class);
    }

    @Test
    public void theReceiverUnwrapsTheGiftAndHoldsItsTokens() {
        give();
        GiveDrawV1PagerActivity gifts = gifts(my(RECEIVER));
        clickOn(gifts.getWindow().getDecorView(), "重新领取");
        DrawActivity draw = next(DrawActivity.class);
        click(draw, R.id.btn_next);
        DrawDetailActivity detail = next(DrawDetailActivity.class);
        assertTrue(text(detail).contains("生日快乐"));
        click(detail, R.id.tv_ok);
        waitUntil("the receipt", detail::isFinishing);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, GiftRoutes.orders(server).get(0).get("state").getAsInt());
        // The receiver's 3 tokens plus the 2 received give 5, and the gift's state becomes 1.
        assertEquals(5, held(RECEIVER));
        click(home, R.id.tv_order);
        click(next(OrderTypeActivity.class), R.id.rl_draw);
        GiveDrawPagerActivity received = next(GiveDrawPagerActivity.class);
        waitUntil("the received gift", () -> text(received).contains("已领取"));
    }

    @Test
    public void aGiftCancelledMeanwhileCannotBeReceived() {
        JsonObject order = give();
        GiveDrawV1PagerActivity gifts = gifts(my(RECEIVER));
        clickOn(gifts.getWindow().getDecorView(), "重新领取");
        click(next(DrawActivity.class), R.id.btn_next);
        DrawDetailActivity detail = next(DrawDetailActivity.class);
        // Setting the state to -1 on the order record after the detail is open simulates a cancel
        // by the giver, so confirming must be refused and the receiver keeps 3 tokens.
        order.addProperty("state", -1);
        click(detail, R.id.tv_ok);
        waitUntil("the refusal", () -> "赠送已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, held(RECEIVER));
    }

    @Test
    public void theGiverCancelsAnUnreceivedGiftFromItsDetailAndGetsTheTokensBack() {
        give();
        click(my(GIVER), R.id.tv_order);
        click(next(OrderTypeActivity.class), R.id.rl_give);
        GiveDrawPagerActivity sent = next(GiveDrawPagerActivity.class);
        clickOn(sent.getWindow().getDecorView(), "赠送对象: " + RECEIVER);
        GiveGoodDetailActivity detail = next(GiveGoodDetailActivity.class);
        waitUntil("the detail", () -> text(detail).contains("对方未领取"));
        click(detail, R.id.btn_cancel);
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        // After the cancel is confirmed, the state text, the order state of -1 and the giver's
        // count all reflect the returned tokens: 1 + 2 = 3.
        waitUntil("the cancelled gift", () -> "取消赠送".contentEquals(((TextView) detail.findViewById(R.id.tv_state)).getText()));
        assertEquals(-1, GiftRoutes.orders(server).get(0).get("state").getAsInt());
        assertEquals(3, held(GIVER));
    }
}
