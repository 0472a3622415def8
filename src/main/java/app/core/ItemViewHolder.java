package app.core;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    protected View contentView;
    protected int position;

    /**
     * The position is fixed at construction; getBoundPosition returns it, not the adapter's
     * current position.
     */
    public ItemViewHolder(View itemView, int position) {
        super(itemView);

        this.contentView = itemView;
        new SparseArray<View>();
        this.position = position;
    }

    protected Context getViewContext() {
        return contentView.getContext();
    }

    public View getContentView() {
        return contentView;
    }

    public int getBoundPosition() {
        return position;
    }
}
