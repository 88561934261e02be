/*
 * Gives every PermissionCallback method an empty body, so a subclass overrides only the outcomes
 * it needs and the other calls do nothing.
 */
package com.seldelin.wlyt.util.permission.callback;

/**
 * 描述：权限请求注册回调适配器
 */
public abstract class PermissionCallbackAdapter implements PermissionCallback {

    @Override
    public void onStart() {

    }

    @Override
    public void onGranted(final String... perms) {

    }

    @Override
    public void onDenied(final String... perms) {

    }

    @Override
    public void onNeverAskAgain(final String... perms) {

    }

    @Override
    public void onRationale(final String... perms) {

    }
}
