/*
 * On/Off choice with no code; by declaration order, On has ordinal 0.
 */
package com.ixlalor.optvjar.persistent;

public enum AQConstants$DolbyAtmosVolumeLeveler {
    On,
    Off
}
