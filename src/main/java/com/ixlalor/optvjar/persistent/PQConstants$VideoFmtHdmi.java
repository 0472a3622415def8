/*
 * Three range choices: getInstance maps ordinals 0 (Auto), 1 (Limited) and 2 (Full), and returns
 * null otherwise.
 */
package com.ixlalor.optvjar.persistent;

public enum PQConstants$VideoFmtHdmi {
    Auto,
    Limited,
    Full;

    public static PQConstants$VideoFmtHdmi getInstance(int ordinal) {
        for (PQConstants$VideoFmtHdmi hdmi : values()) {
            if (hdmi.ordinal() == ordinal) {
                return hdmi;
            }
        }
        return null;
    }
}
