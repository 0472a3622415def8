package com.heytap.game.instant.platform.proto.common;

/**
 * Invite states of a player in a team room, sent as their status strings: invited and waiting,
 * accepted (waiting for the others), accepted by all, refused.
 */
public enum InviteUserStatusEnum {
    WAIT("0"),
    ACCEPT("1"),
    ACCEPTED("2"),
    REFUSE("3");

    private final String status;

    InviteUserStatusEnum(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
