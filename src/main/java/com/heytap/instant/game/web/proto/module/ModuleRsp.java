/*
 * Wraps a list of module items, serialized under protostuff tag 1.
 */
package com.heytap.instant.game.web.proto.module;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class ModuleRsp {

    /**
     * Lombok keeps the hand-written getter below and generates only the members not already
     * declared.
     */
    @Tag(1)
    @ApiModelProperty(value = "模块集合", example = "object")
    private List<ModuleItemRsp> moduleItemRspList;

    /** Written out, for callers compiled without lombok (Kotlin). */
    public List<ModuleItemRsp> getModuleItemRspList() {
        return moduleItemRspList;
    }
}
