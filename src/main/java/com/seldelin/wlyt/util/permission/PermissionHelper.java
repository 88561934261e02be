/*
 * Coordinates runtime permission requests between a caller and PermissionRequestActivity.
 * requestPermissions finds the missing permissions, stores the caller's activity and callback in
 * the singleton, and starts the request screen with them. onRequestPermissionsResult receives the
 * system's answer, sorts the results and calls the callback. Only one request can be pending: a
 * second request before the answer replaces the stored callback, and the first caller then hears
 * nothing.
 */
package com.seldelin.wlyt.util.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.seldelin.wlyt.util.permission.callback.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one runtime-permission request at a time through PermissionRequestActivity.
 */
public class PermissionHelper {

    private static final PermissionHelper instance = new PermissionHelper();

    /**
     * Set only while a request screen is open and cleared when the answer arrives. The activity is
     * needed for the rationale check.
     */
    private Activity activity;
    private PermissionCallback callback;

    public static PermissionHelper getInstance() {
        return instance;
    }

    /**
     * Calls onStart first. If every permission is already held, onGranted follows at once;
     * otherwise the missing ones are asked for and the answer comes through
     * onRequestPermissionsResult.
     */
    public void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        // onStart runs before the check, even when everything is already granted.
        callback.onStart();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // The caller's own array is passed back.
            callback.onGranted(permissions);
            return;
        }
        this.activity = activity;
        this.callback = callback;
        Intent intent = new Intent(activity, PermissionRequestActivity.class);
        // Only the missing permissions go to the request screen, so the answer covers just those.
        intent.putExtra("permissions", missing.toArray(new String[0]));
        activity.startActivity(intent);
    }

    /**
     * Granted ones go to onGranted, refused ones to onDenied, and those refused with "don't ask
     * again" also to onNeverAskAgain, the others also to onRationale.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Taken into locals and cleared before use, so a repeated answer finds no callback and
        // returns, and the activity is not kept after the request.
        PermissionCallback callback = this.callback;
        Activity activity = this.activity;
        this.callback = null;
        this.activity = null;
        if (callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> neverAsk = new ArrayList<>();
        List<String> rationale = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // An index past the end of grantResults counts as denied.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                // shouldShowRequestPermissionRationale returns false after a refusal with don't
                // ask again, so those permissions land in neverAsk. A true answer means the user
                // can still be asked.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    neverAsk.add(permissions[i]);
                } else {
                    rationale.add(permissions[i]);
                }
            }
        }
        // The callbacks run in a fixed order: granted, denied, rationale, then never-ask-again.
        // e.g. camera granted and storage refused with rationale gives onGranted([camera]), then
        // onDenied([storage]), then onRationale([storage]).
        if (!granted.isEmpty()) {
            callback.onGranted(granted.toArray(new String[0]));
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied.toArray(new String[0]));
        }
        if (!rationale.isEmpty()) {
            callback.onRationale(rationale.toArray(new String[0]));
        }
        if (!neverAsk.isEmpty()) {
            callback.onNeverAskAgain(neverAsk.toArray(new String[0]));
        }
    }
}
