/*
 * Paged request for searching users, where the keyword must be non-null under bean validation.
 */
package com.heytap.intl.instant.game.proto.search;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel
public class UserSearchReq implements Serializable {

    @Tag(1)
    @ApiModelProperty("搜索关键词")
    @NotNull(message = "keyword can't be null")
    private String keyword;

    /**
     * Defaults to page 0 with 10 entries per page when the caller omits them.
     */
    @Tag(2)
    private Integer pageNo = 0;

    @Tag(3)
    private Integer pageSize = 10;
}
