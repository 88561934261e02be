// Stand-in for czxing's ScanActivityDelegate (me.devilsen.czxing.view, served by no registry): holds the
// callbacks of the scan screen.
package me.devilsen.czxing.view;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.BarcodeFormat;

public class ScanActivityDelegate {
    private static final ScanActivityDelegate INSTANCE = new ScanActivityDelegate();
    private OnScanDelegate scanDelegate;
    private OnClickAlbumDelegate clickAlbumDelegate;

    public static ScanActivityDelegate getInstance() {
        return INSTANCE;
    }

    public void setScanResultDelegate(OnScanDelegate scanDelegate) {
        this.scanDelegate = scanDelegate;
    }

    public OnScanDelegate getScanDelegate() {
        return scanDelegate;
    }

    public void setOnClickAlbumDelegate(OnClickAlbumDelegate clickAlbumDelegate) {
        this.clickAlbumDelegate = clickAlbumDelegate;
    }

    public OnClickAlbumDelegate getOnClickAlbumDelegate() {
        return clickAlbumDelegate;
    }

    public interface OnScanDelegate {
        void onScanResult(Activity activity, String result, BarcodeFormat format);
    }

    public interface OnClickAlbumDelegate {
        void onClickAlbum(Activity activity);

        void onSelectData(int requestCode, Intent data);
    }
}
