/*
 * Passes a uid only when PackageManager reports that its signatures match those of the current
 * process.
 */
package org.brivirel.runtime;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public class SignaturePermissionChecker implements PermissionChecker {

    @Override
    public boolean checkPermission(Context context, int uid) {
        // A null context yields false rather than an exception.
        if (context == null) {
            return false;
        }
        return context.getPackageManager().checkSignatures(uid, Process.myUid())
                == PackageManager.SIGNATURE_MATCH;
    }
}
