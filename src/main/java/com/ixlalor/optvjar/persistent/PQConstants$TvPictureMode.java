/*
 * Maps picture modes to integer codes that do not follow declaration order, with Custom holding 0.
 */
package com.ixlalor.optvjar.persistent;

public enum PQConstants$TvPictureMode {
    AI(12),
    Standard(7),
    Vivid(3),
    Eye_Care(11),
    Film(9),
    Sport(2),
    Gaming(10),
    Graphic(8),
    Custom(0);
    
    private int value = 0;

    private PQConstants$TvPictureMode(int value) {
        this.value = value;
    }

    /**
     * getInstance(7) returns Standard. The codes 1, 4, 5 and 6, which no constant holds, return
     * null.
     */
    public static PQConstants$TvPictureMode getInstance(int value) {
        for (PQConstants$TvPictureMode mode : values()) {
            if (mode.getValue() == value) {
                return mode;
            }
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
