// Stands in for the ad SDK's options of an app-open ad: its orientation.
package com.ixtavio.mobad.api.appopen;

public class AppOpenParams {
    public final boolean portrait;

    public AppOpenParams(boolean portrait) {
        this.portrait = portrait;
    }
}
