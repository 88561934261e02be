/*
 * Drives the profile screen's avatar through its photo chooser and checks what reaches the
 * server's head-image upload. profile() signs in, grants storage and camera permissions, mounts
 * external storage and walks from the My tab to UserInfoActivity. Each test starts from that
 * screen and then either hands a generated photo back as a gallery pick, or dismisses the chooser
 * in two ways and checks that nothing was sent. The compression test relies on the picked file
 * sitting in the app's DCIM directory and on the uploaded name resolving inside the public
 * Pictures directory.
 */
package com.seldelin.wlyt.mvp.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.user.UserInfoActivity;
import com.seldelin.wlyt.util.UserSession;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

/** A photo picked in the chooser (PhotoPicker) is compressed (Luban) before the screen hands it on. */
public class PhotoPickerTest extends AppRun {

    /** My → the profile row, with storage and camera allowed: the screen whose avatar takes a photo. */
    private UserInfoActivity profile() {
        signIn("13800000058", 0);
        // Permissions and mounted storage are set before any screen opens, so every later step in
        // the flow already has them.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        // The profile row is clicked only once the session user has loaded, so the click lands on
        // a populated My tab.
        waitUntil("the profile", () -> UserSession.getUser() != null);
        click(home, R.id.ll_user_info);
        return next(UserInfoActivity.class);
    }

    /** A camera-sized photo: 1600 × 1200 px of noise, several MB as PNG. */
    private static File largePhoto() throws Exception {
        BufferedImage photo = new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB);
        // A fixed seed gives the same noise on every run, so the original's size, and so the size
        // comparison, is repeatable. Noise over any 24-bit colour stops PNG from shrinking the
        // file much.
        Random random = new Random(58);
        for (int x = 0; x < 1600; x++) {
            for (int y = 0; y < 1200; y++) {
                photo.setRGB(x, y, random.nextInt(0x1000000));
            }
        }
        // The test later checks that this file still exists, so compression has to write a new
        // file beside it rather than replace it.
        File file = new File(app().getExternalFilesDir(Environment.DIRECTORY_DCIM), "large.png");
        ImageIO.write(photo, "png", file);
        return file;
    }

    /** The avatar's chooser, once it shows. */
    private static PopupWindow chooser(UserInfoActivity info) {
        // The popup shown before the click is kept so the wait can spot a new one by identity. On
        // the second call in leavingTheChooserUploadsNothing this is the first chooser, so the
        // wait passes only if a fresh PopupWindow is created.
        PopupWindow before = shadowOf(app()).getLatestPopupWindow();
        click(info, R.id.iv_avatar);
        waitUntil("the chooser", () -> shadowOf(app()).getLatestPopupWindow() != before);
        return shadowOf(app()).getLatestPopupWindow();
    }

    private static void pickFromGallery(UserInfoActivity info, File file) {
        click(info, R.id.iv_avatar);
        // choose picks the option by its visible text, and answer returns the ACTION_PICK result
        // with a file Uri, as a gallery app would.
        choose("从手机相册选择");
        answer(info, Intent.ACTION_PICK, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void aLargeGalleryPhotoIsCompressedIntoThePicturesBeforeItIsUploaded() throws Exception {
        UserInfoActivity info = profile();
        File original = largePhoto();
        pickFromGallery(info, original);
        // The upload runs asynchronously, so the test waits for the call before reading its
        // headImage part.
        waitUntil("the upload", () -> server.lastCall("POST /user/v2/profile/head_image") != null);
        String sent = server.lastCall("POST /user/v2/profile/head_image").parts.get("headImage");
        // The part carries a bare file name, which is resolved against the public Pictures
        // directory.
        File compressed = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), sent);
        assertTrue(sent.endsWith(".jpg") && compressed.length() < original.length());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only the dimensions are read and no pixels are decoded.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressed.getPath(), size);
        // The 1600 px wide original is expected to come out 800 px wide.
        assertEquals(800, size.outWidth);
        assertTrue(original.exists());
    }

    @Test
    public void leavingTheChooserUploadsNothing() {
        UserInfoActivity info = profile();
        PopupWindow chooser = chooser(info);
        // First way out: the cancel text. It must close the popup and show the cancel toast.
        click(chooser.getContentView().findViewById(R.id.tv_cancel));
        assertFalse(chooser.isShowing());
        assertEquals("取消上传", ShadowToast.getTextOfLatestToast());

        // Toasts are reset so the second assertion cannot pass on the toast left by the first
        // dismissal.
        ShadowToast.reset();
        chooser = chooser(info);
        View below = chooser.getContentView();
        long t = SystemClock.uptimeMillis();
        // Second way out: a lone ACTION_UP on the bottom pixel row of the chooser's content view,
        // with no preceding down event.
        below.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, below.getHeight() - 1, 0));
        assertFalse(chooser.isShowing());
        assertEquals("取消上传", ShadowToast.getTextOfLatestToast());
        // Neither dismissal may have produced an upload.
        assertNull(server.lastCall("POST /user/v2/profile/head_image"));
    }
}
