/*
 * Covers the safe center's bound phone and its warehouse (pay) password: setting, changing,
 * resetting after a real-name face check or a company check, and changing the phone with a code
 * and the password. user() must run before safeCenter(). It signs in a person or a company and
 * edits the account's profile, which the server serves. safeCenter() then opens the home screen
 * and waits until the profile cached in ConfigPrefs contains the phone's last digits. The tests
 * assert on toasts and on account.profile and account.phone, which the server updates in place.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.ValidateIndentityActivity;
import com.seldelin.wlyt.mvp.ui.user.InputCodeActivity;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.widget.TimerLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Account;
import standin.backend.UserRoutes;

/** From the safe center: the bound phone and the warehouse (pay) password. */
public class PayPwdTest extends AppRun {
    /**
     * Set by user(). The server reads and writes its profile and phone, so the tests inspect it
     * after each flow.
     */
    private Account account;

    /** A signed-in person (or company) with or without a pay password and real-name verification. */
    private void user(int userFrom, String payPassword, boolean verified) {
        // userFrom 0 signs in a person, and any other value a company on a separate number.
        // userFrom is passed on to signIn.
        account = signIn(userFrom == 0 ? "13800000008" : "13800000010", userFrom);
        // With null, no password is stored. Otherwise securely is set true and securityCode holds
        // the password.
        if (payPassword != null) {
            account.profile.addProperty("securely", true);
            account.profile.addProperty("securityCode", payPassword);
        }
        account.profile.addProperty("verified", verified);
        // The real name and ID are always set, so the identity checks have values to compare
        // against.
        account.profile.addProperty("realName", "张三");
        account.profile.addProperty("realId", "110101199001011234");
    }

    /** The safe center, once the home screen has loaded the profile. */
    private SafeCenterActivity safeCenter() {
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        // substring(7) of an eleven-digit phone leaves its last four digits, which the cached
        // profile must contain before the safe center is opened.
        waitUntil("the profile", () -> ConfigPrefs.getInstance().getString("user").contains(account.phone.substring(7)));
        click(home, R.id.navigation_my);
        click(home, R.id.iv_setting);
        return next(SafeCenterActivity.class);
    }

    private static void confirm(String button) {
        clickOn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    private static void enter(Activity a, String password) {
        type(a, R.id.pay_password, password);
        click(a, R.id.btn_next);
    }

    @Test
    public void setsThePasswordAfterDecliningTheRealNameOffer() {
        user(0, null, false);
        SafeCenterActivity center = safeCenter();
        // Without a password, the change and forget row is hidden.
        assertEquals(View.GONE, center.findViewById(R.id.ll_operate_pay_pwd).getVisibility());
        click(center, R.id.ll_set_pay_pwd);
        // An unverified user is first offered real-name verification, and 继续设置 declines it.
        confirm("继续设置");
        SetPayPwdActivity set = next(SetPayPwdActivity.class);
        type(set, R.id.pay_password, "12345");
        // Five digits leave the next button disabled, so six are needed.
        assertFalse(set.findViewById(R.id.btn_next).isEnabled());
        enter(set, "123456");
        waitUntil("the password to be set", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("123456", account.profile.get("securityCode").getAsString());
        // Once a password is set, the two rows swap visibility.
        assertEquals(View.VISIBLE, center.findViewById(R.id.ll_operate_pay_pwd).getVisibility());
        assertEquals(View.GONE, center.findViewById(R.id.ll_set_pay_pwd).getVisibility());
    }

    @Test
    public void changesThePasswordWithTheOldOneAndTwoEqualNewOnes() {
        user(0, "123456", true);
        SafeCenterActivity center = safeCenter();
        click(center, R.id.tv_modify_pay_password);
        ValidatePayPwdActivity old = next(ValidatePayPwdActivity.class);
        // A wrong old password is refused by the server, so the toast is awaited.
        enter(old, "111111");
        waitUntil("the refusal", () -> "验证失败".equals(ShadowToast.getTextOfLatestToast()));
        enter(old, "123456");
        ModifyPayPwdActivity first = next(ModifyPayPwdActivity.class);
        enter(first, "123456");
        // Reusing the current password is refused locally, with no wait.
        assertEquals("不能与当前密码相同", ShadowToast.getTextOfLatestToast());
        enter(first, "654321");
        ModifyPayRePwdActivity again = next(ModifyPayRePwdActivity.class);
        enter(again, "654320");
        // Two different new entries are refused locally as well.
        assertEquals("两次密码不相同", ShadowToast.getTextOfLatestToast());
        enter(again, "654321");
        waitUntil("the change", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The successful change closes all three screens of the chain.
        assertTrue(again.isFinishing() && first.isFinishing() && old.isFinishing());
        assertEquals("654321", account.profile.get("securityCode").getAsString());
    }

    @Test
    public void resetsAForgottenPasswordAfterTheFaceCheck() {
        user(0, "123456", false);
        SafeCenterActivity center = safeCenter();
        click(center, R.id.tv_forget_pay_pwd);
        // This user is not verified, so a dialog comes first. The verified company in the next
        // test goes straight to the identity screen.
        confirm("继续");
        ValidateIndentityActivity identity = next(ValidateIndentityActivity.class);
        click(identity, R.id.btn_next);
        // The name is checked first, then the 18-character ID.
        assertEquals("请输入完整姓名", ShadowToast.getTextOfLatestToast());
        type(identity, R.id.et_name, "张三");
        click(identity, R.id.btn_next);
        assertEquals("请输入18位身份证号码", ShadowToast.getTextOfLatestToast());
        type(identity, R.id.et_code, "110101199001011234");
        // setNextResult decides the outcome of the next face check: first a failure, then a pass.
        CloudRealIdentityTrigger.setNextResult(ALRealIdentityResult.AUDIT_FAIL);
        click(identity, R.id.btn_next);
        waitUntil("the failed face check", () -> "认证失败".equals(ShadowToast.getTextOfLatestToast()));
        CloudRealIdentityTrigger.setNextResult(ALRealIdentityResult.AUDIT_PASS);
        click(identity, R.id.btn_next);
        ForgetPayPwdActivity forget = next(ForgetPayPwdActivity.class);
        click(forget, R.id.tl_code);
        // Asking for the code checks the six-digit new password first.
        assertEquals("请输入6位仓库密码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_pwd, "246810");
        click(forget, R.id.tl_code);
        // A running timer shows that the code request went through.
        waitUntil("the code", () -> ((TimerLayout) forget.findViewById(R.id.tl_code)).isRunning());
        // smsCode returns the code the server issued for that phone.
        type(forget, R.id.et_code, UserRoutes.smsCode(server, "13800000008"));
        click(forget, R.id.btn_next);
        waitUntil("the reset", () -> "仓库密码重置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("246810", account.profile.get("securityCode").getAsString());
        // The reset also closes the identity screen.
        assertTrue(identity.isFinishing());
    }

    @Test
    public void aVerifiedCompanyResetsAfterItsDetailsMatch() {
        user(1, "123456", true);
        account.profile.addProperty("companyName", "酒业有限公司");
        account.profile.addProperty("companyAccount", "91110000100000000X");
        // The real name is replaced here, and the legal representative typed into the form must
        // match it.
        account.profile.addProperty("realName", "李四");
        click(safeCenter(), R.id.tv_forget_pay_pwd);
        ValidateIndentityActivity identity = next(ValidateIndentityActivity.class);
        type(identity, R.id.et_company_name, "酒业有限公司");
        click(identity, R.id.btn_next);
        // The company checks run in order: credit code, then legal representative.
        assertEquals("请输入统一社会信用代码", ShadowToast.getTextOfLatestToast());
        type(identity, R.id.et_company_id, "91110000100000000X");
        click(identity, R.id.btn_next);
        assertEquals("请输入法定代表人姓名", ShadowToast.getTextOfLatestToast());
        type(identity, R.id.et_company_person, "王五");
        click(identity, R.id.btn_next);
        // A representative that does not match is refused by the server, so the toast is awaited.
        waitUntil("the refusal", () -> "验证未通过".equals(ShadowToast.getTextOfLatestToast()));
        type(identity, R.id.et_company_person, "李四");
        click(identity, R.id.btn_next);
        ForgetPayPwdActivity forget = next(ForgetPayPwdActivity.class);
        type(forget, R.id.et_pwd, "135790");
        click(forget, R.id.tl_code);
        waitUntil("the code", () -> ((TimerLayout) forget.findViewById(R.id.tl_code)).isRunning());
        type(forget, R.id.et_code, UserRoutes.smsCode(server, "13800000010"));
        click(forget, R.id.btn_next);
        waitUntil("the reset", () -> "仓库密码重置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("135790", account.profile.get("securityCode").getAsString());
    }

    @Test
    public void changesTheBoundPhoneWithCodeAndPassword() {
        user(0, "123456", false);
        SafeCenterActivity center = safeCenter();
        click(center, R.id.tv_change_phone);
        InputPhoneActivity phone = next(InputPhoneActivity.class);
        // Each pair is an input and the toast it must give: an empty field, then a seven-digit
        // number.
        String[][] steps = {{"", "请输入手机号"}, {"1390000", "请输入正确的手机号"}};
        for (String[] step : steps) {
            type(phone, R.id.et_pwd, step[0]);
            click(phone, R.id.btn_login);
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
        }
        type(phone, R.id.et_pwd, "13900000007");
        click(phone, R.id.btn_login);
        InputCodeActivity code = next(InputCodeActivity.class);
        click(code, R.id.btn_login);
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        type(code, R.id.et_code, UserRoutes.smsCode(server, "13900000007"));
        click(code, R.id.btn_login);
        ValidatePayPwdActivity password = next(ValidatePayPwdActivity.class);
        enter(password, "123456");
        // The flow ends by closing the password screen, and the test waits for that.
        waitUntil("the change", password::isFinishing);
        // The server rebinds the account to the new phone.
        assertEquals("13900000007", account.phone);
        assertTrue(code.isFinishing() && phone.isFinishing());
        // The code is used up once the phone change succeeds, so none is left for that phone.
        assertNull(UserRoutes.smsCode(server, "13900000007"));
    }
}
