/*
 * Contract for per-package access to app info, icon and resource URIs, a size measured with a
 * context, and teardown through onDestroy.
 */
package org.brivirel.runtime.resource;

import android.content.Context;
import android.net.Uri;

import org.brivirel.model.AppInfo;

public interface ResourceManager {
    AppInfo getAppInfo();

    Uri getIconUri();

    Uri getResource(String resource);

    Uri getResource(String pkg, String resource);

    Uri getResource(String pkg, String source, String target);

    long size(Context context);

    void onDestroy();
}
