package com.nearme.play;

/**
 * Names of the screens and views a user page is opened from; stats carry them as the previous
 * page tag.
 */
public class ClassNameConstants {
    public static final String FRIEND_SEARCH_PAGE = "FriendSearchAdapter";
    public static final String baseFriendRecycleAdapter = "BaseFriendRecycleAdapter";
    public static final String battleRecordActivity = "BattleRecordActivity";
    public static final String endGameActivity = "EndGameActivity";
    public static final String messageFragment = "MessageFragment";
    public static final String messageStrangerFooterView = "MessageStrangerFooterView";
    public static final String peoplePlayListAdapter = "PeoplePlayListAdapter";
    public static final String qgRouterUcenter = "QgRouterUcenter";
    public static final String rankDetailAdapter = "RankDetailAdapter";
    public static final String typePlayWithSbCardIcon = "PlayWithSbCardIcon";
}
