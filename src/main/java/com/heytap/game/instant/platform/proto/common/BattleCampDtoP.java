/*
 * A protostuff message of a camp id and its players. It has getters but no setters, so code
 * outside the class can only read it after it has been decoded.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

import java.util.List;

/**
 * 对战阵营  阵营id 和 阵营内的玩家
 */
public class BattleCampDtoP {
    @Tag(1)
    private Integer battleCampID;

    @Tag(2)
    private List<UserInfoDtoP> userInfoDtoList;

    public Integer getBattleCampID() {
        return battleCampID;
    }

    public List<UserInfoDtoP> getUserInfoDtoList() {
        return userInfoDtoList;
    }
}
