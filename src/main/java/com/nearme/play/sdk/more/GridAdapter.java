/*
 * Binds more-menu items into grid cells, each inflated from one item layout with an icon and a
 * title. The constructor copies the given items into the adapter's own list, which drives the
 * count and the binding. Each bound cell passes taps to the shared ItemClickListener along with
 * its item.
 */
package com.nearme.play.sdk.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder> {

    private ItemClickListener listener;
    /**
     * Filled once by the constructor, and a null list leaves it empty; changes to the caller's
     * list after that do not appear here.
     */
    public List<MoreItem> items = new ArrayList<>();

    public GridAdapter(Context context, List<MoreItem> itemList, ItemClickListener listener) {
        if (itemList != null) {
            this.items.addAll(itemList);
        }
        this.listener = listener;
    }


    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int index) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.sdk_tb_md_page_grid_item, viewGroup, false);
        return new GridViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder viewHolder, final int index) {
        final MoreItem item = items.get(index);
        // A null entry is skipped, so no icon, title or click listener is set for that cell.
        if (item == null) {
            return;
        }

        viewHolder.iconView.setImageResource(item.getIconResId());
        viewHolder.nameView.setText(item.getTitle());
        // A new listener is set on every bind so a recycled cell reports the item now at its
        // position; the listener is checked for null only when the tap happens.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class GridViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView nameView;
        ImageView iconView;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            // page item
            rootView = itemView;
            nameView = (TextView) itemView.findViewById(R.id.gameName);
            iconView = (ImageView) itemView.findViewById(R.id.gameIcon);
        }

    }

}
