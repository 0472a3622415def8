/*
 * Carries one of three rank payloads, chosen by constructor overload: a JsonRankInfoDto, a
 * JsonUserInRankInfoDto or a list of JsonSingleGameRankDto. Each constructor sets type to the
 * matching constant and fills only its own field.
 */
package com.nearme.play.common.event;

import com.nearme.play.common.model.data.json.webviewInteractive.JsonRankInfoDto;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonSingleGameRankDto;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonUserInRankInfoDto;

import java.util.List;

public class RankInfoEvent {
    public static final int TYPE_PALN_LIST = 1;
    public static final int TYPE_USER_RANK = 2;
    public static final int TYPE_SINGLE_GAME_RANK_LIST = 3;
    private int type;
    private JsonRankInfoDto rankInfo;
    private JsonUserInRankInfoDto userRank;
    private List<JsonSingleGameRankDto> singleGameRanks;
    public RankInfoEvent(JsonRankInfoDto rankInfo) {
        this.type = TYPE_PALN_LIST;
        this.rankInfo = rankInfo;
    }

    public RankInfoEvent(JsonUserInRankInfoDto userRank) {
        this.type = TYPE_USER_RANK;
        this.userRank = userRank;
    }

    public RankInfoEvent(List<JsonSingleGameRankDto> singleGameRanks) {
        this.type = TYPE_SINGLE_GAME_RANK_LIST;
        this.singleGameRanks = singleGameRanks;
    }

    /**
     * Readers should switch on this value before calling a payload getter. For example, an event
     * built from a list has type 3 and returns null from both getRankInfo and getUserRank.
     */
    public int getType() {
        return type;
    }

    public List<JsonSingleGameRankDto> getSingleGameRanks() {
        return singleGameRanks;
    }

    public JsonRankInfoDto getRankInfo() {
        return rankInfo;
    }

    public JsonUserInRankInfoDto getUserRank() {
        return userRank;
    }
}
