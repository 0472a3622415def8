/*
 * Maps color spaces to integer codes declared out of order, with Auto holding 0.
 */
package com.ixlalor.optvjar.persistent;

public enum PQConstants$VideoFmtColorSpace {
    Auto(0),
    RGB_BT709(6),
    DCI(5),
    Adobe_RGB(3),
    BT2020(4),
    Native(1);
    
    private int value = 0;

    private PQConstants$VideoFmtColorSpace(int value) {
        this.value = value;
    }

    /**
     * getInstance(6) returns RGB_BT709, while 2, which no constant holds, returns null.
     */
    public static PQConstants$VideoFmtColorSpace getInstance(int value) {
        for (PQConstants$VideoFmtColorSpace space : values()) {
            if (space.getValue() == value) {
                return space;
            }
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
