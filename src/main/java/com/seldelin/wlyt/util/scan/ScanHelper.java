/*
 * Opens the czxing scanner screen styled with app colors and reports decoded text through a
 * ScanCallback. Results arrive by two paths. Live camera scans come through the scan result
 * delegate. Album images are picked from the system gallery and decoded with BarcodeReader. Each
 * path calls back only when a callback was given and the text is non-empty.
 */
package com.seldelin.wlyt.util.scan;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.FileUtils;
import com.seldelin.wlyt.util.StringUtils;

import java.util.Arrays;
import java.util.List;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.code.BarcodeReader;
import me.devilsen.czxing.code.CodeResult;
import me.devilsen.czxing.util.BitmapUtil;
import me.devilsen.czxing.view.ScanActivityDelegate;

public class ScanHelper {

    public void startScan(AppCompatActivity activity, ScanCallback callback) {

        Resources resources = activity.getResources();
        List<Integer> colorList = Arrays.asList(
                resources.getColor(R.color.colorPrimary),
                resources.getColor(R.color.colorAccent),
                resources.getColor(R.color.colorPrimary));

        Scanner.with(activity)
                .setMaskColor(resources.getColor(R.color.bg_scan_code))  // 设置外部遮罩的颜色
                .setBorderColor(resources.getColor(R.color.white))
                .setBorderSize(AppUtils.dp2px(240))  // 设置扫描框的大小
                .setCornerColor(resources.getColor(R.color.colorPrimary)) // 设置扫描框四个角的颜色
                .setScanLineColors(colorList) // 设置扫描图的颜色
                .setScanMode(1) // 设置扫码模式
                .setTitle("扫码") // 设置 toolbar 标题
                .showAlbum(true) // 是否显示相册图标
                .enableOpenCVDetect(false) // 是否开启 openCV 进行二维码识别
                .setOnClickAlbumDelegate(new ScanActivityDelegate.OnClickAlbumDelegate() {// 设置点击相册的回调
                    @Override
                    public void onClickAlbum(Activity activity) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // The code 10098 ties the gallery pick to onSelectData, which ignores any
                        // other request code.
                        activity.startActivityForResult(intent, 10098);
                    }

                    @Override
                    public void onSelectData(int requestCode, Intent data) {
                        if (requestCode == 10098) {
                            // The picked image's content URI is resolved to a file path, and the
                            // file is then loaded as a bitmap the barcode reader can decode.
                            Bitmap scanBitmap = BitmapUtil.getDecodeAbleBitmap(FileUtils.getRealPathFromUri(data.getData()));
                            CodeResult result = BarcodeReader.getInstance().read(scanBitmap);

                            // A null result or empty text means the callback is not called, so an
                            // unreadable image produces no result.
                            if (callback != null && result != null && StringUtils.isNotEmpty(result.getText())) {
                                callback.onScanResult(result.getText());
                            }
                        }
                    }
                }).setOnScanResultDelegate((scanActivity, text, format) -> {
            // Camera results with empty text are dropped, just as on the album path.
            if (StringUtils.isNotEmpty(text) && callback != null) {
                callback.onScanResult(text);
            }
        }).start();
    }
}
