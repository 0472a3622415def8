package com.nearme.play.card.impl.util;

import android.view.View;

import app.core.CardDto;
import app.core.ExposureData;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.view.component.RecyclerListSwitchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Finds what a card list shows on screen: the exposure data of each card in view, and whether a
 * child view of a card is in the visible part of the list.
 */
public class ExposureUtil {

    private final RecyclerListSwitchView listView;
    private final Map<String, String> pageParams;

    public ExposureUtil(RecyclerListSwitchView listView, Map<String, String> pageParams) {
        this.listView = listView;
        this.pageParams = pageParams;
    }

    /**
     * One ExposureData for each card on screen, in list order. Cards that report part exposure
     * get the list's visible span on screen (top and bottom y) to check their items against;
     * the others get -1 for both. Null when there is no list.
     */
    public List<ExposureData> getExposureInfo() {
        if (listView == null) {
            return null;
        }
        List<ExposureData> result = new ArrayList<>();
        int[] location = new int[2];
        listView.getLocationOnScreen(location);
        int listTop = location[1];
        int listBottom = listTop + listView.getHeight();
        for (int i = 0; i < listView.getChildCount(); i++) {
            Object tag = listView.getChildAt(i).getTag();
            if (!(tag instanceof CardViewHolder)) {
                continue;
            }
            BaseCard card = ((CardViewHolder) tag).getCardBase();
            CardDto cardDto = card == null ? null : card.getCardDto();
            if (cardDto == null) {
                continue;
            }
            ExposureData data = card.isNeedPartExposure()
                    ? card.getExposureData(pageParams, cardDto, listTop, listBottom)
                    : card.getExposureData(pageParams, cardDto, -1, -1);
            if (data != null) {
                result.add(data);
            }
        }
        return result;
    }

    /**
     * True when the view is shown and at least half of its height lies between top and bottom,
     * the visible span of the list on screen.
     */
    public static boolean isChildItemVisible(View child, int top, int bottom) {
        if (child == null || !child.isShown() || child.getHeight() <= 0) {
            return false;
        }
        int[] location = new int[2];
        child.getLocationOnScreen(location);
        int childTop = location[1];
        int childBottom = childTop + child.getHeight();
        int visible = Math.min(childBottom, bottom) - Math.max(childTop, top);
        return visible * 2 >= child.getHeight();
    }
}
