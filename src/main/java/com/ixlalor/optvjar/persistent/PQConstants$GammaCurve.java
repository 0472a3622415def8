/*
 * Three gamma curves. getInstance maps ordinals 0 (Dark) to 2 (Bright) back to their constants and
 * returns null otherwise.
 */
package com.ixlalor.optvjar.persistent;

public enum PQConstants$GammaCurve {
    Dark,
    Middle,
    Bright;

    public static PQConstants$GammaCurve getInstance(int ordinal) {
        for (PQConstants$GammaCurve curve : values()) {
            if (curve.ordinal() == ordinal) {
                return curve;
            }
        }
        return null;
    }
}
