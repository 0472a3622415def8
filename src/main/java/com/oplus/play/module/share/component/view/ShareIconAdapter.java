/*
 * Feeds a list of ShareItem entries into a RecyclerView, inflating one icon-and-name row per entry
 * and reporting taps to a single registered listener. The adapter keeps the caller's list by
 * reference and reads it at count, bind and click time. The listener is attached to a row only
 * while that row is being bound.
 */
package com.oplus.play.module.share.component.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oplus.play.module.share.R;
import com.oplus.play.module.share.component.model.ShareItem;

import java.util.List;

public class ShareIconAdapter extends RecyclerView.Adapter<ShareIconAdapter.ShareViewHolder> {

    private List<ShareItem> items;
    private OnShareItemClickListener clickListener;

    public ShareIconAdapter(Context context, List<ShareItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.dialog_share_icon_item, parent, false);
        return new ShareViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShareViewHolder holder, int position) {
        // The item's icon is applied as the view background rather than as its image source.
        holder.nameView.setText(items.get(position).getName());
        holder.iconView.setBackgroundResource(items.get(position).getIconRes());
        // A listener set after rows were bound reaches those rows only when they are bound again.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read at click time, not captured at bind, so it matches the
                    // row's current place in the layout.
                    int position = holder.getLayoutPosition();
                    clickListener.onItemClick(items.get(position), holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnShareItemClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnShareItemClickListener {
        void onItemClick(ShareItem item, View view, int position);
    }

    final static class ShareViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView iconView;

        ShareViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.share_app_name);
            iconView = itemView.findViewById(R.id.share_app_icon);
        }
    }
}
