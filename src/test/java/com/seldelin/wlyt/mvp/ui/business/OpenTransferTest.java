/*
 * Follows a signed-in, verified user who has no transfer account from My's 委托转让 entry to Alipay
 * signing. The path goes through the warehouse password dialog, then the merchant application with
 * the real name and an Alipay area, then the signing screen. The profile is set on the server
 * before home opens, and each step waits on a server call or on shown text. The result screen must
 * not open until AlipayMerchantRoutes marks the account signed; the same finish click then opens
 * it.
 */
package com.seldelin.wlyt.mvp.ui.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.AliPayAreaSelectFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.VerifyPwdDialogFragment;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.util.ConfigPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.backend.Account;
import standin.backend.AlipayMerchantRoutes;

/** Open the transfer account (My → 委托转让 without one), up to the Alipay signing. */
public class OpenTransferTest extends AppRun {

    @Test
    public void appliesWithItsRealNameAndAnAreaAndIsOpenedOnlyOnceSigned() {
        Account me = signIn("13800000041", 0);
        me.profile.addProperty("verified", true);
        me.profile.addProperty("realName", "赵六");
        me.profile.addProperty("realId", "330106199001011234");
        me.profile.addProperty("securely", true);
        me.profile.addProperty("securityCode", "123456");
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        // if_set_p turning true in ConfigPrefs shows that the profile has been fetched before My
        // is opened.
        waitUntil("the profile", () -> ConfigPrefs.getInstance().getBoolean("if_set_p"));
        click(home, R.id.navigation_my);
        waitUntil("the expiry count", () -> server.lastCall("GET /user/v3/purchased_shelves_plans/expire_token_num") != null);
        click(home, R.id.ll_entrust);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("尚未开通转让功能"));
        // button1 is the notice dialog's positive button; it leads on to the password dialog.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        Dialog pwd = dialog(home, VerifyPwdDialogFragment.class).getDialog();
        // Advances the main looper by 100 ms so the dialog's posted work has run before the
        // password goes in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("123456");
        click(pwd.findViewById(R.id.btn_ok));

        OpenTransferStep01Activity step01 = next(OpenTransferStep01Activity.class);
        // The form takes its name and id number from the server's profile, so the wait ends only
        // once both have loaded.
        waitUntil("the real name", () -> text(step01).contains("赵六") && text(step01).contains("330106199001011234"));
        click(step01, R.id.et_area);
        View areas = dialog(step01, AliPayAreaSelectFragment.class).getDialog().getWindow().getDecorView();
        clickOn(areas, "浙江省");
        clickOn(areas, "杭州市");
        clickOn(areas, "西湖区");
        click(areas.findViewById(R.id.tvOK));
        // The picker joins province, city and district with vertical bars in the area field.
        assertEquals("浙江省|杭州市|西湖区", ((EditText) step01.findViewById(R.id.et_area)).getText().toString());
        type(step01, R.id.et_detail_address, "文三路1号");
        type(step01, R.id.et_card_id, "zhao6@example.com");
        click(step01, R.id.btn_next);

        click(next(CommitInfoResultActivity.class), R.id.btn_finish);
        // Submitting the form makes the server record the application as merchant state 1.
        assertEquals(1, me.profile.get("merchantVerifyState").getAsInt());
        click(next(OpenTransferStep02Activity.class), R.id.btn_next);
        AlipayProcessActivity signing = next(AlipayProcessActivity.class);
        click(signing, R.id.btn_finish);
        waitUntil("the status", () -> server.lastCall("GET /user/v1/alipay_merchant/status") != null);
        quiet();
        // Every activity started so far is drained and checked: while the account is unsigned, the
        // finish click must not reach the result screen.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            assertFalse(i.toString().contains("OpenTransferResultActivity"));
        }
        // Once the server marks the account signed, the same finish click leads to the result
        // screen.
        AlipayMerchantRoutes.markSigned(server, me);
        click(signing, R.id.btn_finish);
        next(OpenTransferResultActivity.class);
    }
}
