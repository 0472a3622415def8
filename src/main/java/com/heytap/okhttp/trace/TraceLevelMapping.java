/*
 * Maps a TraceLevel ordinal to a switch key: HOST 1, URI 2, FULL 3. Other constants read 0 from
 * the zero-filled array, which is sized by values().length.
 */
package com.heytap.okhttp.trace;

import com.heytap.trace.TraceLevel;

/**
 * Switch indices for {@link TraceLevel} constants.
 */
public final class TraceLevelMapping {
    public static final int[] $SwitchMap$com$heytap$trace$TraceLevel = new int[TraceLevel.values().length];

    static {
        $SwitchMap$com$heytap$trace$TraceLevel[TraceLevel.HOST.ordinal()] = 1;
        $SwitchMap$com$heytap$trace$TraceLevel[TraceLevel.URI.ordinal()] = 2;
        $SwitchMap$com$heytap$trace$TraceLevel[TraceLevel.FULL.ordinal()] = 3;
    }
}
