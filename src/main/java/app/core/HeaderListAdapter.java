/*
 * ListView adapter base over BaseListAdapter that reuses rows through ItemViewHolder objects
 * stored as view tags. Subclasses override getItemCount, getItemType, createItem and bindItem.
 * When no recycled view is given, getView creates a holder; otherwise it takes the holder from
 * convertView's tag. Either way it then binds the holder. Headers go to the wrapped NearListView,
 * and ListView keeps them out of this adapter's count and positions.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import com.heytap.nearx.uikit.widget.list.NearListView;

public abstract class HeaderListAdapter extends BaseListAdapter {
    private NearListView listView;

    protected int getItemCount() {
        return 0;
    }

    protected void bindItem(ItemViewHolder viewHolder, int i) {
    }

    protected ItemViewHolder createItem(ViewGroup viewGroup, int i) {
        return null;
    }

    // view types handled in getView; null means every position is handled
    protected int[] getViewTypes() {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids do not stay with items when the data changes.
        return i;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    public HeaderListAdapter(NearListView nearListView) {
        this.listView = nearListView;
    }

    public void addHeader(View view) {
        this.listView.addHeaderView(view);
    }

    public int getHeaderCount() {
        return this.listView.getHeaderViewsCount();
    }

    public int getDataCount() {
        return getItemCount();
    }

    /**
     * The argument is ignored, and the whole list is redrawn.
     */
    public void refresh(int i) {
        notifyDataSetChanged();
    }

    public void bindViewHolder(ItemViewHolder viewHolder, int i) {
        bindItem(viewHolder, i);
    }

    @Override
    public int getCount() {
        return getDataCount();
    }

    public ItemViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        return createItem(viewGroup, i);
    }

    @Override
    public int getItemViewType(int i) {
        return getItemType(i);
    }

    protected int getItemType(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        super.getView(position, convertView, viewGroup);
        // Filtering by getViewTypes applies only when a subclass reports more than one view type
        // and returns a non-null array; with the default getViewTypeCount of 1, the else branch
        // handles every row.
        if (getViewTypeCount() > 1 && getViewTypes() != null) {
            int itemViewType = getItemViewType(position);
            int[] viewTypes = getViewTypes();
            // A position whose type is not in the array is not bound, and convertView is returned
            // as given, which is null for a fresh row.
            for (int viewType : viewTypes) {
                if (itemViewType == viewType) {
                    ItemViewHolder holder;
                    View itemView;
                    if (convertView == null) {
                        holder = createViewHolder(viewGroup, getItemViewType(position));
                        itemView = holder.getContentView();
                        itemView.setTag(holder);
                    } else {
                        // A recycled view must be one this method created, so that its tag is the
                        // holder set when it was built.
                        holder = (ItemViewHolder) convertView.getTag();
                        itemView = convertView;
                    }
                    bindViewHolder(holder, position);
                    convertView = itemView;
                }
            }
        } else {
            ItemViewHolder holder;
            View itemView;
            if (convertView == null) {
                holder = createViewHolder(viewGroup, getItemViewType(position));
                itemView = holder.getContentView();
                itemView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
                itemView = convertView;
            }
            bindViewHolder(holder, position);
            convertView = itemView;
        }
        return convertView;
    }
}
