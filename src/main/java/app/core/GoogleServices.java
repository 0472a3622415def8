/*
 * Reads the google_app_id string resource, using fallbackAppId as the resource package or, when
 * empty, the context's own; context must be non-null.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

public final class GoogleServices {

    public static String getGoogleAppId(Context context, String packageName, String fallbackAppId) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        return ResourceLookup.getString("google_app_id", context.getResources(), TextUtils.isEmpty(fallbackAppId) ? ResourceLookup.getResourcePackageName(context) : fallbackAppId);
    }
}
