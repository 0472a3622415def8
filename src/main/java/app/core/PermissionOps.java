package app.core;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

class PermissionOps {
    /**
     * Notes a proxied app op without throwing; returns MODE_IGNORED before API 23.
     *
     * @param context the current context
     * @param op the op to check
     * @param proxiedPackageName if proxying, the name of the proxied package
     */
    public static final int checkOpNoThrow(Context context, String op, String proxiedPackageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
            return appOps.noteProxyOpNoThrow(op, proxiedPackageName);
        }
        return AppOpsManager.MODE_IGNORED;
    }

    static String permissionToOp(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return AppOpsManager.permissionToOp(permission);
        }
        return null;
    }
}
