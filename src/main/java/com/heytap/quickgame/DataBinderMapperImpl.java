/*
 * Resolves data-binding requests for this module. A layout resource id maps to a local case index,
 * the view's tag is checked, and the matching binding class is created. Tag strings map back to
 * layout ids, and binding-variable ids map to names. The static tables are built once; the two
 * holder classes load only on first access.
 */
package com.heytap.quickgame;

import app.core.GameItemBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * Keyed by layout resource id and valued by local case index; the only entry maps
     * recent_game_for_user_item to 1.
     */
    private static final SparseIntArray layoutIdsByBrId = new SparseIntArray(1);

    public DataBinderMapperImpl() {
    }

    /**
     * Returns a new list of the five dependent modules' mappers on each call.
     */
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.nearme.play.app_common.DataBinderMapperImpl());
        result.add(new com.nearme.play.card.impl.DataBinderMapperImpl());
        result.add(new com.nearme.play.comp.common.DataBinderMapperImpl());
        result.add(new com.nearme.play.framework.DataBinderMapperImpl());
        return result;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for unknown ids, so any layout not in the table falls
        // through to return null.
        int localizedLayoutId = layoutIdsByBrId.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1:
                    // The tag must match exactly, including the _0 suffix; a mismatch throws
                    // rather than returning null.
                    if ("layout/recent_game_for_user_item_0".equals(tag)) {
                        return new GameItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recent_game_for_user_item is invalid. Received: " + tag);
                }
        }

        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id; null or unknown tags give 0.
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = LayoutIdHolder.layoutIdMap.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    /**
     * This multi-view overload only checks the first view's tag for known layouts, and it returns
     * null in every case, including null or empty arrays.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int localizedLayoutId = layoutIdsByBrId.get(layoutId);
            if (localizedLayoutId > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    /**
     * Unknown ids return null from SparseArray.get; for example, 3 gives gameDisplayData.
     */
    public String convertBrIdToString(int localId) {
        return BrIdHolder.brIdNames.get(localId);
    }

    static {
        layoutIdsByBrId.put(R.layout.recent_game_for_user_item, 1);
    }

    private static class BrIdHolder {
        static final SparseArray<String> brIdNames = new SparseArray<String>(8);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "callback");
            brIdNames.put(2, "clickcallback");
            brIdNames.put(3, "gameDisplayData");
            brIdNames.put(4, "gameInfoDisplay");
            brIdNames.put(5, "messageDetails");
            brIdNames.put(6, "messageSummaryInfo");
            brIdNames.put(7, "position");
        }
    }

    private static class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(1);

        static {
            layoutIdMap.put("layout/recent_game_for_user_item_0",  R.layout.recent_game_for_user_item);
        }
    }
}
