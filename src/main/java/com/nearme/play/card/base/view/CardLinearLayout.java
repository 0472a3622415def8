/*
 * Lays out card item views in a LinearLayout without recycling, driving a CardRecyclerAdapter
 * directly. createViewHolders builds the holders and keeps them in viewHolders, and
 * bindViewHolders then fills them by position. createAndBindViewHolders does both in one pass but
 * keeps no holders.
 */
package com.nearme.play.card.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.card.base.adapter.CardRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽象出一些卡片ViewHolder的裸卡、容器
 */
public class CardLinearLayout extends LinearLayout {

    private List<CardRecyclerAdapter.CardItemViewHolder> viewHolders = new ArrayList<>();
    protected int holderCount;

    public CardLinearLayout(Context context) {
        super(context);
    }

    public CardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //createViewHolders 之后需调用bindViewHolders
    // 创建ViewHolder
    public void createViewHolders(CardRecyclerAdapter adapter, int count) {
        // The list is cleared so holders from an earlier call do not stay beside the new ones; the
        // index i is passed as the view type, so the adapter can give each slot its own layout.
        holderCount = count;
        removeAllViews();
        if (viewHolders != null) {
            viewHolders.clear();
        }
        // Each child gets weight 1, so space left after the wrap-content sizes is split evenly
        // among them; one params object is shared by all children.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        for (int i = 0; i < holderCount; i++) {
            RecyclerView.ViewHolder holder;
            holder = adapter.onCreateViewHolder(this, i);
            addView(holder.itemView, layoutParams);
            viewHolders.add((CardRecyclerAdapter.CardItemViewHolder) holder);
        }
    }

    //绑定Holder与数据
    public void bindViewHolders(CardRecyclerAdapter adapter) {
        if (viewHolders == null || viewHolders.size() == 0) {
            return;
        }
        // Binds slot i to position i for holderCount holders, which matches the list size when
        // createViewHolders was last called with the same count.
        for (int i = 0; i < holderCount; i++) {
            adapter.onBindViewHolder(viewHolders.get(i), i);
        }
    }

    /**
     * Holders made here are not added to viewHolders, so getViewHolders and bindViewHolders still
     * see whatever createViewHolders stored last.
     */
    public void createAndBindViewHolders(CardRecyclerAdapter adapter, int count) {
        holderCount = count;
        removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        for (int i = 0; i < holderCount; i++) {
            CardRecyclerAdapter.CardItemViewHolder holder = adapter.onCreateViewHolder(this, i);
            addView(holder.itemView, layoutParams);
            adapter.onBindViewHolder(holder, i);
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<CardRecyclerAdapter.CardItemViewHolder> getViewHolders() {
        return viewHolders;
    }
}
