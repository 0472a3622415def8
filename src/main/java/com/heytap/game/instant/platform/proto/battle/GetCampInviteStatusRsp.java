/*
 * Reports a team battle table's invite state: the table and camp, the time left to invite, the
 * camp's overall status string and one UserInviteStatus per player. Every field is a plain
 * protostuff value with no checks. The camp-level status and each player's status are separate
 * strings, so a reader interprets each one itself.
 */
package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;
import java.util.List;

/**
 * Invite state of a team battle table and of each invited user (code 12048).
 */
public class GetCampInviteStatusRsp {
    @Tag(1)
    private String tableId;

    @Tag(2)
    private Integer campId;

    /**
     * leftInviteTime is a primitive long, so a message without it decodes as 0; no unit is stated
     * here, and InviteGameRsp carries the same idea as a nullable Integer.
     */
    @Tag(3)
    private long leftInviteTime;

    /**
     * campInviteStatus is a plain string rather than an enum, so any value the server sends is
     * stored unchecked.
     */
    @Tag(4)
    private String campInviteStatus;

    /**
     * The list may be null or empty; its entries include robots, each flagged by its robot field.
     */
    @Tag(5)
    private List<UserInviteStatus> userInviteStatusList;

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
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

    public String getCampInviteStatus() {
        return campInviteStatus;
    }

    public void setCampInviteStatus(String campInviteStatus) {
        this.campInviteStatus = campInviteStatus;
    }

    public List<UserInviteStatus> getUserInviteStatusList() {
        return userInviteStatusList;
    }

    public void setUserInviteStatusList(List<UserInviteStatus> userInviteStatusList) {
        this.userInviteStatusList = userInviteStatusList;
    }

    @Override
    public String toString() {
        return "GetCampInviteStatusRsp{" +
                "tableId=" + tableId +
                ", campId=" + campId +
                ", leftInviteTime=" + leftInviteTime +
                ", campInviteStatus=" + campInviteStatus +
                ", userInviteStatusList=" + userInviteStatusList +
                '}';
    }
}
