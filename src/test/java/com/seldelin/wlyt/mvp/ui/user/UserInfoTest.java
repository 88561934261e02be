/*
 * Views and edits the signed-in user's profile, starting from the avatar row on My. userInfo seeds
 * a nickname on the server-side account, grants permissions, opens My and returns the profile
 * screen. Both avatar tests feed a picture back as an activity result and then wait in
 * avatarUploaded until the server profile and the session agree on the new URL. The nickname test
 * runs the edit screen through its rejection cases before saving a valid name.
 */
package com.seldelin.wlyt.mvp.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.util.UserSession;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import standin.backend.Account;

/** View and edit the profile (avatar, nickname), from My → the avatar row. */
public class UserInfoTest extends AppRun {
    /**
     * Set by userInfo. Its profile JSON is the server's copy of the user, which the tests both
     * seed and read back after saving.
     */
    private Account account;

    private UserInfoActivity userInfo() {
        account = signIn("13800000006", 0);
        // The nickname is seeded before the home screen loads, so My shows it; the wait on 老王
        // confirms the profile has been fetched before the row is tapped.
        account.profile.addProperty("nick", "老王");
        // The avatar tests run with storage and camera permissions already granted and external
        // storage reported as mounted.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        waitUntil("the profile on My", () -> text(home).contains("老王"));
        click(home, R.id.ll_user_info);
        return next(UserInfoActivity.class);
    }

    private void avatarUploaded() {
        // Finishes only when the server profile has a headImageUrl and it equals the URL in the
        // session user. That proves both that the upload reached the server and that the app
        // reloaded the user afterwards.
        waitUntil("the new avatar in the profile", () -> account.profile.has("headImageUrl")
                && account.profile.get("headImageUrl").getAsString().equals(UserSession.getUser().getHeadImageUrl()));
    }

    @Test
    public void avatarFromTheGalleryIsUploaded() throws Exception {
        UserInfoActivity info = userInfo();
        click(info, R.id.iv_avatar);
        choose("从手机相册选择");
        // answer delivers RESULT_OK for the ACTION_PICK intent the screen started, carrying a file
        // URI to a test picture.
        answer(info, Intent.ACTION_PICK, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("avatar.png"))));
        avatarUploaded();
        // The multipart part headImage must keep the picked file's .png name.
        assertTrue(server.lastCall("POST /user/v2/profile/head_image").parts.get("headImage").endsWith(".png"));
    }

    @Test
    public void avatarFromTheCameraIsUploadedAndCancelIsSaid() throws Exception {
        UserInfoActivity info = userInfo();
        click(info, R.id.iv_avatar);
        choose("拍照");
        // Choosing 拍照 has already created an empty JPEG_ file in the app's pictures directory for
        // the camera to write. taken[0] assumes at least one exists.
        File[] taken = app().getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles((d, n) -> n.startsWith("JPEG_"));
        // Copying a real picture over that file stands in for the camera's output before the
        // capture result is returned.
        Files.copy(picture("photo.png").toPath(), taken[0].toPath(), StandardCopyOption.REPLACE_EXISTING);
        answer(info, MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_OK, null);
        avatarUploaded();

        click(info, R.id.iv_avatar);
        choose("拍照");
        // A cancelled capture uploads nothing and shows the 取消上传 toast.
        answer(info, MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_CANCELED, null);
        assertEquals("取消上传", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nicknameFollowsItsRuleAndShowsOnTheProfile() {
        UserInfoActivity info = userInfo();
        assertEquals("老王", ((TextView) info.findViewById(R.id.tv_nick_name)).getText().toString());
        click(info, R.id.tv_nick_name);
        ModifySignatureActivity edit = next(ModifySignatureActivity.class);
        // A lone space counts as no nickname, so the toast asks for one rather than quoting the
        // length rule.
        type(edit, R.id.et_nickname, " ");
        clickOn(edit.findViewById(R.id.title_bar), "保存");
        assertTrue(ShadowToast.getTextOfLatestToast().matches("请设置.*昵称"));
        // One character is too short, the underscore is outside the allowed characters, and eleven
        // characters is too long; each gives the same rule toast.
        for (String wrong : new String[]{"王", "王_1", "一二三四五六七八九十百"}) {
            type(edit, R.id.et_nickname, wrong);
            clickOn(edit.findViewById(R.id.title_bar), "保存");
            assertEquals("限2~10个中文、英文或数字", ShadowToast.getTextOfLatestToast());
        }
        // Six characters mixing Chinese, Latin letters and a digit fall inside the 2~10 rule.
        type(edit, R.id.et_nickname, "酒友Tom1");
        clickOn(edit.findViewById(R.id.title_bar), "保存");
        // The edit screen finishes only after the save and the profile reload, so the server value
        // can be checked right after.
        waitUntil("the screen to close after the reload", edit::isFinishing);
        assertEquals("酒友Tom1", account.profile.get("nick").getAsString());
        // Going back to the profile screen must show the new nickname.
        back(info);
        assertEquals("酒友Tom1", ((TextView) info.findViewById(R.id.tv_nick_name)).getText().toString());
    }
}
