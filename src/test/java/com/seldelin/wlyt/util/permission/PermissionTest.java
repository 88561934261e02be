/*
 * Runs runtime permission requests end to end under Robolectric. PermissionHelper starts
 * PermissionRequestActivity for the permissions not yet held. reply reads that screen's request
 * from its shadow, answers it with chosen results and lets the main looper run; the caller's
 * reaction is checked afterwards. The first test takes the manual identification form's camera row
 * through a denial, a grant, and a later tap with the camera already held. The second calls
 * PermissionHelper on a bare activity and records every callback in order. Each GRANTED result
 * sent through reply is matched by a grant on the shadow application.
 */
package com.seldelin.wlyt.util.permission;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.IdentifySelectActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.ManualIdentifyActivity;
import com.seldelin.wlyt.util.permission.callback.PermissionCallback;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Runtime permissions asked through PermissionRequestActivity, and the answers passed to the callbacks. */
public class PermissionTest extends AppRun {

    /** My → the identification icon → manual identification (storage allowed), whose camera row asks for the camera. */
    private ManualIdentifyActivity manualForm() {
        signIn("13800000056", 0);
        // Storage is granted first, so the request seen later is the camera's.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        click(home, R.id.iv_identify);
        click(next(IdentifySelectActivity.class), R.id.rl_manual_identify);
        return next(ManualIdentifyActivity.class);
    }

    /** The system's permission dialog answered: one result for each permission asked. */
    private static void reply(PermissionRequestActivity ask, int... results) {
        ShadowActivity.PermissionsRequest asked = shadowOf(ask).getLastRequestedPermission();
        // The request's own code and permission list are echoed back, so results must be given one
        // per permission, in the order the permissions were asked.
        ask.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // Runs the work posted to the main looper, so the callbacks and the screen's finishing
        // happen before the checks.
        idle();
        assertTrue(ask.isFinishing());
    }

    /** Whether the screen asked the camera for a photo since the last look. */
    private static boolean cameraOpened(Activity a) {
        boolean opened = false;
        // Each getNextStartedActivityForResult call takes one entry off the shadow's queue.
        // Draining the whole queue means a later call sees only what started since.
        for (ShadowActivity.IntentForResult i; (i = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
            opened |= MediaStore.ACTION_IMAGE_CAPTURE.equals(i.intent.getAction());
        }
        return opened;
    }

    /** Whether a permission request screen was started since the last look. */
    private static boolean permissionAsked() {
        boolean asked = false;
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            // Intents without a component are skipped; any started PermissionRequestActivity
            // counts.
            asked |= i.getComponent() != null && PermissionRequestActivity.class.getName().equals(i.getComponent().getClassName());
        }
        return asked;
    }

    @Test
    public void theCameraOpensOnlyOnceItIsAllowed() {
        ManualIdentifyActivity form = manualForm();
        click(form, R.id.tv_upload);
        choose("拍照");
        // After a denial, no image capture intent may follow.
        reply(next(PermissionRequestActivity.class), PERMISSION_DENIED);
        assertFalse(cameraOpened(form));

        click(form, R.id.tv_upload);
        choose("拍照");
        PermissionRequestActivity ask = next(PermissionRequestActivity.class);
        // Granted on the shadow before the reply, so the permission reads as held when the form
        // acts on the GRANTED result.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        reply(ask, PERMISSION_GRANTED);
        assertTrue(cameraOpened(form));

        click(form, R.id.tv_upload);
        choose("拍照");
        // With the camera now held, the third tap opens the camera at once and no request screen
        // starts.
        assertTrue(cameraOpened(form));
        assertFalse(permissionAsked());
    }

    @Test
    public void eachAnswerReachesItsCallbackAndOnlyMissingPermissionsAreAsked() {
        Activity screen = open(Activity.class);
        // WRITE_EXTERNAL_STORAGE is already held, so it must be left out of the request.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A rationale is due for READ_CONTACTS only; READ_EXTERNAL_STORAGE keeps the shadow's
        // default of false.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        List<String> told = new ArrayList<>();
        PermissionHelper.getInstance().requestPermissions(screen, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
            @Override
            public void onStart() {
                told.add("start");
            }

            @Override
            public void onGranted(String... perms) {
                told.add("granted " + Arrays.toString(perms));
            }

            @Override
            public void onDenied(String... perms) {
                told.add("denied " + Arrays.toString(perms));
            }

            @Override
            public void onNeverAskAgain(String... perms) {
                told.add("never ask again " + Arrays.toString(perms));
            }

            @Override
            public void onRationale(String... perms) {
                told.add("rationale " + Arrays.toString(perms));
            }
        });
        PermissionRequestActivity ask = next(PermissionRequestActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(ask).getLastRequestedPermission();
        assertEquals(42, asked.requestCode);
        // Only the three missing permissions are asked, in the order the caller gave.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE}, asked.requestedPermissions);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // Results go by index: CAMERA is granted, READ_CONTACTS and READ_EXTERNAL_STORAGE are
        // denied.
        reply(ask, PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_DENIED);
        // onStart comes first, then the granted list, then all denied permissions together. The
        // denied ones are then split by their rationale flag: READ_CONTACTS (true) goes to
        // onRationale, READ_EXTERNAL_STORAGE (false) to onNeverAskAgain.
        assertEquals(Arrays.asList("start", "granted [android.permission.CAMERA]",
                "denied [android.permission.READ_CONTACTS, android.permission.READ_EXTERNAL_STORAGE]",
                "rationale [android.permission.READ_CONTACTS]",
                "never ask again [android.permission.READ_EXTERNAL_STORAGE]"), told);
    }
}
