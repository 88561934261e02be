/*
 * Covers real-name identification under Robolectric. A sign-in as a not-yet-verified user leads
 * through My to the identification chooser, and each test takes one route from it: the face check,
 * the Alipay certify hand-over, manual review with a hand-held ID photo, or company identification
 * with a licence. Where success must come from the server, it is primed through IdentityRoutes
 * before the client acts. Outcomes are read from the verify flag in ConfigPrefs and from the
 * server-side profile. The gate tests show that the pay-password entry in the safety center leads
 * to identification until that flag is set.
 */
package com.seldelin.wlyt.mvp.ui.setting.indentify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.google.gson.JsonObject;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.IDTypeSelectFragment;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.setting.SafeCenterActivity;
import com.seldelin.wlyt.mvp.ui.setting.SetPayPwdActivity;
import com.seldelin.wlyt.util.ConfigPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import standin.backend.Account;
import standin.backend.IdentityRoutes;

/** Real-name identification of a person and of a company, and the real-name gate it opens. */
public class IdentifyTest extends AppRun {
    /**
     * Both are set by the helper or the test itself; home is reused to reach settings after
     * verification.
     */
    private Account account;
    private BottomNavigationActivity home;

    /** My → the identification icon, as a user who is not yet verified. */
    private IdentifySelectActivity identifySelect(int userFrom) {
        // userFrom is passed straight to signIn; the company test uses 1 and the others 0.
        account = signIn("13800000013", userFrom);
        home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        // The icon is clicked only once the stored "user" preference is non-empty.
        waitUntil("the profile", () -> !ConfigPrefs.getInstance().getString("user").isEmpty());
        click(home, R.id.iv_identify);
        return next(IdentifySelectActivity.class);
    }

    @Test
    public void faceCheckVerifiesThePersonAndTheGateThenLetsThemThrough() {
        IdentifySelectActivity select = identifySelect(0);
        // The server route and RPVerify's next result are both primed before the click, since the
        // flow consults each in turn.
        IdentityRoutes.facePassed(server, account, "张三", "110101199003071234");
        RPVerify.setNextResult(RPResult.AUDIT_PASS, "1", "认证通过");
        click(select, R.id.ll_ali_account);
        // Success closes the chooser, shows a toast, sets the verify flag and stores realId on the
        // server.
        waitUntil("the chooser to close", select::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ConfigPrefs.getInstance().getBoolean("verify"));
        assertEquals("110101199003071234", account.profile.get("realId").getAsString());
        // Once verified, the pay-password entry opens SetPayPwdActivity directly.
        click(home, R.id.iv_setting);
        click(next(SafeCenterActivity.class), R.id.ll_set_pay_pwd);
        next(SetPayPwdActivity.class);
    }

    @Test
    public void anUnfinishedFaceCheckLeavesTheGateClosed() {
        account = signIn("13800000013", 0);
        home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        click(home, R.id.iv_setting);
        click(next(SafeCenterActivity.class), R.id.ll_set_pay_pwd);
        // Unverified, the pay-password entry raises a dialog instead, and its start button opens
        // the chooser.
        clickOn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开始实名认证");
        IdentifySelectActivity select = next(IdentifySelectActivity.class);
        click(select, R.id.ll_ali_account);
        // Nothing is primed for RPVerify here; the test waits for a toast starting with ALI_, and
        // String.valueOf keeps a null toast text from throwing.
        waitUntil("the face check's answer", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("ALI_"));
        // No status query follows, the chooser stays open and the flag stays false.
        assertNull(server.lastCall("GET /user/v2/profile/aliyun_verify_status"));
        assertFalse(select.isFinishing());
        assertFalse(ConfigPrefs.getInstance().getBoolean("verify"));
    }

    @Test
    public void alipayRouteHandsTheCertifyUrlToTheSystemAndTakesTheResultOnReturn() {
        IdentifySelectActivity select = identifySelect(0);
        click(select, R.id.ll_ali_face);
        ValidateIndentityActivity form = next(ValidateIndentityActivity.class);
        // The form checks the full name first, then the 18-character ID number.
        click(form, R.id.btn_next);
        assertEquals("请输入完整姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_name, "李四");
        click(form, R.id.btn_next);
        assertEquals("请输入18位身份证号码", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_code, "33010619851201002X");
        click(form, R.id.btn_next);
        // A one-element array lets the lambda keep the intent it polled, because captured locals
        // must be effectively final; each poll consumes the next started activity.
        Intent[] started = new Intent[1];
        waitUntil("the hand-over to Alipay", () -> {
            started[0] = shadowOf(app()).getNextStartedActivity();
            return started[0] != null && Intent.ACTION_VIEW.equals(started[0].getAction());
        });
        String certifyUrl = started[0].getData().getQueryParameter("url");
        assertTrue(started[0].getDataString(), started[0].getDataString().startsWith("alipays://platformapi/startapp?appId=20000067&url="));
        assertTrue(certifyUrl, certifyUrl.startsWith(server.url() + "/alipay/certify?certify_id="));

        // Success is recorded on the server only after the hand-over; returning to the form closes
        // both screens, sets the flag and stores realName.
        IdentityRoutes.alipayCertified(server, account);
        back(form);
        waitUntil("the identification screens to close", () -> form.isFinishing() && select.isFinishing());
        assertTrue(ConfigPrefs.getInstance().getBoolean("verify"));
        assertEquals("李四", account.profile.get("realName").getAsString());
    }

    @Test
    public void manualRouteSendsTheChosenIdTypeAndTheHandHeldPhotoForReview() throws IOException {
        click(identifySelect(0), R.id.rl_manual_identify);
        ManualIdentifyActivity form = next(ManualIdentifyActivity.class);
        // The manual form demands a name before an ID type.
        click(form, R.id.btn_next);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_company_name, "王五");
        click(form, R.id.btn_next);
        assertEquals("请选择证件类型", ShadowToast.getTextOfLatestToast());
        // the picker opens once the ID types have arrived
        waitUntil("the ID type picker", () -> {
            // The click is repeated on every poll until a fragment with this tag exists.
            click(form, R.id.et_company_id);
            return form.getSupportFragmentManager().findFragmentByTag("IDTypeSelectFragment") != null;
        });
        View wheel = dialog(form, IDTypeSelectFragment.class).getDialog().findViewById(R.id.wheel_view);
        // One row below the middle is the second entry, which the field must then show as 护照.
        tapRowsBelowCenter(wheel, 1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals("护照", ((TextView) form.findViewById(R.id.et_company_id)).getText().toString());
        type(form, R.id.et_person_id, "E12345678");
        click(form, R.id.btn_next);
        assertEquals("请上传认证人手持证件照片", ShadowToast.getTextOfLatestToast());
        pickFromAlbum(form, form.findViewById(R.id.tv_upload), form.findViewById(R.id.iv_pic));
        click(form, R.id.btn_next);
        CompanyIdentifyResultActivity result = next(CompanyIdentifyResultActivity.class);
        assertTrue(text(result).contains("认证信息已提交"));
        JsonObject sent = server.state().<JsonObject>list("manualApplications").get(0);
        // The four submitted fields are joined into one string, so a single assertion checks them,
        // with cardId 2 paired with 护照.
        assertEquals("2 护照 王五 E12345678", sent.get("cardId").getAsString() + " " + sent.get("cardName").getAsString()
                + " " + sent.get("realName").getAsString() + " " + sent.get("realId").getAsString());
        click(result, R.id.btn_finish);
        assertTrue(form.isFinishing());
        // Submitting for review shows the result screen but leaves the verify flag false.
        assertFalse(ConfigPrefs.getInstance().getBoolean("verify"));
    }

    @Test
    public void companyIdentificationUploadsTheLicenceAndVerifiesTheCompanyAccount() throws IOException {
        // Signed in with userFrom 1, the chooser offers the company entry.
        click(identifySelect(1), R.id.ll_ali_company);
        IndentifyCompanyActivity form = next(IndentifyCompanyActivity.class);
        type(form, R.id.et_company_name, "杭州示例酒业有限公司");
        type(form, R.id.et_company_id, "91330106MA2B0000X");
        type(form, R.id.et_name, "赵六");
        click(form, R.id.btn_next);
        // Name, code and person are filled, yet the licence picture is still required.
        assertEquals("请上传工商营业执照扫描件", ShadowToast.getTextOfLatestToast());
        pickFromAlbum(form, form.findViewById(R.id.iv_pic), form.findViewById(R.id.iv_pic));
        click(form, R.id.btn_next);
        // A 17-character credit code is refused with a toast; the 18-character retype is accepted.
        waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("统一社会信用代码格式不正确"));
        type(form, R.id.et_company_id, "91330106MA2B00001X");
        click(form, R.id.btn_next);
        CompanyIdentifyResultActivity result = next(CompanyIdentifyResultActivity.class);
        // The verified flag arrives asynchronously; the server profile then holds company state 1
        // and the representative's name.
        waitUntil("the verified profile", () -> ConfigPrefs.getInstance().getBoolean("verify"));
        assertEquals(1, account.profile.get("companyVertifyState").getAsInt());
        assertEquals("赵六", account.profile.get("realName").getAsString());
        click(result, R.id.btn_finish);
        assertTrue(form.isFinishing());
    }

    /** Taps the wheel the given number of rows below its middle row (40dp each). */
    private static void tapRowsBelowCenter(View wheel, int rows) {
        // Pixel y is half the height plus rows × 40dp × density; for example, 200px high at
        // density 2 with one row gives 100 + 80 = 180.
        float y = wheel.getHeight() / 2f + rows * 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap rather than a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        // Lets queued work settle so that the selection is applied before the caller reads it.
        idle();
    }
}
