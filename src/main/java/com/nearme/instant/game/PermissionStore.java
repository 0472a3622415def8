/*
 * Persists per-app permission choices through GameAuthorityDao as integer flags on an AppInfoBean,
 * keyed by the store's appId and a package name. handlePermissionResult turns name arrays into
 * flags and saves them. queryPermission returns a raw flag, and getPermissionStates turns the set
 * flags into booleans.
 */
package com.nearme.instant.game;

import app.core.AppInfoBean;
import com.nearme.instant.game.content.GameAuthorityDao;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class PermissionStore implements GameHandleInternal.GamePermissionListener {

    // 数据库使用的 key
    private String appId;

    /**
     * appId is fixed for each store and is paired with the package name in every DAO call.
     */
    PermissionStore(String appId) {
        this.appId = appId;
    }

    /**
     * Sets the named fields of dest to flags in place and returns the same bean. Names other than
     * the five setting keys are skipped, and a null or empty array changes nothing.
     */
    private AppInfoBean applyPermissionFlags(AppInfoBean dest, @Nullable String[] array, int flags) {
        if (array == null || array.length == 0) return dest;
        for (String permissionName : array) {
            switch (permissionName) {
                case "userInfo":
                    dest.userInfoPermission = flags;
                    break;
                case "location":
                    dest.locationPermission = flags;
                    break;
                case "record":
                    dest.recordPermission = flags;
                    break;
                case "writePhotosAlbum":
                    dest.writePhotosAlbumPermission = flags;
                    break;
                case "camera":
                    dest.cameraPermission = flags;
                    break;
            }
        }
        return dest;
    }

    @Override
    public int queryPermission(@NonNull String packageName, @NonNull String permissionName) throws IllegalStateException {
        // 查询权限
        AppInfoBean bean = GameAuthorityDao.queryAppInfo(appId, packageName);
        // A missing record returns 0 (unset).
        // Unknown names throw IllegalStateException.
        if (bean == null) {
            return 0;
        }
        // Returns the stored flag unchanged rather than as a boolean.
        switch (permissionName) {
            case "userInfo":
                return bean.userInfoPermission;
            case "location":
                return bean.locationPermission;
            case "record":
                return bean.recordPermission;
            case "writePhotosAlbum":
                return bean.writePhotosAlbumPermission;
            case "camera":
                return bean.cameraPermission;
            default:
                throw new IllegalStateException("getSinglePermission per param is error data");
        }
    }
    /**
     * 收到的权限配置均为空时无需处理；通过权限记为 1，拒绝记为 2，0 表示无配置项
     */
    @Override
    public void handlePermissionResult(@NonNull String packageName, String[] accept, String[] deny) {
        if (packageName == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        if ((accept == null || accept.length == 0) &&
                (deny == null || deny.length == 0)) {
            return;
        }
        // The bean is built fresh on each call rather than read from the DAO. The deny pass runs
        // second, so a name in both arrays ends as 2: for example, accept {"camera"} with deny
        // {"location","camera"} gives camera 2 and location 2.
        AppInfoBean current = new AppInfoBean();
        current.appName = appId;
        current.packageName = packageName;
        applyPermissionFlags(current, accept, 1);
        applyPermissionFlags(current, deny, 2);
        GameAuthorityDao.saveAppInfo(current);
    }

    @Override
    public Map<String, Boolean> getPermissionStates(@NonNull String packageName) {
        // Only flags that are set appear, each true exactly when the flag is 1: record 2 becomes
        // "record"=false, and an unset camera is absent. No stored record gives an empty map.
        Map<String, Boolean> map = new HashMap<>();
        AppInfoBean current = GameAuthorityDao.queryAppInfo(appId, packageName);
        if (current == null) {
            return map;
        }
        if (current.userInfoPermission != 0) {
            map.put("userInfo", current.userInfoPermission == 1);
        }
        if (current.locationPermission != 0) {
            map.put("location", current.locationPermission == 1);
        }
        if (current.recordPermission != 0) {
            map.put("record", current.recordPermission == 1);
        }
        if (current.writePhotosAlbumPermission != 0) {
            map.put("writePhotosAlbum", current.writePhotosAlbumPermission == 1);
        }
        if (current.cameraPermission != 0) {
            map.put("camera", current.cameraPermission == 1);
        }
        return map;
    }

}
