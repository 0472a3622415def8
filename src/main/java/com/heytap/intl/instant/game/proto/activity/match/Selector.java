/*
 * Describes one selectable outcome of a round card: a name, an image, the number of people who
 * chose it and its odds, serialized by protostuff at the @Tag numbers.
 */
package com.heytap.intl.instant.game.proto.activity.match;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;

public class Selector {
    @ApiModelProperty("选手名称")
    @Tag(1)
    private String playerName;//选手名称

    @ApiModelProperty("选手头像")
    @Tag(2)
    private String playerPic;//选手头像

    @ApiModelProperty("选择人数")
    @Tag(3)
    private long participants;//选择人数

    /**
     * odds is a double and participants is a long, and both default to zero, so a selector that
     * was never filled shows 0 choices at odds 0.0.
     */
    @ApiModelProperty("赔率")
    @Tag(4)
    private double odds;//赔率

    public long getParticipants() {
        return participants;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerPic() {
        return playerPic;
    }

    public void setParticipants(long participants) {
        this.participants = participants;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setPlayerPic(String playerPic) {
        this.playerPic = playerPic;
    }

    public double getOdds() {
        return odds;
    }

    public void setOdds(double odds) {
        this.odds = odds;
    }

    public String toString() {
        return "Selector(playerName=" + this.getPlayerName() + ", playerPic=" + this.getPlayerPic() + ", participants=" + this.getParticipants() + ", odds=" + this.getOdds() + ")";
    }
}
