/*
 * String tag keys, each value spelled exactly like its constant's name.
 */
package com.heytap.intl.instant.game.proto.constant;

public class TagConstant {
    
    public static final String facebookFriend = "facebookFriend";
    public static final String sameArea = "sameArea";
    public static final String playSameGame = "playSameGame";
    public static final String mayInterested = "mayInterested";
    
}
