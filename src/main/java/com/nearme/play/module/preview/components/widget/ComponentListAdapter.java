/*
 * Feeds ChartSeries items to a list view and hands view type choice, type count and view creation
 * to a ComponentRenderHelper built with the device column count. Items are stored and looked up by
 * the base adapter, so an out-of-range position gives a null item, which the helper shows as a
 * hidden view.
 */
package com.nearme.play.module.preview.components.widget;

import app.core.ChartSeries;
import app.core.DisplayUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.nearme.play.module.preview.components.render.ComponentRenderHelper;

import java.util.List;

public class ComponentListAdapter extends ItemBaseAdapter<ChartSeries> {

    public ComponentListAdapter(Context context, AbsListView gridView) {
        super(context);
        LayoutInflater.from(context);
        // Read once here; the helper keeps this value for its whole life.
        columnCount = DisplayUtils.getColumnCount(context);//单元格列数
        renderHelper = new ComponentRenderHelper(context, columnCount);
    }

    @Override
    public void setItems(List<ChartSeries> items) {
        super.setItems(items);
    }

    @Override
    public int getItemViewType(int position) {
        ChartSeries item = getItem(position);
        return renderHelper.getViewType(item);
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports disabled, so the list itself neither selects nor clicks rows.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChartSeries item = getItem(position);
        return renderHelper.getView(item, position, convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        return renderHelper.getViewTypeCount();
    }

    private ComponentRenderHelper renderHelper;
    private int columnCount;

}
