/*
 * Builds paths like dir/appId/.sysdir/file; for example, ("/data", "a1", "f") gives
 * "/data/a1/.sysdir/f".
 */
package app.core;

public class SysDirPaths {

    public static String buildSysDirPrefix(String dir, String appId) {
        return dir + "/" + appId + "/.sysdir/";
    }

    public static String buildSysDirPath(String dir, String appId, String fileName) {
        return buildSysDirPrefix(dir, appId) + fileName;
    }
}
