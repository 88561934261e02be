/*
 * Receives the decoded text of a code read from the camera or from an album image.
 */
package com.seldelin.wlyt.util.scan;

/**
 * @function: 扫码结果回调
 */
public interface ScanCallback {
    void onScanResult(String result);
}
