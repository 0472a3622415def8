package app.core;

public class GameConfigUrls {
    public static String getConfigUrl() {
        return HostProvider.getHost() + "/gamelist/common/config";
    }

    /**
     * Resolves to host + "/gamelist/common/config/country/code". Unlike WalletApiUrls, whitespace is
     * not stripped.
     */
    public static String getCountryCodeUrl() {
        return getConfigUrl() + "/country/code";
    }
}
