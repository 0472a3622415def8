/*
 * Holds the rows for a header-capable list adapter. It creates the backing list on the first add
 * or replace and notifies the view after every change. Subclasses supply the row views and the
 * handling of download progress.
 */
package com.nearme.play.module.category;

import app.core.HeaderListAdapter;

import com.heytap.nearx.uikit.widget.list.NearListView;
import com.nearme.play.common.stat.StatPositionProvider;

import java.util.ArrayList;
import java.util.List;

public abstract class GameListAdapter<T> extends HeaderListAdapter implements StatPositionProvider {

    private List<T> items;

    public GameListAdapter(NearListView listView) {
        super(listView);
    }

    @Override
    public T getItem(int position) {

        if (items == null) {
            return null;
        }
        // Out-of-range positions return null instead of throwing: with three items, positions -1
        // and 3 both give null.
        if (position >=0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getDataCount() {
        return items == null ? 0 : items.size();
    }

    public abstract void updateDownloadProgress(String packageName, int progress);

    public void addItems(List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        // The argument must not be null, since addAll throws on a null collection.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        // Returns the live backing list itself, or null before any add or replace.
        return items;
    }

    public void replaceItems(List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // Clearing before adding means an empty argument leaves the adapter empty rather than
        // unchanged.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

}
