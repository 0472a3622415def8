/*
 * Renders past search terms as chips in a ChipGroup, one chip per TextDto, and forwards a tap on a
 * chip to the card callback with that entry.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.nearme.play.card.impl.R;
import com.nearme.play.model.data.TextDto;
import com.nearme.play.model.data.SearchHistoryData;

public class SearchHistoryCardItem extends ExposureCardBase {

    @Override
    public void bindView(View itemView, int itemPosition, ResourceDto cardDto, CardCallback callback) {
        // The card must be a SearchHistoryData; any other type fails the cast.
        SearchHistoryData item = (SearchHistoryData) cardDto;
        ChipGroup root = (ChipGroup) itemView.findViewById(R.id.history_list);
        // The group is cleared first because the cell is rebound; without this, chips from earlier
        // binds would pile up.
        root.removeAllViews();
        for (TextDto textDto : item.getSearchHistoryList()) {
            // Each chip is inflated against the group for its layout params but not attached, so
            // the addView below adds it exactly once.
            Chip tv = (Chip) LayoutInflater.from(itemView.getContext()).inflate(R.layout.qg_item_search_history,
                    root, false);
            tv.setText(textDto.getText());
            tv.setOnClickListener(v -> {
                // The callback is called here without a null check, so this cell needs a non-null
                // callback.
                callback.onItemClick(v, null, textDto, null);
            });
            root.addView(tv);
        }
    }

    @Override
    public View createView(Context context, int viewType) {
        // The throwaway LinearLayout only supplies layout params for the inflated root.
        return LayoutInflater.from(context).inflate(R.layout.search_history_record_item, new LinearLayout(context), false);
    }
}
