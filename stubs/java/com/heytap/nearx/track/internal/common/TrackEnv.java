// Stands in for the maker's tracking SDK (older family) environment switch.
package com.heytap.nearx.track.internal.common;

public enum TrackEnv {
    RELEASE,
    TEST,
    DEV
}
