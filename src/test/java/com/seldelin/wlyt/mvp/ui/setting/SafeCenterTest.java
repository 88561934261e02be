/*
 * Checks the features of the settings screen reached from My; each test signs in PHONE and walks
 * home → My → settings. Actions go through the real buttons and dialogs. Results are read from the
 * app's UserSession, from the screens that follow, and from the server's state through the Account
 * kept in account. confirm answers the newest dialog by its button text.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.user.AbutUsActivity;
import com.seldelin.wlyt.mvp.ui.user.LogoutActivity;
import com.seldelin.wlyt.mvp.ui.user.LogoutResultActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.UserSession;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import standin.backend.Account;

/** Log out, delete the account, the emergency contact, cache, feedback and about. */
public class SafeCenterTest extends AppRun {
    /**
     * The delete screen shows this number as 138****0004: the first three and last four digits are
     * kept and the middle four are hidden.
     */
    private static final String PHONE = "13800000004";

    /**
     * Set by each safeCenter call to the account the server made or renewed for PHONE; tests read
     * its tid and profile to see what the server did.
     */
    private Account account;

    private SafeCenterActivity safeCenter() {
        account = signIn(PHONE, 0);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        click(home, R.id.iv_setting);
        return next(SafeCenterActivity.class);
    }

    /**
     * Clicks the button with this text in the most recently shown dialog, so it must follow right
     * after the action that opens that dialog.
     */
    private static void confirm(String button) {
        clickOn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    @Test
    public void logoutClearsTheSessionAndHomeShowsTheLoginButton() {
        SafeCenterActivity center = safeCenter();
        click(center, R.id.btn_logout);
        confirm("确定");
        assertTrue(center.isFinishing());
        // After logout the token is the empty string, not null.
        assertEquals("", UserSession.getToken());
        BottomNavigationActivity home = next(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_login).getVisibility());
        // A fresh settings screen with no session hides the logout button altogether.
        assertEquals(View.GONE, open(SafeCenterActivity.class).findViewById(R.id.btn_logout).getVisibility());
    }

    @Test
    public void deletingTheAccountEndsItOnTheServerAndTheSession() {
        click(safeCenter(), R.id.tv_logout);
        LogoutActivity logout = next(LogoutActivity.class);
        assertTrue(text(logout).contains("将138****0004账号注销"));
        click(logout, R.id.btn_next);
        // Backing out with 我再想想 must send nothing, so no delete request is recorded.
        confirm("我再想想");
        assertNull(server.lastCall("POST /user/v1/profile/del_act"));
        click(logout, R.id.btn_next);
        confirm("确认");
        LogoutResultActivity result = next(LogoutResultActivity.class);
        // find returns null once no account in the server's state holds this tid or token, which
        // shows the account was removed and not just signed out.
        assertNull(Account.find(server, account.tid));
        click(result, R.id.btn_next);
        assertTrue(result.isFinishing());
        // Pressing next on the result screen closes both it and the delete screen.
        assertTrue(logout.isFinishing());
    }

    @Test
    public void anEmergencyContactNeedsANameAndAPhone() {
        SafeCenterActivity center = safeCenter();
        assertTrue(text(center).contains("*紧急联系人"));
        // The contact screen is opened only after the profile has loaded into UserSession.
        waitUntil("the profile", () -> UserSession.getUser() != null);
        click(center, R.id.rl_set_contact);
        AddEmergPhoneActivity contact = next(AddEmergPhoneActivity.class);
        // Save checks the name before the phone; each missing field gets its own toast and nothing
        // is saved.
        clickOn(contact.findViewById(R.id.title_bar), "保存");
        assertEquals("请填写个人或您的姓名", ShadowToast.getTextOfLatestToast());
        type(contact, R.id.et_name, "李四");
        clickOn(contact.findViewById(R.id.title_bar), "保存");
        assertEquals("请填写紧急联系人电话号码", ShadowToast.getTextOfLatestToast());
        type(contact, R.id.et_phone, "13900000011");
        clickOn(contact.findViewById(R.id.title_bar), "保存");
        waitUntil("the contact to be saved", contact::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The saved phone lands in the account's profile on the server, and back on settings the
        // row changes from *紧急联系人 to 已设置.
        assertEquals("13900000011", account.profile.get("emergencyContactPhone").getAsString());
        back(center);
        assertTrue(text(center).contains("已设置"));
    }

    @Test
    public void clearsTheCacheAfterAsking() throws Exception {
        SafeCenterActivity center = safeCenter();
        File cached = new File(center.getCacheDir(), "page.bin");
        // 2048 zero bytes make the shown cache size start with 2; the check stops at that digit so
        // it doesn't depend on how the unit is written.
        Files.write(cached.toPath(), new byte[2048]);
        click(center, R.id.tv_clear);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确认清除缓存(2"));
        confirm("确定");
        assertFalse(cached.exists());
    }

    @Test
    public void feedbackCollectsPicturesFromTheGalleryAndCamera() throws Exception {
        click(safeCenter(), R.id.tv_feedback);
        FeedBackActivity feedback = next(FeedBackActivity.class);
        RecyclerView grid = feedback.findViewById(R.id.recycler_view);
        // The grid holds one more item than there are pictures, so it counts 2 after one picture
        // and 3 after two.
        click(grid.getChildAt(0).findViewById(R.id.image_view));
        choose("从手机相册选择");
        answer(feedback, Intent.ACTION_PICK, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("feedback1.png"))));
        waitUntil("the picture in the grid", () -> grid.getAdapter().getItemCount() == 2);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Taking a photo needs the camera permission and mounted external storage, with the public
        // directory pointed at the emulated external storage so the output file has somewhere to
        // go.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        click(grid.getChildAt(1).findViewById(R.id.image_view));
        choose("拍照");
        // The capture intent carries the output Uri; its path with "/external/" removed gives the
        // file under external storage, so a picture is copied there before the result is answered.
        Uri output = shadowOf(app()).getNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File taken = new File(Environment.getExternalStorageDirectory(), output.getPath().replace("/external/", ""));
        taken.getParentFile().mkdirs();
        Files.copy(picture("feedback2.png").toPath(), taken.toPath());
        answer(feedback, MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_OK, null);
        waitUntil("the photo in the grid", () -> grid.getAdapter().getItemCount() == 3);
        click(grid.getChildAt(2).findViewById(R.id.image_view));
        choose("从手机相册选择");
        // A cancelled pick shows 取消上传 and leaves the grid at three items.
        answer(feedback, Intent.ACTION_PICK, Activity.RESULT_CANCELED, null);
        assertEquals("取消上传", ShadowToast.getTextOfLatestToast());
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void aboutShowsTheVersionState() {
        click(safeCenter(), R.id.tv_about);
        AbutUsActivity about = next(AbutUsActivity.class);
        waitUntil("the version check", () -> text(about).contains("当前为最新版本"));
        click(about, R.id.tv_privacy_desc);
        // The privacy link opens WebActivity with the page's URL in the "url" extra; only its id
        // parameter is checked.
        assertTrue(next(WebActivity.class).getIntent().getStringExtra("url").contains("id=309"));
    }
}
