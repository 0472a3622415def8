/*
 * Binds one chat message to a list item and shows an operation menu on a long press. bind stores
 * the message as a tag on the content view and registers this holder as its long-click listener.
 * onLongClick reads the message back from that tag and builds the menu labels. When an entry is
 * chosen, its label is compared with string resources to decide which ImMessageSender call to
 * make.
 */
package com.nearme.play.module.im;

import app.core.ItemViewHolder;
import app.core.ImChatMessage;
import app.core.NetworkUtils;
import app.core.PopupMenuHelper;
import app.core.ViewCallback;

import android.view.View;
import android.widget.AdapterView;

import com.nearme.common.util.ToastUtil;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.stat.ExposeStatHelper;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.module.im.message.ImMessageSender;

import java.util.ArrayList;
import java.util.List;

public class MessageViewHolder extends ItemViewHolder implements View.OnLongClickListener {
    private ImChatMessage message;
    private ViewCallback messageConfig;
    /**
     * Reused for every long press: it is cleared and refilled before each menu and read by
     * position when an item is chosen.
     */
    private List<String> operationItems = new ArrayList<>();
    private ImMessageSender messageListener;


    public MessageViewHolder(View itemView, int defaultType, ImMessageSender messageController) {
        super(itemView, defaultType);
        this.messageListener = messageController;
    }

    @Override
    public boolean onLongClick(final View v) {
        // The tag is set in bind(). Views without a ImChatMessage tag are not consumed.
        Object key = v.getTag(R.id.key_message);
        if (!(key instanceof ImChatMessage)) {
            return false;
        }
        final ImChatMessage selected = (ImChatMessage) key;
        // Owner 3000 consumes the long press without a menu; every other owner gets a single
        // delete entry.
        if (selected.getOwner() == 3000) {
            return true;
        }
        operationItems.clear();
        if (selected.getOwner() == 1000) {
            operationItems.add(App.getApp().getString(R.string.im_operation_delete));

        } else {
            operationItems.add(App.getApp().getString(R.string.im_operation_delete));

        }

        PopupMenuHelper.show(operationItems, v, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries are matched by their localized text, so the menu labels and these
                // lookups must come from the same string resources.
                if (App.getApp().getString(R.string.im_operation_delete).equals(operationItems.get(position))) {
                    messageListener.sendMessage(selected);
                    ExposeStatHelper.sendExposeEvent("111", StatManager.getStatType(true));
                } else if (App.getApp().getString(R.string.im_operation_revoke).equals(operationItems.get(position))) {
                    if (NetworkUtils.isNetworkConnected(getViewContext())) {
                        // The revoke window is 120000 ms, two minutes from the message time; e.g.
                        // a message sent 150 s ago gets the timeout toast, and one sent 90 s ago
                        // is handed to the sender.
                        if (System.currentTimeMillis() - selected.getTime().getTime() > 120000) {
                            ToastUtil.with(getViewContext()).show(R.string.im_revoke_timeout);
                        } else {
                            messageListener.sendAudioMessage(selected);
                        }
                        // The exposure event is sent for both in-window and timed-out attempts,
                        // but not when offline.
                        ExposeStatHelper.sendExposeEvent("110", StatManager.getStatType(true));
                    } else {
                        ToastUtil.with(getViewContext()).show(R.string.im_revoke_no_network);
                    }
                }
            }
        });
        return false;
    }

    protected ImChatMessage getMessage() {
        return message;
    }

    protected ViewCallback getMessageConfig() {
        return messageConfig;
    }

    public void bind(int itemViewType, ImChatMessage message, ViewCallback messageConfig) {
        // The message is put on the view as well as in the field, because onLongClick receives
        // only the view and reads the message from this tag.
        getContentView().setTag(R.id.key_message, message);
        getContentView().setOnLongClickListener(this);
        this.message = message;
        this.messageConfig = messageConfig;
    }
}
