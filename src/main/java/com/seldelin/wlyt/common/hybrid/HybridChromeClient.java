/*
 * Handles WebView page requests for geolocation and file uploads. A file request stores the page's
 * callback and launches a system content chooser for a result with REQUEST_FILE. The host Activity
 * must forward its onActivityResult here, where the chosen Uri, or null, is delivered to the
 * stored callback, which is then cleared. There are two callback slots: uploadFiles is filled by
 * onShowFileChooser and uploadFile by the openFileChooser overloads.
 */
package com.seldelin.wlyt.common.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.seldelin.wlyt.mvp.ui.web.WebActivity;

public class HybridChromeClient extends WebChromeClient {

    /**
     * Request code that ties the chooser result to this client; onActivityResult ignores any other
     * code.
     */
    private static final int REQUEST_FILE = 10086;

    private Activity activity;
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    public HybridChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    private void openFileChooseProcess() {
        openFileChooseProcess("*/*");
    }

    /**
     * Returns false for other request codes so the host handles them itself. Otherwise it feeds
     * whichever callbacks are pending and clears them, so a later result cannot reach a stale
     * callback.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE) {
            return false;
        }
        Uri result = null;
        if (uploadFile != null) {
            result = (data == null ? null : data.getData());
            uploadFile.onReceiveValue(result);
            uploadFile = null;
        }
        if (uploadFiles != null) {
            // Null data, as from a cancelled chooser, is delivered as null rather than as an empty
            // array.
            if (data == null) {
                uploadFiles.onReceiveValue(null);
            } else {
                result = data.getData();
                uploadFiles.onReceiveValue(new Uri[]{result});
            }
            uploadFiles = null;
        }
        return true;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Grants location to the origin without retaining the grant, so this prompt runs again on
        // the next request.
        callback.invoke(origin, true, false);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        uploadFiles = filePathCallback;
        if (Build.VERSION.SDK_INT >= 21) {
            String[] types = fileChooserParams.getAcceptTypes();
            // With no accept types no chooser opens, and the stored callback stays pending.
            if (types.length > 0) {
                openFileChooseProcess(types[0]);
            }
        } else {
            openFileChooseProcess();
        }
        return true;
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        uploadFile = valueCallback;
        openFileChooseProcess(acceptType);
    }

    private void openFileChooseProcess(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        activity.startActivityForResult(
                Intent.createChooser(intent, "Choose"), REQUEST_FILE);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        uploadFile = valueCallback;
        openFileChooseProcess();
    }

    /**
     * The capture argument is not used.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        uploadFile = valueCallback;
        openFileChooseProcess(acceptType);
    }
}
