/*
 * Runs one runtime permission request in a short-lived activity. The intent carries the
 * permissions and request code, the result goes to PermissionHelper, and the activity then
 * finishes. A static initializer builds the AspectJ static join point, and onCreate passes a join
 * point for itself to ScreenAspect.
 */
package com.seldelin.wlyt.util.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import cn.leo.magic.screen.ScreenAspect;

public class PermissionRequestActivity extends Activity {

    static {
        initAspectJ();
    }

    // 织入切面所用的 onCreate 静态连接点
    static private org.aspectj.lang.JoinPoint.StaticPart aspectStaticPart;

    private static void initAspectJ() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PermissionRequestActivity.java", PermissionRequestActivity.class);
        aspectStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.seldelin.wlyt.util.permission.PermissionRequestActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 19);
    }

    @TargetApi(23)
    private void requestPermissions(Intent intent) {
        String[] permissions = intent.getStringArrayExtra("permissions");
        // If the requestCode extra is missing, 42 is used, and the result reaches PermissionHelper
        // with that code.
        int requestCode = intent.getIntExtra("requestCode", 42);
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The join point goes to ScreenAspect.aspectOf().before ahead of super.onCreate, so that call runs first.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(aspectStaticPart, this, this, savedInstanceState);
            ScreenAspect.aspectOf().before(joinPoint);

            super.onCreate(savedInstanceState);
            // A non-null savedInstanceState means the activity is being recreated, so the request
            // is not sent a second time.
            if (savedInstanceState == null) {
                requestPermissions(getIntent());
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent that reaches an existing instance starts another request using that
        // intent's extras.
        requestPermissions(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        PermissionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The activity finishes as soon as it passes on a result, so it serves only the request
        // that result answers.
        finish();
    }

    // 原样抛出切面可能抛出的受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave onCreate unchanged; the return type
        // exists only so callers can write throw.
        throw (T) thrown;
    }
}
