/*
 * Two-value setting: getInstance(0) returns Off, getInstance(1) returns Auto, and anything else
 * returns null.
 */
package com.ixlalor.optvjar.persistent;

public enum PQConstants$VideoFmtHDR {
    Off,
    Auto;

    public static PQConstants$VideoFmtHDR getInstance(int ordinal) {
        for (PQConstants$VideoFmtHDR hdr : values()) {
            if (hdr.ordinal() == ordinal) {
                return hdr;
            }
        }
        return null;
    }
}
