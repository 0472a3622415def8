/*
 * Describes one page of a module: id, name, sort order, icon URLs for light and dark themes in
 * unpressed and pressed states, page type and card content. Lombok @Data generates the accessors,
 * equals, hashCode and toString, and protostuff serializes each field by its @Tag number.
 */
package com.heytap.instant.game.web.proto.module;

import com.heytap.instant.game.web.proto.card.BaseCardDto;
import com.heytap.instant.game.web.proto.card.PageDto;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ModulePageRsp {

    /**
     * Tag numbers fix each field's place in the serialized form, so renumbering breaks data
     * written under the old numbers.
     */
    @Tag(1)
    @ApiModelProperty(value = "pageId", example = "1")
    private Integer pageId;

    @Tag(2)
    @ApiModelProperty(value = "页面名称", example = "精选")
    private String name;

    @Tag(3)
    @ApiModelProperty(value = "排序", example = "1")
    private Integer sort;

    @Tag(4)
    @ApiModelProperty(value = "icon-未点击", example = "http://********")
    private String icon;

    @Tag(5)
    @ApiModelProperty(value = "icon-点击", example = "http://********")
    private String iconPress;

    @Tag(6)
    @ApiModelProperty(value = "暗色icon-未点击", example = "http://********")
    private String darkIcon;

    @Tag(7)
    @ApiModelProperty(value = "暗色icon-未点击", example = "http://********")
    private String darkIconPress;

    /**
     * Per the example, 1 means a static page and 2 a dynamic page.
     */
    @Tag(8)
    @ApiModelProperty(value = "页面类型", example = "1-静态页面，2-动态页面")
    private Integer pageType;

    @Tag(9)
    @ApiModelProperty(value = "页面内容", example = "object")
    private PageDto<BaseCardDto> baseCardDto;
}
