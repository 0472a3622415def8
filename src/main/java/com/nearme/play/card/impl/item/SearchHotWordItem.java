/*
 * Shows one hot search word in a chip-style TextView and reports taps and long presses on it to
 * the card callback.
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
import com.nearme.play.model.data.TagDto;

public class SearchHotWordItem extends ExposureCardBase {

    @Override
    public void bindView(View itemView, int itemPosition, ResourceDto cardDto, CardCallback cardItemClickCallback) {
        TagDto tagDto = (TagDto) cardDto;
        // The inflated chip is the whole item view, so it is cast directly rather than looked up.
        TextView tv = (TextView) itemView;
        tv.setText(tagDto.getTag());
        itemView.setOnClickListener(v -> {
            // The item view and the clicked view are the same object here, and both are passed;
            // taps use the callback directly, so it must be non-null.
            cardItemClickCallback.onItemClick(itemView, v, cardDto, null);
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (null != cardItemClickCallback) {
                    cardItemClickCallback.onItemLongClick(v, cardDto);
                }
                // Returning false leaves the long press unconsumed, so a click may follow it.
                return false;
            }
        });
    }

    @Override
    public View createView(Context context, int viewType) {
        // One chip, as a search history entry shows; the LinearLayout only supplies layout params.
        return LayoutInflater.from(context).inflate(R.layout.qg_item_search_history, new LinearLayout(context), false);
    }
}
