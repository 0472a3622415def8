/*
 * Reads the identity of the Android user running this app: its serial number, its user id derived
 * from the uid, and a one-letter user type.
 */
package app.core;

import android.content.Context;
import android.os.UserManager;

public class UserUtils {
    public static long getSerialNumber(Context context) {
        UserManager userManager = (UserManager) context.getSystemService("user");
        if (userManager != null) {
            return userManager.getSerialNumberForUser(android.os.Process.myUserHandle());
        }
        return 0L;
    }

    public static int getUserId() {
        // Android gives each user a block of 100000 uids, so uid 1010123 gives user 10 and uid
        // 10123 gives user 0.
        return android.os.Process.myUid() / 100000;
    }

    public static String getUserType(Context context) {
        // The owner check comes first: "P" for user 0, then "D" for a demo user and "S" for any
        // other user.
        if (isOwner()) {
            return "P";
        }
        if (!isDemoUser(context)) {
            return "S";
        }
        return "D";
    }

    public static boolean isDemoUser(Context context) {
        UserManager userManager = (UserManager) context.getSystemService("user");
        // The version check runs before isDemoUser, which only exists from Android 7.1 onwards.
        return userManager != null && VersionUtils.isAtLeastNMr1() && userManager.isDemoUser();
    }

    public static boolean isOwner() {
        return getUserId() == 0;
    }
}
