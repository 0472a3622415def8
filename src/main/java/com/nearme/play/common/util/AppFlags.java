/*
 * Mutable static state shared by the whole process; it starts as first launch, network ready and
 * zero launches.
 */
package com.nearme.play.common.util;

public class AppFlags {
    public static DebugConfig pageTracker;
    public static boolean isFirstLaunch = true;
    public static boolean isNetworkReady = true;
    public  static int launchCount = 0;
}
