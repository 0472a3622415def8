/*
 * Maps output ports to integer codes.
 */
package com.ixlalor.optvjar.persistent;

public enum AQConstants$AudioOutPort {
    Auto(0),
    Speaker(1),
    Spdif(2),
    HDMI(3);
    
    private int value = 0;

    private AQConstants$AudioOutPort(int value) {
        this.value = value;
    }

    /**
     * Here the codes 0 to 3 equal each constant's ordinal. Any code outside that range, such as 4,
     * makes getInstance return null.
     */
    public static AQConstants$AudioOutPort getInstance(int value) {
        for (AQConstants$AudioOutPort port : values()) {
            if (port.getValue() == value) {
                return port;
            }
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
