/*
 * Carries a package name tagged with the JsonField key mPkgName. The constructor also takes a list
 * of game camps.
 */
package com.nearme.play.common.event;

import app.core.JsonField;

import com.nearme.play.common.model.data.entity.GameCamp;

import java.util.List;

/**
 * 总线事件携带的数据
 */
public final class PkgBusEvent {
    @JsonField("mPkgName")

    private String pkgName;

    public PkgBusEvent(String mPkgName, List<GameCamp> mGameCamps) {
        this.pkgName = mPkgName;
    }
}
