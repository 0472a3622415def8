package app.core;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row holder of a BaseListAdapter: the inflated row, its view type, and its child views looked up
 * once by id.
 */
public class ListViewHolder {
    private final View itemView;
    private final int viewType;
    private final SparseArray<View> views = new SparseArray<>();

    public ListViewHolder(View itemView, int viewType) {
        this.itemView = itemView;
        this.viewType = viewType;
        itemView.setTag(this);
    }

    /** Inflates the layout into a row of the parent (not attached) and wraps it. */
    public static ListViewHolder create(Context context, ViewGroup parent, int layoutId, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ListViewHolder(view, viewType);
    }

    public View getItemView() {
        return itemView;
    }

    public int getViewType() {
        return viewType;
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
