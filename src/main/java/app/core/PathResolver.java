/*
 * Resolves path against root by delegating entirely to PathJoiner.join.
 */
package app.core;

public class PathResolver {
    public static String resolve(String root, String path) {
        return PathJoiner.join(root, path);
    }
}
