/*
 * Callbacks a card adapter needs from its data source: item count, item and view type at a
 * position, and creating and binding card view holders.
 */
package com.nearme.play.card.base.adapter;

import app.core.CardDto;

import android.view.ViewGroup;

/**
 * 数据提供者, 提供数据集合, 兼具listView和recyclerView
 */
public interface CardDataProvider {
    public CardViewHolder onCreateCardViewHolder(ViewGroup parent, int viewType);

    public void onBindCardViewHolder(CardViewHolder holder, int position, CardDto cardGroupDto);

    public int getCardItemCount();

    public CardDto getCardItem(int position);

    public int getCardViewType(int position);

}
