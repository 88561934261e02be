/*
 * Checks that a VIP code read from a QR picture picked in the scanner's album is bound to the
 * signed-in account. scanner signs in, walks from the My tab to the scanner and keeps the account,
 * so tests can read its profile later. qrPicture draws a 300 by 300 PNG into the cache directory.
 * album taps the scanner's album entry and answers the pick it starts. A readable code should
 * close the scanner, open the VIP product list and store the code under the profile's partner
 * object.
 */
package com.seldelin.wlyt.util.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.shop.InputVipCodeActivity;
import com.seldelin.wlyt.mvp.ui.shop.VipProductListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import me.devilsen.czxing.ScanActivity;
import standin.backend.Account;

/** A QR code scanned through ScanHelper's scanner, from a picture picked in its album (the VIP code). */
public class ScanTest extends AppRun {
    /**
     * Set by scanner(), so each test calls scanner() before reading it.
     */
    private Account account;

    /** My → 升级VIP → the scan button, with camera and storage allowed: the scanner. */
    private ScanActivity scanner() {
        account = signIn("13800000054", 0);
        // Both are granted up front, so no permission screen interrupts the walk to the scanner.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        // The VIP button is clicked only once its row's text is on screen.
        waitUntil("the VIP row", () -> text(home).contains("升级VIP"));
        click(home, R.id.btn_vip_flag);
        click(next(InputVipCodeActivity.class), R.id.btn_close_next);
        ScanActivity scan = next(ScanActivity.class);
        assertTrue(text(scan).contains("扫码"));
        return scan;
    }

    /** A picture (PNG) of a QR code holding the text, or a blank one for null. */
    private static File qrPicture(String content) throws Exception {
        // new BitMatrix(300) is a square with no bit set, which gives an all-white picture with no
        // code in it.
        BitMatrix matrix = content == null ? new BitMatrix(300) : new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage picture = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Set modules are drawn black and the rest white.
                picture.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The name is fixed, so each call overwrites the same file.
        File file = new File(app().getCacheDir(), "code.png");
        ImageIO.write(picture, "png", file);
        return file;
    }

    /** The scanner's album entry, then the album answers. */
    private static void album(ScanActivity scan, int resultCode, Intent data) {
        View album = null;
        for (View v : scan.getWindow().getDecorView().getTouchables()) {
            // The last touchable TextView reading 相册 wins; if none matches, album stays null.
            album = v instanceof TextView && "相册".contentEquals(((TextView) v).getText()) ? v : album;
        }
        click(album);
        answer(scan, Intent.ACTION_PICK, resultCode, data);
    }

    @Test
    public void aQrCodePictureFromTheAlbumBindsTheVipCode() throws Exception {
        ScanActivity scan = scanner();
        album(scan, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrPicture("520520"))));
        assertTrue(scan.isFinishing());
        next(VipProductListActivity.class);
        assertEquals("520520", account.profile.getAsJsonObject("partner").get("partnerCode").getAsString());
    }

    @Test
    public void noPictureOrOneWithoutACodeBindsNothing() throws Exception {
        ScanActivity scan = scanner();
        // A cancelled pick leaves the scanner open.
        album(scan, Activity.RESULT_CANCELED, null);
        assertFalse(scan.isFinishing());
        album(scan, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrPicture(null))));
        // A picture with no code still closes the scanner, but it shows no toast and binds
        // nothing.
        assertTrue(scan.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(account.profile.has("partner"));
    }
}
