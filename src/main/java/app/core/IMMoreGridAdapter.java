/*
 * Turns a list of ResultToken items into grid cells that each show the token text and an image.
 * Cells are inflated once and then reused through a ViewHolder kept in the view's tag. A click
 * listener registered beforehand is bound to each cell with its position and item.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.app_common.R;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.List;

public class IMMoreGridAdapter extends BaseListAdapter<ResultToken> {
    private static final String TAG = IMMoreGridAdapter.class.getSimpleName();
    private List<ResultToken> items;
    private ViewClickListener itemClickListener;
    private String title;

    /**
     * The list reference is stored as given rather than copied, so count and items follow whatever
     * the caller later puts in it.
     */
    public IMMoreGridAdapter(List<ResultToken> items, int backColor, String title) {
        this.items = items;
        new ArrayList<>();
        this.title = title;
    }

    @Override
    public ResultToken getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        ViewHolder holder = null;
        // A new cell is inflated and its child views cached in the tag only when no recycled view
        // is offered; otherwise the cached holder is reused and the lookups are skipped.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.im_activity_more_gridview_item, null);
            holder.textView = convertView.findViewById(R.id.im_activity_more_grid_item_textview);
            holder.imageView = convertView.findViewById(R.id.im_activity_more_grid_item_imageview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ResultToken item = items.get(position);
        if(item != null) {
            QGLog.debug(TAG, "IMMoreGridAdapter name = " + item.getToken());
            holder.textView.setText(item.getToken());
            // The token's count value is passed as a drawable resource id.
            holder.imageView.setImageResource(item.getCount());
            // The listener is bound only if it was set before this cell is drawn; setting it later
            // affects only cells drawn afterwards.
            if(itemClickListener != null) {
                convertView.setOnClickListener((v)-> {
                    itemClickListener.onItemClick(v,position,item);
                });
            }

        }else{
            QGLog.error(TAG, "imMorePanelItem is null");
        }
        return convertView;
    }

    public void setOnItemClickListener(ViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class ViewHolder {
        private TextView textView;
        private ImageView imageView;
    }
}
