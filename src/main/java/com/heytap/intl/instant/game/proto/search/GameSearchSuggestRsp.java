/*
 * Response carrying suggested games and suggested search words plus a sids string, with protostuff
 * tags giving each field a fixed number.
 */
package com.heytap.intl.instant.game.proto.search;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.search.Word;

import io.protostuff.Tag;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GameSearchSuggestRsp implements Serializable {

    /**
     * 联想游戏
     */
    @Tag(1)
    private List<GameDto> games;

    /**
     * 联想搜索词
     */
    @Tag(2)
    private List<Word> words;

    @Tag(3)
    private String sids;
}
