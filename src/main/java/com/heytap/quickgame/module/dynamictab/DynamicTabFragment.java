/*
 * Tags the stats page info from its superclass with the module id it was built with, and stores
 * that id in the shared StatCache each time the info is built.
 */
package com.heytap.quickgame.module.dynamictab;

import app.core.ResourceKey;
import app.core.TabGroupFragment;

import com.nearme.play.common.stat.StatCache;

public class DynamicTabFragment extends TabGroupFragment {
    private String moduleId;

    public DynamicTabFragment() {
    }

    public DynamicTabFragment(String moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        ResourceKey resourceKey = super.onCreateStatPageInfo();
        resourceKey.id = moduleId;
        StatCache.getInstance().setModule(moduleId);
        return resourceKey;
    }
}
