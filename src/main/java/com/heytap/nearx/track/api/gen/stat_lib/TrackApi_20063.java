package com.heytap.nearx.track.api.gen.stat_lib;

/**
 * Holder class with no members; only the private constructor is declared.
 */
public class TrackApi_20063 {
    private TrackApi_20063() {
    }
}
