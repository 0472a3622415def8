/*
 * Maps audio output formats to integer codes, where Unknown is a real constant holding -1.
 */
package com.ixlalor.optvjar.persistent;

public enum AQConstants$AudioOutFormat {
    Unknown(-1),
    Speaker(0),
    PCM(1),
    RAW(2),
    PassThrough(4),
    Auto(5);
    
    private int value = 0;

    private AQConstants$AudioOutFormat(int value) {
        this.value = value;
    }

    /**
     * getInstance(-1) returns Unknown, but a code that no constant holds, such as 3, returns null.
     */
    public static AQConstants$AudioOutFormat getInstance(int value) {
        for (AQConstants$AudioOutFormat format : values()) {
            if (format.getValue() == value) {
                return format;
            }
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
