/*
 * Drives a pledge-loan application through the real screens: amount, lender notice, token choice,
 * face check, ID and bank form, two contracts, then the password-plus-SMS dialog. It then checks
 * the resulting pledge order and warehouse records on the server object. my() first adds three
 * tokens to the server's first warehouse holding and then signs in a verified user with a
 * warehouse password. choice, select, step2, fillIn, toPassword, sign and apply each continue
 * where the previous one stopped, and apply returns the new order's detail screen. Tests change
 * server data, such as the loan limit, the storage expiry, the notice link, the order state or
 * server.down, before or during the flow and check the toasts and records that follow.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.AreaSelectFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.InputPwdForPledgeDialogFragment;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.user.order.OrderTypeActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TimerLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import standin.backend.Account;
import standin.backend.PledgeRoutes;
import standin.backend.UserRoutes;
import standin.backend.WarehouseRoutes;

/** Apply for a pledge loan (My → 贷款) and see the pledge orders (My → 待放款, 订单). */
public class PledgeTest extends AppRun {
    private static final String PHONE = "13800000042";

    private Account me;
    private BottomNavigationActivity home;

    /** My tab of a verified person with warehouse password 123456 holding 6 tokens of 窖藏十五年. */
    private BottomNavigationActivity my() {
        // The first holding starts with 3 tokens. Three deep copies of its first token, with ids
        // ending 4, 5 and 6, raise it to the 6 tokens the choice screen must offer.
        JsonArray tokens = server.data().getAsJsonObject("warehouse").getAsJsonArray("holdings").get(0)
                .getAsJsonObject().getAsJsonArray("tokens");
        for (int i = 4; i <= 6; i++) {
            // deepCopy gives each added token its own JsonObject, so changing the id does not
            // touch the copied token.
            JsonObject token = tokens.get(0).getAsJsonObject().deepCopy();
            token.addProperty("token", "0xa20100000000000" + i);
            tokens.add(token);
        }
        me = signIn(PHONE, 0);
        me.profile.addProperty("verified", true);
        me.profile.addProperty("realName", "王五");
        me.profile.addProperty("realId", "110101199001011234");
        me.profile.addProperty("securely", true);
        me.profile.addProperty("securityCode", "123456");
        home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        waitUntil("the profile", () -> ConfigPrefs.getInstance().getBoolean("if_set_p"));
        return home;
    }

    /** Past the amount (the limit shown) and the lender's notice, the token choice. */
    private PledgeSelectTokenActivity choice(String limit) {
        click(my(), R.id.ll_loan);
        PledgeAmountActivity amount = next(PledgeAmountActivity.class);
        // The same limit is expected as "¥ " plus the amount on the amount screen and without the
        // space on the choice screen.
        waitUntil("the limit", () -> text(amount).contains("¥ " + limit));
        quiet();
        click(amount, R.id.btn_next);
        LoanProtocolActivity notice = next(LoanProtocolActivity.class);
        assertTrue(text(notice).contains("质押贷款须知"));
        click(notice, R.id.tv_agree);
        PledgeSelectTokenActivity select = next(PledgeSelectTokenActivity.class);
        waitUntil("the limit", () -> text(select).contains("可贷款额度： ¥" + limit));
        return select;
    }

    private PledgeSelectTokenActivity select() {
        PledgeSelectTokenActivity select = choice("50000.00");
        waitUntil("the tokens", () -> text(select).contains("可质押数量：6个"));
        return select;
    }

    /** One case (6 tokens) chosen, then the face check that passes: the ID and bank form. */
    private LoanStep02Activity step2() {
        PledgeSelectTokenActivity select = select();
        // The plus button of the first row takes a whole case of 6 tokens at once, which the text
        // checks as 6 chosen and an amount of ¥4800.00.
        click(select.<CustomRecyclerView>findViewById(R.id.recyclerview).getRecycler().getChildAt(0)
                .findViewById(R.id.btn_plus));
        waitUntil("the amount", () -> text(select).contains("¥4800.00") && text(select).contains("已选酒证：6个"));
        click(select, R.id.btn_next);
        LoanStep01Activity face = next(LoanStep01Activity.class);
        // The face check result is set before the button is tapped, so that this check passes.
        CloudRealIdentityTrigger.setNextResult(ALRealIdentityResult.AUDIT_PASS);
        click(face, R.id.btn_next);
        return next(LoanStep02Activity.class);
    }

    /** Photos, area, street and bank filled in (the card as given). */
    private void fillIn(LoanStep02Activity form, String card) throws IOException {
        pickFromAlbum(form, form.findViewById(R.id.tv_upload_01), form.findViewById(R.id.iv_pic_01));
        pickFromAlbum(form, form.findViewById(R.id.tv_upload_02), form.findViewById(R.id.iv_pic_02));
        click(form, R.id.et_area);
        // The area picker is a dialog with three lists filled in order: province, then city, then
        // district. The chosen codes reach the order joined by '|'.
        View picker = dialog(form, AreaSelectFragment.class).getDialog().getWindow().getDecorView();
        clickOn(picker.findViewById(R.id.recycler_view1), "广东省");
        clickOn(picker.findViewById(R.id.recycler_view2), "深圳市");
        clickOn(picker.findViewById(R.id.recycler_view3), "南山区");
        click(picker.findViewById(R.id.tv_ok));
        type(form, R.id.et_detail_address, "科技园路1号");
        type(form, R.id.et_card_id, card);
        type(form, R.id.et_card_bank, "招商银行深圳分行");
    }

    /** Through both contracts to the password dialog. */
    private Dialog toPassword(LoanStep02Activity form) {
        click(form, R.id.btn_next);
        LoanStep03Activity loan = next(LoanStep03Activity.class);
        // The contract screen opens on its own after step 3. The test agrees there and waits for
        // the pre-contract request before returning to step 3.
        click(next(LoanStep03ProtocolActivity.class), R.id.btn_login);
        waitUntil("the loan contract", () -> server.lastCall("GET /user/v1/pledge_loan_orders/pre_contract") != null);
        quiet();
        click(loan, R.id.btn_next);
        // Each contract needs its checkbox ticked; pressing next first gives a toast naming that
        // contract.
        assertEquals("请阅读并同意《典当（借款）合同》", ShadowToast.getTextOfLatestToast());
        click(loan, R.id.cbx_set_default);
        click(loan, R.id.btn_next);
        LoanStep04Activity guarantee = next(LoanStep04Activity.class);
        click(guarantee, R.id.btn_next);
        assertEquals("请阅读并同意《保证合同》", ShadowToast.getTextOfLatestToast());
        click(guarantee, R.id.cbx_set_default);
        click(guarantee, R.id.btn_next);
        return dialog(guarantee, InputPwdForPledgeDialogFragment.class).getDialog();
    }

    /**
     * Only types the password and asks for the code, so the callers can check refusals that arrive
     * at the code request.
     */
    private void sign(Dialog d, String password) {
        ((EditText) d.findViewById(R.id.et_pwd)).setText(password);
        click(d.findViewById(R.id.tl_code));
    }

    /** A whole application; returns the order and its detail. */
    private PledgeOrderDetailActivity apply() throws IOException {
        LoanStep02Activity form = step2();
        fillIn(form, "6225880012345678");
        Dialog d = toPassword(form);
        sign(d, "123456");
        waitUntil("the code", () -> d.<TimerLayout>findViewById(R.id.tl_code).isRunning());
        ((EditText) d.findViewById(R.id.et_code)).setText(UserRoutes.smsCode(server, PHONE));
        click(d.findViewById(R.id.btn_ok));
        CreatePledgeResultActivity result = next(CreatePledgeResultActivity.class);
        click(result, R.id.btn_finish);
        return next(PledgeOrderDetailActivity.class);
    }

    @Test
    public void appliesForALoanOnOneCaseAndItsTokensAreLockedInAudit() throws IOException {
        PledgeOrderDetailActivity detail = apply();
        waitUntil("the order in audit", () -> text(detail).contains("审核中") && text(detail).contains("¥4800.00"));
        JsonObject order = PledgeRoutes.orders(server).get(0);
        assertEquals(6, order.get("num").getAsInt());
        assertEquals("6225880012345678", order.get("bankCardNo").getAsString());
        assertEquals("440000|440300|440305", order.get("areaCodes").getAsString());
        for (Object token : WarehouseRoutes.plan(server, me, "201").getAsJsonArray("tokens")) {
            // Pledging locks every token of plan 201, which the test checks as active reading
            // "false".
            assertEquals("false", ((JsonObject) token).get("active").getAsString());
        }
    }

    @Test
    public void casesAboveTheLimitCannotBeChosen() {
        // With a limit of 4000, a 4800 case cannot be chosen, so next must not go on to the
        // current pledge amount request.
        server.data().getAsJsonObject("pledge").addProperty("loanLimit", 4000);
        PledgeSelectTokenActivity select = choice("4000.00");
        waitUntil("the tokens", () -> text(select).contains("可质押数量：6个"));
        click(select.<CustomRecyclerView>findViewById(R.id.recyclerview).getRecycler().getChildAt(0)
                .findViewById(R.id.btn_plus));
        assertEquals("超过可贷款额度", ShadowToast.getTextOfLatestToast());
        click(select, R.id.btn_next);
        assertTrue(server.lastCall("GET /user/v1/pledge_loan_orders/current_pledge_amount") == null);
    }

    @Test
    public void tokensWhoseStorageHasExpiredAreNotOffered() {
        // An expiry date in the past removes that holding from the choice, while the other product
        // is still offered.
        server.data().getAsJsonObject("warehouse").getAsJsonArray("holdings").get(0).getAsJsonObject()
                .addProperty("recentlySaveExpire", "2020-01-01");
        PledgeSelectTokenActivity select = choice("50000.00");
        waitUntil("the tokens", () -> text(select).contains("波尔多干红"));
        assertFalse(text(select).contains("窖藏十五年"));
    }

    @Test
    public void aFailedFaceCheckStaysOnTheFirstStep() {
        PledgeSelectTokenActivity select = select();
        click(select.<CustomRecyclerView>findViewById(R.id.recyclerview).getRecycler().getChildAt(0)
                .findViewById(R.id.btn_plus));
        waitUntil("the amount", () -> text(select).contains("¥4800.00"));
        click(select, R.id.btn_next);
        LoanStep01Activity face = next(LoanStep01Activity.class);
        CloudRealIdentityTrigger.setNextResult(ALRealIdentityResult.AUDIT_FAIL);
        click(face, R.id.btn_next);
        waitUntil("the refusal", () -> "认证失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theFormChecksPhotosAndCardAndAWrongPasswordOrAFailedCodeRequestIsRefused() throws IOException {
        LoanStep02Activity form = step2();
        click(form, R.id.btn_next);
        // Without photos, the front ID photo is reported first.
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
        fillIn(form, "6225880");
        click(form, R.id.btn_next);
        assertEquals("请填写8-20位借记卡卡号", ShadowToast.getTextOfLatestToast());
        // A 7-digit card is refused under the 8 to 20 rule, and exactly 8 digits are accepted.
        type(form, R.id.et_card_id, "62258800");
        Dialog d = toPassword(form);
        sign(d, "654321");
        // At this step the wrong-password toast carries no status code.
        waitUntil("the refusal", () -> "仓库密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Setting server.down to the SMS route makes the code request fail, which is expected to
        // show as a 503 toast.
        server.down = "/user/v1/pledge_loan_orders/sms_code";
        sign(d, "123456");
        waitUntil("the failed code request", () -> "服务器异常(503)".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLenderWithoutAnImportantNoticeStillGivesTheLoanContract() throws IOException {
        // An empty notice link must not stop the contract step: the loan contract still loads and
        // step 4 opens.
        server.data().getAsJsonObject("pledge").getAsJsonObject("company").addProperty("importantUrl", "");
        LoanStep02Activity form = step2();
        fillIn(form, "6225880012345678");
        click(form, R.id.btn_next);
        LoanStep03Activity loan = next(LoanStep03Activity.class);
        waitUntil("the loan contract", () -> server.lastCall("GET /user/v1/pledge_loan_orders/pre_contract") != null);
        quiet();
        click(loan, R.id.cbx_set_default);
        click(loan, R.id.btn_next);
        next(LoanStep04Activity.class);
    }

    @Test
    public void aLoanOnItsWayShowsItsContractsAndTokens() throws IOException {
        close(apply());
        JsonObject order = PledgeRoutes.orders(server).get(0);
        // State 1 is the loan waiting to be paid out. Leaving My and coming back must reload it so
        // that the row of loans waiting for payout appears.
        order.addProperty("state", 1);
        leaveAndReturn(home);
        waitUntil("the row of loans to be paid out", () -> home.findViewById(R.id.ll_loan_wait).isShown());
        click(home, R.id.ll_loan_wait);
        PledgeOrderListActivity list = next(PledgeOrderListActivity.class);
        clickOn(list.getWindow().getDecorView(), order.get("orderNo").getAsString());
        PledgeOrderDetailActivity detail = next(PledgeOrderDetailActivity.class);
        waitUntil("the detail", () -> text(detail).contains("质押待放款") && text(detail).contains("每日0.05%"));
        click(detail, R.id.btn_protocol);
        PledgeProtocolTypeActivity contracts = next(PledgeProtocolTypeActivity.class);
        click(contracts, R.id.tv_yd);
        // The link on the contracts screen must open the order's tripartite preview URL in the web
        // screen.
        assertEquals(order.get("tripartitePreviewUrl").getAsString(), next(WebActivity.class).getIntent().getStringExtra("url"));
        click(detail, R.id.btn_tokens);
        PledgeTokenListActivity tokens = next(PledgeTokenListActivity.class);
        waitUntil("the pledged tokens", () -> text(tokens).contains("0xa201000000000001"));
    }

    @Test
    public void aRefusedLoanShowsWhyAndOffersANewApplication() throws IOException {
        close(apply());
        JsonObject order = PledgeRoutes.orders(server).get(0);
        // A state of -1 with a failure message must show that message in a dialog on the detail
        // screen. After that dialog is closed, a new application starts again at the amount
        // screen.
        order.addProperty("state", -1);
        order.addProperty("auditFailMsg", "身份证照片不清晰");
        click(home, R.id.tv_order);
        click(next(OrderTypeActivity.class), R.id.layout_pledge);
        PledgeOrderListActivity list = next(PledgeOrderListActivity.class);
        clickOn(list.getWindow().getDecorView(), "审核不通过");
        PledgeOrderDetailActivity detail = next(PledgeOrderDetailActivity.class);
        waitUntil("the reason", () -> ShadowDialog.getLatestDialog() != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("身份证照片不清晰"));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        clickOn(detail.getWindow().getDecorView(), "重新申请贷款");
        next(PledgeAmountActivity.class);
    }
}
