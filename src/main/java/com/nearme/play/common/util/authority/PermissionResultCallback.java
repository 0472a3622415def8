/*
 * Receives the outcome of a permission request. PermissionHelper's fragment calls only the first
 * three methods, once per request.
 */
package com.nearme.play.common.util.authority;

import java.util.List;

/**
 * 权限回调结果接口类
 */
public interface PermissionResultCallback {
    /**
     * 权限被拒绝，需要提示用户
     */
    void onRationaleNeeded(List<String> permissions);

    /**
     * 拒绝权限
     */
    void onDenied(List<String> permissions);

    /**
     * 同意权限
     */
    void onGranted();

    void onCancel();
}
