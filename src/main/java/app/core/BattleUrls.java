package app.core;

/**
 * Both URLs are rebuilt on each call from ApiConfig2's current base URL.
 */
public class BattleUrls {
    public static String getBattleUrl() {
        return  ApiConfig2.getBaseUrl()+"/gamelist/gamelist/battle" ;
    }


    public static String getRecommendBattleUrl() {
        return ApiConfig2.getBaseUrl()+"/gamelist/gamelist/battle/recommend";
    }
}
