/*
 * Request for a game search: the keyword must be non-null under bean validation, and the optional
 * tag and result caps travel as protostuff fields.
 */
package com.heytap.intl.instant.game.proto.search;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class GameSearchReq implements Serializable {

    @Tag(1)
    @ApiModelProperty("搜索关键词")
    @NotNull(message = "keyword can't be null")
    private String keyword;

    @Tag(2)
    private String tag;


    /**
     * Defaults to 50 when the caller omits it.
     */
    @Tag(3)
    @ApiModelProperty("搜索结果最大条数")
    private Integer searchMaxNum = 50;

    @Tag(4)
    @ApiModelProperty("联想游戏最大条数")
    private Integer suggestMaxNum = 10;
}
