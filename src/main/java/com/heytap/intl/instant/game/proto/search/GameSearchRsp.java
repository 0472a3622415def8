/*
 * Response for a game search, carrying matched games, recommended games, an end-of-pages flag and
 * a sids string; tag numbers fix each field's wire identity.
 */
package com.heytap.intl.instant.game.proto.search;

import com.heytap.instant.game.web.proto.card.GameDto;

import io.protostuff.Tag;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GameSearchRsp implements Serializable {

    /**
     * 游戏列表
     */
    @Tag(1)
    private List<GameDto> games;

    /**
     * 推荐游戏
     */
    @Tag(2)
    private List<GameDto> recommendGames;


    /**
     * 是否加载到最后一页
     */
    @Tag(3)
    private Boolean end;

    @Tag(4)
    private String sids;
}
