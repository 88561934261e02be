package com.seldelin.wlyt.util.permission.callback;

/**
 * 描述：单个权限请求注册的回调接口
 */
public interface PermissionCallback {

    /**
     * 请求开始前回调
     */
    void onStart();

    /**
     * 允许授权的回调
     *
     * @param perms 同意的权限
     */
    void onGranted(String... perms);

    /**
     * 拒绝授权的回调
     *
     * @param perms 拒绝的权限
     */
    void onDenied(String... perms);

    /**
     * 永不询问拒绝授权的回调
     *
     * @param perms 永不询问拒绝的权限
     */
    void onNeverAskAgain(String... perms);

    /**
     * 拒绝授权但仍可再次询问的回调
     *
     * @param perms 可再次询问的权限
     */
    void onRationale(String... perms);
}
