/*
 * Seven color channels, ordinals 0 to 6 with Flesh_Tone at 6. getInstance returns null for any
 * number outside that range.
 */
package com.ixlalor.optvjar.persistent;

public enum PQConstants$ColorType {
    Red,
    Green,
    Blue,
    Yellow,
    Cyan,
    Magenta,
    Flesh_Tone;

    public static PQConstants$ColorType getInstance(int ordinal) {
        for (PQConstants$ColorType type : values()) {
            if (type.ordinal() == ordinal) {
                return type;
            }
        }
        return null;
    }
}
