/*
 * Describes an invite into a game: a game id, a list of friend ids, a situation code, a finished
 * battle id, region, platform code, language and a list of robot flags, all as protostuff fields.
 * The setters store the given lists by reference, so later changes the caller makes to a list show
 * up in this object, and the getters hand out those same lists.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

import java.util.List;

public class InviteMatchReq {
    @Tag(1)
    private String gameId;

    @Tag(2)
    private List<String> friendIds;

    /**
     * Integer rather than int, so an absent situation stays null; code that unboxes it must check
     * for null first.
     */
    @Tag(3)
    private Integer situation;

    @Tag(4)
    private String finishBattleId;

    @Tag(5)
    private String platCode;

    @Tag(6)
    private String region;

    /**
     * A list of Boolean wrappers, so single entries may be null as well as the list itself.
     */
    @Tag(7)
    private List<Boolean> isRobots;
    @Tag(8)
    private String language;

    public String getFinishBattleId() {
        return finishBattleId;
    }

    public List<String> getFriendIds() {
        return friendIds;
    }

    public String getGameId() {
        return gameId;
    }

    public List<Boolean> getIsRobots() {
        return isRobots;
    }

    public String getLanguage() {
        return language;
    }

    public String getPlatCode() {
        return platCode;
    }

    public String getRegion() {
        return region;
    }

    public Integer getSituation() {
        return situation;
    }

    public void setFinishBattleId(String finishBattleId) {
        this.finishBattleId = finishBattleId;
    }

    public void setFriendIds(List<String> friendIds) {
        this.friendIds = friendIds;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setIsRobots(List<Boolean> isRobots) {
        this.isRobots = isRobots;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPlatCode(String platCode) {
        this.platCode = platCode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSituation(Integer situation) {
        this.situation = situation;
    }

    @Override
    public String toString() {
        return "InviteMatchReq{" +
                "gameId='" + gameId + '\'' +
                ", friendIds=" + friendIds +
                ", situation=" + situation +
                ", finishBattleId='" + finishBattleId + '\'' +
                ", platCode='" + platCode + '\'' +
                ", region='" + region + '\'' +
                ", isRobots=" + isRobots +
                "', language=" + language +
                '}';
    }
}
