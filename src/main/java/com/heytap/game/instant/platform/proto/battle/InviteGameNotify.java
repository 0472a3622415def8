/*
 * Delivers an invite to the invited user: the table, the inviter, the camp, the time left to
 * answer and the user's status. These are the values the invitee needs to answer with an
 * AcceptInviteReq carrying the same tableId. Fields are plain protostuff values with no checks.
 */
package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * A battle invite that reached the invited user (code 12028).
 */
public class InviteGameNotify {
    @Tag(1)
    private String tableId;

    @Tag(2)
    private String inviterUid;

    /**
     * campId is boxed and can be null when the invite names no camp.
     */
    @Tag(3)
    private Integer campId;

    /**
     * The primitive long reads as 0 when absent, which a reader cannot tell apart from no time
     * left.
     */
    @Tag(4)
    private long leftInviteTime;

    /**
     * userStatus is an unchecked string, compared by its value.
     */
    @Tag(5)
    private String userStatus;

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getInviterUid() {
        return inviterUid;
    }

    public void setInviterUid(String inviterUid) {
        this.inviterUid = inviterUid;
    }

    public Integer getCampId() {
        return campId;
    }

    public void setCampId(Integer campId) {
        this.campId = campId;
    }

    public long getLeftInviteTime() {
        return leftInviteTime;
    }

    public void setLeftInviteTime(long leftInviteTime) {
        this.leftInviteTime = leftInviteTime;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    @Override
    public String toString() {
        return "InviteGameNotify{" +
                "tableId=" + tableId +
                ", inviterUid=" + inviterUid +
                ", campId=" + campId +
                ", leftInviteTime=" + leftInviteTime +
                ", userStatus=" + userStatus +
                '}';
    }
}
