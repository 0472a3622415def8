/*
 * Builds splash paths as sBaseDir/splash/v1 plus fileName, which needs a leading slash.
 */
package app.core;

public class SplashPaths {
    public static String sBaseDir = "";

    public static String splashPath(String fileName) {
        return sBaseDir + "/splash" + "/v1" + fileName;
    }
}
