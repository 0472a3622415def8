/*
 * Stand-in for the game platform server: its log lines (standard output, prefixed), off when the
 * system property standin.quiet is true.
 */
package standin.server;

final class Log {
    private Log() {
    }

    static void info(String line) {
        if (!Boolean.getBoolean("standin.quiet")) {
            System.out.println("[standin] " + line);
        }
    }
}
