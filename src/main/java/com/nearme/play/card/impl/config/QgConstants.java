/*
 * Holds the shared constants of the card package. They cover log tags, the TYPE_ codes that
 * CardInfoEnum keys card classes on, and a separate 1000-series of SERVER_ numbers. There are also
 * background style and statistics keys, plus nested groups of item types, tags and click labels.
 * Apart from one mutable static flag, every field here is final and there are no methods.
 */
package com.nearme.play.card.impl.config;

public class QgConstants {
    /**
     * QgCardConfig.getCard logs both its success and its failure messages under this tag.
     */
    public static final String TAG = "QG_CARD_TAG";
    public static final String VIDEO_CARD_TAG = "QG_VIDEO_CARD_TAG";

    /**
     * TYPE_ codes are the keys CardInfoEnum registers and QgCardConfig.getCard looks up. Together
     * they cover 0x0000 through 0x002e with no gaps and no repeats, so a new type takes 0x002f; a
     * repeated value would leave QgCardConfig's map holding only the last CardInfoEnum constant
     * declared with it.
     */
    public static final int TYPE_SINGLE_ROW_FOUR_GAME_CARD = 0x0000;
    public static final int TYPE_HORIZONTAL_SCROLL_CARD = 0x0001;
    public static final int TYPE_SINGLE_BANNER_CARD = 0x0002;
    public static final int TYPE_BANNER_SCROLL_CARD = 0x0003;
    public static final int TYPE_CATEGORY_CARD = 0x0004;
    public static final int TYPE_RECENT_PLAY_HORIZONTAL_SCROLL_CARD = 0x0005;
    public static final int TYPE_BIG_IMAGE_HORIZONTAL_SCROLL_CARD = 0x0006;
    public static final int TYPE_SINGLE_IMAGE_SCROLL_CARD = 0x0007;
    public static final int TYPE_TRIBLE_RANK_CARD = 0x0008;
    public static final int TYPE_SINGLE_ROW_HORIZONTAL_GAME_CARD = 0x0009;
    public static final int TYPE_ONE_GAME_BANNER_CARD = 0x000a;
    public static final int TYPE_TOPIC_HEAD_PICTURE = 0x000b;
    public static final int TYPE_SINGLE_ROW_SORTED_HORIZONTAL_GAME_CARD = 0x000c;
    public static final int TYPE_SEARCH_HISTORY_CARD = 0x000d;
    public static final int TYPE_SEARCH_RESULT_CARD = 0x000e;
    public static final int TYPE_HORIZONTAL_SINGLE_VIDEO_CARD = 0x000f;
    public static final int TYPE_SEARCH_SUGGEST_CARD = 0x0010;
    public static final int TYPE_COMMENT_CARD = 0x0011;
    public static final int TYPE_SINGLE_ROW_N_GAMES_CARD = 0x0012;
    public static final int TYPE_VERTICAL_SINGLE_VIDEO_CARD = 0x0013;
    public static final int TYPE_HOT_WORDS_CARD = 0x0014;
    public static final int TYPE_HORIZONTAL_SCROLL_VIDEO_CARD = 0x0015;
    public static final int TYPE_RANK_CARD = 0x0016;
    public static final int TYPE_COMBINED_CARD = 0x0017;
    public static final int TYPE_TOPIC_MULTI_GAME_CARD = 0x0018;
    public static final int TYPE_SINGLE_ROW_THREE_GAME_CARD = 0x0019;
    public static final int TYPE_NEW_BANNER_SCROLL_CARD = 0x001a;
    public static final int TYPE_CATEGORY_GAME_HORIZONTAL_SCROLL_CARD = 0x001b;
    public static final int TYPE_NEW_GAME_BANNER_CARD = 0x001c;
    public static final int TYPE_BIG_IMG_TOPIC_CARD = 0x001d;
    public static final int TYPE_TWO_LEAF_GRASS_CARD = 0x001e;
    public static final int TYPE_EVENT_LIST_CARD = 0x001f;
    public static final int TYPE_OVERSEA_SINGLE_ROW_N_GAMES_CARD = 0x0020;
    public static final int TYPE_OVERSEA_RECENT_PLAY_HORIZONTAL_SCROLL_CARD = 0x0021;
    /**
     * Declarations are not in numeric order: 0x0023 precedes 0x0022, and further down 0x0028,
     * 0x002e and 0x002d follow 0x002c. Check the whole list, not just the last line, before
     * choosing a new value.
     */
    public static final int TYPE_OVERSEA_INFINITE_DROP_DOWN_CARD = 0x0023;
    public static final int TYPE_OVEASER_SINGLE_ROW_HORIZONTAL_GAME_CARD = 0x0022;
    public static final int TYPE_GAME_ZONE_SCROLL_CARD = 0x0024;
    public static final int TYPE_GAME_ZONE_CARD = 0x0025;
    public static final int TYPE_PEOPLE_PLAY_CARD = 0x0026;
    public static final int TYPE_CHALLENGES_GAME_CARD = 0x0027;
    public static final int TYPE_SINGLE_GAME_IMG_OR_GIF_CARD = 0x0029;
    public static final int TYPE_DAILY_GAME_ARENA_CARD = 0x002a;
    public static final int TYPE_TOURNAMENT_GAME_CARD = 0x002b;
    public static final int TYPE_24DP_HORIZONTAL_SCROLL_GAME_CARD = 0x002c;

    public static final int TYPE_OVERSEA_HORIZONTAL_SCROLL_VIDEO_CARD = 0x0028;
    public static final int TYPE_OVERSEA_RANK_CARD = 0x002e;
    public static final int TYPE_OVERSEA_CHANGE_CARD = 0x002d;

    /**
     * SERVER_ values are a numbering separate from the TYPE_ codes, and none of them is used in
     * CardInfoEnum. They are distinct but not declared in numeric order (1015 before 1014, 1032
     * before 1031, 1043 before 1041). Within 1000 to 1050, the values 1013, 1017, 1027, 1034,
     * 1038, 1039 and 1045 to 1049 are not taken here.
     */
    public static final int SERVER_FIX_GAME_CARD = 1000;
    public static final int SERVER_HORIZONTAL_SCROLL_CARD = 1001;
    public static final int SERVER_BANNER_CARD = 1002;
    public static final int SERVER_BANNER_SCROLL_CARD = 1003;
    public static final int SERVER_CATEGORY_CARD = 1004;
    public static final int SERVER_RECENT_PLAY_HORIZONTAL_SCROLL_CARD = 1005;
    public static final int SERVER_BIG_IMAGE_SCROLL_CARD = 1006;
    public static final int SERVER_SINGLE_IMAGE_SCROLL_CARD = 1007;
    public static final int SERVER_TRIBLE_RANK_CARD = 1008;
    public static final int SERVER_HORIZONTAL_ITEM_LIST_CARD = 1009;
    public static final int SERVER_ONE_GAME_BANNER_CARD = 1010;
    public static final int SERVER_TOPIC_RAW_PICTURE = 1011;
    public static final int SERVER_SORTED_HORIZONTAL_ITEM_LIST_CARD = 1012;
    public static final int SERVER_HORIZONTAL_SINGLE_VIDEO_GAME_CARD = 1015;
    public static final int SERVER_COMMENT_CARD = 1014;
    public static final int SERVER_VERTICAL_SINGLE_VIDEO_GAME_CARD = 1016;
    public static final int SERVER_RANK_PLAYERS_CARD = 1019;
    public static final int SERVER_RANK_DESCRIPTION_CARD = 1020;
    public static final int SERVER_HORIZONTAL_SCROLL_VIDEO_GAME_CARD = 1018;

    public static final int SERVER_CATEGORY_GAME_HORIZONTAL_SCROLL_CARD = 1021;
    public static final int SERVER_COMBINED_CARD = 1022;
    public static final int SERVER_TOPIC_MULTI_GAME_CARD = 1023;

    public static final int SERVER_THREE_GAME_HORI_CARD = 1024;
    public static final int SERVER_NEW_BANNER_SCROLL_CARD = 1025;
    public static final int SERVER_NEW_GAME_BANNER_CARD = 1026;

    public static final int SERVER_TWO_LEAF_GRASS_CARD = 1028;
    public static final int SERVER_EVENT_LIST_CARD = 1029;

    public static final int SERVER_TWO_CEIL = 1030;
    public static final int SERVER_GAME_ZONE_CARD = 1032;
    public static final int SERVER_GAME_ZONE_SCROLL_CARD = 1031;


    public static final int SERVER_PEOPLE_PLAY_CARD = 1033;
    public static final int SERVER_CHALLENGES_GAME_CARD = 1037;


    public static final int SERVER_SINGLE_GAME_IMG_OR_GIF_CARD = 1035;
    public static final int SERVER_TOURNAMENT_GAME_CARD = 1042;
    public static final int SERVER_OVERSEA_DAILY_GAME_ARENA_CARD = 1043;
    public static final int SERVER_24DP_HORIZONTAL_SCROLL_GAME_CARD = 1041;

    public static final int SERVER_OVERSEA_HORIZONTAL_SCROLL_VIDEO_CARD = 1036;
    public static final int SERVER_OVERSEA_RANK_CARD = 1040;
    public static final int SERVER_OVERSEA_CHANGE_CARD = 1044;


    public static final int SERVER_INFINITE_DROP_DOWN_CARD = 1050;

    public static final int BG_STYLE_WITH_GRADIENT = 0;
    public static final int BG_STYLE_WITHOUT_GRADIENT = 1;

    /**
     * The only non-final field in QgConstants: it is false until some caller assigns it, and
     * because it is static, every reader sees the same value.
     */
    public static boolean SHOW_FIRE_FLY_CORNER_MARK = false;


    public static final int STAT_KEY_VIDEO_REPLAY = 10;
    public static final int STAT_KEY_VIDEO_PLAY_PAUSE = 11;
    public static final int STAT_KEY_VIDEO_FULL_SCREEN_EXPOSE = 12;
    public static final int STAT_KEY_VIDEO_PLAY_DURATION = 13;


    /**
     * These nested classes hold nothing but constants and are reached as
     * QgConstants.CardItemType.NORMAL and so on. CardItemType, GameDisplayTag, GameTypeTag,
     * GameResType and BtnClickContent are inner, non-static classes; that is legal only because
     * each of their fields is a compile-time constant.
     */
    public final class CardItemType {
        public static final int NORMAL = 0;
        public static final int SHOW_PLAYERS = 1;
        public static final int SEARCH_RESULT = 2;
        public static final int SHOW_TAG = 3;
    }

    /**
     * NONE is 0, so an int field that was never assigned reads as NONE.
     */
    public final class GameDisplayTag {
        public static final int NONE = 0;
        public static final int NEW = 1;
        public static final int HOT = 2;
    }

    /**
     * The four values are consecutive, 0xee2e through 0xee31, one apart.
     */
    public final class GameTypeTag {
        public static final int BATTLE = 0xee2e;
        public static final int SINGLE = 0xee2f;
        public static final int CARD = 0xee30;
        public static final int HOME = 0xee31;
    }

    /**
     * These are strings even where they look numeric, such as "1000" for CONFIRM, so compare them
     * with equals. The numeric-looking values are 1000 to 1005 plus 2000, 7000 and 8000, the rest
     * are lowercase words, and all are distinct.
     */
    public final class BtnClickContent {
        public static final String CONFIRM = "1000";
        public static final String MORE = "2000";
        public static final String CANCEL = "1001";
        public static final String PAUSE = "1002";
        public static final String CONTINUE = "1003";
        public static final String QUIT = "1004";
        public static final String RETURN_BACK = "1005";
        public static final String PROFILE = "profile";
        public static final String PLAY_WITH = "play_with";
        public static final String DEST_ICON = "7000";
        public static final String GAME_ARENA = "game_arena";
        public static final String GAME_ARENA_FRIEND_ICON = "game_arena_friend_icon";
        public static final String GAME_ARENA_MINE_ICON = "game_arena_mine_icon";
        public static final String GAME_BATLLE = "game_battle";
        public static final String REFRESH = "8000";
    }

    public static  final class VideoCardClickType {
        public static final String TYPE_GAME_ICON = "type_game_icon";
        public static final String TYPE_BUTTON_PLAY = "type_button_play";
        public static final String TYPE_GO_DETAILS = "type_go_details";
    }

    /**
     * The values are lowercase strings, and equals comparisons against them are case-sensitive.
     */
    public final class GameResType {
        public static final String Rpk = "rpk";
        public static final String Zip = "zip";
        public static final String H5 = "h5";
    }

    /**
     * UserIds is written as a negated hex literal, so its value is negative, while UserId is
     * positive.
     */
    public static final class ViewTag {
        public static final int UserId = 0x17A80045;
        public static final int UserIds = -0x22A7F732;
    }
}
