// Stands in for the maker's tracking SDK (older family) log levels; LEVEL_NONE logs nothing.
package com.heytap.nearx.track.internal.utils;

public enum LogLevel {
    LEVEL_VERBOSE,
    LEVEL_DEBUG,
    LEVEL_INFO,
    LEVEL_WARNING,
    LEVEL_ERROR,
    LEVEL_NONE
}
