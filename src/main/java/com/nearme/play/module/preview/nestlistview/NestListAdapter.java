/*
 * Holds the data list for NestFullListView and leaves view creation and binding to subclasses.
 * bindItem looks up the data item by position and forwards it to onBindItem.
 */
package com.nearme.play.module.preview.nestlistview;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class NestListAdapter<T> {
    private List<T> items;

    public abstract View createItemView(int position, View convertView, ViewGroup parent);

    public abstract void onBindItem(int position, T item, ItemHolder itemHolder);

    public void bindItem(int position, ItemHolder itemHolder) {
        // Requires setItems to have been called and position to be below items.size(), or get
        // fails.
        onBindItem(position, items.get(position), itemHolder);
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

}
