/*
 * Maps each audio mode to a fixed integer code and back; the codes are not in declaration order.
 */
package com.ixlalor.optvjar.persistent;

public enum AQConstants$AudioMode {
    AI(7),
    Standard(0),
    Movie(1),
    Music(2),
    User(6);
    
    private int value = 0;

    private AQConstants$AudioMode(int value) {
        this.value = value;
    }

    /**
     * A linear search over values(): getInstance(6) returns User, while a code no constant holds,
     * such as 3, returns null.
     */
    public static AQConstants$AudioMode getInstance(int value) {
        for (AQConstants$AudioMode mode : values()) {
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
