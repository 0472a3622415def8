/*
 * Defines the statistics codes in two enums. StatCategory gives each category a four-digit code
 * from "1001" to "1011". StatEvent ties each event to one category and its own name code. An event
 * is identified by the pair of codes together, which StatManager puts on a StatAgent, so neither
 * code alone is enough.
 */
package com.nearme.play.common.stat;

/**
 * Codes of the statistics events: each event belongs to a category and carries its own name code,
 * the pair that StatManager puts on a StatAgent.
 */
public class StatConstant {

    /**
     * The eleven categories carry consecutive codes from "1001" (APP) to "1011" (OVERSEA). Each
     * one is used by at least one StatEvent below.
     */
    public enum StatCategory {
        APP("1001"),
        DEV("1002"),
        PAGE("1003"),
        RESOURCE("1004"),
        DIALOG("1005"),
        SEARCH("1006"),
        GAME("1007"),
        MESSAGE("1008"),
        MINE("1009"),
        VIDEO("1010"),
        OVERSEA("1011");

        private final String categoryCode;

        StatCategory(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        /**
         * Returns the code exactly as declared, as text, with no parsing or padding.
         */
        public String categoryCode() {
            return categoryCode;
        }
    }

    /**
     * Name codes restart at "101" in every category and run without gaps, so only the pair is
     * unique. For example, CLIENT_LAUNCH is ("1001", "101") and DEV_GET_PAGE_BY_ID is ("1002",
     * "101"). Reusing a name code within one category would make two events impossible to tell
     * apart.
     */
    public enum StatEvent {
        CLIENT_LAUNCH(StatCategory.APP, "101"),
        CLIENT_UPDATE_FAILED(StatCategory.APP, "102"),
        CLIENT_UPDATE_SUCCESS(StatCategory.APP, "103"),
        DEV_GET_PAGE_BY_ID(StatCategory.DEV, "101"),
        DEV_OV_LOGIN_SUCCESS(StatCategory.DEV, "102"),
        DEV_OV_RELOGIN(StatCategory.DEV, "103"),
        DEV_OV_SEND_SMS(StatCategory.DEV, "104"),
        DEV_WEB_SOCKET_CONNECT(StatCategory.DEV, "105"),
        PAGE_CLICK_ENTER(StatCategory.PAGE, "101"),
        PAGE_LEAVE(StatCategory.PAGE, "102"),
        PAGE_REFRESH(StatCategory.PAGE, "103"),
        PAGE_SHOW(StatCategory.PAGE, "104"),
        PAGE_SHOW_DATA(StatCategory.PAGE, "105"),
        CARD_DOWNLOAD_CLICK(StatCategory.RESOURCE, "101"),
        CHINA_RES_CLICK(StatCategory.RESOURCE, "102"),
        CLICK_FOLLOW(StatCategory.RESOURCE, "103"),
        EXPOSE_APP(StatCategory.RESOURCE, "104"),
        EXPOSE_BANNER(StatCategory.RESOURCE, "105"),
        EXPOSE_TEXT(StatCategory.RESOURCE, "106"),
        PLAY_FINISH(StatCategory.RESOURCE, "107"),
        COMMON_DIALOG_CLICK_CLEAN_SEARCH_HISTORY(StatCategory.DIALOG, "101"),
        COMMON_DIALOG_CLICK_COMMON(StatCategory.DIALOG, "102"),
        DIALOG_CLICK_MODULE(StatCategory.DIALOG, "103"),
        DIALOG_CLICK_RANK_LIST(StatCategory.DIALOG, "104"),
        DIALOG_CLICK_RECENT_PLAY(StatCategory.DIALOG, "105"),
        DIALOG_CLICK_MATCH_HISTORY(StatCategory.DIALOG, "106"),
        SEARCH_RESULT_QUALITY(StatCategory.SEARCH, "101"),
        SEARCH_SUGGEST(StatCategory.SEARCH, "102"),
        SEARCH_V2_CLICK(StatCategory.SEARCH, "103"),
        SEARCH_V2_RESULT(StatCategory.SEARCH, "104"),
        GAME_CLICK(StatCategory.GAME, "101"),
        GAME_FINISH(StatCategory.GAME, "102"),
        GAME_LOGIN_UC(StatCategory.GAME, "103"),
        GAME_MATCH_CANCEL(StatCategory.GAME, "104"),
        GAME_MATCH_FAILED(StatCategory.GAME, "105"),
        GAME_MATCH_START(StatCategory.GAME, "106"),
        GAME_MATCH_START_MULTI(StatCategory.GAME, "107"),
        GAME_MATCH_SUCCESS(StatCategory.GAME, "108"),
        GAME_MATCH_SUCCESS_MULTI(StatCategory.GAME, "109"),
        GAME_PREPARE_FINISH(StatCategory.GAME, "110"),
        GAME_QUIT(StatCategory.GAME, "111"),
        GAME_REMATCH_ACCEPT(StatCategory.GAME, "112"),
        GAME_REMATCH_REQUEST(StatCategory.GAME, "113"),
        GAME_V2_MATCH_RESULT(StatCategory.GAME, "114"),
        GAME_V2_MATCH_START(StatCategory.GAME, "115"),
        CHAT_CLOSE_MIC(StatCategory.MESSAGE, "101"),
        CHAT_INVITE(StatCategory.MESSAGE, "102"),
        CHAT_MIC_STATE(StatCategory.MESSAGE, "103"),
        CHAT_OPEN_MIC(StatCategory.MESSAGE, "104"),
        CHAT_QUIT(StatCategory.MESSAGE, "105"),
        CHAT_SUCCESS(StatCategory.MESSAGE, "106"),
        CHAT_TIME(StatCategory.MESSAGE, "107"),
        MESSAGE_CREATE_GAME_INVITE(StatCategory.MESSAGE, "108"),
        MESSAGE_RECEIVE_BATTLE_INVITE(StatCategory.MESSAGE, "109"),
        MESSAGE_SEND(StatCategory.MESSAGE, "110"),
        MESSAGE_SEND_ACCEPT(StatCategory.MESSAGE, "111"),
        MESSAGE_SEND_INVITE(StatCategory.MESSAGE, "112"),
        MESSAGE_SEND_INVITE_SUCCESS(StatCategory.MESSAGE, "113"),
        MINE_CLICK_EDIT_USER_BIRTH(StatCategory.MINE, "101"),
        MINE_CLICK_EDIT_USER_ICON(StatCategory.MINE, "102"),
        MINE_CLICK_EDIT_USER_LOCATION(StatCategory.MINE, "103"),
        MINE_CLICK_EDIT_USER_NAME(StatCategory.MINE, "104"),
        MINE_CLICK_EDIT_USER_SEX(StatCategory.MINE, "105"),
        MINE_CLICK_EDIT_USER_SIGN(StatCategory.MINE, "106"),
        MINE_CLICK_MY_FRIEND_LIST(StatCategory.MINE, "107"),
        MINE_CLICK_VERSION(StatCategory.MINE, "108"),
        /**
         * This event has no MINE prefix but belongs to MINE. Its code "109" continues that
         * category's sequence after MINE_CLICK_VERSION's "108".
         */
        USER_PAGER_MISS_UID(StatCategory.MINE, "109"),
        MEDIA_VIDEO_BROWSE_EXPOSURE(StatCategory.VIDEO, "101"),
        MEDIA_VIDEO_BROWSE_LABEL_CLICK(StatCategory.VIDEO, "102"),
        MEDIA_VIDEO_BROWSE_LABEL_EXPOSE(StatCategory.VIDEO, "103"),
        MEDIA_VIDEO_BROWSE_PLAY_PAUSE_OR_FINISH(StatCategory.VIDEO, "104"),
        MEDIA_VIDEO_BROWSE_PLAY_START(StatCategory.VIDEO, "105"),
        OVERSEA_COMPLETE_BIND(StatCategory.OVERSEA, "101"),
        OVERSEA_HALL_LOGIN_CLICK(StatCategory.OVERSEA, "102"),
        OVERSEA_INITIATE_RISK_LEVEL(StatCategory.OVERSEA, "103"),
        OVERSEA_INITIATE_RISK_VERIFY(StatCategory.OVERSEA, "104"),
        OVERSEA_INITIATE_WITHDRAW(StatCategory.OVERSEA, "105"),
        OVERSEA_LAUNCH_APK(StatCategory.OVERSEA, "106"),
        OVERSEA_LAUNCH_TIME(StatCategory.OVERSEA, "107"),
        OVERSEA_LOAD_PAGE(StatCategory.OVERSEA, "108"),
        OVERSEA_LOGIN_CLICK(StatCategory.OVERSEA, "109"),
        OVERSEA_LOGIN_EXPOSE(StatCategory.OVERSEA, "110"),
        OVERSEA_RES_CLICK(StatCategory.OVERSEA, "111"),
        OVERSEA_RES_EXPOSE(StatCategory.OVERSEA, "112"),
        OVERSEA_RISK_LEVEL_FINISH(StatCategory.OVERSEA, "113"),
        OVERSEA_RISK_VERIFY_FINISH(StatCategory.OVERSEA, "114"),
        OVERSEA_START_BIND(StatCategory.OVERSEA, "115"),
        OVERSEA_TAB_CLICK(StatCategory.OVERSEA, "116"),
        OVERSEA_THIRD_LOGIN_CLICK(StatCategory.OVERSEA, "117"),
        OVERSEA_UPDATE_APK(StatCategory.OVERSEA, "118"),
        /**
         * A new event goes before the semicolon with the next free code of its category. For
         * example, another OVERSEA event would take "120".
         */
        OVERSEA_WITHDRAW_FINISH(StatCategory.OVERSEA, "119");

        /**
         * Holds the category itself rather than a copy of its code. Changing a StatCategory code
         * therefore moves every event in that category.
         */
        private final StatCategory category;
        private final String nameCode;

        StatEvent(StatCategory category, String nameCode) {
            this.category = category;
            this.nameCode = nameCode;
        }

        /**
         * Reads through the category. For example, PLAY_FINISH gives RESOURCE's "1004" here and
         * "107" from nameCode().
         */
        public String categoryCode() {
            return category.categoryCode();
        }

        public String nameCode() {
            return nameCode;
        }
    }
}
