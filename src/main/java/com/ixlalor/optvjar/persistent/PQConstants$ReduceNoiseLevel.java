/*
 * Noise reduction levels with Auto last at ordinal 4. getInstance returns null for any number
 * outside 0 to 4.
 */
package com.ixlalor.optvjar.persistent;

public enum PQConstants$ReduceNoiseLevel {
    Off,
    Low,
    Medium,
    High,
    Auto;

    public static PQConstants$ReduceNoiseLevel getInstance(int ordinal) {
        for (PQConstants$ReduceNoiseLevel level : values()) {
            if (level.ordinal() == ordinal) {
                return level;
            }
        }
        return null;
    }
}
