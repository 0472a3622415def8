/*
 * Implements LottieLogger so that nothing reaches the log: warnings go into a static set that is
 * checked before each insertion, while debug and error only read L.DBG.
 */
package app.core;

import java.util.HashSet;
import java.util.Set;

// Only remembers which warnings were already seen; nothing is printed.
public class SilentLottieLogger implements com.airbnb.lottie.LottieLogger {

    /**
     * Static, so every instance shares one set, which grows with each distinct warning text.
     */
    private static final Set<String> warnedMessages = new HashSet<>();

    @Override
    public void warning(String message) {
        warning(message, null);
    }

    @Override
    public void warning(String message, Throwable exception) {
        if (warnedMessages.contains(message)) {
            return;
        }
        warnedMessages.add(message);
    }

    public void debug(String message, Throwable th) {
        boolean debugEnabled = com.airbnb.lottie.L.DBG;
    }

    @Override
    public void debug(String message) {
        debug(message, null);
    }

    @Override
    public void error(String message, Throwable th) {
        boolean debugEnabled = com.airbnb.lottie.L.DBG;
    }
}
