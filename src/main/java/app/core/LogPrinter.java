/*
 * Maps the printer interface's per-level calls onto one abstract log method, passing levels 1 to 5
 * for v, d, i, w and e. The two-argument calls derive the debug flag from the console level,
 * treating -1 as off. The three-argument calls pass the caller's flag through unchanged. Console
 * and file levels are stored here for subclasses to read, and both start at 1.
 */
package app.core;

public abstract class LogPrinter implements com.nearme.log.LogPrinter {

    private int level = 1;
    private int consoleLevel = 1;

    public int getConsoleLevel() {
        return consoleLevel;
    }

    public int getFileLevel() {
        return level;
    }

    @Override
    public void d(String msg, String msg2) {
        // Any console level other than -1 counts as debug, including the default of 1.
        boolean debugMode = consoleLevel != -1;
        log(msg, msg2, debugMode, (byte) 2);
    }

    @Override
    public void e(String msg, String msg2) {
        boolean debugMode = consoleLevel != -1;
        log(msg, msg2, debugMode, (byte) 5);
    }

    public void setConsoleLevel(int debugLevel) {
        this.consoleLevel = debugLevel;
    }

    public void setFileLevel(int fileLevel) {
        level = fileLevel;
    }

    @Override
    public void i(String msg, String msg2) {
        boolean debugMode = consoleLevel != -1;
        log(msg, msg2, debugMode, (byte) 3);
    }

    @Override
    public void v(String msg, String msg2) {
        boolean debugMode = consoleLevel != -1;
        log(msg, msg2, debugMode, (byte) 1);
    }

    @Override
    public void w(String msg, String msg2) {
        boolean debugMode = consoleLevel != -1;
        log(msg, msg2, debugMode, (byte) 4);
    }

    /**
     * Subclasses decide how the tag and message are written. logType runs from 1 (verbose) to 5
     * (error), depending on which method called.
     */
    public abstract void log(String tag, String msg, boolean debug, byte logType);


    @Override
    public void d(String msg, String msg2, boolean debug) {
        log(msg, msg2, debug, (byte) 2);
    }

    @Override
    public void e(String msg, String msg2, boolean debug) {
        log(msg, msg2, debug, (byte) 5);
    }

    @Override
    public void i(String msg, String msg2, boolean debug) {
        log(msg, msg2, debug, (byte) 3);
    }

    @Override
    public void v(String msg, String msg2, boolean debug) {
        log(msg, msg2, debug, (byte) 1);
    }

    @Override
    public void w(String msg, String msg2, boolean debug) {
        log(msg, msg2, debug, (byte) 4);
    }

    /**
     * Pushes out buffered lines; a printer without an output has nothing to push.
     */
    public void flush() {
    }

    public int getMaxLength() {
        return 101;
    }
}
