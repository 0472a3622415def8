/*
 * Color levels Off to High. getInstance maps ordinals 0 to 3 back to their constants and returns
 * null for any other number.
 */
package com.ixlalor.optvjar.persistent;

public enum PQConstants$ColorLevel {
    Off,
    Low,
    Medium,
    High;

    public static PQConstants$ColorLevel getInstance(int ordinal) {
        for (PQConstants$ColorLevel level : values()) {
            if (level.ordinal() == ordinal) {
                return level;
            }
        }
        return null;
    }
}
