/*
 * Base list adapter that keeps its own copy of the items and uses each position as the item id.
 * setItems replaces the contents and notifies observers. onClick reads a position from the clicked
 * view's tag and passes it to itemClickListener, which subclasses set.
 */
package com.nearme.play.module.preview.components.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.nearme.common.util.AppContextHolder;
import com.nearme.module.app.ServiceProvider;
import com.nearme.module.util.LogHelper;
import com.nearme.play.app_common.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemBaseAdapter<T> extends BaseAdapter implements View.OnClickListener {
    /**
     * Owned copy, so later changes to the caller's list have no effect until setItems runs again.
     */
    private final List<T> items = new ArrayList<>();
    protected AdapterView.OnItemClickListener itemClickListener;
    public static final int CONVERT_VIEW_POSITION_TAG = R.id.tag_convert_view_position;


    public ItemBaseAdapter(Context context) {
        ServiceProvider serviceProvider = (ServiceProvider) AppContextHolder.getAppContext();
        serviceProvider.getImageLoadService();
    }

    /**
     * A null list is ignored and the previous items stay. An empty list clears the items and still
     * notifies observers.
     */
    public void setItems(List<T> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public T getItem(int position) {
        // Positions below 0 or at least the size return null instead of throwing, e.g. position 5
        // with 5 items gives null.
        return (position > -1 && position < items.size()) ? items.get(position) : null;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            Object tag = v.getTag(CONVERT_VIEW_POSITION_TAG);
            // A clicked view must carry an Integer position, either under
            // CONVERT_VIEW_POSITION_TAG or as its plain tag. The keyed tag takes precedence.
            int position = tag != null ? (Integer) tag : (Integer) v.getTag();
            if (items.size() != 0) {
                LogHelper.logInfo("", position + "");
            }
            // The AdapterView argument is always null and the id is the view's id, so listeners
            // rely only on the view and the position.
            itemClickListener.onItemClick(null, v, position, v.getId());
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Null observers return here without reaching BaseAdapter.
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }

}
