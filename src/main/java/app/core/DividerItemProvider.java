/*
 * Builds list rows that show a divider view inside a white LinearLayout container, reusing a
 * recycled convertView when one is passed in. getItemView inflates the row layout only when there
 * is nothing to reuse, caches the container and divider in a holder stored as the view's tag, and
 * reads that holder back on reuse. It then hands the item to applyDividerStyle, which copies the
 * item's padding, margins, color and height onto the two views.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nearme.play.app_common.R;

public class DividerItemProvider extends ContextBinder {

    public DividerItemProvider(Context context, int position) {
        super(context, position);
    }

    @Override
    public View getItemView(LayoutInflater inflater, int position, View convertView, ViewGroup viewGroup, ChartSeries item) {
        DividerViewHolder holder;
        if (null == convertView) {
            holder = new DividerViewHolder();
            convertView = inflater.inflate(R.layout.component_list_item_divider, viewGroup, false);
            holder.divider = convertView.findViewById(R.id.component_divider);
            holder.container = (LinearLayout) convertView.findViewById(R.id.component_container);

            // Storing the holder as the tag is what lets the else branch below skip the
            // findViewById lookups for recycled rows.
            convertView.setTag(holder);
        } else {
            holder = (DividerViewHolder) convertView.getTag();
        }

        // A null or non-DividerItem item returns the row without restyling, so a recycled row
        // keeps whatever styling it last received.
        if (item != null) {
            if (item instanceof DividerItem) {
                applyDividerStyle((DividerItem) item, holder.container, holder.divider);
            }
        }

        return convertView;
    }

    public void applyDividerStyle(DividerItem dividerItem, LinearLayout container, View divider) {
        if (dividerItem != null && divider != null) {
            container.setBackgroundColor(Color.WHITE);
            int[] pd = dividerItem.getPadding();
            int[] margins = dividerItem.getMargins();
            // Bottom padding is taken from margins[3] rather than from the padding array, while
            // margins 0 to 2 become the divider's own left, top and right margins below. Both
            // arrays are read at indices up to 3, so each needs at least four values.
            container.setPadding(pd[0], pd[1], pd[2], margins[3]);
            divider.setBackgroundColor(dividerItem.getDividerColor());
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) divider.getLayoutParams();
            // A divider with no layout params gets a full-width, wrap-content default, so the
            // height and margins below can still be applied.
            if (lp == null) {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            lp.height = dividerItem.getDividerHeight();
            lp.leftMargin = margins[0];
            lp.topMargin = margins[1];
            lp.rightMargin = margins[2];
            divider.setLayoutParams(lp);
        }
    }

    private static class DividerViewHolder {
        LinearLayout container;
        View divider;
    }
}
