package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.heytap.nearx.uikit.widget.list.NearListView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of items. Rows are made by onCreateItem and filled by onBindItem;
 * subclasses that build their rows themselves override getView, getCount and getItem instead.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected final List<T> mData = new ArrayList<>();

    public BaseListAdapter() {
    }

    public BaseListAdapter(NearListView listView) {
        this.mContext = listView.getContext();
    }

    /** Replaces the items; null clears them. */
    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Appends the items, e.g. the next page. */
    public void addData(List<T> data) {
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    /** The item at the position, or null outside the list. */
    @Override
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Creates the row holder for a view type; null when the subclass makes its rows itself. */
    protected ListViewHolder onCreateItem(ViewGroup parent, int viewType) {
        return null;
    }

    protected void onBindItem(ListViewHolder holder, int position) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof ListViewHolder) {
            holder = (ListViewHolder) convertView.getTag();
        } else {
            holder = onCreateItem(parent, getItemViewType(position));
            if (holder == null) {
                return convertView;
            }
        }
        onBindItem(holder, position);
        return holder.getItemView();
    }
}
