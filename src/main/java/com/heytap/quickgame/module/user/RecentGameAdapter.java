/*
 * Shows a RecyclerView list of GameDtoWrapper rows through a data-binding layout that also
 * receives the shared click listener. setData replaces the whole list. Progress arrives by package
 * name: setProgressByPkg finds the row with findPositionByPkg, and setItemProgress stores the
 * percentage on that wrapper. Every change refreshes the whole list with notifyDataSetChanged.
 */
package com.heytap.quickgame.module.user;

import app.core.GameClickListener;
import app.core.ItemViewHolder;
import app.core.RecentGameItemBinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.module.user.entity.GameDtoWrapper;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.QgTextView;

import java.util.ArrayList;
import java.util.List;

public class RecentGameAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * Null until the first setData call; meanwhile getItemCount reports 0 and setProgressByPkg
     * returns early.
     */
    private List<GameDtoWrapper> items;
    private GameClickListener presenter;

    class RecentGameViewHolder extends ItemViewHolder {

        private RecentGameItemBinding binding;

        RecentGameViewHolder(RecentGameItemBinding binding, int position) {
            super(binding.getRoot(), position);
            this.binding = binding;
        }
    }

    /**
     * Returns the index of the first row whose game package equals pkgName, or -1 when none does;
     * it needs non-null items and pkgName, since both are dereferenced.
     */
    public int findPositionByPkg(String pkgName) {
        for (GameDtoWrapper item : items) {
            if (pkgName.equals(item.getGameDto().getPkgName())) {
                return items.indexOf(item);
            }
        }
        return -1;
    }

    public RecentGameAdapter(GameClickListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecentGameItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.recent_game_for_user_item, parent, false);
        binding.setItemClickListener(presenter);
        // getItemViewType is not overridden, so viewType is the adapter default 0, and that is
        // what the holder receives as its position.
        return new RecentGameViewHolder(binding, viewType);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        GameDtoWrapper item = items.get(position);
        RecentGameViewHolder currentHolder = (RecentGameViewHolder) holder;
        currentHolder.binding.setGame(item);
        // A single field, overwritten on every bind, so it always refers to the most recently
        // bound row's view.
        playCountView =  currentHolder.binding.playCountView;
        // A positive play count shows the view; otherwise it is hidden.
        if (item.getGameDto().getPlayCount() > 0) {
            playCountView.setVisibility(View.VISIBLE);
        } else {
            playCountView.setVisibility(View.GONE);
        }
        currentHolder.binding.executePendingBindings();
        QGLog.debug("RecentGameForUserAdapter", "头像地址 = " + item.getGameDto().getIconUrl());
    }

    private QgTextView playCountView;

    /**
     * 更新数据
     * @param data 指定更新数据
     */
    public void setData(List<GameDtoWrapper> data) {
        // The first call creates the list and later calls clear and refill it, so the caller's
        // list is copied and not kept.
        if (items == null) {
            items = new ArrayList<>();
            items.addAll(data);
            notifyDataSetChanged();
        } else {
            items.clear();
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 设置指定位置条目的百分值
     * @param position 指定位置
     * @param percent 指定位置的百分值
     */
    public void setItemProgress(int position, int percent) {
        items.get(position).setRatio(percent);
        notifyDataSetChanged();
    }

    /**
     * 依据包名设置百分值
     * @param pkgName 指定包名
     * @param percent 指定百分值
     */
    public void setProgressByPkg(String pkgName, int percent) {
        // Returns quietly when no data is set or pkgName is null or empty; an unknown package
        // gives -1 and is ignored as well.
        if (items == null || TextUtils.isEmpty(pkgName)) {
            return;
        }
        int position = findPositionByPkg(pkgName);
        QGLog.debug("RecentGameForUserAdapter", "setProgress: position," + position + ",percent:" + percent);
        if (position >= 0) {
            setItemProgress(position, percent);
        }
    }
}
