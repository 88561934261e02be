/*
 * Tests logging in from My with a phone number and an SMS code. loginScreen() stores the server's
 * public key and opens the login screen, fillIn() ticks the agreement and types the phone, and
 * requestCode() asks for a code and accepts the terms screen if one appears. The session is
 * checked through UserSession and the server's account records. The order of the input checks is
 * covered step by step, and the terms are shown only at the first login.
 */
package com.seldelin.wlyt.mvp.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.ProtocolActivity;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.UserSession;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Account;
import standin.backend.UserRoutes;

/** Log in with phone and SMS code, from My → 登录. */
public class LoginTest extends AppRun {
    private static final String PHONE = "13800000003";

    private BottomNavigationActivity home;

    private LoginActivity loginScreen() {
        // The server's public key is stored before the login screen opens, so requests made from
        // it can use the key.
        ConfigPrefs.getInstance().putString("pub_key", server.keys().publicKey());
        home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        click(home, R.id.btn_login);
        return next(LoginActivity.class);
    }

    /** Asks for a code (agreement ticked, phone typed); accepts the terms screen when the server opens it. */
    private void requestCode(LoginActivity login, boolean termsShown) {
        // Old toasts are cleared so that an earlier "sent" toast cannot satisfy the wait below.
        ShadowToast.reset();
        click(login, R.id.timerLayout);
        if (termsShown) {
            ProtocolActivity terms = next(ProtocolActivity.class);
            assertFalse(terms.findViewById(R.id.btn_login).isEnabled());
            click(terms, R.id.cbx_set_default);
            click(terms, R.id.btn_login);
            // The terms screen's result is handed back to the login screen by hand, which lets the
            // code request go on.
            Intent asked = shadowOf(login).getNextStartedActivityForResult().intent;
            shadowOf(login).receiveResult(asked, shadowOf(terms).getResultCode(), shadowOf(terms).getResultIntent());
        }
        waitUntil("the code to be sent", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void fillIn(LoginActivity login) {
        // img_select toggles the agreement tick, so calling fillIn twice on one screen would
        // untick it.
        click(login, R.id.img_select);
        type(login, R.id.et_phone, PHONE);
    }

    @Test
    public void logsInAsAnEnterpriseAfterAcceptingTheTerms() {
        LoginActivity login = loginScreen();
        // Choosing enterprise makes the server record userFrom 1 instead of the default 0.
        click(login, R.id.rb_enterprise);
        fillIn(login);
        requestCode(login, true);
        type(login, R.id.et_code, UserRoutes.smsCode(server, PHONE));
        click(login, R.id.btn_login);
        waitUntil("the login", login::isFinishing);
        Account account = Account.find(server, UserSession.getTid());
        assertEquals(PHONE, account.phone);
        assertEquals(1, account.userFrom);
        assertEquals(account.token, UserSession.getToken());
        assertEquals(1, UserSession.getUserFrom());
        // Going back to home makes My refresh and show the masked phone in place of the login
        // button.
        back(home);
        waitUntil("the profile on My", () -> text(home).contains("138****0003"));
        assertEquals(View.GONE, home.findViewById(R.id.btn_login).getVisibility());
    }

    @Test
    public void theCodeMustBeAskedForTypedAndRight() {
        LoginActivity login = loginScreen();
        // Each step is an optional tick, then the typed phone, then the toast expected after
        // pressing login. The tick carries over to the later steps, and each check fires only once
        // the earlier ones pass.
        String[][] steps = {
                {"", "", "您还未阅读并同意《平台服务协议》和《隐私协议》"},
                {"tick", "", "请输入手机号"},
                {"", "1380000", "请输入正确的手机号"},
                {"", PHONE, "请获取验证码"},
        };
        for (String[] step : steps) {
            if (!step[0].isEmpty()) {
                click(login, R.id.img_select);
            }
            type(login, R.id.et_phone, step[1]);
            click(login, R.id.btn_login);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused attempts asked the server for a code.
        assertNull(server.lastCall("GET /user/v1/login/sms_code"));
        requestCode(login, true);
        String code = UserRoutes.smsCode(server, PHONE);
        // An empty code and a three-digit code are refused before anything is sent, because a code
        // must have 4 digits.
        String[][] codes = {{"", "请输入验证码"}, {"123", "请输入4位验证码"}};
        for (String[] typed : codes) {
            type(login, R.id.et_code, typed[0]);
            click(login, R.id.btn_login);
            assertEquals(typed[1], ShadowToast.getTextOfLatestToast());
        }
        // A wrong code is chosen so that it always differs from the one the server sent.
        type(login, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        click(login, R.id.btn_login);
        waitUntil("the refusal", () -> "验证码错误(400)".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the session without a token.
        assertTrue(UserSession.getToken().isEmpty());
        type(login, R.id.et_code, code);
        click(login, R.id.btn_login);
        waitUntil("the login", login::isFinishing);
        assertEquals(0, UserSession.getUserFrom());
    }

    @Test
    public void termsAcceptedAtALoginAreNotAskedAgain() {
        LoginActivity login = loginScreen();
        fillIn(login);
        requestCode(login, true);
        type(login, R.id.et_code, UserRoutes.smsCode(server, PHONE));
        click(login, R.id.btn_login);
        waitUntil("the login", login::isFinishing);

        // Emptying the stored token logs the user out while keeping the record that the terms were
        // accepted.
        ConfigPrefs.getInstance().putString("token", "");
        LoginActivity again = open(LoginActivity.class);
        fillIn(again);
        requestCode(again, false);
        // No terms screen may start on the second request, because acceptance was kept from the
        // first login.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            assertFalse(i.getComponent().getClassName().endsWith("ProtocolActivity"));
        }
    }
}
