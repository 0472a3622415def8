/*
 * Snapshot of a multiplayer room: the team-mode players, each invitee's UserInviteStatus, the
 * table and room ids, the battle mode and a start time. Players, invite statuses, table id and
 * start time can be read back, while battle mode and room id can only be set.
 */
package com.nearme.play.common.model.data.entity;

import com.heytap.game.instant.platform.proto.battle.UserInviteStatus;

import java.util.List;

public class MultiPlayerRoomInfo{

    private List<MultiPlayerTeamBasedModePlayerWrap> players;

    private List<UserInviteStatus> inviteStatusList;

    private String tableId;

    /**
     * battleMode is an Integer and can be null, while startTime is a long that reads 0 until it is
     * set.
     */
    private Integer battleMode;

    private long startTime;

    private String roomId;

    public String getTableId() {
        return tableId;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<MultiPlayerTeamBasedModePlayerWrap> getPlayers() {
        return players;
    }

    public List<UserInviteStatus> getInviteStatusList() {
        return inviteStatusList;
    }

    public void setBattleMode(Integer battleMode) {
        this.battleMode = battleMode;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setPlayers(List<MultiPlayerTeamBasedModePlayerWrap> players) {
        this.players = players;
    }

    public void setInviteStatusList(List<UserInviteStatus> inviteStatusList) {
        this.inviteStatusList = inviteStatusList;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
