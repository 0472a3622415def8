/*
 * Binds battle-record entries (avatar, nickname, sex icon, win/lose/draw counts and follow state)
 * into list rows and reports follow-button taps as row positions. Every list given to setData or
 * addData first has its entries with an empty uid removed, so the base adapter never holds them.
 * onCreateItem makes this adapter the click listener of each row's follow button once. onBindItem
 * rewrites the button's position tag on every bind, so onClick always reports the position of the
 * row that is currently shown.
 */
package com.heytap.quickgame.module.game.zone;

import app.core.BaseGameListAdapter;
import app.core.ListViewHolder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heytap.instant.game.web.proto.usergame.UserBattleRecordDto;
import com.heytap.nearx.uikit.widget.list.NearListView;
import com.heytap.quickgame.R;
import com.nearme.play.card.impl.util.FeedbackAnimUtil;
import com.nearme.play.commonui.component.shape.CircleImageView;
import com.nearme.play.imageloader.ImageLoaderUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 战绩适配器
 * 字段：uid, nickName, avatar, sex, winCount, loseCount, drawCount, isFollow
 */
public class BattleRecordAdapter extends BaseGameListAdapter<UserBattleRecordDto> implements View.OnClickListener {
    
    /**
     * Stays null until setFollowListener is called; until then follow taps are dropped in onClick.
     */
    private OnFollowClickListener followListener;
    
    public interface OnFollowClickListener {
        void onFollowClick(int position);
    }
    
    public BattleRecordAdapter(NearListView _listView) {
        super(_listView);
    }
    
    /**
     * Removes items with empty UIDs.
     */
    private List<UserBattleRecordDto> removeEmptyUidItems(List<UserBattleRecordDto> list) {
        // A null list comes back as null. Any other list is changed in place and the same instance
        // is returned.
        if (list == null) return list;
        // Removal goes through the iterator because removing inside a for-each loop would throw
        // ConcurrentModificationException.
        Iterator<UserBattleRecordDto> iterator = list.iterator();
        while (iterator.hasNext()) {
            UserBattleRecordDto user = iterator.next();
            if (TextUtils.isEmpty(user.getUid())) {
                iterator.remove();
            }
        }
        return list;
    }
    
    public void setFollowListener(OnFollowClickListener listener) {
        this.followListener = listener;
    }
    
    @Override
    protected void onBindItem(ListViewHolder holder, int position) {
        UserBattleRecordDto user = getItem(position);
        if (user == null) return;

        // 头像
        ImageLoaderUtils.loadImageWithResource((CircleImageView) holder.getView(R.id.battle_record_head),
                user.getAvatar(), R.drawable.qg_default_head);

        // 昵称
        ((TextView) holder.getView(R.id.battle_record_nick)).setText(user.getNickName());

        // 性别
        View sexView = holder.getView(R.id.battle_record_sex);
        // A null or empty sex hides the icon. "M" picks the male icon, and any other non-empty
        // value picks the female one.
        if (TextUtils.isEmpty(user.getSex())) {
            sexView.setVisibility(View.GONE);
        } else {
            sexView.setVisibility(View.VISIBLE);
            sexView.setBackgroundResource("M".equals(user.getSex()) ? R.drawable.user_zone_male_icon : R.drawable.user_zone_female_icon);
        }

        // 战绩数据
        ((TextView) holder.getView(R.id.battle_record_win)).setText(mContext.getString(R.string.battle_record_win_tips, user.getWinCount()));
        ((TextView) holder.getView(R.id.battle_record_fail)).setText(mContext.getString(R.string.battle_record_fail_tips, user.getLoseCount()));
        ((TextView) holder.getView(R.id.battle_record_draw)).setText(mContext.getString(R.string.battle_record_draw_tips, user.getDrawCount()));

        // 关注按钮，tag 中记录条目位置
        TextView followBtn = (TextView) holder.getView(R.id.battle_record_follow);
        // Rows are recycled, so the tag must be rewritten on every bind or a tap would report an
        // older position.
        followBtn.setTag(R.id.tag_data, position);
        // A followed user gets a disabled button. The label on the next line is read from this
        // enabled state, so these two lines must stay in this order.
        followBtn.setEnabled(!user.isFollow());
        followBtn.setText(followBtn.isEnabled() ? R.string.user_zone_follow : R.string.user_has_followed);
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.battle_record_follow) {
            Object tag = v.getTag(R.id.tag_data);
            // This guard skips a button that has no Integer tag yet, for example one that was
            // never bound.
            if (tag instanceof Integer) {
                int position = (Integer) tag;
                if (followListener != null) {
                    followListener.onFollowClick(position);
                }
            }
        }
    }
    
    @Override
    public ListViewHolder onCreateItem(ViewGroup parent, int viewType) {
        ListViewHolder holder = ListViewHolder.create(parent.getContext(), parent,
                R.layout.item_battle_record_list, viewType);
        
        View followBtn = holder.getView(R.id.battle_record_follow);
        // Each row shares this single adapter as its listener, and onClick tells rows apart only
        // by the tag.
        followBtn.setOnClickListener(this);
        FeedbackAnimUtil.setFeedbackAnim(followBtn, followBtn, true);
        
        return holder;
    }
    
    /**
     * Removes empty UID items before setting the data.
     */
    @Override
    public void setData(List<UserBattleRecordDto> data) {
        // Filtering must come before the super call so the base adapter only sees entries with a
        // uid. It also modifies the caller's list.
        removeEmptyUidItems(data);
        super.setData(data);
    }
    
    /**
     * Removes empty UID items before adding the data.
     */
    @Override
    public void addData(List<UserBattleRecordDto> data) {
        // The same pruning as in setData, so appended pages never bring back entries without a
        // uid.
        removeEmptyUidItems(data);
        super.addData(data);
    }
}
