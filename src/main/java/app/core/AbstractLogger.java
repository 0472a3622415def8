/*
 * Turns every level call into one print call with a numeric level: v is 1, d is 2, i is 3, w is 4
 * and e is 5. The two-argument calls decide inFile from printLevel, while the three-argument calls
 * pass the caller's flag through unchanged.
 */
package app.core;

import com.oplus.log.ILogger;

/**
 * Base logger that routes every level call to {@link #print(String, String, boolean, byte) print}.
 */
public abstract class AbstractLogger implements ILogger {
    private int minLevel = 1;
    /**
     * When set to -1, the two-argument calls pass inFile as false; any other value makes them pass
     * true.
     */
    private int printLevel = 1;

    public int getPrintLevel() {
        return printLevel;
    }

    public int getMinLevel() {
        return minLevel;
    }

    @Override
    public void d(String tag, String msg) {
        print(tag, msg, printLevel != -1, (byte) 2);
    }

    @Override
    public void e(String tag, String msg) {
        print(tag, msg, printLevel != -1, (byte) 5);
    }

    public void setPrintLevel(int printLevel) {
        this.printLevel = printLevel;
    }

    public void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    @Override
    public void i(String tag, String msg) {
        print(tag, msg, printLevel != -1, (byte) 3);
    }

    @Override
    public void v(String tag, String msg) {
        print(tag, msg, printLevel != -1, (byte) 1);
    }

    @Override
    public void w(String tag, String msg) {
        print(tag, msg, printLevel != -1, (byte) 4);
    }

    /**
     * These overloads ignore printLevel and use the caller's inFile flag as given.
     */
    @Override
    public void d(String tag, String msg, boolean inFile) {
        print(tag, msg, inFile, (byte) 2);
    }

    @Override
    public void e(String tag, String msg, boolean inFile) {
        print(tag, msg, inFile, (byte) 5);
    }

    @Override
    public void i(String tag, String msg, boolean inFile) {
        print(tag, msg, inFile, (byte) 3);
    }

    @Override
    public void v(String tag, String msg, boolean inFile) {
        print(tag, msg, inFile, (byte) 1);
    }

    @Override
    public void w(String tag, String msg, boolean inFile) {
        print(tag, msg, inFile, (byte) 4);
    }

    /**
     * Prints a message; level runs from 1 (verbose) to 5 (error).
     */
    public abstract void print(String tag, String msg, boolean inFile, byte level);

    /**
     * A fixed value that does not depend on either level setting.
     */
    public int getVersion() {
        return 101;
    }
}
