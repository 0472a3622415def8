// Stands in for the maker's tracking SDK (older family) source of the host's ids and region,
// which the SDK adds to every uploaded event.
package com.heytap.nearx.track;

public interface ApkBuildInfo {
    TrackAreaCode getAreaCode();

    String getClientId();

    String getLocalIdFromSD();

    String getSSOID();

    OpenId getOpenId();

    String getRegion();
}
