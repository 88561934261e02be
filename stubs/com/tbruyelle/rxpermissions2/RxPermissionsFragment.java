// Stand-in for RxPermissionsFragment (com.tbruyelle.rxpermissions2, served by no registry): the headless fragment
// that makes the permission request and hands the answer back.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private Result pending;

    interface Result {
        void onResult(boolean granted);
    }

    void requestPermissions(String[] permissions, Result result) {
        // Only one request can wait here: a second request made before the first is answered
        // replaces it, so the first never emits, whereas the library answers each request.
        pending = result;
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        boolean granted = grantResults.length == permissions.length;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        Result result = pending;
        pending = null;
        result.onResult(granted);
    }
}
