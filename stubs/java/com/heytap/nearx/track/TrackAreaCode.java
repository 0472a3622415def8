// Stands in for the maker's tracking SDK (older family) area codes, which pick the upload region.
package com.heytap.nearx.track;

public enum TrackAreaCode {
    CN,
    SEA,
    SA,
    EU
}
