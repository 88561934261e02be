package com.seldelin.wlyt.util.permission.callback;

import com.seldelin.wlyt.util.permission.ClassNameInfo;

import java.util.List;

/**
 * 描述：权限结果回调接口
 */
public interface PermissionResultCallback {

    /**
     * 结果回调
     *
     * @param granted      同意的权限列表
     * @param denied       拒绝的权限列表
     * @param neverAskList 永久拒绝的权限列表
     */
    void onPermissionResult(List<ClassNameInfo> granted, List<ClassNameInfo> denied, List<ClassNameInfo> neverAskList);
}
