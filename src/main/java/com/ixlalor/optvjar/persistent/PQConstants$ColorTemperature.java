/*
 * Color temperatures with User first, so getInstance(0) returns User. Ordinals outside 0 to 3
 * return null.
 */
package com.ixlalor.optvjar.persistent;

public enum PQConstants$ColorTemperature {
    User,
    Cool,
    Normal,
    Warm;

    public static PQConstants$ColorTemperature getInstance(int ordinal) {
        for (PQConstants$ColorTemperature temperature : values()) {
            if (temperature.ordinal() == ordinal) {
                return temperature;
            }
        }
        return null;
    }
}
