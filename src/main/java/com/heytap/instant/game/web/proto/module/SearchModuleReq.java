/*
 * Request parameters naming a module and a page, with paging by page number and page size.
 */
package com.heytap.instant.game.web.proto.module;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.Min;
import javax.ws.rs.DefaultValue;

@Data
public class SearchModuleReq {

    @Tag(1)
    @ApiModelProperty(value = "模块id")
    private Integer moduleId;
    
    @Tag(2)
    @ApiModelProperty(value = "页面id")
    private Integer pageId;
    
    @Min(0)
    @DefaultValue("0")
    @Tag(3)
    @ApiModelProperty(value = "pageNo", example = "0")
    private Integer pageNo = 0;

    /**
     * Has no initializer, unlike pageNo, so a new instance holds null here until a value is set.
     */
    @DefaultValue("10")
    @Tag(4)
    @ApiModelProperty(value = "pageSize", example = "10")
    private Integer pageSize;
    
}
