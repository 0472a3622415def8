/*
 * Levels Off to High plus Custom at ordinal 4. getInstance returns null for any number outside 0
 * to 4.
 */
package com.ixlalor.optvjar.persistent;

public enum PQConstants$UltraColorLevel {
    Off,
    Low,
    Medium,
    High,
    Custom;

    public static PQConstants$UltraColorLevel getInstance(int ordinal) {
        for (PQConstants$UltraColorLevel level : values()) {
            if (level.ordinal() == ordinal) {
                return level;
            }
        }
        return null;
    }
}
