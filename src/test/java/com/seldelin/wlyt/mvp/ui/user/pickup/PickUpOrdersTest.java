/*
 * Tests pick-up orders from My → 待提货: confirming receipt from the list and from the detail, the
 * delivery details, and checking the goods' QR code. waitingOrders signs in a verified user and
 * waits for the starting order; detail opens it. scanner grants permissions and opens the scan
 * screen, and scanFromAlbum feeds it a generated QR picture through the album pick. The class runs
 * on a 2000dp-tall screen, so views further down long screens are laid out too.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import me.devilsen.czxing.ScanActivity;
import standin.backend.Account;
import standin.backend.PickUpRoutes;

/** Pick-up orders, their delivery, the receipt, and the goods' QR code check. */
@Config(qualifiers = "h2000dp")
public class PickUpOrdersTest extends AppRun {
    /**
     * Set by waitingOrders; PickUpRoutes.orders(server, me) reads this account's orders as the
     * server holds them.
     */
    private Account me;

    /** The "待提货" list of My, showing the signed-for order that the stand-in starts with. */
    private PickUpGoodsListActivity waitingOrders() {
        me = signIn("13900000032", 0);
        // The profile is marked verified before the home screen loads it.
        me.profile.addProperty("verified", true);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        // My is opened only after the session user exists.
        waitUntil("the profile", () -> UserSession.getUser() != null);
        click(home, R.id.navigation_my);
        click(home, R.id.ll_wait_delivery);
        PickUpGoodsListActivity list = next(PickUpGoodsListActivity.class);
        waitUntil("the orders", () -> text(list).contains("提货单号: PK20230701001"));
        return list;
    }

    private static RecyclerView rows(Activity a) {
        // The list's RecyclerView sits inside a CustomRecyclerView.
        return ((CustomRecyclerView) a.findViewById(R.id.recycler_view)).getRecycler();
    }

    private PickUpGoodDetailActivity detail() {
        click(rows(waitingOrders()).getChildAt(0));
        PickUpGoodDetailActivity detail = next(PickUpGoodDetailActivity.class);
        // The detail has loaded once its courier tracking number appears.
        waitUntil("the order", () -> text(detail).contains("SF1234567890"));
        return detail;
    }

    private static void confirmDialog(String message) {
        // The newest dialog must be an AlertDialog; its message is checked before the positive
        // button is pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView()).contains(message));
        click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The scan screen of the detail's scan button, with camera and storage allowed. */
    private ScanActivity scanner(PickUpGoodDetailActivity detail) {
        // With both permissions granted beforehand, tapping scan goes straight to the scan screen;
        // the last test shows the request that appears without them.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(detail, R.id.btn_sweep);
        return next(ScanActivity.class);
    }

    /** Picks, through the scan screen's album, a picture of a QR code holding the text. */
    private void scanFromAlbum(ScanActivity scan, String content) throws Exception {
        // The text is encoded as a 300×300 QR matrix and painted pixel by pixel, black for set
        // bits and white otherwise, then written as a PNG to the cache dir.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage picture = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                picture.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = new File(app().getCacheDir(), "goods-qr.png");
        ImageIO.write(picture, "png", file);
        View album = null;
        for (View v : scan.getWindow().getDecorView().getTouchables()) {
            // Keeps the last touchable TextView labelled 相册. If none exists, album stays null and
            // the click fails.
            album = v instanceof TextView && "相册".contentEquals(((TextView) v).getText()) ? v : album;
        }
        click(album);
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        // Intents started for a result are skipped until the ACTION_PICK one, which is answered
        // with the picture's file URI as if picked.
        while (!Intent.ACTION_PICK.equals(pick.intent.getAction())) {
            pick = shadowOf(scan).getNextStartedActivityForResult();
        }
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void aSignedForOrderIsConfirmedAsReceived() {
        PickUpGoodsListActivity list = waitingOrders();
        assertTrue(text(list).contains("已签收"));
        // The row's confirm button asks for confirmation; afterwards the order leaves the list and
        // its server state is 4.
        click(rows(list).getChildAt(0).findViewById(R.id.btn_ok));
        confirmDialog("确定已经收到货物？");
        waitUntil("the list without it", () -> rows(list).getAdapter().getItemCount() == 0);
        assertEquals(4, PickUpRoutes.orders(server, me).get(0).get("state").getAsInt());
    }

    @Test
    public void theDetailShowsTheDeliveryAndTakesTheReceipt() {
        PickUpGoodDetailActivity detail = detail();
        for (String part : new String[]{"已签收", "张三", "13900000000", "北京市北京市东城区东华门街道1号", "窖藏十五年"}) {
            assertTrue(part + " in " + text(detail), text(detail).contains(part));
        }
        click(detail, R.id.btn_renewal);
        Intent web = shadowOf(app()).getNextStartedActivity();
        // The renewal button opens a page whose url ends with bid= and the pick-up number.
        assertTrue(web.getStringExtra("url").endsWith("bid=PK20230701001"));
        click(detail, R.id.btn_ok);
        confirmDialog("确定已经收到货物？");
        waitUntil("the new state", () -> text(detail).contains("已确认收货"));
        // After confirmation the detail shows the new state and hides the confirm button.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_ok).getVisibility());
    }

    @Test
    public void theGoodsQrCodeShowsTheirPickUp() throws Exception {
        PickUpGoodDetailActivity detail = detail();
        JsonObject order = PickUpRoutes.orders(server, me).get(0);
        // Scanning the order's own verifyCode succeeds, shows the goods and the pick-up number,
        // and sets the server's verifyState to 1.
        scanFromAlbum(scanner(detail), order.get("verifyCode").getAsString());
        PickUpSweepResultActivity result = next(PickUpSweepResultActivity.class);
        waitUntil("the goods", () -> text(result).contains("0xa201000000000009"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_result_success).getVisibility());
        assertTrue(text(result).contains("PK20230701001"));
        assertTrue(text(result).contains("1瓶"));
        assertEquals(1, order.get("verifyState").getAsInt());
    }

    @Test
    public void anUnknownQrCodeShowsTheFailure() throws Exception {
        // A code unknown to the server shows the failure text with the info block hidden; the
        // scan-again button closes the result screen.
        scanFromAlbum(scanner(detail()), "https://example.com/not-our-goods");
        PickUpSweepResultActivity result = next(PickUpSweepResultActivity.class);
        waitUntil("the failure", () -> result.findViewById(R.id.tv_result_fail).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, result.findViewById(R.id.ll_info).getVisibility());
        click(result, R.id.btn_sweep_code);
        assertTrue(result.isFinishing());
    }

    @Test
    public void withoutTheCameraTheScanOffersTheSettings() {
        PickUpGoodDetailActivity detail = detail();
        click(detail, R.id.btn_sweep);
        waitUntil("the permission request", () -> shadowOf(detail).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
        // The denial is sent back by hand with two entries, one per permission the detail asks for
        // here.
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        // The denial dialog names the camera; accepting it opens the app details settings and
        // finishes the detail.
        confirmDialog("-- 相机");
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(app()).getNextStartedActivity().getAction());
        assertTrue(detail.isFinishing());
    }
}
