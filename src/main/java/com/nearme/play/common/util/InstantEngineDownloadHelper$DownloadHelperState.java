/*
 * Enumerates four states: idle, downloading, installing and installed.
 */
package com.nearme.play.common.util;

enum InstantEngineDownloadHelper$DownloadHelperState {
    IDLE,
    DOWNLOADING,
    INSTALLING,
    INSTALLED
}
