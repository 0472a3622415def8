/*
 * Wraps one inflated message-list row. The constructor looks up the views and sets the row's click
 * handler once. The setters only store the summary, position and listener, and
 * executePendingBindings copies the stored summary into the views. The click handler reads the
 * fields at tap time, so after the setters are called again it reports the newest values even
 * before the views are rebound.
 */
package app.core;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.app_common.R;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.module.im.MessageViewUtils;

/**
 * Binding of one row of the message list (layout message_fragment_item): the friend's name, the
 * last message and its time, and the unread count; a tap on the row goes to the action listener
 * with the row's position and summary.
 */
public class MessageItemBinding {
    private final View root;
    private final TextView nameView;
    private final TextView lastMessageView;
    private final TextView timeView;
    private final TextView unreadView;
    private final ImageView onlineView;
    private final ImageView avatarView;
    private MessageSummaryInfo summaryInfo;
    private int position;
    /**
     * Null until set, and taps are ignored while it or the summary is null.
     */
    private ValueListener actionListener;

    private MessageItemBinding(View root) {
        this.root = root;
        nameView = root.findViewById(R.id.message_item_name);
        lastMessageView = root.findViewById(R.id.message_content);
        timeView = root.findViewById(R.id.message_item_time);
        unreadView = root.findViewById(R.id.message_item_unread);
        onlineView = root.findViewById(R.id.im_online_status);
        avatarView = root.findViewById(R.id.message_fragment_item_friend_icon);
        // Position and summary are read when the row is tapped, not when the listener is attached.
        root.findViewById(R.id.message_fragment_item).setOnClickListener(v -> {
            if (actionListener != null && summaryInfo != null) {
                actionListener.onChanged(position, summaryInfo);
            }
        });
    }

    public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MessageItemBinding(inflater.inflate(R.layout.message_fragment_item, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }

    public void setSummaryInfo(MessageSummaryInfo summaryInfo) {
        this.summaryInfo = summaryInfo;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setActionListener(ValueListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Shows the summary set last.
     */
    public void executePendingBindings() {
        // With no summary set, the views keep whatever they showed before.
        if (summaryInfo == null) {
            return;
        }
        nameView.setText(summaryInfo.getFriendName());
        lastMessageView.setText(summaryInfo.getLastMsg());
        // A missing time shows as an empty string. Otherwise the time is shown relative to now.
        timeView.setText(summaryInfo.getLastMsgTime() == null ? ""
                : DateUtils.getRelativeTimeSpanString(summaryInfo.getLastMsgTime().getTime()));
        int unread = summaryInfo.getUnreadMsgCount();
        unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // The badge text is capped: 150 shows "99+" and 7 shows "7". At 0 the badge is hidden,
        // though it still gets the text "0".
        unreadView.setText(unread > 99 ? "99+" : String.valueOf(unread));
        // An empty or null name hides the name view instead of leaving a blank line.
        nameView.setVisibility(TextUtils.isEmpty(summaryInfo.getFriendName()) ? View.GONE : View.VISIBLE);
        MessageViewUtils.setOnlineStatus(onlineView, summaryInfo.getUserOnlineState());
        ImageLoaderUtils.loadImageWithResource(avatarView, summaryInfo.getAvatarUrl(), R.drawable.user_default);
    }
}
