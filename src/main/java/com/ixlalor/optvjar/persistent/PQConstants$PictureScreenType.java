/*
 * The leading underscores exist because Java identifiers cannot start with a digit. getInstance
 * maps ordinals 0 to 3 and returns null otherwise.
 */
package com.ixlalor.optvjar.persistent;

public enum PQConstants$PictureScreenType {
    _Auto,
    _16_9,
    _4_3,
    _Full;

    public static PQConstants$PictureScreenType getInstance(int ordinal) {
        for (PQConstants$PictureScreenType type : values()) {
            if (type.ordinal() == ordinal) {
                return type;
            }
        }
        return null;
    }
}
