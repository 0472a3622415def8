/*
 * Holds string tags for screens, adapters and views, kept as public static fields that callers
 * read by name.
 */
package com.nearme.play;

public class PageTags {
    public static String TAG_BASE_FRIEND_RECYCLE_ADAPTER = "BaseFriendRecycleAdapter";
    public static String TAG_RANK_DETAIL_ADAPTER = "RankDetailAdapter";
    public static String TAG_MESSAGE_FRAGMENT = "MessageFragment";
    public static String TAG_MESSAGE_STRANGER_FOOTER_VIEW = "MessageStrangerFooterView";
    public static String TAG_SEARCH_USER_ADAPTER = "SearchUserAdapter";
    public static String TAG_PEOPLE_PLAY_LIST_ADAPTER = "PeoplePlayListAdapter";
    public static String TAG_RES_CLICK_PEOPLE_PLAY = "ResClickPeoplePlay";
    /**
     * This tag and the next share the "ResDailyGameArenaDto_" prefix and differ only in the "mine"
     * or "friend" suffix.
     */
    public static String TAG_DAILY_GAME_ARENA_MINE = "ResDailyGameArenaDto_mine";
    public static String TAG_DAILY_GAME_ARENA_FRIEND = "ResDailyGameArenaDto_friend";
    public static String TAG_IM_ACTIVITY = "IMActivity";
    public static String TAG_ROUTER_UCENTER = "QG_router_ucenter";
    public static String TAG_END_GAME_ACTIVITY = "EndGameActivity";
    public static String TAG_BATTLE_RECORD_ACTIVITY = "BattleRecordActivity";
    public static String TAG_PLAY_WITH_CARD_ICON = "TypePlayWithSbCardIcon";
}
