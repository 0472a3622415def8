/*
 * Turns each paragraph row into a single TextView built in code. It reuses a TextView handed back
 * by the list and sets its text from a TextItem; dp() converts the fixed sizes for padding and
 * line spacing into pixels for the current screen.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;


/**
 * Rows for the paragraphs (TextItem) of a snippet page.
 */
public class TextComponentRenderer extends ContextBinder {

    public TextComponentRenderer(Context context, int columnCount) {
        super(context, columnCount);
    }

    @Override
    public View getItemView(LayoutInflater inflater, int position, View convertView, ViewGroup parent, ChartSeries item) {
        TextView textView;
        // Styling is applied only when a new view is made; a recycled TextView already carries it,
        // so only the text is set again.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(getContext());
            int padding = dp(16);
            textView.setPadding(padding, dp(6), padding, dp(6));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setTextColor(Color.parseColor("#D9000000"));
            textView.setLineSpacing(dp(4), 1f);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (item instanceof TextItem) {
            textView.setText(((TextItem) item).getText());
        }
        return textView;
    }

    private int dp(float value) {
        // applyDimension gives fractional pixels and the cast drops the fraction: 6 dp at density
        // 1.33 is 7.98, which becomes 7 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
