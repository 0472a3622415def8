/*
 * Feeds a RecyclerView with chat messages and leaves view creation, view types and binding to
 * MessageAdapterHelper. setData and addData on an empty list put a synthetic time-label entry at
 * position 0, formatted from the first message's time, ahead of the real messages. updateData
 * replaces a message matched by local or remote id and otherwise appends it, and deleteData
 * removes one by id. A handler collapses scroll-to-bottom requests and applies download-progress
 * updates posted with a message id. A scroll listener calls the CompletionCallback whenever the
 * first item becomes fully visible.
 */
package com.nearme.play.module.im.message;

import app.core.ViewCallback;
import app.core.CompletionCallback;
import app.core.FriendManager;
import app.core.ImChatMessage;
import app.core.ItemViewHolder;
import app.core.MessageAdapterHelper;
import app.core.ServiceLocatorHolder;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.log.QGLog;
import com.nearme.play.module.im.MessageViewUtils;
import com.nearme.play.module.im.ImSessionInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * Owner value given to the synthetic time-label entry; the number doubles as the handler's
     * scroll code minus nothing, and is only used here as the label's owner.
     */
    private static final int MESSAGE_ID_TIME_LABEL = 3000;
    private static final String TAG = "IMMessageAdapter";
    private static final int PROGRESS = 1001;
    protected RecyclerView recyclerView;
    /**
     * Live list behind the adapter; position 0 is the time label whenever the list was built
     * through withTimeHeader.
     */
    private List<ImChatMessage> messages;
    private ImMessageSender callback;
    private ImSessionInfo currentUser;
    protected MessageAdapterHelper delegate;

    protected CompletionCallback listener;
    /**
     * Calls listener.onDone each time a scroll leaves item 0 fully visible, which can happen many
     * times while the user sits at the top. It does nothing for layout managers other than
     * LinearLayoutManager or when no listener is set.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (listener == null) {
                return;
            }
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                int completePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (completePosition == 0) {
                    listener.onDone();

                }
            }
        }
    };
    /**
     * Created without a looper argument, so it runs on the thread that built the adapter. Code
     * 1000 scrolls to the last item, and PROGRESS applies a queued download update.
     */
    private final Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    if (getItemCount() > 0)
                        recyclerView.scrollToPosition(getItemCount() - 1);
                    break;
                case PROGRESS:
                    ProgressUpdate update = (ProgressUpdate) msg.obj;
                    if (update != null) {
                        int position = indexOfMessage(update.messageId);
                        if (position >= 0) {
                            updateProgress(position, update.progress, update.detail);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public MessageAdapter(RecyclerView recyclerView, ViewCallback listener, ImMessageSender callback, ImSessionInfo currentUser) {
        this.recyclerView = recyclerView;
        this.messages = new ArrayList<>();
        recyclerView.addOnScrollListener(scrollListener);
        this.delegate = new MessageAdapterHelper(recyclerView.getContext(), this);
        this.delegate.setListener(listener);
        this.callback = callback;
        this.currentUser = currentUser;
        // The FriendManager looked up here is held only in a local and not kept.
        FriendManager friendManager = ServiceLocatorHolder.get(FriendManager.class);
    }

    @NonNull
    private ImChatMessage copyMessageState(ImChatMessage messageDetailDTO, ImChatMessage last) {
        last.setMessageId(messageDetailDTO.getMessageId());
        last.setImagePath(messageDetailDTO.getImagePath());
        last.setImageSizeString(messageDetailDTO.getImageSizeString());
        return last;
    }

    @NonNull
    private List<ImChatMessage> withTimeHeader(List<ImChatMessage> messages) {
        List<ImChatMessage> news = new ArrayList<>();
        if (messages != null && messages.size() > 0) {
            ImChatMessage messageDTO = new ImChatMessage();
            messageDTO.setMessageId(System.currentTimeMillis() + "");
            messageDTO.setOwner(MESSAGE_ID_TIME_LABEL);
            // 使用第一条消息的时间
            messageDTO.setMessageContent(MessageViewUtils.formatFullDate(messages.get(0).getTime()));
            news.add(messageDTO);
            news.addAll(messages);
        }
        return news;
    }

    /**
     * Scans the whole list and returns the position of the last entry whose id equals messageId,
     * or -1 when none does; messageId must not be null, since equals is called on it.
     */
    private int indexOfMessage(String messageId) {
        int res = -1;
        for (ImChatMessage message : messages) {
            if (messageId.equals(message.getMessageId())) {
                res = messages.indexOf(message);
            }
        }
        return res;
    }

    public ImMessageSender getCallback() {
        return callback;
    }

    /**
     * Returns null, after logging, for any position outside the list instead of throwing.
     */
    protected ImChatMessage getMessage(int position) {
        if (position >= 0 && position < messages.size()) {
            return messages.get(position);
        }
        QGLog.debug(TAG, "getMessageItem null position= " + position);
        return null;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ImChatMessage item = getMessage(position);
        this.delegate.bindViewHolder(holder, position, item);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return this.delegate.onCreateViewHolder(viewGroup, viewType);
    }

    /**
     * Removing the pending request first means a burst of calls gives a single scroll, 10 ms after
     * the last call.
     */
    public void scheduleScrollToBottom() {
        handler.removeMessages(1000);
        handler.sendEmptyMessageDelayed(1000, 10);
    }

    /**
     * Keeps the same list instance, replacing its content with a time label plus the given
     * messages; a null or empty list leaves the adapter empty.
     */
    public void setData(List<ImChatMessage> messages) {
        this.messages.clear();
        List<ImChatMessage> items = withTimeHeader(messages);
        QGLog.debug(TAG, "setData:datas=" + items);
        this.messages.addAll(items);
        notifyDataSetChanged();
        scheduleScrollToBottom();
    }

    public void setListener(CompletionCallback listener) {
        this.listener = listener;
    }

    /**
     * 下载进度
     */
    public void updateProgress(int position, int progress, String detail) {
        getMessage(position).setDownloadDescription(detail);
        getMessage(position).setProgress(progress);
        if (progress < 5) {
            getMessage(position).setGameSummaryType(30);
        }
        getMessage(position).setVisible(progress < 100);
        notifyItemChanged(position);
    }

    /**
     * 下载进度 Post
     */
    public void postProgress(String messageId, int progress, String detail) {
        // The position is checked now and found again when the update is applied on the handler's thread.
        if (messages == null || TextUtils.isEmpty(messageId)) {
            return;
        }
        int position = indexOfMessage(messageId);
        if (position < 0) {
            return;
        }
        // Sending through the handler moves the adapter change onto the handler's thread; the
        // handler looks the id up again and drops the update if the message is gone.
        Message message = handler.obtainMessage();
        message.what = PROGRESS;
        message.obj = new ProgressUpdate(messageId, progress, detail);
        handler.sendMessage(message);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.delegate.getItemViewType(position, getMessage(position));
    }

    /**
     * 添加数据
     */
    public void addData(ImChatMessage messageDetailDTO) {
        if (messageDetailDTO == null) {
            return;
        }
        QGLog.debug(TAG, "addData:" + messageDetailDTO.toString());
        if (this.messages == null || this.messages.size() == 0) {
            List<ImChatMessage> messageDetails = new ArrayList<>();
            messageDetails.add(messageDetailDTO);
            QGLog.debug(TAG, "addData:messageDetails=" + messageDetails);
            // Replaces the list instance, so a list returned by getData before this call no longer
            // reflects the adapter.
            this.messages = withTimeHeader(messageDetails);
            notifyDataSetChanged();
            return;
        }
        int lastPosition = this.messages.size() - 1;
        this.messages.add(messageDetailDTO);
        notifyItemInserted(lastPosition + 1);
        notifyItemChanged(lastPosition);
        scheduleScrollToBottom();
    }

    /**
     * 更新数据源
     *
     * @param messageDetailDTO 消息数据实体对象
     */
    public void updateData(ImChatMessage messageDetailDTO) {
        // Messages for any friend other than the current session's are dropped;
        // currentUser.getFriendUid() must be non-null, since equals is called on it.
        String friendId = messageDetailDTO.getFriendId();
        if (!currentUser.getFriendUid().equals(friendId)) {
            return;
        }
        boolean any = false;
        if (this.messages != null) {
            for (int i = 0; i < this.messages.size(); i++) {
                ImChatMessage last = this.messages.get(i);
                // A match on either the local id or the remote id counts, so a message echoed back
                // with a remote id can still replace the local entry holding the same local id.
                if ((last.getMessageId() != null && last.getMessageId().equals(messageDetailDTO.getMessageId())) ||
                        (last.getRemoteMessageId() != null && last.getRemoteMessageId().equals(messageDetailDTO.getRemoteMessageId()))) {
                    any = true;
                    copyMessageState(last, messageDetailDTO);
                    QGLog.debug(TAG, "updateData:" + messageDetailDTO.toString());
                    // The incoming object replaces the stored one, keeping the stored local id and
                    // image fields copied onto it above.
                    this.messages.set(i, messageDetailDTO);
                    notifyItemChanged(i);
                    scheduleScrollToBottom();
                    break;
                }
            }
        }
        if (!any) {
            // An update with no matching entry is treated as a new message and appended.
            addData(messageDetailDTO);
        }
    }

    public void clearData() {
        if (this.messages != null) {
            this.messages.clear();
            QGLog.debug(TAG, "clearData");
            this.notifyDataSetChanged();
        }
    }

    /**
     * Removes only the first entry whose id matches, then rebinds the last two rows so their
     * display follows the new end of the list. Every entry's id must be non-null, since equals is
     * called on it.
     */
    public void deleteData(ImChatMessage messageDetailDTO) {
        if (messages != null) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMessageId().equals(messageDetailDTO.getMessageId())) {
                    messages.remove(i);
                    QGLog.debug(TAG, "deleteData:position=" + i);
                    notifyItemRemoved(i);
                    notifyItemRangeChanged(messages.size() - 2, 2);
                    scheduleScrollToBottom();
                    break;
                }
            }
        }
    }

    /**
     * Returns the live list, not a copy; changes made to it bypass the adapter's notify calls.
     */
    public List<ImChatMessage> getData() {
        return messages;
    }

    /**
     * Payload of a PROGRESS handler message, carrying the message id so the position is found only
     * when the update is applied.
     */
    static class ProgressUpdate {

        public ProgressUpdate(String messageId, int progress, String detail) {
            this.messageId = messageId;
            this.progress = progress;
            this.detail = detail;
        }

        int progress;
        String detail;
        String messageId;
    }
}
