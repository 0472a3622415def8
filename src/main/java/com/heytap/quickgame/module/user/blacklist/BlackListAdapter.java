/*
 * Turns blacklist response rows into rows for an AdapterView. setItems copies each response into a
 * BlackListItem and asks the list to redraw. getView then fills a recycled or newly inflated row
 * with the item's name, gender icon and avatar, and keeps the row's child views in a ViewHolder
 * stored as the row's tag.
 */
package com.heytap.quickgame.module.user.blacklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.heytap.intl.instant.game.proto.follow.FollowBlacklistRsp;
import com.nearme.play.card.base.view.roundedimageview.QgRoundedImageView;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgTextView;
import com.ixtavio.mobad.qa.R;

import java.util.ArrayList;
import java.util.List;

public class BlackListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Rebuilt as a whole by each setItems call; getCount and getView read only this list.
     */
    private ArrayList<BlackListItem> items = new ArrayList<>();

    public BlackListAdapter(Context context) {
        this.context = context;
    }

    /** Shows the answered page's rows in place of the ones shown; an empty page comes as null. */
    public void setItems(List<FollowBlacklistRsp> rows) {
        items.clear();
        for (FollowBlacklistRsp row : rows == null ? new ArrayList<FollowBlacklistRsp>() : rows) {
            items.add(new BlackListItem(row));
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = new ViewHolder();
        final BlackListItem item = items.get(i);
        // A new row is inflated without being attached to the parent, and its looked-up views are
        // kept in the tag; a recycled row reuses the holder from its tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_blacklist_list, viewGroup, false);
            holder.container = convertView.findViewById(R.id.layout_friend_background);
            holder.nameText = convertView.findViewById(R.id.tv_ftv_nick_name);
            holder.infoLayout = convertView.findViewById(R.id.ftv_user_info_layout);
            holder.followButton = convertView.findViewById(R.id.bt_ft_find_friend_item_name);
            holder.genderIcon = convertView.findViewById(R.id.gender_ic_image);
            holder.avatarView = convertView.findViewById(R.id.iv_ftv_shape_dravle);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The button's tag carries this row's uid and is set again on each bind, because rows are
        // recycled.
        holder.followButton.setTag(item.getUid());
        holder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.nameText.setText(item.getNickname());
        // The icon is made visible again for M and F because a recycled row may have hidden it.
        // getSex must not return null here, since a switch on a null String throws
        // NullPointerException.
        switch (item.getSex()) {
            case "M":
                holder.genderIcon.setVisibility(View.VISIBLE);
                holder.genderIcon.setImageResource(R.drawable.ic_game_friend_user_item_male_bg);
                break;
            case "F":
                holder.genderIcon.setVisibility(View.VISIBLE);
                holder.genderIcon.setImageResource(R.drawable.ic_game_friend_user_item_female_bg);
                break;
            default:
                holder.genderIcon.setVisibility(View.GONE);
                break;
        }
        // A default drawable is passed as the placeholder resource for the avatar image.
        ImageLoaderUtils.loadImageWithResource(holder.avatarView, item.getAvatar(), R.drawable.ic_default_shape_circle_bg);
        return convertView;
    }

    private static class ViewHolder {
        ViewGroup container;
        QgTextView nameText;
        ViewGroup infoLayout;
        QgButton followButton;
        ImageView genderIcon;
        QgRoundedImageView avatarView;
    }
}
