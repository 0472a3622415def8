/*
 * Backs the conversation list. Summaries are kept in a copy-on-write list, sorted by
 * SummaryComparator with pinned items first and then the newest message first, and each one is
 * bound through data binding. They enter via setSummaries or mergeSummaries, which fill blank pin
 * flags with "cancel" before sorting. toggleTop and the online-status updates edit entries in
 * place, then persist, re-sort or redraw. Binding also wires long-press and touch callbacks. It
 * reports one exposure per summary, deduplicated until a bind comes more than a second after the
 * previous one.
 */
package com.nearme.play.module.message;

import app.core.ItemViewHolder;
import app.core.HeaderListAdapter;
import app.core.MessageItemBinding;
import app.core.MessageRepository;
import app.core.MessageSummaryInfo;
import app.core.OverseasResStat;
import app.core.ProgressCallback;
import app.core.QuickGamePaths;
import app.core.RepositoryLocator;
import app.core.ValueListener;
import app.core.ViewBindingCallback;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.heytap.nearx.uikit.widget.list.NearListView;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.feature.onlinestatus.UserOnlineStatus;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.im.MessageViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageListAdapter extends HeaderListAdapter {

    /**
     * Null until the first setSummaries or mergeSummaries call, and getItemCount treats null as
     * zero. Being copy-on-write, for-each loops iterate over a snapshot, so removing an element
     * inside them does not throw.
     */
    private CopyOnWriteArrayList<MessageSummaryInfo> messageSummaries;
    private ValueListener actionListener;

    private ViewBindingCallback longClickListener;
    private ProgressCallback touchListener;

    private SummaryComparator comparator;

    /**
     * Time of the last bind, or the value given to setLastClickTime; read and updated by
     * isRapidClick.
     */
    private long lastClickTime;

    private boolean showFriendIcon = false;

    /**
     * One-shot flag set through setPendingCancel; toggleTop unpins only while it is true and
     * clears it when it does.
     */
    private boolean pendingCancel = false;

    private MessageRepository statusService;

    /**
     * Summaries already reported as exposed; bindItem clears it whenever two binds are more than
     * one second apart.
     */
    private CopyOnWriteArrayList<MessageSummaryInfo> shownItems=new CopyOnWriteArrayList<>();

    public MessageListAdapter(NearListView listContainer, ValueListener actionListener, ViewBindingCallback listener, ProgressCallback touchCallback) {
        super(listContainer);
        this.actionListener = actionListener;
        this.longClickListener = listener;
        this.touchListener = touchCallback;
        comparator = new SummaryComparator();
        statusService = RepositoryLocator.getService(MessageRepository.class);
    }

    private void moveToTop(int from, MessageSummaryInfo messageSummaryInfo) {
        // Works on a copy so the element at from moves to index 0; for example, [A, B, C] with
        // from 2 becomes [C, A, B] before the shared list is refilled.
        CopyOnWriteArrayList<MessageSummaryInfo> temp = new CopyOnWriteArrayList<>(messageSummaries);
        temp.add(0, temp.remove(from));
        messageSummaries.clear();
        messageSummaries.addAll(temp);
        // Marks both the passed summary and whatever now sits at index 0, then saves only the
        // passed one.
        messageSummaryInfo.setIsTop("topping");
        messageSummaries.get(0).setIsTop("topping");
        statusService.saveMessageSummary(messageSummaryInfo);
        App.getApp().getServiceRegistry().showToast(App.getApp().getResources().getString(R.string.top_success));
    }

    /**
     * The flag is written to the passed summary and to the one at from, then the list is re-sorted
     * on a copy so the unpinned item falls back into time order.
     */
    private void updateTopping(int from, MessageSummaryInfo messageSummaryInfo, String topping) {
        messageSummaryInfo.setIsTop(topping);
        messageSummaries.get(from).setIsTop(topping);
        statusService.saveMessageSummary(messageSummaryInfo);
        List<MessageSummaryInfo> messageSummaryInfos = new ArrayList<>(messageSummaries);
        Collections.sort(messageSummaryInfos, comparator);
        messageSummaries.clear();
        messageSummaries.addAll(messageSummaryInfos);
        App.getApp().getServiceRegistry().showToast(App.getApp().getResources().getString(R.string.have_cancel_top));
    }

    // true when called again within one second of the previous call
    private boolean isRapidClick() {
        boolean rapidClick = false;
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime < 1000) {
            rapidClick = true;
        }
        // The stamp is updated on every call, so a steady stream of binds less than a second apart
        // keeps counting as rapid.
        lastClickTime = currentClickTime;
        return rapidClick;
    }

    /**
     * topping is the current pin state: false pins the summary with the same friend id via
     * moveToTop, and true unpins it only while pendingCancel is set. A null or empty list does
     * nothing.
     */
    public void toggleTop(int from, MessageSummaryInfo messageSummaryInfo, Boolean topping) {
        if (messageSummaries == null || messageSummaries.size() == 0) {
            return;
        }
        for (MessageSummaryInfo info : messageSummaries) {
            // Pinning requires a non-negative from; unpinning has no such check.
            if (from >= 0 && info.getFriendId().equals(messageSummaryInfo.getFriendId()) && !topping) {
                moveToTop(from, info);
                notifyDataSetChanged();
            }
            if (info.getFriendId().equals(messageSummaryInfo.getFriendId()) && topping && pendingCancel) {
                pendingCancel = false;
                updateTopping(from, info, "cancel");
                notifyDataSetChanged();
            }
        }
    }

    public void scrollToIndex(int index) {
        // Converts a data index to a list index by skipping the header rows; for example, index 3
        // with 2 headers becomes 5.
        int globalIndex = getHeaderCount() + index;
        refresh(globalIndex);
    }


    public void setPendingCancel(Boolean pendingCancel){
        this.pendingCancel = pendingCancel;
    }

    public void setLastClickTime(long time){
        lastClickTime = time;
    }

    /**
     * Replaces the whole contents; the caller's list is marked and sorted in place before being
     * copied in.
     */
    public void setSummaries(List<MessageSummaryInfo> summaries) {
        if (messageSummaries == null) {
            messageSummaries = new CopyOnWriteArrayList<>();
        } else {
            messageSummaries.clear();
        }
        markCancelTop(summaries);
        Collections.sort(summaries, comparator);
        messageSummaries.addAll(summaries);
        notifyDataSetChanged();
    }

    /**
     * Mutates the given list: any summary whose pin flag is null or empty gets "cancel", so the
     * comparator always sees a non-empty value. Null or empty input is a no-op.
     */
    public void markCancelTop(List<MessageSummaryInfo> summaries) {
        if (summaries != null && summaries.size() > 0) {
            for (int i = 0; i < summaries.size(); i++) {
                if (summaries.get(i).getIsTop() == null || summaries.get(i).getIsTop().isEmpty()) {
                    summaries.get(i).setIsTop("cancel");
                }
            }
        }
    }

    /**
     * Updates the first summary with the status's uid and redraws only the status icon inside
     * convertView, without notifyDataSetChanged; nothing changes when convertView is null.
     */
    public void updateItemOnlineStatus(UserOnlineStatus onlineStatus, View convertView) {
        QGLog.debug("MessageFragment", "after updateWhenOnlineStatusChange onlineStatus:" + onlineStatus+ "convertView:" + convertView );
        if (convertView != null) {
            for (MessageSummaryInfo s : messageSummaries) {
                if (s.getFriendId().equals(onlineStatus.uid)) {
                    s.setUserOnlineState(onlineStatus.onlineStatus);
                    break;
                }
            }
            ImageView imageView = (ImageView) convertView.findViewById(R.id.im_online_status);
            if (imageView != null) {
                MessageViewUtils.setOnlineStatus(imageView, onlineStatus.onlineStatus);
            }
        }
        QGLog.debug("MessageFragment", "after updateWhenOnlineStatusChange list: " + messageSummaries);
    }

    /**
     * Applies each status to every summary with the same friend id and removes the matched status
     * from the caller's list, so only unmatched statuses remain there. The list is then re-sorted
     * and redrawn.
     */
    public void updateOnlineStatusList(List<UserOnlineStatus> onlineStatusList) {
        Iterator<UserOnlineStatus> iter = onlineStatusList.iterator();
        while(iter.hasNext()) {
            UserOnlineStatus onlineStatus = iter.next();
            for (MessageSummaryInfo s : messageSummaries) {
                if (s.getFriendId().equals(onlineStatus.uid)) {
                    s.setUserOnlineState(onlineStatus.onlineStatus);
                    iter.remove();
                }
            }
        }
        Collections.sort(messageSummaries, comparator);
        notifyDataSetChanged();
        QGLog.debug("MessageFragment", "updateWhenOnlineStatusListChange list: " + messageSummaries);
    }

    @Override
    protected void bindItem(ItemViewHolder holder, int position) {
        QGLog.info("MessageFragment",messageSummaries.get(position).toString());
        // Binds more than a second apart reset the exposure set; for example, binds at 0, 400 and
        // 800 ms share one set, but a bind at 2000 ms clears it.
        if(!isRapidClick()) {
            shownItems.clear();
        }
        ItemHolder itemHolder = (ItemHolder) holder;
        // The avatar is loaded only while showFriendIcon is true, with the default user drawable
        // as placeholder.
        if (showFriendIcon)
            ImageLoaderUtils.loadImageWithResource((ImageView) holder.findView(R.id.message_fragment_item_friend_icon),
                    messageSummaries.get(position).getAvatarUrl(), R.drawable.user_default);
        itemHolder.binding.setSummaryInfo(messageSummaries.get(position));
        itemHolder.binding.setPosition(position);
        itemHolder.binding.setActionListener(actionListener);
        // Pushes the bound values to the views immediately rather than on the next frame, so a
        // recycled row does not briefly show the previous summary.
        itemHolder.binding.executePendingBindings();
        holder.findView(R.id.message_fragment_item).setOnLongClickListener(view -> {
            longClickListener.bindViews(position, messageSummaries.get(position), view, holder.findView(R.id.start_anchor),holder.findView(R.id.end_anchor));
            return true;
        });
        // Reports the touch x as an int and returns false, so the touch is not consumed and the
        // long click can still fire.
        holder.findView(R.id.message_fragment_item).setOnTouchListener((view,event)->{
            int delta = (int) event.getX();
            touchListener.onProgress(delta);
            return false;
        });
        // Stores the friend id on the row view under the CODE_B key.
        holder.getContentView().setTag(QuickGamePaths.Codes.CODE_B, messageSummaries.get(position).getFriendId());

        // Reports exposure once per summary per set, as "friend" when the registry accepts the id
        // and as "stranger" otherwise.
        if(!shownItems.contains(messageSummaries.get(position))){
            OverseasResStat.reportExpose(App.getApp().getServiceRegistry().isValid(
                    messageSummaries.get(position).getFriendId())?"friend":"stranger",
                    messageSummaries.get(position).getFriendId(),"user");
            shownItems.add(messageSummaries.get(position));
        }

    }

    @Override
    protected ItemViewHolder createItem(ViewGroup viewgroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewgroup.getContext());
        MessageItemBinding binding = MessageItemBinding.inflate(inflater, viewgroup, false);
        return new ItemHolder(binding, viewType);
    }

    @Override
    protected int getItemCount() {
        return messageSummaries == null ? 0 : messageSummaries.size();
    }

    @Override
    protected int getItemType(int i) {
        // Single row type for every position.
        return 1002;
    }

    @Override
    public void notifyDataSetChanged() {
        QGLog.info("cgp-Message", "已调用");
        super.notifyDataSetChanged();
    }

    /**
     * Merges by friend id: a match replaces the existing entry in place, a new id is appended, and
     * everything is then re-sorted on a copy. When the list is null or empty, the input is marked,
     * sorted and added as is. For example, existing [A1, B1] with incoming [B2, C1] gives [A1, B2,
     * C1] before sorting.
     */
    public void mergeSummaries(List<MessageSummaryInfo> summaries) {
        if (messageSummaries == null) {
            messageSummaries = new CopyOnWriteArrayList<>();
            markCancelTop(summaries);
            Collections.sort(summaries, comparator);
            messageSummaries.addAll(summaries);
            notifyDataSetChanged();
            return;
        }
        if (messageSummaries.size() != 0) {
            for (int j = 0; j < summaries.size(); j++) {
                boolean exist = false;
                for (int i = 0; i < messageSummaries.size(); i++) {
                    // Fills a blank pin flag before matching, as markCancelTop does on the other
                    // two paths.
                    if (summaries.get(j).getIsTop() == null || summaries.get(j).getIsTop().isEmpty()) {
                        summaries.get(j).setIsTop("cancel");
                    }
                    if (messageSummaries.get(i).getFriendId().equals(summaries.get(j).getFriendId())) {
                        messageSummaries.set(i, summaries.get(j));
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    messageSummaries.add(summaries.get(j));
                }
            }
            ArrayList<MessageSummaryInfo> tmp = new ArrayList<>(messageSummaries);
            Collections.sort(tmp, comparator);
            messageSummaries.clear();
            messageSummaries.addAll(tmp);
            notifyDataSetChanged();
        } else {
            markCancelTop(summaries);
            Collections.sort(summaries, comparator);
            messageSummaries.addAll(summaries);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the first summary with target's friend id; notifyDataSetChanged runs once on a match
     * and again after the loop, whether or not a match was found.
     */
    public void removeSummary(MessageSummaryInfo target) {
        if (messageSummaries == null || messageSummaries.size() == 0) {
            return;
        }
        boolean find = false;
        for (MessageSummaryInfo s : messageSummaries) {
            if (s.getFriendId().equals(target.getFriendId())) {
                find = true;
                messageSummaries.remove(s);
                notifyDataSetChanged();
                break;
            }
        }

        if (!find) {
            QGLog.error("MessageListAdapter", "Try to delete a messageSummaryInfo which is not exist.");
        }
        notifyDataSetChanged();
    }

    static class ItemHolder extends ItemViewHolder {
        private MessageItemBinding binding;

        ItemHolder(MessageItemBinding binding, int viewType) {
            super(binding.getRoot(), viewType);
            this.binding = binding;
        }

    }

    public static class SummaryComparator implements Comparator<MessageSummaryInfo> {

        @Override
        public int compare(MessageSummaryInfo a, MessageSummaryInfo b) {
            int result;
            // Pin flags affect the order only when both are non-empty and at least one is
            // "topping"; otherwise only the message time counts.
            if (!TextUtils.isEmpty(a.getIsTop()) && !TextUtils.isEmpty(b.getIsTop())) {
                if ("topping".equals(a.getIsTop()) || "topping".equals(b.getIsTop())) {
                    // topped items first, then by last message time
                    int t = b.getIsTop().compareTo(a.getIsTop());
                    // Compares the flags as strings: with a "topping" and b "cancel", t =
                    // "cancel".compareTo("topping") < 0, so -1 puts a first. Equal flags fall
                    // through to the time.
                    if (t != 0) {
                        return t > 0?1:-1;
                    }
                    result = a.getLastMsgTime().compareTo(b.getLastMsgTime());
                } else {
                    result = a.getLastMsgTime().compareTo(b.getLastMsgTime());
                }
            } else {
                result = a.getLastMsgTime().compareTo(b.getLastMsgTime());
            }
            // Negation sorts newer times first; the pin branch returns before this line, so its
            // sign is used as is.
            return -result;
        }

    }

}
