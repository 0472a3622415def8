/*
 * Static holder for the host package name and a debug flag, shared across the process. The setters
 * are package-private, so only app.core code can change them; the defaults are an empty string and
 * false.
 */
package app.core;

public class ProcessState {

    private static String hostPackage = "";
    private static boolean debugEnabled = false;

    public static String getHostPackage() {
        return hostPackage;
    }

    public static boolean getDebugEnabled() {
        return debugEnabled;
    }

    static void setHostPackage(String hostPackage) {
        ProcessState.hostPackage = hostPackage;
    }

    static void setDebugEnabled(boolean debugEnabled) {
        ProcessState.debugEnabled = debugEnabled;
    }

}
