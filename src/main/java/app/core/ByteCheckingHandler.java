/*
 * Overrides log so that messages below the console level return at once.
 */
package app.core;

/**
 * byte检测handler
 */
public class ByteCheckingHandler extends LogPrinter {

    @Override
    public void log(String TAG, String message, boolean traceInfo, byte logLevel) {
        if (logLevel < getConsoleLevel()) {
            return;
        }
    }
}
