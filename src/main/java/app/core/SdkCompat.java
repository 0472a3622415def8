/*
 * Static holder of a volatile SdkCompatHandler that starts as a NoOpHandler; both static methods
 * have empty bodies.
 */
package app.core;

import android.annotation.TargetApi;

public final class SdkCompat {
    private static volatile SdkCompatHandler impl = new NoOpHandler();

    @TargetApi(28)
    public static void setupApi28() {

    }

    public static void setLogLevel(int logLevel) {
    }
}
