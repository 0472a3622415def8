package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;

/**
 * Checks on the app behind a calling uid, for providers that serve only trusted callers: this
 * app itself, the system, apps signed like this one, or packages in the configured trust list.
 */
public class CallerVerifier {

    private CallerVerifier() {
    }

    public static boolean isSameUid(int selfUid, int callingUid) {
        return selfUid == callingUid;
    }

    /** A system uid, or a uid whose packages include a system app. */
    public static boolean isSystemUid(Context context, int callingUid) {
        if (callingUid < Process.FIRST_APPLICATION_UID) {
            return true;
        }
        PackageManager pm = context.getPackageManager();
        String[] packages = pm.getPackagesForUid(callingUid);
        if (packages == null) {
            return false;
        }
        for (String pkg : packages) {
            try {
                ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // package gone meanwhile
            }
        }
        return false;
    }

    public static boolean isSameSignature(Context context, int selfUid, int callingUid) {
        return context.getPackageManager().checkSignatures(selfUid, callingUid) == PackageManager.SIGNATURE_MATCH;
    }

    /** A uid with a package in the comma-separated trust list (case-insensitive). */
    public static boolean isWhitelisted(Context context, int callingUid) {
        String trustList = ConfigManager.getInstance().getDeviceId(context);
        String[] packages = context.getPackageManager().getPackagesForUid(callingUid);
        if (TextUtils.isEmpty(trustList) || packages == null) {
            return false;
        }
        for (String trusted : trustList.split(",")) {
            for (String pkg : packages) {
                if (trusted.equalsIgnoreCase(pkg)) {
                    return true;
                }
            }
        }
        return false;
    }
}
