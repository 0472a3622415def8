/*
 * Displays one search suggestion as text and reports taps and long presses on the row to the card
 * callback. createView caches the inner TextView in a field that bindView writes to, so createView
 * must be called first.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.model.data.ContentDto;

public class SearchSuggestCardItem extends ExposureCardBase {

    private TextView textView;

    @Override
    public void bindView(View itemView, int itemPosition, ResourceDto cardDto, CardCallback cardItemClickCallback) {
        ContentDto contentDto = (ContentDto) cardDto;
        // The SPANNABLE buffer type keeps any spans in the content styled and lets them be changed
        // later on the TextView.
        textView.setText(contentDto.getContent(), TextView.BufferType.SPANNABLE);
        itemView.setOnClickListener(v -> {
            // Taps use the callback without a null check, so it must be non-null, while long
            // presses below accept a null callback.
            cardItemClickCallback.onItemClick(itemView, v, cardDto, null);
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (null != cardItemClickCallback) {
                    cardItemClickCallback.onItemLongClick(v, cardDto);
                }
                return false;
            }
        });
    }


    @Override
    public View createView(Context context, int viewType) {
        // The LinearLayout only supplies layout params, and the row is not attached to it.
        View result = LayoutInflater.from(context).inflate(R.layout.search_suggest_card_item, new LinearLayout(context), false);
        textView = (TextView) result.findViewById(R.id.item_text_view);
        return result;
    }
}
