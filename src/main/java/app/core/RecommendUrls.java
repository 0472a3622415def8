package app.core;

public class RecommendUrls {
    /**
     * The pages of daily recommendations. Built on each call, so a changed base URL applies at
     * once.
     */
    public static String getRecommendUrl() {
        return PlatformServerConfig.getBaseUrl() + "/dailyRecommend/list";
    }
}
