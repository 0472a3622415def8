package app.core;

import android.widget.AbsListView;

import com.heytap.nearx.uikit.widget.list.NearListView;

import java.util.List;

/**
 * A list adapter of the paged list screens. It is the list's scroll listener and passes the
 * scroll events on to the listener the screen registers (the screen reports the rows it shows).
 */
public abstract class BaseGameListAdapter<T> extends BaseListAdapter<T> implements AbsListView.OnScrollListener {

    private AbsListView.OnScrollListener profileListener;

    public BaseGameListAdapter(NearListView listView) {
        super(listView);
    }

    public void setProfileListener(AbsListView.OnScrollListener listener) {
        this.profileListener = listener;
    }

    public void unregisterCallback(AbsListView.OnScrollListener listener) {
        if (profileListener == listener) {
            profileListener = null;
        }
    }

    public List<T> getData() {
        return mData;
    }

    /** Rebinds the rows after the item at the position changed. */
    public void refreshItem(int position) {
        if (position >= 0 && position < mData.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (profileListener != null) {
            profileListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (profileListener != null) {
            profileListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
