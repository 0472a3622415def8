/*
 * Adapts a card data source to ListView's BaseAdapter and also exposes RecyclerView-style methods,
 * so one subclass can serve both list types. Counts, items and view types come from the abstract
 * CardDataProvider methods a subclass implements. Both getView and onBindViewHolder end in
 * onCreateCardViewHolder and onBindCardViewHolder. In getView the CardViewHolder is stored as the
 * row view's tag. A recycled row is reused only when its card reports isNeedRecycle; otherwise a
 * fresh holder is built.
 */
package com.nearme.play.card.base.adapter;

import app.core.CardDto;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.log.QGLog;

/**
 * 同时提供 ListView(BaseAdapter) 与 RecyclerView 风格接口的卡片适配器
 */
public abstract class CardBaseAdapter extends BaseAdapter implements CardDataProvider {

    /**
     * Holds a single slot by default, so getViewTypeCount reports 1 and getView takes the
     * single-type branch unless a subclass overrides getCardViewTypes.
     */
    private int[] viewTypes = new int[1];

    public int[] getCardViewTypes() {
        return viewTypes;
    }

    @Override
    public int getViewTypeCount() {
        int[] viewTypes = getCardViewTypes();
        // A null array from an override still reports one view type.
        if (viewTypes != null) {
            return viewTypes.length;
        }
        return 1;
    }

    @Override
    public int getCount() {
        return getCardItemCount();
    }

    @Override
    public CardDto getItem(int position) {
        return getCardItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow positions rather than items when the data
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // In the multi-type path the position's view type is matched against the declared types,
        // and a match creates the holder with that declared type.
        if (getViewTypeCount() > 1 && getCardViewTypes() != null) {
            int viewType = getCardViewType(position);
            for (int type : getCardViewTypes()) {
                if (viewType == type) {
                    CardViewHolder holder = null;
                    // The tag is cast to CardViewHolder unchecked, so recycled row views are
                    // expected to come from this method; a card with isNeedRecycle false makes the
                    // old row be dropped and a new holder created.
                    if (convertView != null && ((CardViewHolder) (convertView.getTag())).getCardBase().isNeedRecycle()) {
                        holder = (CardViewHolder) convertView.getTag();
                        QGLog.debug("cardtesting", "get view get tag position = " + position + " viewType =" + viewType);
                    } else {
                        holder = onCreateCardViewHolder(parent, type);
                        convertView = holder.getItemView();
                        convertView.setTag(holder);
                        QGLog.debug("cardtesting", "get view create view position = " + position + "  viewType = " + viewType);
                    }
                    onBindCardViewHolder(holder, position, getCardItem(position));
                }
            }
        } else {
            CardViewHolder holder = null;
            if (convertView != null && ((CardViewHolder) (convertView.getTag())).getCardBase().isNeedRecycle()) {
                holder = (CardViewHolder) convertView.getTag();
                QGLog.debug("cardtesting", "get view get tag position = " + position);
            } else {
                holder = onCreateCardViewHolder(parent, getCardViewType(position));
                convertView = holder.getItemView();
                convertView.setTag(holder);
                QGLog.debug("cardtesting", "get view create view position = " + position);
            }
            onBindCardViewHolder(holder, position, getCardItem(position));
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return getCardViewType(position);
    }

    /**
     * ListView has no per-row refresh here, so the position is ignored and the whole list is
     * redrawn.
     */
    public void notifyItemChanged(int position) {
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return getCardItemCount();
    }

    /**
     * Returning a CardViewHolder as a RecyclerView.ViewHolder requires CardViewHolder to extend
     * it.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateCardViewHolder(parent, viewType);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof CardViewHolder) {
            CardDto cardGroupDto = getCardItem(position);
            onBindCardViewHolder((CardViewHolder) holder, position, cardGroupDto);
        }
    }
}
