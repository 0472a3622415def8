/*
 * Two lookup tables indexed by TrackEnv ordinal, each sized to the number of enum constants. Only
 * TEST maps to 1 and every other constant stays 0, so a switch over these values can branch on
 * TEST alone.
 */
package app.core;

import com.oplus.nearx.track.internal.common.TrackEnv;

public final class TrackEnvSwitchMap {
    public static final int[] $SwitchMap$com$oplus$nearx$track$internal$common$TrackEnv = new int[TrackEnv.values().length];
    public static final int[] $SwitchMap$com$oplus$nearx$track$internal$common$TrackEnv$;

    static {
        $SwitchMap$com$oplus$nearx$track$internal$common$TrackEnv[TrackEnv.TEST.ordinal()] = 1;
        $SwitchMap$com$oplus$nearx$track$internal$common$TrackEnv$ = new int[TrackEnv.values().length];
        $SwitchMap$com$oplus$nearx$track$internal$common$TrackEnv$[TrackEnv.TEST.ordinal()] = 1;
    }
}
