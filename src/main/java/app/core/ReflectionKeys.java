package app.core;

/**
 * The system property, class and method names that RegionHelper and DeviceInfoUtil look up by
 * reflection. The code keeps these names hidden and they are not recovered here: each is empty, so
 * the lookups find nothing and the callers take their defaults ("CN", 0, "unknown").
 */
public final class ReflectionKeys {
    private ReflectionKeys() {
    }

    public static String getRegionKey() {
        return "";
    }

    public static String getPropertyKey() {
        return "";
    }

    public static String getClassName() {
        return "";
    }

    public static String getMethodName() {
        return "";
    }
}
