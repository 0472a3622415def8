/*
 * Bridges a game's permission requests between the stored per-app settings, Android runtime
 * permissions and the native side reached through JNI. Names travel in three forms, converted by
 * the to* helpers: short setting keys such as "camera", manifest permission names (with "userInfo"
 * kept as is), and the Permission enum. openSettingDialog must run first, because it is the only
 * place settingCallback is set, and changePermission, finish and updateSystemSetting use it. A
 * grant flows through applyPermission to a runtime request (code 8403), whose result may lead to a
 * tip dialog and the app settings screen (code 8404); pendingPermission carries the name across
 * these steps, and each outcome reaches settingListener.
 */
package com.nearme.instant.game;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.nearme.instant.game.core.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.elrarix.lib.ElrarixActivity;
import org.elrarix.lib.ElrarixHelper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责权限配置的存取管理以及和 JNI 交互
 *
 * 能力：
 * 1、处理手机系统权限
 */
public final class GamePermissionManager implements InstantGameHandle.GameAuthoritySettingHandle, InstantGameHandle.GameAuthDialogHandle {

    /**
     * Dialog texts are loaded from resources in the constructor and used only by the fallback
     * AlertDialog in handlePermissionsResult.
     */
    private String dialogDesc = "", dialogTitle = "", allowButtonText = "", denyButtonText = "";

    private GameHandleInternal.GamePermissionListener settingCallback;

    // 挂起状态的权限
    private String pendingPermission;

    private InstantGameHandle.GameOpenSettingDialogListener settingListener;

    private InstantGameHandle.GameOpenSysPermTipDialogListener sysPermTipListener;

    /**
     * Maps a setting key to the enum; any other key yields null.
     */
    private InstantGameHandle.Permission toPermission(String name) {
        switch (name) {
            case "userInfo":
                return InstantGameHandle.Permission.USER_INFO;
            case "location":
                return InstantGameHandle.Permission.LOCATION;
            case "record":
                return InstantGameHandle.Permission.RECORD;
            case "writePhotosAlbum":
                return InstantGameHandle.Permission.WRITE_PHOTOS_ALBUM;
            case "camera":
                return InstantGameHandle.Permission.CAMERA;
        }
        return null;
    }

    /**
     * The inverse of toSysPermissionName, used to turn names coming back from the system into enum
     * values; an unmatched name yields null, which is passed on to settingListener as is.
     */
    private InstantGameHandle.Permission toSysPermission(String name) {
        switch (name) {
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return InstantGameHandle.Permission.WRITE_PHOTOS_ALBUM;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                return InstantGameHandle.Permission.LOCATION;
            case "userInfo":
                return InstantGameHandle.Permission.USER_INFO;
            case Manifest.permission.RECORD_AUDIO:
                return InstantGameHandle.Permission.RECORD;
            case Manifest.permission.CAMERA:
                return InstantGameHandle.Permission.CAMERA;
        }
        return null;
    }

    /**
     * Gives the manifest name for a request; USER_INFO has no Android permission and maps to the
     * marker "userInfo", which isPermissionGranted treats as granted.
     */
    private String toSysPermissionName(InstantGameHandle.Permission name) {
        String permissionName = null;
        switch (name) {
            case CAMERA:
                permissionName = android.Manifest.permission.CAMERA;
                break;
            case RECORD:
                permissionName = android.Manifest.permission.RECORD_AUDIO;
                break;
            case USER_INFO:
                permissionName = "userInfo";
                break;
            case WRITE_PHOTOS_ALBUM:
                permissionName = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
                break;
            case LOCATION:
                permissionName = android.Manifest.permission.ACCESS_FINE_LOCATION;
                break;
        }

        return permissionName;
    }

    private void notifyPermissionChanged(InstantGameHandle.Permission permission, boolean granted) {
        if (settingListener != null) {
            settingListener.onPermissionChanged(permission, granted);
        }
    }

    private void notifyPermissionChangedByName(String permission, boolean granted) {
        notifyPermissionChanged(toSysPermission(permission), granted);
    }

    /**
     * Below API 23 runtime permissions do not exist, so this reports true. Otherwise it checks
     * each name in order and returns false at the first one not granted, while a "userInfo" entry
     * ends the loop with true. For example, (CAMERA denied, "userInfo") gives false, but
     * ("userInfo", CAMERA denied) gives true.
     */
    private boolean isPermissionGranted(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        for (String permission : permissions) {
            if (permission.equals("userInfo")) {
                return true;
            }
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * If the permission is already granted, this reports true at once. Otherwise it records the
     * name in pendingPermission and asks the system under request code 8403, the code
     * handlePermissionsResult and handleActivityResult accept.
     */
    private void requestPermission(@NonNull String permission, @NonNull InstantGameHandle.Permission
            cast) {
        if (isPermissionGranted(ElrarixHelper.getActivity(), permission)) {
            notifyPermissionChanged(cast, true);
            return;
        }
        pendingPermission = permission;
        ActivityCompat.requestPermissions(ElrarixHelper.getActivity(), new String[]{permission}, 8403);
    }

    /**
     * Records the choice through updateSystemSetting under the manifest name. For an accept, it
     * then either reports the existing grant or starts a runtime request; a refusal is reported as
     * not granted without asking the system.
     */
    private void applyPermission(@NonNull InstantGameHandle.Permission cast, boolean accept) {
        String name = toSysPermissionName(cast);
        if (accept) {
            updateSystemSetting(name, 1);
            if (isPermissionGranted(ElrarixActivity.getContext(), name)) {
                notifyPermissionChanged(cast, true);
            } else {
                requestPermission(name, cast);
            }
        } else {
            updateSystemSetting(name, 2);
            notifyPermissionChanged(cast, false);
        }
    }

    /**
     * Returns true as soon as any permission has no rationale to show, and false only when every
     * one does or the list is empty; handlePermissionsResult negates this to choose between a
     * plain denial and the tip dialog.
     */
    private boolean shouldShowRationale(List<String> permissions) {
        for (String permission : permissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(ElrarixHelper.getActivity(), permission)) {
                return true;
            }
        }
        return false;
    }

    // result 为 1 表示通过，其余表示拒绝
    private void updateSystemSetting(String permission, int result) {
        // The game's app ID is passed as the listener's package-name argument; the store keeps its
        // own appId for the database key.
        String appId = GameHandle.getInstance().getAppID();
        if (result == 1) {
            settingCallback.handlePermissionResult(appId, new String[] { permission }, null);
        } else {
            settingCallback.handlePermissionResult(appId, null, new String[] { permission });
        }
    }

    private String toSettingKey(InstantGameHandle.Permission permission) {
        String permissionName = null;
        switch (permission) {
            case CAMERA:
                permissionName = "camera";
                break;
            case RECORD:
                permissionName = "record";
                break;
            case USER_INFO:
                permissionName = "userInfo";
                break;
            case WRITE_PHOTOS_ALBUM:
                permissionName = "writePhotosAlbum";
                break;
            case LOCATION:
                permissionName = "location";
                break;
        }

        return permissionName;
    }

    public GamePermissionManager(Context context) {
        dialogDesc = context.getResources().getString(R.string.qg_permission_desc);
        dialogTitle = context.getResources().getString(R.string.qg_permission_require);
        allowButtonText = context.getResources().getString(R.string.qg_permission_allow);
        denyButtonText = context.getResources().getString(R.string.qg_permission_deny);
    }

    /**
     * 玩家请求修改权限
     */
    @Override
    public void changePermission(InstantGameHandle.Permission permissionName, boolean granted) {
        // Writes the short setting key first; applyPermission then writes again under the manifest
        // name and, for a grant, may trigger a runtime request.
        String key = toSettingKey(permissionName);
        String appId = GameHandle.getInstance().getAppID();
        if (granted) {
            settingCallback.handlePermissionResult(appId, new String[]{key}, null);
        } else {
            settingCallback.handlePermissionResult(appId, null, new String[]{key});
        }
        applyPermission(permissionName, granted);
    }

    /**
     * 玩家对权限设置弹窗操作完成后，将权限配置回传给 JNI
     */
    @Override
    public void finish() {
        // Each stored true is reported only if the system permission is also granted, and a stored
        // false stays false. For example, stored camera=true with CAMERA not granted yields
        // {"camera":false}, sent with status 0.
        String appId = GameHandle.getInstance().getAppID();
        Map<String, Boolean> states = settingCallback.getPermissionStates(appId);
        try {
            JSONObject map = new JSONObject();
            for (String k : states.keySet()) {
                if (states.get(k)) {
                    String sysPermissionName = toSysPermissionName(toPermission(k));
                    map.put(k, isPermissionGranted(ElrarixActivity.getContext(), sysPermissionName));
                }
                else {
                    map.put(k, false);
                }
            }
            JNI.onOpenSetting(0, map.toString());
        } catch (JSONException e) {
            // A JSON failure is reported with status 1 and a message in place of the map.
            JNI.onOpenSetting(1, "map convert jsonObject error");
            e.printStackTrace();
        }
    }

    /**
     * 玩家对来自系统的权限提示进行操作
     */
    @Override
    public void handleSystemPermission(InstantGameHandle.Permission permissionName, boolean accept) {
        if (accept) {
            // Remembers the name so handleActivityResult can re-check it when the app details
            // settings screen returns under request code 8404.
            String key = toSysPermissionName(permissionName);
            pendingPermission = key;
            ElrarixHelper.getActivity().startActivityForResult(
                    new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts(
                                    "package",
                                    ElrarixHelper.getActivity().getPackageName(),
                                    null)
                            ),
                    8404
            );
        } else {
            // Converting to the manifest name and back through toSysPermission gives the same enum
            // for each of the five mapped values.
            notifyPermissionChangedByName(toSysPermissionName(permissionName), false);
        }
    }

    /**
     * 将当前权限配置提供给 JNI
     */
    public void reportSettings(GameHandleInternal.GamePermissionListener listener) {
        // Uses the same mapping as finish, but reads the listener passed in rather than
        // settingCallback and answers through JNI.onGetSetting, so it does not need
        // openSettingDialog first.
        String appId = GameHandle.getInstance().getAppID();
        Map<String, Boolean> states = listener.getPermissionStates(appId);
        try {
            JSONObject map = new JSONObject();
            for (String k : states.keySet()) {
                if (states.get(k)) {
                    String sysPermissionName = toSysPermissionName(toPermission(k));
                    map.put(k, isPermissionGranted(ElrarixActivity.getContext(), sysPermissionName));
                }
                else {
                    map.put(k, false);
                }
            }
            JNI.onGetSetting(0, map.toString());
        } catch (JSONException e) {
            JNI.onGetSetting(1, "map convert jsonObject error");
            e.printStackTrace();
        }
    }

    /**
     * 检查挂起权限的授权结果
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only codes 8403 and 8404 with a pending name are handled. pendingPermission is never
        // cleared here, so a later result re-checks the same name.
        if ((requestCode != 8403 && requestCode != 8404) || pendingPermission == null) {
            return;
        }
        // The answer reflects the current system state, whether the user came back from the
        // runtime dialog or from the settings screen.
        if (isPermissionGranted(ElrarixHelper.getActivity(), pendingPermission)) {
            notifyPermissionChangedByName(pendingPermission, true);
        } else {
            notifyPermissionChangedByName(pendingPermission, false);
        }
    }

    /**
     * 来自系统的授权结果
     */
    public void handlePermissionsResult(int requestCode,
                                        @NonNull final String[] permissions,
                                        @NonNull int[] grantResults) {
        // Only request code 8403 is handled; the grant results are split by index into granted and
        // denied names.
        switch (requestCode) {
            case 8403: {
                List<String> granted = new ArrayList<>();
                List<String> denied = new ArrayList<>();
                for (int i = 0; i < permissions.length; ++i) {
                    String permission = permissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        granted.add(permission);
                    } else {
                        denied.add(permission);
                    }
                }
                // Any denial outweighs grants. When every denied name would still show a
                // rationale, the first denied name is reported as refused; otherwise the game is
                // told a system tip is opening, and the user is offered the settings route.
                if (!denied.isEmpty()) {
                    String[] deniedArray = denied.toArray(new String[denied.size()]);
                    boolean deny = !shouldShowRationale(denied);
                    if (deny) {
                        notifyPermissionChangedByName(deniedArray[0], false);
                    } else {
                        GameHandle instance = GameHandle.getInstance();
                        if (null != instance) {
                            instance.onGameOpenSystemPermTipDialog();
                        }
                        if (sysPermTipListener != null) {
                            // The tip is built from permissions[0], the first requested name,
                            // which is not necessarily the first denied one.
                            InstantGameHandle.Permission permission = toSysPermission(permissions[0]);
                            sysPermTipListener.onAuthDialogShow(this, permission);
                        } else {
                            // Without a tip listener, a non-cancelable dialog is shown: allow
                            // leads to the app settings screen via handleSystemPermission, and
                            // deny reports the permission as refused.
                            AlertDialog.Builder builder = new AlertDialog.Builder(ElrarixActivity.getContext());
                            builder.setIcon(null);
                            builder.setTitle(dialogTitle);
                            builder.setMessage(dialogDesc);
                            builder.setCancelable(false);
                            builder.setPositiveButton(allowButtonText, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    InstantGameHandle.Permission permission = toSysPermission(permissions[0]);
                                    handleSystemPermission(permission, true);
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton(denyButtonText, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    InstantGameHandle.Permission permission = toSysPermission(permissions[0]);
                                    handleSystemPermission(permission, false);
                                    dialog.dismiss();
                                }
                            });
                            builder.setCancelable(false);
                            builder.show();
                        }
                    }
                } else if (!granted.isEmpty()) {
                    String[] grantedArray = granted.toArray(new String[granted.size()]);
                    notifyPermissionChangedByName(grantedArray[0], true);
                }
                break;
            }
        }
    }

    /**
     * 获取权限配置，并执行权限弹窗的显示
     */
    public void openSettingDialog(GameHandleInternal.GamePermissionListener listener) {
        // Builds the enum-keyed view shown to the player: a stored false stays false, and a stored
        // true becomes the live system grant. Only keys present in the cached map appear.
        settingCallback = listener;
        String appId = GameHandle.getInstance().getAppID();
        Map<String, Boolean> cache = listener.getPermissionStates(appId);
        Map<InstantGameHandle.Permission, Boolean> result = new HashMap<>();

        for (String cacheKey : cache.keySet()) {
            InstantGameHandle.Permission permission = toPermission(cacheKey);
            if (!cache.get(cacheKey)) {
                result.put(permission, false);
            } else {
                String key = toSysPermissionName(permission);
                result.put(permission, isPermissionGranted(ElrarixActivity.getContext(), key));
            }
        }
        if (settingListener != null) {
            settingListener.onSettingDialogOpen(this, result);
        } else {
            // Without a settings listener nothing can be shown, so the native side receives status
            // 1 with a failure message.
            JNI.onOpenSetting(1, "open setting dialog fail");
        }
    }

    public void setSettingListener(InstantGameHandle.GameOpenSettingDialogListener settingListener) {
        this.settingListener = settingListener;
    }

    /**
     * Package-private; when set, it replaces the built-in AlertDialog in handlePermissionsResult.
     */
    void setSysPermTipListener(InstantGameHandle.GameOpenSysPermTipDialogListener sysPermTipListener) {
        this.sysPermTipListener = sysPermTipListener;
    }

    @Override
    public void handleGamePermission(InstantGameHandle.Permission permission, boolean granted) {}
}
