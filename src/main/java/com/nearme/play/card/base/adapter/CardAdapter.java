/*
 * Adapts a list of CardDto entries to card views. Each entry's card code is its view type,
 * CardConfig turns a view type into a BaseCard, and the card is wrapped in a CardViewHolder and
 * later bound with the entry and the stored callback. setICardExpose must be called before holders
 * are created, because each card receives the listener only at creation. The callback is read at
 * bind time.
 */
package com.nearme.play.card.base.adapter;

import app.core.CardCallback;
import app.core.CardConfig;
import app.core.CardDto;
import app.core.CardExposeListener;

import android.content.Context;
import android.view.ViewGroup;

import com.nearme.play.card.base.BaseCard;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends CardBaseAdapter {

    protected Context mContext;
    private CardConfig mCardConfig;
    private List<CardDto> mDataList; //Careful:Cannot use immutable List<>
    private CardExposeListener iCardExpose;
    private CardCallback mCallback;

    public CardAdapter(Context context, CardConfig cardConfig) {
        this.mContext = context;
        this.mCardConfig = cardConfig;
        this.mDataList = new ArrayList<>();
    }

    /**
     * A null argument makes addAll throw. Adding, replacing and reading an item by position all
     * synchronize on this adapter.
     */
    public synchronized void addDataList(List<CardDto> list) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }

        mDataList.addAll(list);
        notifyDataSetChanged();

    }

    @Override
    public synchronized CardDto getCardItem(int position) {
        // Clamps the position to the last entry, e.g. position 9 with 5 entries returns entry 4.
        // On an empty list the index becomes -1 and get throws IndexOutOfBoundsException.
        final int mindex = Math.min(mDataList.size() - 1, position);
        return mDataList.get(mindex);
    }

    @Override
    public int getCardItemCount() {
        return mDataList.size();
    }

    @Override
    public int getCardViewType(int position) {
        // The card code doubles as the view type, so it must be one of the codes that CardConfig
        // can turn into a card.
        return getCardItem(position).getCardCode();
    }

    @Override
    public int[] getCardViewTypes() {
        return this.mCardConfig.getCardCodes();
    }

    public Context getContext() {
        return this.mContext;
    }

    public List<CardDto> getDataList() {
        return this.mDataList;
    }

    public CardExposeListener getiCardExpose() {
        return this.iCardExpose;
    }

    public CardConfig getmCardConfig() {
        return this.mCardConfig;
    }

    @Override
    public void onBindCardViewHolder(CardViewHolder holder, int position, CardDto cardDto) {
        // The holder keeps the same card across binds, so each bind replaces its CardDto.
        BaseCard card = holder.getCardBase();
        card.setCardDto(cardDto);
        card.bindData(holder, cardDto, this.mCallback);
    }

    @Override
    public CardViewHolder onCreateCardViewHolder(ViewGroup parent, int viewType) {
        // CardViewHolder's constructor runs createView, so setICardExpose on the next line finds
        // the card body already built.
        BaseCard card = this.mCardConfig.getCard(this.mContext, viewType);
        CardViewHolder holder = new CardViewHolder(card, viewType);
        card.setICardExpose(this.iCardExpose);
        return holder;
    }

    public void setCallBack(CardCallback callback) {
        this.mCallback = callback;
    }

    public synchronized void setDataList(List<CardDto> list) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }

        // Clears and refills the same list object, so a list obtained from getDataList stays
        // current.
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setICardExpose(CardExposeListener cardExposeListener) {
        this.iCardExpose = cardExposeListener;
    }
}
