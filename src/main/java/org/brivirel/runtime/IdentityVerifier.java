/*
 * Checks a caller uid with the checker registered under "permission_check", and falls back to
 * signature comparison when none is registered.
 */
package org.brivirel.runtime;

import android.content.Context;

public class IdentityVerifier {

    public static boolean verify(Context context, int uid) {
        PermissionChecker checker =
                ProviderManager.getDefault().getProvider("permission_check");
        // With no checker registered, the uid's signatures are compared with this process's.
        if (checker == null) {
            checker = new SignaturePermissionChecker();
        }
        boolean verified = checker.checkPermission(context, uid);
        if (!verified) {
            String message = "fail to verify identity: " + uid;
        }
        return verified;
    }
}
