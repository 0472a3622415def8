/*
 * Shows a list of user rows and handles taps on them. Each row's FansTagInfo view type picks one
 * of four user-row holders, a load-error row or a loading row. Binding reads friendList by
 * position, and the click listeners keep that list and the position from bind time. An unfollow
 * goes through a confirmation dialog, records pendingPosition, and asks FollowUserController to
 * unfollow with this adapter as its callback. onFollowStateChanged then updates the row's follow
 * status and removes the row. It adds an empty-state row or backup rows when the list gets short,
 * and refreshes the whole list.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.quickgame.common.util.StatReporter;
import com.heytap.quickgame.module.user.UserActivity;
import com.nearme.play.ClassNameConstants;
import com.nearme.play.app.App;
import com.nearme.play.card.impl.R;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.window.QgAlertDialog;

import java.util.List;

/**
 * Adapter for the friend, follow, fans and suggestion rows. Each FansTagInfo's view type picks the
 * holder. It implements FollowCallback so the result of an unfollow comes back to
 * onFollowStateChanged.
 */
public class FriendListAdapter extends RecyclerView.Adapter implements FollowUserController.FollowCallback {

    /**
     * Tag used for this adapter's QGLog calls.
     */
    private String logTag = "cgp-BaseFriendRecycleAdapter";

    /**
     * Rows appended in onFollowStateChanged when an unfollow leaves fewer than six rows; null
     * means nothing is appended.
     */
    private List<FansTagInfo> backupList = null;
    /**
     * Backing list shared with the click listeners and changed in place by onFollowStateChanged.
     */
    private List<FansTagInfo> friendList;
    private Context context;
    /**
     * Chooses the "friend" or "follow" stat source reported for taps on play rows.
     */
    private boolean friendEnabled = true;
    /**
     * Row index of the unfollow awaiting its result; set just before followUser and read in
     * onFollowStateChanged. It stays -1 until the first confirmed unfollow.
     */
    private int pendingPosition = -1;
    /**
     * Recreated on each confirmed unfollow, with this adapter as its callback.
     */
    private FollowUserController friendPresenter;
    /**
     * Non-null while a built unfollow dialog is pending; both buttons reset it to null so the next
     * tap builds a dialog for that row.
     */
    private Dialog unfollowDialog;

    /**
     * The backup list given here is later appended to friendList as it is.
     */
    public FriendListAdapter(Context context, List<FansTagInfo> friendList, List<FansTagInfo> backupList) {
        this.backupList = backupList;
        this.friendList = friendList;
        this.context = context;
    }

    /**
     * Without a backup list, a short list is only padded with the empty-state row.
     */
    public FriendListAdapter(Context context, List<FansTagInfo> friendList) {
        this.friendList = friendList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 to 3 share one row layout and differ only in holder class and binding; 5 is the
        // load-error view and 4 the loading row. getItemViewType never returns other values, so
        // the null default is not reached through it.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.component_cardlistitem_friends, parent, false);
                return new SuggestionViewHolder(view);
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.component_cardlistitem_friends, parent, false);
                return new FollowViewHolder(view);
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.component_cardlistitem_friends, parent, false);
                return new FansTagViewHolder(view);
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.component_cardlistitem_friends, parent, false);
                return new PlayViewHolder(view);
            case 5:
                view = LayoutInflater.from(context).inflate(R.layout.loaderror_main_layout, parent, false);
                return new LoadErrorViewHolder(view);
            case 4:
                view = LayoutInflater.from(context).inflate(R.layout.loading_button_item, parent, false);
                return new PlaceholderViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skips binds for positions outside the current list; the holder keeps whatever it last
        // showed.
        if (friendList == null || position < 0 || position >= friendList.size()) {
            return;
        }
        // Each cast holds because onCreateViewHolder built the holder for the same type value.
        switch (getItemViewType(position)) {
            case 5:
                bindEmptyState(position, (LoadErrorViewHolder) holder);
                break;
            case 0:
                bindSuggestionHolder(position, (SuggestionViewHolder) holder);
                break;
            case 1:
                bindFollowerHolder(position, (FollowViewHolder) holder);
                break;
            case 3:
                bindPlayHolder(position, (PlayViewHolder) holder);
                break;
            case 4:
                bindPlaceholderHolder(position, (PlaceholderViewHolder) holder);
                break;
            case 2:
                bindFollowingHolder(position, (FansTagViewHolder) holder);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return friendList == null ? 0 : friendList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Values 0 to 5 pass through unchanged; any other value is logged and shown as a
        // suggestion row. E.g. a view type of 7 at position 2 logs "getItemViewType default2" and
        // returns 0.
        switch (friendList.get(position).getViewType()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                QGLog.info(logTag, "getItemViewType default" + position);
                return 0;
        }
    }

    public void setBackupList(List<FansTagInfo> backupList) {
        this.backupList = backupList;
    }

    /**
     * Read by the click listeners at click time, so a change also affects rows already bound.
     */
    public void setFriendEnabled(boolean friendEnabled) {
        this.friendEnabled = friendEnabled;
    }

    public boolean isFriendEnabled() {
        return friendEnabled;
    }

    class LoadErrorViewHolder extends RecyclerView.ViewHolder {
        private LoadErrorViewHelper errorHelper;

        public LoadErrorViewHolder(View itemView) {
            super(itemView);
            // The helper works on the whole item view; the null second argument is passed as is.
            errorHelper = new LoadErrorViewHelper((ViewGroup) itemView, null);
        }

        /**
         * Compact mode wraps the item's content, gives the error area a height of 120dp with no
         * icon offset, and adds 34dp of bottom padding. Non-compact fills the parent, uses a 200dp
         * error area and an icon margin factor of 0.45, and clears the padding, so switching back
         * undoes every compact setting.
         */
        public void setCompact(boolean compact) {
            ViewGroup.LayoutParams itemViewLp = itemView.getLayoutParams();
            itemViewLp.height = compact ?
                    ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setLayoutParams(itemViewLp);

            View errorView = itemView.findViewById(R.id.add_layout);
            // The cast needs add_layout's parent to give it margin layout params.
            ViewGroup.MarginLayoutParams errorLp = (ViewGroup.MarginLayoutParams) errorView.getLayoutParams();

            if (compact) {
                errorLp.height = DensityUtils.dpToPx(itemView.getResources(), 120);
                errorHelper.adjustIconTopMargin(0);
                itemView.setPadding(0,
                        DensityUtils.dpToPx(itemView.getResources(), 0),
                        0,
                        DensityUtils.dpToPx(itemView.getResources(), 34));
            } else {
                errorLp.height = DensityUtils.dpToPx(itemView.getResources(), 200);
                errorHelper.adjustIconTopMargin(0.45f);
                itemView.setPadding(0, 0, 0, 0);
            }
            errorView.setLayoutParams(errorLp);
        }

        public LoadErrorViewHelper getErrorHelper() {
            return errorHelper;
        }
    }

    class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Opens the profile of the tapped user; source picks the stat labels.
     */
    private class FollowClickListener implements View.OnClickListener {
        private int source;
        private int position;
        private List<FansTagInfo> users;

        /**
         * fromType codes used by the bind methods: 0 suggestion, 1 followed user, 2 fans tag row,
         * 3 play row.
         */
        public FollowClickListener(List<FansTagInfo> users, int position, int fromType) {
            this.users = users;
            this.position = position;
            this.source = fromType;
        }

        @Override
        public void onClick(View v) {
            if (users == null) {
                return;
            }
            // The list may have shrunk since binding, e.g. after an unfollow removed a row.
            if (users.size() <= position) {
                return;
            }
            String sourcePart = "friend";
            String typePart = "friend";
            // E.g. source 3 with friendEnabled false reports source "follow" and type
            // "someone_you_may_know"; source 0 falls to the default "friend" for both.
            switch (source) {
                case 2:
                    sourcePart = "follower";
                    typePart = "follower";
                    break;
                case 1:
                    sourcePart = "follow";
                    typePart = "follow";
                    break;
                case 3:
                    sourcePart = friendEnabled ? "friend" : "follow";
                    typePart = "someone_you_may_know";
                    break;
                default:
                    sourcePart = "friend";
                    typePart = "friend";
                    break;
            }
            // Reported before the fast-click check, so a tap that is then ignored is still
            // counted.
            StatReporter.reportResClick(sourcePart, users.get(position).getUid(), typePart, "icon", "profile", users.get(position).getDeliveryId(), users.get(position).getSrcKey());
            if (FriendShipUtils.isFastClick()) {
                return;
            }
            // With no known online state the profile opens through startFromMissUid; otherwise the
            // state is passed along.
            if (users.get(position).getOnlineState() == null) {
                UserActivity.startFromMissUid(context, users.get(position).getUid(), ClassNameConstants.baseFriendRecycleAdapter);
            } else {
                UserActivity.startWithPrePage(context, users.get(position).getUid(), users.get(position).getOnlineState(), ClassNameConstants.baseFriendRecycleAdapter);
            }
        }
    }

    /**
     * Starts a game with the suggested user when a play row's button is tapped.
     */
    private class PlayClickListener implements View.OnClickListener {
        private Context context;
        private FansTagInfo bean;

        public PlayClickListener(Context context, FansTagInfo bean) {
            this.context = context;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            if (bean == null) {
                return;
            }
            // The stat source follows friendEnabled at click time.
            StatReporter.reportResClick(isFriendEnabled() ? "friend" : "follow", bean.getUid(), "someone_you_may_know",
                    "button", "play_with", bean.getDeliveryId(), bean.getSrcKey());
            // An online status of 1 maps to Online and any other value to Offline; the oid is
            // converted with Long.valueOf.
            TransferUtil.openGameWithStatus(context, bean.getNickName(), bean.getUid(), bean.getAvatar(), null, Long.valueOf(bean.getOid()),
                    bean.getOnlineStatus().intValue() == 1 ? OnlineStatusEnum.Online : OnlineStatusEnum.Offline, false, bean.getRole(), 1);
        }
    }

    /**
     * Binds a fans tag row (type 2). The button's text style and state come from the follow
     * status, and its FollowButtonClickListener gets the shared list and the position.
     */
    public void bindFollowingHolder(int position, FansTagViewHolder holder) throws IllegalArgumentException {
        holder.actionButton.setTextAppearance(App.getApp(), R.style.ListActionButtonTextStyle_Following);
        ImageLoaderUtils.loadImageWithResource(holder.avatarView,
                friendList.get(position).getAvatar(),
                R.drawable.ic_head_portrait);
        // Only "M" gives the boy icon; any other value, null included, gives the girl icon.
        holder.sexView.setImageResource("M".equals(friendList.get(position).getSex()) ? R.drawable.ic_sex_popup_boy : R.drawable.ic_sex_popup_girl);

        holder.nameView.setText(friendList.get(position).getNickName());
        holder.addTagsView(context, holder.tagLayout, holder.descView, friendList.get(position));

        FriendShipUtils.setFriendButtonStyle(holder.actionButton, friendList.get(position).getFollowStatus(),context);
        // A new listener is set on every bind, replacing the one from the holder's previous row.
        holder.actionButton.setOnClickListener(new FollowButtonClickListener(holder.descView,holder.actionButton,friendList,position,context));

        // Source 2 reports "follower" stats when the row is tapped.
        holder.itemLayout.setOnClickListener(new FollowClickListener(friendList, position, 2));
        QGLog.info("StatAgent.send position=", friendList.get(position).toString());
    }


    /**
     * Binds a suggestion row (type 0): it has no action button, and an empty sign falls back to
     * modetype_default.
     */
    public void bindSuggestionHolder(int position, SuggestionViewHolder holder) {
        ImageLoaderUtils.loadImageWithResource(holder.avatarView,
                friendList.get(position).getAvatar(),
                R.drawable.ic_head_portrait);
        holder.sexView.setImageResource("M".equals(friendList.get(position).getSex()) ? R.drawable.ic_sex_popup_boy : R.drawable.ic_sex_popup_girl);
        holder.nameView.setText(friendList.get(position).getNickName());
        if (TextUtils.isEmpty(friendList.get(position).getSign())) {
            holder.descView.setText(context.getString(R.string.modetype_default));
        } else {
            holder.descView.setText(friendList.get(position).getSign());
        }
        // Hidden explicitly because the layout is shared with row types that show the button.
        holder.actionButton.setVisibility(View.GONE);
        holder.addTagsView(context, holder.tagLayout, friendList.get(position));
        // Source 0 takes the default "friend" stat labels.
        holder.itemLayout.setOnClickListener(new FollowClickListener(friendList, position, 0));
        QGLog.info("StatAgent.send position=", friendList.get(position).toString());
    }

    /**
     * Shows the unfollow confirmation for one row; an empty list or an out-of-range position does
     * nothing.
     */
    private void showUnfollowDialog(int position) {
        if (null == friendList || friendList.size() <= 0) {
            return;
        }
        if (position < 0 || position >= friendList.size()) {
            return;
        }
        FansTagInfo bean = friendList.get(position);
        // A dialog is built only when none is pending, and its lambdas capture this bean and
        // position, so a dialog acts on the row it was built for.
        if (null == unfollowDialog && null != bean) {
            AlertDialog.Builder abd = new QgAlertDialog.Builder(context);
            abd.setPositiveTextColor(App.getApp().getResources().getColor(com.heytap.quickgame.R.color.color_FF508CF0));
            abd.setNegativeTextColor(App.getApp().getResources().getColor(com.heytap.quickgame.R.color.color_FF508CF0));
            unfollowDialog = abd
                    .setCancelable(false)
                    .setTitle(context.getString(R.string.dialog_unfollow_title))
                    .setNegativeButton(R.string.common_cancel, (dialog, which) -> {
                        dialog.dismiss();
                        // Follow status "3" reports the mutual variant and "2" the one-way
                        // variant; other statuses send no stat.
                        if ("3".equals(bean.getFollowStatus())) {
                            StatReporter.reportMatchClick(bean.getUid(), "unfollow_from_followed_each_other", "cancel");
                        } else if ("2".equals(bean.getFollowStatus())) {
                            StatReporter.reportMatchClick(bean.getUid(), "unfollow_from_followed", "cancel");
                        }
                        // Clearing the field lets the next button tap build a fresh dialog.
                        unfollowDialog = null;
                    }).setPositiveButton(context.getString(R.string.unfollow), (dialog, which) -> {
                        dialog.dismiss();
                        if ("3".equals(bean.getFollowStatus())) {
                            StatReporter.reportMatchClick(bean.getUid(), "unfollow_from_followed_each_other", "ok");
                        } else if ("2".equals(bean.getFollowStatus())) {
                            StatReporter.reportMatchClick(bean.getUid(), "unfollow_from_followed", "ok");
                        }
                        // Here this is the adapter, so the controller reports back to this
                        // adapter's FollowCallback methods.
                        friendPresenter = new FollowUserController(this);
                        User user = ServiceLocator.get(UserService.class).getCurrentUser();
                        // Without a signed-in user no request is sent and the dialog field is
                        // cleared.
                        if (null == user) {
                            unfollowDialog = null;
                            return;
                        }
                        if (position < 0) {
                            return;
                        }
                        // Must be set before followUser, since the callback reads it to find the
                        // row to update.
                        pendingPosition = position;
                        // Sends the request with the current user's uid and this row's uid; the
                        // outcome comes back through the FollowCallback methods below.
                        friendPresenter.followUser(user.getUid(), bean.getUid(), "2");
                        unfollowDialog = null;
                    }).create();
        }
        // Does nothing while the dialog is already showing, so a repeat tap neither shows it twice
        // nor sends the exposure stat again.
        if (!unfollowDialog.isShowing()) {
            if (null == friendList) {
                return;
            }
            if (position >= friendList.size()) {
                return;
            }
            unfollowDialog.show();
            // Exposure stat, sent only when the dialog is shown, with the same status split as the
            // buttons.
            if ("3".equals(bean.getFollowStatus())) {
                StatReporter.reportMatchExpose(bean.getUid(), "unfollow_from_followed_each_other");
            } else if ("2".equals(bean.getFollowStatus())) {
                StatReporter.reportMatchExpose(bean.getUid(), "unfollow_from_followed");
            }
        }
    }

    /**
     * 已关注的用户，按钮用于取消关注
     */
    public void bindFollowerHolder(int position, FollowViewHolder holder) {
        // Binds a followed-user row (type 1): the description is hidden and the button opens the
        // unfollow dialog for this position.
        holder.actionButton.setTextAppearance(App.getApp(), R.style.ListActionButtonTextStyle_Following);
        ImageLoaderUtils.loadImageWithResource(holder.avatarView,
                friendList.get(position).getAvatar(),
                R.drawable.ic_head_portrait);
        holder.sexView.setImageResource("M".equals(friendList.get(position).getSex()) ? R.drawable.ic_sex_popup_boy : R.drawable.ic_sex_popup_girl);
        holder.nameView.setText(friendList.get(position).getNickName());
        holder.descView.setVisibility(View.GONE);
        holder.addTagsView(context, holder.tagLayout, friendList.get(position));
        // The button style comes from the follow status through setInviteButtonStyle.
        FriendShipUtils.setInviteButtonStyle(holder.actionButton, friendList.get(position).getFollowStatus(),context);
        // The position is captured at bind time; notifyDataSetChanged after a removal rebinds
        // rows, so their listeners get the new positions.
        holder.actionButton.setOnClickListener(view -> showUnfollowDialog(position));
        holder.itemLayout.setOnClickListener(new FollowClickListener(friendList, position, 1));
        QGLog.info(logTag, friendList.get(position).toString());
    }


    /**
     * 可能认识的人，按钮用于邀请一起玩
     */
    public void bindPlayHolder(int position, PlayViewHolder holder) {
        // Binds a play row (type 3): the button starts a game and a row tap opens the profile with
        // source 3.
        ImageLoaderUtils.loadImageWithResource(holder.avatarView,
                friendList.get(position).getAvatar(),
                R.drawable.ic_head_portrait);
        holder.sexView.setImageResource("M".equals(friendList.get(position).getSex()) ? R.drawable.ic_sex_popup_boy : R.drawable.ic_sex_popup_girl);
        holder.nameView.setText(friendList.get(position).getNickName());
        holder.addTagsView(context, holder.tagLayout, friendList.get(position));

        // This listener captures the bean itself rather than the position, so it stays tied to
        // this user.
        holder.actionButton.setOnClickListener(new PlayClickListener(context, friendList.get(position)));
        holder.actionButton.setText(R.string.card_text_people_play_playing);
        holder.itemLayout.setOnClickListener(new FollowClickListener(friendList, position, 3));
        QGLog.info("StatAgent.send position=", friendList.get(position).toString());
    }


    /**
     * Always compact, as the empty-state row sits inside the list.
     */
    public void bindEmptyState(int position, LoadErrorViewHolder holder) {
        LoadErrorViewHelper helper = holder.getErrorHelper();
        // The row's empty tip is set on the NO_CONTRACTS status before showStatus displays it, so
        // these two calls must stay in this order.
        LoadErrorViewHelper.ErrorStatus.NO_CONTRACTS.setErrorDescStr(friendList.get(position).getEmptyTip());
        helper.showStatus(LoadErrorViewHelper.ErrorStatus.NO_CONTRACTS);
        holder.setCompact(true);
    }

    /**
     * Loading rows have nothing to bind; the position is only logged.
     */
    public void bindPlaceholderHolder(int position, PlaceholderViewHolder holder) {
        QGLog.info(logTag, "position = " + position);
    }

    @Override
    public void onFollowStateChanged(boolean stateChanged) {
        if (stateChanged) {
            // The uid is read before the row is removed, for the unfollow notice below.
            String uid = friendList.get(pendingPosition).getUid();
            boolean needToNotifyChanged = false;
            FansTagInfo theEachOtherFriendBean = null;
            if ("3".equals(friendList.get(pendingPosition).getFollowStatus())) {
                friendList.get(pendingPosition).setFollowStatus("1");
                needToNotifyChanged = true;
                theEachOtherFriendBean = friendList.get(pendingPosition);
            } else if ("2".equals(friendList.get(pendingPosition).getFollowStatus())) {
                friendList.get(pendingPosition).setFollowStatus("0");
                needToNotifyChanged = true;
                theEachOtherFriendBean = friendList.get(pendingPosition);
            }
            ServiceLocator.get(MessageBusinessApi.class).onUserUnfollowed(uid);
            // Removal shifts every later row up by one, which is why the whole list is refreshed
            // below.
            friendList.remove(pendingPosition);
            // A list left empty gets a single type-5 row showing tip_friend_not_found_title.
            if (friendList.size() < 1) {
                QGLog.info(logTag, "已进入");
                friendList.add(new FansTagInfo(context.getString(R.string.tip_friend_not_found_title), 5));
            }
            // Example: 5 rows remain and the 3 backup beans are not all in the list, so all 3 are
            // appended, giving 8. containsAll depends on FansTagInfo equality.
            if (friendList.size() < 6) {
                //列表条目不足时补充备用列表，避免重复添加
                boolean noSuggestionFriend = backupList != null && !friendList.containsAll(backupList);
                if (noSuggestionFriend) {
                    friendList.addAll(backupList);
                }
            }
            // A full refresh rebinds every row, replacing listeners built with old positions.
            notifyDataSetChanged();
            if (needToNotifyChanged && theEachOtherFriendBean != null) {
                QGLog.info(logTag, "friendShipBean == list ==" + theEachOtherFriendBean.toString());
                FriendEventBus.getInstance().notifyRelationChanged(theEachOtherFriendBean);
            }
            // Passes the unfollow_success string resource to ContextSettingsUtils.setIntValue.
            ContextSettingsUtils.setIntValue(R.string.unfollow_success);
        }
    }

    @Override
    public void onFollowResult(boolean result) {
        // Passes follow_fail to ContextSettingsUtils.setIntValue no matter what result is, since
        // result is not read.
        ContextSettingsUtils.setIntValue(R.string.follow_fail);
    }

}
