/*
 * Integer codes for system message kinds: new follower, its acknowledgement and invite match.
 */
package com.heytap.game.instant.platform.proto.common;

public class SysMsgTypeDef {
    public static final int NEW_FOLLOWER = 20000;

    public static final int NEW_FOLLOWER_ACK = 20001;

    public static final int INVITE_MATCH = 20002;



}
