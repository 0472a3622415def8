/*
 * Checks whether a permission is granted to the calling process or to this one. The result is 0
 * when granted, and -1 when the permission check refuses it or the uid has no package. It is -2
 * when the permission passes but its mapped app operation is refused. Both public checks funnel
 * into checkPermissionForUid, and getDeniedPermissions runs the self check over each permission
 * the manifest requests.
 */
package app.core;

import android.content.Context;
import android.os.Binder;
import android.os.Process;

public class PermissionChecker {

    public static int checkCallingPermission(Context context, String permission) {
        String packageName;
        // The caller's package is only known for calls from this process. Other callers get a
        // null name.
        if (Binder.getCallingPid() == Process.myPid()) {
            packageName = context.getPackageName();
        } else {
            packageName = null;
        }
        return checkPermissionForUid(context, permission, Binder.getCallingPid(), Binder.getCallingUid(), packageName);
    }

    private static int checkPermissionForUid(Context context, String permission, int pid, int uid, String packageName) {
        // Context.checkPermission returns -1 (PERMISSION_DENIED) for a refused permission. Only
        // grants go on to the app-op check, and a permission that PermissionOps maps to no op name
        // counts as granted.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        String opName = PermissionOps.permissionToOp(permission);
        if (opName == null) {
            return 0;
        }
        // With no known package, as for a call from another process, the uid's first package is
        // used for the op check.
        if (packageName == null) {
            String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            if (packageNames == null || packageNames.length <= 0) {
                return -1;
            }
            packageName = packageNames[0];
        }
        // Any nonzero op mode reports -2, kept distinct from the -1 of a plain denial.
        if (PermissionOps.checkOpNoThrow(context, opName, packageName) != 0) {
            return -2;
        }
        return 0;
    }


    public static int checkSelfPermission(Context context, String permission) {
        return checkPermissionForUid(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }

    /**
     * The permissions this app asks for in its manifest that are not granted now.
     */
    public static java.util.List<String> getDeniedPermissions() {
        java.util.List<String> denied = new java.util.ArrayList<>();
        Context context = com.nearme.common.util.AppContextHolder.getAppContext();
        if (context == null) {
            return denied;
        }
        try {
            android.content.pm.PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    // Both -1 and -2 results count as denied here.
                    if (checkSelfPermission(context, permission) != 0) {
                        denied.add(permission);
                    }
                }
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
        }
        return denied;
    }
}
