/*
 * Covers binding a VIP partner code from the My tab and then listing the VIP goods. codeScreen()
 * signs in and opens the code entry, and goods() waits for the list that every successful bind
 * ends on. A typed code goes through a confirmation screen, while a scanned code binds directly.
 * Each bind is checked on the server's account profile, and a typed bind is also checked in the
 * app's stored prefs.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import me.devilsen.czxing.ScanActivity;
import me.devilsen.czxing.view.ScanActivityDelegate;
import standin.backend.Account;

/** Bind a VIP (partner) code from My and browse the VIP goods. */
public class VipTest extends AppRun {
    /**
     * The signed-in account. Its profile is the server's copy, so a bind shows up in its partner
     * object.
     */
    private Account account;
    /**
     * Kept so that aBoundUserGoesStraightToTheVipGoods can reuse the same home screen setup.
     */
    private BottomNavigationActivity home;

    private InputVipCodeActivity codeScreen() {
        account = signIn("13800000019", 0);
        home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        waitUntil("the VIP row", () -> text(home).contains("升级VIP"));
        // An unbound user's VIP button opens the code entry screen.
        click(home, R.id.btn_vip_flag);
        InputVipCodeActivity input = next(InputVipCodeActivity.class);
        quiet(); // the screen joins the app's bus on a background thread, behind the calls in flight
        return input;
    }

    private VipProductListActivity goods() {
        VipProductListActivity list = next(VipProductListActivity.class);
        CustomRecyclerView goods = list.findViewById(R.id.mRecyclerView);
        // The VIP goods list is ready once its adapter holds both goods.
        waitUntil("the VIP goods", () -> goods.getRecycler().getAdapter().getItemCount() == 2);
        return list;
    }

    @Test
    public void aTypedCodeIsConfirmedBoundAndOpensTheVipGoods() {
        InputVipCodeActivity input = codeScreen();
        // A complete code starts the lookup without any button press. A known code opens the
        // confirmation screen.
        type(input, R.id.et_close_input, "168888");
        VipInfoActivity confirm = next(VipInfoActivity.class);
        assertEquals("168888", ((TextView) confirm.findViewById(R.id.tv_code)).getText().toString());
        click(confirm, R.id.tv_agree);
        VipProductListActivity list = goods();
        assertTrue(input.isFinishing());
        assertEquals("168888", account.profile.getAsJsonObject("partner").get("partnerCode").getAsString());
        // A confirmed bind is written to the server profile and also saved locally under vip_code.
        assertEquals("168888", ConfigPrefs.getInstance().getString("vip_code"));
        String shown = text(list);
        assertTrue(shown, shown.contains("会员窖藏酱香") && shown.contains("￥499.00"));

        // The second child is the second product (v2), and it opens with whereFrom 1309.
        click(((CustomRecyclerView) list.findViewById(R.id.mRecyclerView)).getRecycler().getChildAt(1));
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("v2", detail.getStringExtra("shelveId"));
        assertEquals(1309, detail.getIntExtra("whereFrom", 0));
    }

    @Test
    public void aDeclinedOrUnknownCodeBindsNothing() {
        InputVipCodeActivity input = codeScreen();
        type(input, R.id.et_close_input, "168888");
        // Declining the confirmation returns to the entry screen with the field cleared.
        click(next(VipInfoActivity.class), R.id.tv_disAgree);
        EditText code = input.findViewById(R.id.et_close_input);
        waitUntil("the code cleared", () -> code.getText().length() == 0);
        type(input, R.id.et_close_input, "999999");
        // The test waits until the lookup request really carried the unknown code, so the check
        // that follows is not run too early.
        waitUntil("the lookup", () -> server.lastCall("GET /user/v2/profile/partner") != null
                && "999999".equals(server.lastCall("GET /user/v2/profile/partner").param("partnerCode")));
        // Every started screen is drained after idling, so a confirmation screen opened late would
        // still be caught.
        idle();
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            assertNotEquals(VipInfoActivity.class.getName(), i.getComponent().getClassName());
        }
        assertFalse(account.profile.has("partner"));
    }

    @Test
    public void aScannedCodeMustBeDigitsAndIsBoundWithoutAsking() {
        InputVipCodeActivity input = codeScreen();
        // Scanning needs the camera and storage permissions granted up front, or the scan screen
        // would not start.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(input, R.id.btn_close_next);
        ScanActivity scan = next(ScanActivity.class);
        // A scanned code containing anything but digits is refused with a format toast.
        ScanActivityDelegate.getInstance().getScanDelegate().onScanResult(scan, "VIP-168888", BarcodeFormat.QR_CODE);
        assertEquals("邀请码格式不正确", ShadowToast.getTextOfLatestToast());
        // A code of digits binds with no confirmation screen and goes straight to the goods.
        ScanActivityDelegate.getInstance().getScanDelegate().onScanResult(scan, "520520", BarcodeFormat.QR_CODE);
        goods();
        assertEquals("520520", account.profile.getAsJsonObject("partner").get("partnerCode").getAsString());
    }

    @Test
    public void aBoundUserGoesStraightToTheVipGoods() {
        account = signIn("13800000019", 0);
        // A partner object already on the profile makes the user bound from the first profile
        // load.
        account.profile.add("partner", JsonParser.parseString(
                "{\"partnerCode\":\"520520\",\"phone\":\"13900002222\"}"));
        home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        waitUntil("the bound code", () -> text(home).contains("您绑定的VIP邀请码：520520"));
        click(home, R.id.btn_vip_flag);
        goods();
    }
}
