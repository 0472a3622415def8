/*
 * Card adding one list of RankGameDto groups under tag 51, which must not clash with any tag used
 * by BaseCardDto's fields.
 */
package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

import java.util.List;

public class RankGameCardDto extends BaseCardDto {

    @Tag(51)
    private List<RankGameDto> rankGameInfos;


    public List<RankGameDto> getRankGameInfos() {
        return rankGameInfos;
    }

    public void setRankGameInfos(List<RankGameDto> rankGameInfos) {
        this.rankGameInfos = rankGameInfos;
    }
}
