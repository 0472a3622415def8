/*
 * Feeds one card's resources into a RecyclerView and hands view creation and binding to a
 * CardItemBinder. Items are copied into the adapter's own list by replaceItems or
 * replaceItemsSilently. The listener set by setBindListener is passed to the binder on each bind.
 */
package com.nearme.play.card.base.adapter;

import app.core.AbstractCard;
import app.core.CardCallback;
import app.core.CardItemBinder;
import app.core.ResourceDto;
import app.core.ExposureCardBase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CardRecyclerAdapter extends RecyclerView.Adapter<CardRecyclerAdapter.CardItemViewHolder> {

    private AbstractCard cardBody;

    private CardItemBinder itemBinder;

    private List<ResourceDto> items;

    private CardCallback bindListener;

    public CardRecyclerAdapter(Context context, AbstractCard cardBody, CardItemBinder itemBinder) {
        this.cardBody = cardBody;
        this.itemBinder = itemBinder;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CardItemViewHolder holder, int position) {
        // A position past the list end hides the row instead of binding it, so the row keeps its
        // space in the layout.
        if (items == null || items.size() <= position) {
            holder.itemView.setVisibility(View.INVISIBLE);
        } else {
            ResourceDto item = items.get(position);
            holder.itemView.setVisibility(View.VISIBLE);
            itemBinder.onBindItemView(holder.getCardItem(), holder.itemView, position, item, bindListener);
        }
    }

    @Override
    public CardItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets the card item the card body returns at creation time; the binder builds
        // the view and is then told it was created.
        ExposureCardBase cardItem = cardBody.getCardItem();
        View itemView = itemBinder.onCreateItemView(cardItem, viewType);
        itemBinder.onItemViewCreated(cardItem, viewType);
        return new CardItemViewHolder(cardItem, itemView);
    }

    public void setBindListener(CardCallback listener) {
        bindListener = listener;
    }

    public void replaceItems(List<ResourceDto> items) {
        // Null or empty input is ignored, so the previous items stay shown rather than the list
        // being cleared.
        if (items != null && items.size() != 0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * This copies the items the same way, but the RecyclerView is not notified here, so the new
     * items appear only after a refresh is triggered elsewhere.
     */
    public void replaceItemsSilently(List<ResourceDto> items) {
        if (items != null && items.size() != 0) {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    public class CardItemViewHolder extends RecyclerView.ViewHolder {
        protected ExposureCardBase cardItem;

        public CardItemViewHolder(ExposureCardBase cardItem, View itemView) {
            super(itemView);
            this.cardItem = cardItem;

        }

        public ExposureCardBase getCardItem() {
            return cardItem;
        }
    }
}
