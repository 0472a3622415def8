// Stands in for the mapper that the data binding compiler generates for the module com.nearme.play.app_common, which
// the app's mapper (com.heytap.quickgame.DataBinderMapperImpl) names as a dependency. It binds the
// module's one data-binding layout, game_more_activity_item (GameGridItemBinding), as generated
// mappers do: by layout id, checking the root's tag; its dependency is the base adapters' mapper.
package com.nearme.play.app_common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import app.core.GameGridItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String GAME_MORE_ACTIVITY_ITEM_TAG = "layout/game_more_activity_item_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.game_more_activity_item) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (GAME_MORE_ACTIVITY_ITEM_TAG.equals(tag)) {
            return new GameGridItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for game_more_activity_item is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return GAME_MORE_ACTIVITY_ITEM_TAG.equals(tag) ? R.layout.game_more_activity_item : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            case BR._all:
                return "_all";
            case BR.detailViewModel:
                return "detailViewModel";
            case BR.stateViewModel:
                return "stateViewModel";
            default:
                return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
