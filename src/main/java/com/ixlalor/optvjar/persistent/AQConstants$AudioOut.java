/*
 * Lists the audio output choices as plain constants with no numeric code attached.
 */
package com.ixlalor.optvjar.persistent;

public enum AQConstants$AudioOut {
    Auto,
    Speaker,
    Digital_PCM,
    Digital_Legacy,
    HARC_Digital_Auto,
    HARC_Digital_PCM,
    HARC_Digital_Legacy,
    HARC_Digital_Passthrough
}
