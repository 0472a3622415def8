/*
 * Response pairing a GameDto with a flag for whether the gold coin has already been claimed. The
 * tag numbers do not follow declaration order: getGlodCoin is 1 and gameDto is 2. Protostuff
 * matches fields by these numbers, so reordering the fields is harmless but changing a number is
 * not.
 */
package com.heytap.intl.instant.game.proto.activity;

import com.heytap.instant.game.web.proto.card.GameDto;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "活动游戏实体")
public class ActivityGameResp {

    @Tag(2)
    @ApiModelProperty(value = "游戏对象")
    private GameDto gameDto;

    /**
     * A Boolean wrapper, so null means the flag was never set, which is distinct from false.
     */
    @Tag(1)
    @ApiModelProperty(value = "是否已经领取过金币，true已领取，false未领取")
    private Boolean getGlodCoin;

    public GameDto getGameDto() {
        return gameDto;
    }

    public Boolean getGetGlodCoin() {
        return getGlodCoin;
    }

    public void setGameDto(GameDto gameDto) {
        this.gameDto = gameDto;
    }

    public void setGetGlodCoin(Boolean getGlodCoin) {
        this.getGlodCoin = getGlodCoin;
    }

    @Override
    public String toString() {
        return "ActivityGameResp{" +
                "getGlodCoin=" + getGlodCoin +
                ", gameDto=" + gameDto +
                '}';
    }
}
