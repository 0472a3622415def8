package app.core;

/**
 * The config path that answers the region of the user, as JSON {"code", "data": region}.
 */
public class RegionUrls {
    public static String getRegionUrl() {
        return GameConfigUrls.getConfigUrl() + "/region";
    }
}
