package com.nearme.play;

/**
 * Where a user page is opened from, for the openings that ClassNameConstants does not name; stats
 * carry it as the previous page tag.
 */
public class UserProfileSource {
    public static final String RECOMMEND_USER = "RecommendUserCard";
    public static final String ARENA_MINE = "DailyArenaMineIcon";
    public static final String ARENA_FRIEND = "DailyArenaFriendIcon";
    public static final String IM_CHAT = "IMActivity";
}
