/*
 * Feeds a list of gold balance changes: setData replaces the items and appendData adds to them,
 * and both rebuild the month start positions and notify the view. getView fills each row from its
 * MyGoldDetailItemDto. It shows the month header only at position 0 and at positions where the
 * month changes, so each month is expected to form one run in the data.
 */
package com.oplus.play.module.welfare.component.assignment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.heytap.instant.game.web.proto.userTask.MyGoldDetailItemDto;
import com.nearme.play.uiwidget.QgTextView;
import com.oplus.play.module.welfare.component.R;

import java.util.ArrayList;
import java.util.List;

public class GoldDetailAdapter extends BaseAdapter {
    private List<MyGoldDetailItemDto> items = new ArrayList<>();
    /**
     * Indexes where an item's month differs from the item before it. Example: months 5,5,4,4,3
     * give 0,2,4.
     */
    private List<Integer> monthStartPositions = new ArrayList<>();

    private Context context;

    public GoldDetailAdapter(Context context) {
        this.context = context;
    }

    public void appendData(List<MyGoldDetailItemDto> data) {
        if (items == null) {
            items = new ArrayList<>();
        }

        // Positions are rebuilt over the whole list rather than only the new part.
        monthStartPositions.clear();
        items.addAll(data);

        computeMonthStarts();

        notifyDataSetChanged();
    }

    /**
     * curMonth starts at 0, so index 0 is included whenever the first month is not 0. Expects
     * monthStartPositions to be empty, since it only adds.
     */
    public void computeMonthStarts() {
        int curMonth = 0;
        for (int i = 0; i < items.size(); i++) {
            MyGoldDetailItemDto item = items.get(i);
            if (item.getMonth() != curMonth) {
                monthStartPositions.add(i);
                curMonth = item.getMonth();
            }
        }
    }

    public void setData(List<MyGoldDetailItemDto> data) {
        if (items == null) {
            items = new ArrayList<>();
        }

        monthStartPositions.clear();
        items.clear();
        items.addAll(data);

        computeMonthStarts();

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    private class ItemHolder {
        LinearLayout goldLayout;
        QgTextView monthText;
        QgTextView obtainTotalText;
        QgTextView consumeTotalText;
        QgTextView timeText;
        QgTextView detailedText;
        QgTextView contentText;
        QgTextView titleText;
        View tabDivider;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row reuses the holder stored in its tag; the new one made here is then
        // discarded.
        ItemHolder holder = new ItemHolder();
        if (view == null) {
            view = View.inflate(context, R.layout.item_gold_detail, null);

            holder.goldLayout = view.findViewById(R.id.item_gold);
            holder.monthText = view.findViewById(R.id.item_gold_month);
            holder.obtainTotalText = view.findViewById(R.id.item_gold_obtain_total);
            holder.consumeTotalText = view.findViewById(R.id.item_gold_consume_total);
            holder.timeText = view.findViewById(R.id.item_gold_time);
            holder.detailedText = view.findViewById(R.id.item_gold_detailed);
            holder.contentText = view.findViewById(R.id.item_gold_text);
            holder.tabDivider = view.findViewById(R.id.tab_divider);
            holder.titleText = view.findViewById(R.id.txt_title_gold_gain);
            view.setTag(holder);
        } else {
            holder = (ItemHolder) view.getTag();
        }

        if (i == 0) {
            holder.goldLayout.setVisibility(View.VISIBLE);
        } else {
            // Both branches set visibility, because a recycled row may carry a header from its
            // last position.
            if (monthStartPositions.contains(i)) {
                holder.goldLayout.setVisibility(View.VISIBLE);
                holder.tabDivider.setVisibility(View.VISIBLE);
            } else {
                holder.goldLayout.setVisibility(View.GONE);
                holder.tabDivider.setVisibility(View.GONE);
            }
        }
        holder.titleText.setText(context.getString(R.string.Gold_Gain) + ": ");
        
        if (!TextUtils.isEmpty(items.get(i).getChangeTimeStr())) {
            holder.timeText.setText(String.valueOf(items.get(i).getChangeTimeStr()));
        } else {
            holder.timeText.setText("");
        }
        if (items.get(i).getMonth() != null) {
            // Starts at the January string, which a month outside 1 to 12 keeps.
            String month = context.getString(R.string.Gold_Jan);
            switch (items.get(i).getMonth()) {
                case 1:
                    month = context.getString(R.string.Gold_Jan);
                    break;
                case 2:
                    month = context.getString(R.string.Gold_feb);
                    break;
                case 3:
                    month = context.getString(R.string.Gold_Mar);
                    break;
                case 4:
                    month = context.getString(R.string.Gold_Apr);
                    break;
                case 5:
                    month = context.getString(R.string.Gold_May);
                    break;
                case 6:
                    month = context.getString(R.string.Gold_Jun);
                    break;
                case 7:
                    month = context.getString(R.string.Gold_Jul);
                    break;
                case 8:
                    month = context.getString(R.string.Gold_Aug);
                    break;
                case 9:
                    month = context.getString(R.string.Gold_Sep);
                    break;
                case 10:
                    month = context.getString(R.string.Gold_Oct);
                    break;
                case 11:
                    month = context.getString(R.string.Gold_Nov);
                    break;
                case 12:
                    month = context.getString(R.string.Gold_Dec);
                    break;
            }
            holder.monthText.setText(month);
        } else {
            holder.monthText.setText("");
        }

        if (items.get(i).getIncreaseAmt() != null) {
            holder.obtainTotalText.setText(String.valueOf(items.get(i).getIncreaseAmt()));
        } else {
            holder.obtainTotalText.setText("");
        }
        if (items.get(i).getDecreaseAmt() != null) {
            String useNum = String.valueOf(items.get(i).getDecreaseAmt());
            String spend = context.getString(R.string.Gold_Use);
            // Example: 50 shows as the Gold_Use label, then ": 50".
            String spend_have = spend + ": " + useNum;

            holder.consumeTotalText.setText(spend_have);
        } else {
            holder.consumeTotalText.setText("");
        }

        // Change type 1 shows "+value" in the detail colour, and any other type shows "-value" in
        // the tab colour; for example 20 becomes "+20".
        if (items.get(i).getChangeType() == 1) {
            holder.detailedText.setTextColor(context.getResources().getColor(R.color.gold_operation_detail_text_color));
            if (items.get(i).getChangeValue() != null) {
                holder.detailedText.setText("+" + items.get(i).getChangeValue());
            } else {
                holder.detailedText.setText("");
            }
        } else {
            holder.detailedText.setTextColor(context.getResources().getColor(R.color.tabSelectedTextColor));
            if (items.get(i).getChangeValue() != null) {
                holder.detailedText.setText("-" + items.get(i).getChangeValue());
            } else {
                holder.detailedText.setText("");
            }
        }

        if (items.get(i).getChangeDesc() != null) {
            holder.contentText.setText(String.valueOf(items.get(i).getChangeDesc()));
        } else {
            holder.contentText.setText("");
        }
        return view;
    }
}
