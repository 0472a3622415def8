package app.core;

/**
 * Both URLs are rebuilt on each call from PlatformServerConfig's current base URL.
 */
public class BattleUrls {
    public static String getBattleUrl() {
        return  PlatformServerConfig.getBaseUrl()+"/gamelist/gamelist/battle" ;
    }


    public static String getRecommendBattleUrl() {
        return PlatformServerConfig.getBaseUrl()+"/gamelist/gamelist/battle/recommend";
    }
}
