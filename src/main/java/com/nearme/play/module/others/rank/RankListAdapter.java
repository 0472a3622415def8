/*
 * Adapter for a ranking ListView: it keeps the accumulated rank entries and draws each as a row
 * with position, avatar, nickname, an age and location line, gender icon and score, highlighting
 * the signed-in user's row. bindHeader adds a header view on its first call and fills it with the
 * user's own rank, update time and score. Tapping a row looks up that user's online status and
 * hands off to TransferUtil. Scores are drawn with the unit from setRankUnit, which
 * RankDetailFragment sets before each refreshItems call that triggers a redraw.
 */
package com.nearme.play.module.others.rank;

import app.core.BaseListAdapter;
import app.core.DisplayUtils;
import app.core.MessageBusinessApi;
import app.core.ServiceLocatorHolder;
import app.core.UserService;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.nearx.uikit.widget.list.NearListView;
import com.nearme.play.ClassNameConstants;
import com.nearme.play.app_common.R;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonUserInRankInfo;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonUserInRankInfoDto;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.imageloader.ImageLoaderUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RankListAdapter extends BaseListAdapter implements View.OnClickListener {

    private Context context;
    private ArrayList<JsonUserInRankInfo> items = new ArrayList<>();
    private String unit;
    private RankHeaderHolder headerHolder = null;
    private NearListView listView;
    /**
     * Region passed in at construction and shown in the header; rows show each user's own location
     * instead.
     */
    private String location;
    private String ageUnit;
    /**
     * Id of the user signed in when the adapter was built; stays null with no user, and then no
     * row is highlighted.
     */
    private String currentUid;

    public RankListAdapter(Context context, NearListView listView, String location) {
        super();
        this.context = context;
        this.listView = listView;
        this.location = location;
        ageUnit = context.getResources().getString(R.string.rank_unit_age);
        User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
        if (user != null) {
            currentUid = user.getId();
        }
    }

    /**
     * refresh true replaces the list, false appends; a null list only triggers a redraw.
     */
    public void refreshItems(List<JsonUserInRankInfo> items, boolean refresh) {
        if (refresh) {
            this.items.clear();
        }

        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);

        RankItemHolder holder = null;

        // Reuses a row only when its tag is a RankItemHolder, which the holder's constructor sets;
        // otherwise it builds a new 70 dp row.
        if (convertView != null && convertView.getTag() instanceof RankItemHolder) {
            holder = (RankItemHolder) convertView.getTag();
        } else {
            holder = new RankItemHolder(context);
            convertView = holder.rootView;
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dpToPx(context.getResources(), 70.0F)));
        }

        JsonUserInRankInfo item = getItem(position);
        if (item == null) {
            return convertView;
        }

        // Rank shown is position + 1, so the order the server sends defines the ranks.
        holder.orderText.setText(String.valueOf((position + 1)));

        String avatar = item.getPlatUserInfo().getAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoaderUtils.loadImageWithResource(holder.avatarView, avatar, R.drawable.user_default);
        } else {
            holder.avatarView.setImageResource(R.drawable.drawable_user_head_default);
        }

        holder.nickText.setText(item.getPlatUserInfo().getNickName());

        // Age 25 with location L gives "25" + ageUnit + " L"; a positive age alone gives "25" +
        // ageUnit; a location alone, or with age 0, stays as it is; anything left empty falls back
        // to rank_empty_desc.
        Integer age = item.getPlatUserInfo().getAge();
        String location = item.getPlatUserInfo().getLocation();
        if (age != null && location != null) {
            if (age > 0) {
                location = age + ageUnit + " " + location;
            }
        } else if (age != null) {
            if (age > 0) {
                location = age + ageUnit;
            } else {
                location = null;
            }
        } else if (location != null) {

        } else {
            location = null;
        }


        if (TextUtils.isEmpty(location)) {
            location = context.getResources().getString(R.string.rank_empty_desc);
        }
        holder.descText.setText(location);
        String sex = item.getPlatUserInfo().getSex();
        // "M" and "F" pick an icon; any other value, including null, hides it.
        if ("M".equals(sex)) {
            holder.genderView.setImageResource(R.drawable.friends_gender_male);
            holder.genderView.setVisibility(View.VISIBLE);
        } else if ("F".equals(sex)) {
            holder.genderView.setImageResource(R.drawable.friends_gender_female);
            holder.genderView.setVisibility(View.VISIBLE);
        } else {
            holder.genderView.setVisibility(View.GONE);
        }

        // The first score parameter is the score; a null entry is shown as 0.
        Integer score = item.getScoreParam().get(0);
        holder.scoreText.setText((score != null ? score : 0) + " " + unit);

        // Stored on the holder so onClick can read it back through the view tag.
        holder.uid = item.getUid();
        holder.rootView.setOnClickListener(this);

        // Both branches set the background because recycled rows carry the previous row's look.
        if (holder.uid.equals(currentUid)) {
            holder.rootView.setBackgroundResource(R.drawable.rank_detail_gradient_bg);
        } else {
            holder.rootView.setBackgroundDrawable(null);
        }

        // The top three positions get their own colours for order and score; every other row is
        // reset to black, which recycling needs.
        switch (position) {
            case 0:
                holder.orderText.setTextColor(0xFFF20000);
                holder.scoreText.setTextColor(0xFFF20000);
                break;
            case 1:
                holder.orderText.setTextColor(0xFFF26600);
                holder.scoreText.setTextColor(0xFFF26600);
                break;
            case 2:
                holder.orderText.setTextColor(0xFFFFBA0D);
                holder.scoreText.setTextColor(0xFFFFBA0D);
                break;

            default:
                holder.orderText.setTextColor(0xFF000000);
                holder.scoreText.setTextColor(0xFF000000);
                break;
        }

        return convertView;
    }

    @Override
    public JsonUserInRankInfo getItem(int position) {
        // Out-of-range positions yield null, and getView then returns the row without binding it.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        } else {
            return null;
        }
    }

    public void setRankUnit(String unit) {
        this.unit = unit;
    }

    /**
     * The header is created and added only on the first call; later calls rebind the same views.
     */
    public void bindHeader(JsonUserInRankInfoDto userInfo) {
        if (headerHolder == null) {
            headerHolder = new RankHeaderHolder(context);
            listView.addHeaderView(headerHolder.rootView);
            notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(location)) {
            headerHolder.locationLayout.setVisibility(View.VISIBLE);
            headerHolder.locationText.setText(location);
        } else {
            headerHolder.locationLayout.setVisibility(View.GONE);
        }

        String timeFormat = context.getResources().getString(R.string.rank_update_desc);
        SimpleDateFormat format = new SimpleDateFormat(timeFormat, Locale.getDefault());
        // The second score parameter is read as seconds and multiplied by 1000 for Date, so
        // 1,000,000 becomes 1,000,000,000 ms; the pattern comes from the rank_update_desc
        // resource.
        String timeStr = format.format(new Date(userInfo.getScoreParam().get(1) * 1000L));
        headerHolder.updateTimeText.setText(timeStr);

        String avatar = userInfo.getUserInRankInfo().getPlatUserInfo().getAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoaderUtils.loadImageWithResource(headerHolder.avatarView, avatar, R.drawable.user_default);
        } else {
            headerHolder.avatarView.setImageResource(R.drawable.user_default);
        }

        headerHolder.nickText.setText(userInfo.getUserInRankInfo().getPlatUserInfo().getNickName());

        // A missing rank or one above 1000 shows "1000+"; rank 1000 itself shows "1000".
        String orderStr = "1000+";
        if (userInfo.getRanking() != null && userInfo.getRanking().longValue() <= 1000) {
            orderStr = userInfo.getRanking().toString();
        }
        headerHolder.orderText.setText(orderStr);
        headerHolder.scoreDescText.setText(userInfo.getRankUnit());
        headerHolder.scoreText.setText(String.valueOf(userInfo.getScoreParam().get(0)));
    }

    @Override
    public void onClick(View v) {
        // Only rows built by RankItemHolder carry this tag, and rows with an empty uid do nothing.
        if (v.getTag() instanceof RankItemHolder) {
            RankItemHolder holder = (RankItemHolder) v.getTag();
            if (!TextUtils.isEmpty(holder.uid)) {
                OnlineStatusEnum status = ServiceLocatorHolder.get(MessageBusinessApi.class).getOnlineStatus(holder.uid);
                TransferUtil.openGameByStatus(context, holder.uid, status, ClassNameConstants.rankDetailAdapter);
            }
        }
    }

    /**
     * Row view holder; it sets itself as its root view's tag, and uid is filled per bind for click
     * handling.
     */
    private static class RankItemHolder {
        public View rootView;
        public TextView orderText;
        public ImageView avatarView;
        public View crownView;
        public ImageView genderView;
        public TextView nickText;
        public TextView descText;
        public TextView scoreText;
        public String uid;


        public RankItemHolder(Context context) {
            rootView = LayoutInflater.from(context).inflate(R.layout.rank_detail_item, null);
            orderText = rootView.findViewById(R.id.order);
            avatarView = rootView.findViewById(R.id.head);
            crownView = rootView.findViewById(R.id.crown);
            nickText = rootView.findViewById(R.id.nick);
            descText = rootView.findViewById(R.id.desc);
            scoreText = rootView.findViewById(R.id.score);
            rootView.setTag(this);
            genderView = rootView.findViewById(R.id.gender);
        }
    }

    /**
     * Header view holder, built once per adapter by bindHeader.
     */
    private static class RankHeaderHolder {
        public View rootView;
        public View locationLayout;
        public TextView locationText;
        public ImageView avatarView;
        public TextView nickText;
        public TextView orderText;
        public TextView scoreText;
        public TextView scoreDescText;
        public TextView updateTimeText;

        public RankHeaderHolder(Context context) {
            rootView = LayoutInflater.from(context).inflate(R.layout.rank_detail_header, null);
            locationLayout = rootView.findViewById(R.id.location_layout);
            locationText = rootView.findViewById(R.id.location);
            avatarView = rootView.findViewById(R.id.head);
            nickText = rootView.findViewById(R.id.nick);
            orderText = rootView.findViewById(R.id.order);
            scoreText = rootView.findViewById(R.id.score);
            scoreDescText = rootView.findViewById(R.id.score_desc);
            updateTimeText = rootView.findViewById(R.id.update_time);
        }
    }
}
