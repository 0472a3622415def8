/*
 * Declares a constructor taking a count and a player wrap list. The class holds no fields and
 * exposes no data.
 */
package com.nearme.play.common.event;

import com.nearme.play.common.model.data.entity.MultiPlayerSoloModePlayerWrap;

import java.util.List;

public class MultiPlayerSoloStartEvent {
    /**
     * @param playerWrapList 玩家信息集合
     */
    public MultiPlayerSoloStartEvent(int count, List<MultiPlayerSoloModePlayerWrap> playerWrapList) {

    }
}
