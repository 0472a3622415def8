/*
 * Holds string fields for a robot invite under protostuff tags 1 to 6: game id, platform code,
 * finished battle id, robot id, region and language. Any field left unset stays null.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

public class TriggerRobotInviteReq {
    @Tag(1)
    private String gameId;

    @Tag(2)
    private String platCode;

    @Tag(3)
    private String finishBattleId;

    @Tag(4)
    private String robotId;

    @Tag(5)
    private String region;

    @Tag(6)
    private String language;

    public String getFinishBattleId() {
        return finishBattleId;
    }

    public String getGameId() {
        return gameId;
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

    public String getRobotId() {
        return robotId;
    }

    public void setFinishBattleId(String finishBattleId) {
        this.finishBattleId = finishBattleId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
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

    public void setRobotId(String robotId) {
        this.robotId = robotId;
    }

    @Override
    public String toString() {
        // Uses a bracketed Name [key=value] layout without quotes, unlike the brace-and-quote
        // style of the other requests. A null field therefore prints as null, and an empty one
        // shows nothing after the equals sign.
        return "TriggerRobotInviteReq [gameId=" + gameId + ", platCode=" + platCode + ", finishBattleId="
                + finishBattleId + ", robotId=" + robotId + ", region=" + region + ", language=" + language + "]";
    }
}
