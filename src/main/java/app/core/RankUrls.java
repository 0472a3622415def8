package app.core;

public class RankUrls {
    public static String rankUrl(){
        // Built on each call, so it follows the current base URL.
        return ApiConfig2.getBaseUrl()+"/activity/activity-game/rank";
    }
}
