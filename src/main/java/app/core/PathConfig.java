package app.core;

/**
 * Directories of the game runtime, set at start by the base init tasks: the cache directory and
 * the directory games are unpacked into.
 */
public class PathConfig {
    private static volatile String cachePath;
    private static volatile String gamePath;

    public static void setCachePath(String path) {
        cachePath = path;
    }

    public static void setGamePath(String path) {
        gamePath = path;
    }
}
