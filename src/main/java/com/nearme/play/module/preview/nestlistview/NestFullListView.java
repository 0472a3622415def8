/*
 * Lays out an adapter's items as a vertical LinearLayout that creates one child per item and never
 * recycles views, so it can sit inside another scrolling list. setAdapter stores the adapter and
 * runs refreshItems. refreshItems reuses holders by position, asks the adapter to create views
 * only for positions it has not seen, binds every position, and inserts new views ahead of any
 * trailing footer children. When the data shrinks, surplus item views are removed. Clicks report
 * the index captured when that refresh ran.
 */
package com.nearme.play.module.preview.nestlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class NestFullListView extends LinearLayout {
    /**
     * Holders by position; index i here matches child view i, since item views always come before
     * footers.
     */
    private List<ItemHolder> items;
    private OnItemClickListener itemClickListener;
    private NestListAdapter adapter;
    /**
     * Counted as trailing children that item views are inserted before; while null the footer
     * count is zero.
     */
    private List<View> footerViews;

    public interface OnItemClickListener {
        void onItemClick(NestFullListView parent, View view, int position);
    }


    public NestFullListView(Context context) {
        this(context, null);
    }


    private void init(Context context) {
        LayoutInflater.from(context);
        items = new ArrayList<>();
        setOrientation(VERTICAL);
    }


    public void refreshItems() {
        if (adapter != null) {
            if (adapter.getItems() != null && !adapter.getItems().isEmpty()) {
                // Drop surplus item views (footers stay at the end) and their holders
                if (adapter.getItems().size() <= getChildCount() - getFooterCount() && adapter.getItems().size() < getChildCount() - getFooterCount()) {
                    int size = adapter.getItems().size();
                    int childCount = getChildCount();
                    removeViews(size, childCount - adapter.getItems().size() - getFooterCount());
                    while (items.size() > adapter.getItems().size()) {
                        items.remove(items.size() - 1);
                    }
                }
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    final int position = i;
                    ItemHolder item;
                    // Reuse the holder at this index when one exists, so only positions beyond the
                    // old size call createItemView.
                    if (items.size() - 1 >= i) {
                        item = items.get(i);
                    } else {
                        item = new ItemHolder(getContext(), adapter.createItemView(i, null, null));
                        items.add(item);
                    }
                    adapter.bindItem(i, item);

                    // A reused view is still attached and keeps its place. A new one is inserted
                    // at the first footer index, so footers stay last.
                    if (item.getView().getParent() == null) {
                        addView(item.getView(), getChildCount() - getFooterCount());
                    }

                    // The listener is replaced on each refresh, so the reported position always
                    // comes from the latest refresh.
                    item.getView().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null && adapter != null) {
                                itemClickListener.onItemClick(NestFullListView.this, v, position);
                            }
                        }
                    });
                }
            } else {
                // An empty or null list removes every item view but leaves the footers in place.
                removeViews(0, getChildCount() - getFooterCount());
            }
        } else {
            removeViews(0, getChildCount() - getFooterCount());
        }
    }

    public NestListAdapter getAdapter() {
        return adapter;
    }

    public int getFooterCount() {
        return footerViews != null ? footerViews.size() : 0;
    }

    /**
     * Refreshes at once, so the adapter's items should already be set; with null items all item
     * views are removed.
     */
    public void setAdapter(NestListAdapter adapter) {
        this.adapter = adapter;
        refreshItems();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public NestFullListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Every constructor chains here, so init runs exactly once per instance.
     */
    public NestFullListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
}
