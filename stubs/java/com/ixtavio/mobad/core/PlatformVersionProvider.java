// Stands in for the ad SDK's hook that asks the host for its platform version names.
package com.ixtavio.mobad.core;

import android.content.Context;

public interface PlatformVersionProvider {
    String getPlatformVersionName(Context context);

    String getXgamePlatformVersionName(Context context);
}
