/*
 * Builds game server endpoint URLs by appending fixed paths to a base URL that is fetched from the
 * service locator on every call. Because nothing is cached, a changed server setting applies to
 * the next URL built. Paths are joined with no separator, so the base must end with a slash. Two
 * getters use other roots: the battle record URL uses the battle server URL, and the game list
 * page URL uses the server host.
 */
package app.core;

public class GameApiUrls {

    /**
     * Reads ApiConfig on each call. Every getter here goes through this base except the battle
     * record and game list page URLs.
     */
    public static String getBaseUrl(){
        return ServiceLocatorHolder.get(ApiConfig.class).getGameServerUrl();
    }

    public static String getFloatAdMaskUrl() {
        // Example: a base of "api/" yields "api/float/ad/mask".
        return String.format("%sfloat/ad/mask", getBaseUrl());
    }

    public static String getGameFilterUrl() {
        return String.format("%sgame/filter", getBaseUrl());
    }

    public static String getGameSettlementUrl() {
        return String.format("%sgame/settlement", getBaseUrl());
    }

    public static String getGameTagListUrl() {
        return String.format("%slist/game/tag", getBaseUrl());
    }

    public static String getGameTopicListUrl() {
        return String.format("%slist/game/topic", getBaseUrl());
    }

    public static String getGameRankListUrl() {
        return String.format("%slist/game/rank", getBaseUrl());
    }

    public static String getBattleRecordUrl() {
        // Joined to the battle server base with no separator, so that base must also end with a
        // slash.
        return String.format("%sbattle-record/getRecord", PlatformServerConfig.getBattleServerUrl());
    }

    public static String getCategoriesUrl() {
        return String.format("%sclassify/categories", getBaseUrl());
    }

    public static String getGameListUrl() {
        return String.format("%slist/game", getBaseUrl());
    }

    public static String getGameTagIntersectionUrl() {
        return String.format("%slist/game/tag/intersection", getBaseUrl());
    }

    public static String getOftenGameListUrl() {
        return String.format("%slist/game/often",getBaseUrl());
    }

    public static String getCardPageUrl() {
        return String.format("%scard/getPageById", getBaseUrl());
    }

    public static String getPrivacyPolicyUrl() {
        return String.format("%scommon/config/privacy/policy", getBaseUrl());
    }

    public static String getRecentGameListUrl() {
        return String.format("%slist/game/recently", getBaseUrl());
    }

    public static String getGameCpUrl() {
        return String.format("%sgame/cp", getBaseUrl());
    }

    public static String getGameOnlineUrl() {
        return String.format("%sgameOnline", getBaseUrl());
    }

    public static String getGameUrl() {
        return String.format("%sgame", getBaseUrl());
    }

    public static String getPageUrl() {
        return String.format("%spage",getBaseUrl());
    }

    public static String getGameListPageUrl() {
        // Adds its own leading slash, unlike the other paths. A host that already ends in a slash
        // would give a double slash here.
        return String.format("%s/gamelist/page/ste", PlatformServerConfig.getServerHost());
    }

    public static String getGameOnlineIncrUrl() {
        return String.format("%sgameOnline/incr", getBaseUrl());
    }

    public static String getActivityMaskUrl() {
        return String.format("%sactivity/mask", getBaseUrl());
    }

    public static String getPersonalityAlgsUrl() {
        return String.format("%slist/game/personalityAlgs", getBaseUrl());
    }

    public static String getResourceListUrl() {
        return String.format("%sresource/list", getBaseUrl());
    }

    public static String getUploadUrl(){
        return String.format("%supload", getBaseUrl());
    }
}
