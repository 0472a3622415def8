/*
 * Shows a list of game items in a NearListView, with each row bound through data binding to one
 * shared row layout. Download progress arrives by package name: updateDownloadProgress finds the
 * matching item, stores the percentage on it and refreshes the whole list. bindViewHolder then
 * copies the stored value into the row's circular progress view. The binding, progress and
 * statistics paths cast each item to GameItemData without checking its type. Statistics data for a
 * row comes from the item's GameInfo ids plus its list position.
 */
package com.nearme.play.module.category;

import app.core.ItemViewHolder;
import app.core.GameInfo;
import app.core.GameItemData;
import app.core.GameItemDisplayData;
import app.core.ItemBinder;
import app.core.ItemBindingBase;
import app.core.NamedItem;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.heytap.nearx.uikit.widget.list.NearListView;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.stat.StatPositionData;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.CircleSweepProgressView;

public class MoreGameAdapter extends GameListAdapter<GameItemDisplayData> {
    /**
     * Set as the state view model on every binding this adapter inflates, so all rows share this
     * one instance.
     */
    private ItemBinder itemBinder;
    /**
     * False by default. setShowDesc does not notify the list, so a change only shows on rows bound
     * after it.
     */
    private boolean showDesc;

    public MoreGameAdapter(NearListView listView, ItemBinder itemBinder, long groupId) {
        super(listView);
        this.itemBinder = itemBinder;
    }

    /**
     * Progress is stored on the item data, not on the view. notifyDataSetChanged makes visible
     * rows rebind, and bindViewHolder pushes the value into the progress view. When getItem yields
     * null, nothing changes.
     */
    public void setItemProgress(int position, int progress) {
        GameItemDisplayData data = getItem(position);
        if (data != null) {
            ((GameItemData) data).setProgress(progress);
            notifyDataSetChanged();
        }
    }


    public void setShowDesc(boolean showDesc) {
        this.showDesc = showDesc;
    }

    @Override
    public void updateDownloadProgress(String pkg, int progress) {
        // With no items or an empty package name, nothing happens, not even the log line.
        if (getItems() != null && !TextUtils.isEmpty(pkg)) {
            int position = -1;
            // The loop does not stop at a match. If two items share a package, the later one is
            // looked up with indexOf and its position is the one kept.
            for (GameItemDisplayData gameItemData : getItems()) {
                if (gameItemData != null && pkg.equals(gameItemData.getGameInfo().getPkgName())) {
                    position = getItems().indexOf(gameItemData);
                }
            }
            QGLog.debug("MoreGameAdapter", "setProgress: position," + position + ",percent:" + progress);
            // A position of -1 means no item matched, so only the debug line is written.
            if (position >= 0) {
                setItemProgress(position, progress);
            }
        }
    }

    @Override
    public int findIndex(String pkg) {
        // Returns -1 when nothing matches. Items that are not GameItemData are skipped. pkg is
        // dereferenced directly, so callers must pass a non-null name.
        int position = -1;
        for (NamedItem gameItemData : getItems()) {
            if (gameItemData instanceof GameItemData) {
                if (pkg.equals(((GameItemData) gameItemData).getGameInfo().getPkgName())) {
                    position = getItems().indexOf(gameItemData);
                }
            }
        }
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last data position gets type 1; every other position gets 2. With 5 items,
        // position 4 is type 1 and positions 0 to 3 are type 2. createViewHolder inflates the same
        // layout for both types.
        boolean isFooter = position == getDataCount() - 1;
        if (!isFooter) {
            return 2;
        }
        return 1;
    }

    @Override
    public StatPositionData getStatPositionData(int position) {
        // Returns null when the item or its GameInfo is null. Otherwise the card position is empty
        // and the card id is fixed at "0". The numeric ids and the position are turned into
        // strings, so position 3 gives "3".
        StatPositionData itemData = new StatPositionData();
        GameItemDisplayData data = getItem(position);
        if (data != null && ((GameItemData) data).getGameInfo() != null) {
            String pos = String.valueOf(((GameItemData) data).getGameInfo().getResId());
            itemData.setCardPosition("");
            itemData.setCardId("0");
            itemData.setResId(pos);
            itemData.setPositionInParent(String.valueOf(position));
            itemData.setAppId(String.valueOf(((GameItemData) data).getGameInfo().getAppId()));
            itemData.setSrcKey(((GameItemData) data).getGameInfo().getSrcKey());
            itemData.setOdsId(((GameItemData) data).getGameInfo().getOdsId());
            itemData.setTraceId(((GameItemData) data).getTraceId());
            return itemData;
        }
        return null;
    }

    @Override
    public void bindViewHolder(ItemViewHolder viewHolder, int position) {
        GameItemDisplayData data = getItem(position);
        MoreGameViewHolder holder = (MoreGameViewHolder) viewHolder;
        holder.binding.setDetailViewModel(data);
        // Applies the new item at once, so a recycled row does not show the previous item's data
        // before the progress and description lines below run.
        holder.binding.executePendingBindings();
        CircleSweepProgressView circleSweepProgressView = (CircleSweepProgressView) viewHolder.findView(R.id.progress);
        circleSweepProgressView.setProgress(((GameItemData) data).getProgress());
        // When showDesc is off, the description view keeps whatever text the layout or binding
        // gave it.
        if (showDesc) {
            TextView descView = (TextView) viewHolder.findView(R.id.tv_game_item_desc);
            if (descView != null) {
                descView.setText(((GameItemData) data).getGameInfo().getDetailDesc());
            }
        }
        GameInfo gameInfo = ((GameItemData) data).getGameInfo();
        if (gameInfo != null) {
            App.getApp().getTestHostInfo()
                    .bind(holder.binding.getRoot(), gameInfo);
        }
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching, because the list attaches the row itself.
        ItemBindingBase binding = (ItemBindingBase) DataBindingUtil.inflate(layoutInflater,
                R.layout.game_more_activity_item, parent, false);
        binding.setStateViewModel(itemBinder);
        return new MoreGameViewHolder(binding, viewType);
    }

    class MoreGameViewHolder extends ItemViewHolder {
        /**
         * Kept so bindViewHolder can set the per-row detail model on the generated binding.
         */
        private ItemBindingBase binding;

        public MoreGameViewHolder(ItemBindingBase itemBinding, int viewType) {
            super(itemBinding.getRoot(), viewType);
            this.binding = itemBinding;
        }
    }
}
