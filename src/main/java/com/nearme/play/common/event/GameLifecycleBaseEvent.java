/*
 * Mutable holder for the data shared by game lifecycle events: game name, table and room ids,
 * player counts, self and opponent players, a uid and an integer type. It has no constructor, so
 * callers create it empty and fill it through setters. Every field stays null or 0 until it is
 * set. GameLifecycleFirstEvent and GameLifecycleSecondEvent extend it without adding members.
 */
package com.nearme.play.common.event;

import com.nearme.play.common.model.data.entity.GamePlayer;

public class GameLifecycleBaseEvent {

    private String name;

    private String tableId;

    private String roomId;

    private int playerCount;

    private int maxPlayers;

    private GamePlayer selfPlayer;

    private GamePlayer opponentPlayer;

    private String uid;

    private int type;

    public String getName() {
        return name;
    }

    public String getTableId() {
        return tableId;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    public GamePlayer getOpponentPlayer() {
        return opponentPlayer;
    }

    public GamePlayer getSelfPlayer() {
        return selfPlayer;
    }

    public String getUid() {
        return uid;
    }

    public int getType() {
        return type;
    }

    public void setName(String mName) {
        this.name = mName;
    }

    public void setTableId(String mTableId) {
        this.tableId = mTableId;
    }

    public void setRoomId(String mRoomId) {
        this.roomId = mRoomId;
    }

    /**
     * Stored as given; nothing here checks it against maxPlayers or rejects negative values.
     */
    public void setPlayerCount(int mPlayerCount) {
        this.playerCount = mPlayerCount;
    }

    public void setMaxPlayers(int mMaxPlayers) {
        this.maxPlayers = mMaxPlayers;
    }

    public void setOpponentPlayer(GamePlayer mOpponentPlayer) {
        this.opponentPlayer = mOpponentPlayer;
    }

    public void setSelfPlayer(GamePlayer mSelfPlayer) {
        this.selfPlayer = mSelfPlayer;
    }

    public void setUid(String mUid) {
        this.uid = mUid;
    }

    public void setType(int mType) {
        this.type = mType;
    }

    public void setSeqNo(long seqNo) {
    }

    public void setRank(int rank) {
    }

    public void setStatus(int status) {
    }
}
