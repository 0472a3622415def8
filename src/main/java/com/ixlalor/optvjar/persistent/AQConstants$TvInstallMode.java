/*
 * Two mounting choices, Stand and Wall, held as plain constants.
 */
package com.ixlalor.optvjar.persistent;

public enum AQConstants$TvInstallMode {
    Stand,
    Wall
}
