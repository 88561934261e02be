// Stand-in for czxing's ScannerManager (me.devilsen.czxing, served by no registry): collects the scan screen's
// options and delegates, and start() opens ScanActivity with them.
package me.devilsen.czxing;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import me.devilsen.czxing.view.ScanActivityDelegate;

public class ScannerManager {
    private final Context context;
    private final Intent intent;

    ScannerManager(Context context) {
        this.context = context;
        this.intent = new Intent(context, ScanActivity.class);
    }

    public ScannerManager setMaskColor(int color) {
        intent.putExtra(ScanActivity.MASK_COLOR, color);
        return this;
    }

    public ScannerManager setBorderColor(int color) {
        intent.putExtra(ScanActivity.BORDER_COLOR, color);
        return this;
    }

    public ScannerManager setBorderSize(int size) {
        intent.putExtra(ScanActivity.BORDER_SIZE, size);
        return this;
    }

    public ScannerManager setCornerColor(int color) {
        intent.putExtra(ScanActivity.CORNER_COLOR, color);
        return this;
    }

    public ScannerManager setScanLineColors(List<Integer> colors) {
        intent.putIntegerArrayListExtra(ScanActivity.SCAN_LINE_COLORS, new ArrayList<>(colors));
        return this;
    }

    /** 1 decodes only inside the scan box, any other mode the whole camera picture. */
    public ScannerManager setScanMode(int scanMode) {
        intent.putExtra(ScanActivity.SCAN_MODE, scanMode);
        return this;
    }

    public ScannerManager setTitle(String title) {
        intent.putExtra(ScanActivity.TITLE, title);
        return this;
    }

    public ScannerManager showAlbum(boolean showAlbum) {
        intent.putExtra(ScanActivity.SHOW_ALBUM, showAlbum);
        return this;
    }

    public ScannerManager enableOpenCVDetect(boolean enable) {
        // no OpenCV detection here: ZXing alone decodes
        return this;
    }

    public ScannerManager setOnClickAlbumDelegate(ScanActivityDelegate.OnClickAlbumDelegate delegate) {
        ScanActivityDelegate.getInstance().setOnClickAlbumDelegate(delegate);
        return this;
    }

    public ScannerManager setOnScanResultDelegate(ScanActivityDelegate.OnScanDelegate delegate) {
        ScanActivityDelegate.getInstance().setScanResultDelegate(delegate);
        return this;
    }

    public void start() {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
