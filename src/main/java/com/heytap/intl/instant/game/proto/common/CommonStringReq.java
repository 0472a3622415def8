/*
 * Request body wrapping a single string; Lombok generates accessors, toString, equals and hashCode
 * from that one field, so two requests with equal content are equal.
 */
package com.heytap.intl.instant.game.proto.common;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel(value = "CommonStringReq")
public class CommonStringReq implements Serializable {

    @Tag(1)
    @ApiModelProperty(value = "content", example = "")
    private String content;
}
