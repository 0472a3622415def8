/*
 * Shows each title as a plain TextView built in code, colours the row at the selected index
 * differently from the rest, and forwards row taps by adapter position to an optional listener.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.app_common.R;

import java.util.List;

/**
 * The vertical list of top-level categories on the category page. The selected one is drawn in
 * the theme colour on the page background; the others in grey.
 */
public class CategoryTitleAdapter extends RecyclerView.Adapter<CategoryTitleAdapter.TitleHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<String> titles;
    /**
     * Starts at 0, so the first title shows as selected until set otherwise.
     */
    private int selectedPosition;
    private OnItemClickListener listener;

    public CategoryTitleAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rows already bound keep their old colours until the adapter is notified and rebinds them.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // 52 dp converted to pixels for the screen density, e.g. 156 px at a density of 3.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, context.getResources().getDisplayMetrics());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return new TitleHolder(textView);
    }

    @Override
    public void onBindViewHolder(TitleHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(titles.get(position));
        boolean selected = position == selectedPosition;
        // The grey is black at alpha 0x8A of 0xFF, about 54% opacity.
        textView.setTextColor(selected ? context.getResources().getColor(R.color.qg_theme_color) : Color.parseColor("#8A000000"));
        textView.setBackgroundColor(selected ? context.getResources().getColor(R.color.bg_page) : Color.TRANSPARENT);
        textView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, since rows may
            // have moved; NO_POSITION during a pending layout change drops the tap.
            int clicked = holder.getAdapterPosition();
            if (listener != null && clicked != RecyclerView.NO_POSITION) {
                listener.onItemClick(clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null title list gives an empty list instead of throwing.
        return titles == null ? 0 : titles.size();
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        TitleHolder(TextView itemView) {
            super(itemView);
        }
    }
}
