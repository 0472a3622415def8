/*
 * Wraps a BaseCard together with the view it builds. The constructor calls createView with the
 * given int, which CardAdapter passes as the view type, and keeps the card for later binding.
 */
package com.nearme.play.card.base.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.card.base.BaseCard;

public class CardViewHolder extends RecyclerView.ViewHolder {

    private BaseCard cardBase;

    protected View itemView;

    public CardViewHolder(BaseCard baseCard, int position) {
        super(baseCard.createView(position));
        this.cardBase = baseCard;
        // Copies the base holder's itemView into a field of the same name, which getItemView
        // returns.
        this.itemView = super.itemView;
        SparseArray sparseArray = new SparseArray();
    }

    public BaseCard getCardBase() {
        return this.cardBase;
    }

    public View getItemView() {
        return this.itemView;
    }
}
