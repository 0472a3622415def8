package com.heytap.game.instant.platform.proto.common;

/**
 * Result of a team invite request on a table: done normally, or the table is gone.
 */
public enum InviteStatusEnum {
    NORMAL("0"),
    NOT_EXIST("1");

    private final String status;

    InviteStatusEnum(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
