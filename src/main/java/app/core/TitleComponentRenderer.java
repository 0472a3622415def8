/*
 * Turns each section title into a single bold TextView made in code, reused when the list passes
 * one back. On every bind the text and tap handling are set again from the TitleInfo, so a
 * recycled row takes on the new title's link, or the lack of one.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.nearme.play.common.router.JumpRouterManager;

/**
 * Rows for the section titles (TitleInfo) of a snippet page. A title with a link opens it when
 * tapped.
 */
public class TitleComponentRenderer extends ContextBinder {

    public TitleComponentRenderer(Context context, int columnCount) {
        super(context, columnCount);
    }

    @Override
    public View getItemView(LayoutInflater inflater, int position, View convertView, ViewGroup parent, ChartSeries item) {
        TextView titleView;
        if (convertView instanceof TextView) {
            titleView = (TextView) convertView;
        } else {
            titleView = new TextView(getContext());
            // Padding is 16 dp on the sides, half that on top and a quarter at the bottom: at
            // density 2.0 that is 32 px sides, 16 px top and 8 px bottom.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getContext().getResources().getDisplayMetrics());
            titleView.setPadding(padding, padding / 2, padding, padding / 4);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(Color.parseColor("#D9000000"));
            titleView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (item instanceof TitleInfo) {
            final TitleInfo title = (TitleInfo) item;
            titleView.setText(title.getTitle());
            // A null or empty link clears the listener and clickability, so a view recycled from a
            // linked title does not keep opening the old link.
            if (TextUtils.isEmpty(title.getUrl())) {
                titleView.setOnClickListener(null);
                titleView.setClickable(false);
            } else {
                // setOnClickListener makes the view clickable again after a previous bind turned
                // that off; the link is read from the title when tapped.
                titleView.setOnClickListener(v -> JumpRouterManager.jump(v.getContext(), title.getUrl(), ""));
            }
        }
        return titleView;
    }
}
