// Stands in for the UI kit's popup menu: a PopupWindow listing PopupListItems next to an anchor
// view, below it when there is room and above it otherwise. setOffset shrinks (or, with negative
// values, grows) the anchor's rectangle on each side before the popup is placed.
package com.heytap.nearx.uikit.widget.poplist;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NearPopupListWindow extends PopupWindow {

    private final Context context;
    private final ListView listView;
    private final ItemAdapter adapter = new ItemAdapter();
    private List<PopupListItem> items = new ArrayList<>();
    private AdapterView.OnItemClickListener itemClickListener;
    private final Rect offset = new Rect();

    public NearPopupListWindow(Context context) {
        super(context);
        this.context = context;
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (position < items.size() && items.get(position).isEnabled() && itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        });
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(dp(8));
        setBackgroundDrawable(background);
        setElevation(dp(8));
        setContentView(listView);
        setWidth(dp(160));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    private int dp(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** Whether a touch outside the popup closes it. */
    public void setDismissTouchOutside(boolean dismiss) {
        setOutsideTouchable(dismiss);
        setFocusable(dismiss);
    }

    /** The list is shown as it is; changes to it show on the next show(). */
    public void setItemList(List<PopupListItem> items) {
        this.items = items != null ? items : new ArrayList<>();
        adapter.notifyDataSetChanged();
    }

    public List<PopupListItem> getItemList() {
        return items;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOffset(int left, int top, int right, int bottom) {
        offset.set(left, top, right, bottom);
    }

    /** Below the anchor (above when there is no room), aligned to its end edge. */
    public void show(View anchor) {
        showAt(anchor, false);
    }

    /** Above the anchor (below when there is no room), aligned to its end edge. */
    public void showTopEnd(View anchor) {
        showAt(anchor, true);
    }

    private void showAt(View anchor, boolean preferAbove) {
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        Rect rect = new Rect(loc[0] + offset.left, loc[1] + offset.top,
                loc[0] + anchor.getWidth() - offset.right, loc[1] + anchor.getHeight() - offset.bottom);
        listView.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = listView.getMeasuredHeight();
        int windowHeight = anchor.getRootView().getHeight();
        boolean above = preferAbove ? rect.top - height >= 0 : rect.bottom + height > windowHeight && rect.top - height >= 0;
        int x = Math.max(0, rect.right - getWidth());
        int y = above ? rect.top - height : rect.bottom;
        if (isShowing()) {
            update(x, y, -1, -1);
        } else {
            showAtLocation(anchor, Gravity.TOP | Gravity.START, x, y);
        }
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            return items.get(position).isEnabled();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            PopupListItem item = items.get(position);
            view.setText(item.getTitle());
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setTextColor(item.isEnabled() ? 0xDE000000 : 0x4D000000);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setMinHeight(dp(48));
            view.setPadding(dp(16), 0, dp(16), 0);
            view.setCompoundDrawablePadding(dp(12));
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            view.setEnabled(item.isEnabled());
            return view;
        }
    }
}
