/*
 * ViewHolder that keeps its item view, the position given at construction, and a per-id cache of
 * child views.
 */
package app.core;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    protected View contentView;
    /**
     * Set only in the constructor; getBoundPosition returns this value, not the adapter's current
     * position.
     */
    protected int position;
    private final SparseArray<View> views = new SparseArray<View>();

    public ItemViewHolder(View itemView, int position) {
        super(itemView);

        this.contentView = itemView;
        this.position = position;
    }

    protected Context getViewContext() {
        return contentView.getContext();
    }

    public View getContentView() {
        return contentView;
    }

    /** The view with this id inside the item, looked up once and then kept. */
    public View findView(int id) {
        View view = views.get(id);
        // A missing id caches null, so the lookup is repeated on every call for that id.
        if (view == null) {
            view = contentView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public int getBoundPosition() {
        return position;
    }
}
