package app.core;

public class SnippetUrls {
    /**
     * The page (snippet) of one daily recommendation, by its id. Built on each call, so a changed
     * base URL applies at once.
     */
    public static String getSnippetUrl() {
        return PlatformServerConfig.getBaseUrl() + "/dailyRecommend/snippet";
    }
}
