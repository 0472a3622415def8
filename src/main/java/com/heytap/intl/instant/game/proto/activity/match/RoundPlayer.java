/*
 * Describes one team in a round by id, name and image. MatchScheduleResp nests it twice, as team A
 * and team B, and protostuff serializes it as a nested message using the @Tag numbers.
 */
package com.heytap.intl.instant.game.proto.activity.match;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;

/**
 * 赛事对局队伍
 */
public class RoundPlayer {
    @ApiModelProperty(value = "战队id")
    @Tag(1)
    private int playerId;//战队id

    @ApiModelProperty(value = "战队名称")
    @Tag(2)
    private String playerName;//战队名称

    @ApiModelProperty(value = "战队图片")
    @Tag(3)
    private String playerPic;//战队图片

    public RoundPlayer() {
    }

    public int getPlayerId() {
        return this.playerId;
    }

    public String getPlayerName() {
        return this.playerName;
    }

    public String getPlayerPic() {
        return this.playerPic;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setPlayerPic(String playerPic) {
        this.playerPic = playerPic;
    }

    /**
     * This text appears inside MatchScheduleResp's toString, because that class concatenates each
     * player object.
     */
    public String toString() {
        return "RoundPlayer(playerId=" + this.getPlayerId() + ", playerName=" + this.getPlayerName() + ", playerPic=" + this.getPlayerPic() + ")";
    }
}
