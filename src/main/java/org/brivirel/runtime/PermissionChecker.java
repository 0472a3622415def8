/*
 * Contract for deciding whether a uid passes a permission check in a context.
 */
package org.brivirel.runtime;

import android.content.Context;

public interface PermissionChecker {
    boolean checkPermission(Context context, int uid);
}
