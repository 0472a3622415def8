/*
 * Wraps one prediction period's start and end times together with the list of RoundCard entries
 * for that period, as a protostuff-tagged bean documented for Swagger.
 */
package com.heytap.intl.instant.game.proto.activity.match;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class PredictResp {
    @ApiModelProperty("周预的开始时间")
    @Tag(1)
    private String matchPredictStartTime;

    @ApiModelProperty("周测的结束时间")
    @Tag(2)
    private String matchPredictEndTime;

    /**
     * The setter stores the list reference and the getter returns that same reference, so changes
     * made through the returned list show up in this object; the field stays null until it is set.
     */
    @ApiModelProperty("对局卡片")
    @Tag(3)
    private List<RoundCard> roundCards;


    public String getMatchPredictEndTime() {
        return matchPredictEndTime;
    }

    public String getMatchPredictStartTime() {
        return matchPredictStartTime;
    }

    public List<RoundCard> getRoundCards() {
        return roundCards;
    }

    public void setMatchPredictEndTime(String matchPredictEndTime) {
        this.matchPredictEndTime = matchPredictEndTime;
    }

    public void setMatchPredictStartTime(String matchPredictStartTime) {
        this.matchPredictStartTime = matchPredictStartTime;
    }

    public void setRoundCards(List<RoundCard> roundCards) {
        this.roundCards = roundCards;
    }

    /**
     * The list's own toString is embedded, and it in turn calls each RoundCard's toString; a list
     * that was never set prints as null.
     */
    public String toString() {
        return "PredictResp(matchPredictStartTime=" + this.getMatchPredictStartTime() + ", matchPredictEndTime=" + this.getMatchPredictEndTime() + ", roundCards=" + this.getRoundCards() + ")";
    }
}
