// Stands in for the OAPS SDK's table of the apps behind the OAPS hosts: "gc" is the game center,
// "mk" the app market. This build knows no backup market and no "mk_op" app, so those give null.
package com.fenrenia.oaps;

public class TargetPackages {
    public static String getGcPackage() {
        return "com.nearme.gamecenter";
    }

    public static String getMkPackage() {
        return "com.oppo.market";
    }

    public static String getMkBackupPackage() {
        return null;
    }

    public static String getMkOpPackage() {
        return null;
    }

    /** The app behind an OAPS host, or null. */
    public static String forHost(String host) {
        if ("gc".equals(host)) {
            return getGcPackage();
        }
        if ("mk".equals(host)) {
            return getMkPackage();
        }
        if ("mk_op".equals(host)) {
            return getMkOpPackage();
        }
        return null;
    }
}
