/*
 * String follow-relation codes "0" to "3"; compare with equals, not ==.
 */
package com.heytap.intl.instant.game.proto.constant;

public class FollowStatusConstant {
    
    public static final String NO_RELATION = "0";
    public static final String FOLLOWER = "1";
    public static final String FOLLOWING = "2";
    public static final String FOLLOW_EACH_OTHER = "3";
}
