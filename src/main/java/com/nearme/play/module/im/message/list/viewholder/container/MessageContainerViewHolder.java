/*
 * Base holder for a chat row that hosts a separate content holder inside a container view. The
 * constructor finds the container and an inflater; bind sets the row's bottom margin from its
 * position; attachContent records the content holder and its view for subclasses, which add that
 * view to the container.
 */
package com.nearme.play.module.im.message.list.viewholder.container;

import app.core.ViewCallback;
import app.core.ImChatMessage;
import app.core.ItemViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.module.im.MessageViewHolder;
import com.nearme.play.module.im.message.MessageAdapter;

/**
 * Feature：消息容器view holder
 */

public abstract class MessageContainerViewHolder extends ItemViewHolder {
    protected LayoutInflater inflater;
    protected MessageAdapter adapter;
    protected ViewGroup container;
    protected View messageContentView;
    private MessageViewHolder content;
    private int bottomSpacingRes;

    public MessageContainerViewHolder(View itemView, int position, int bottomSpacingRes, MessageAdapter adapter) {
        super(itemView, position);
        this.bottomSpacingRes = bottomSpacingRes;
        inflater = (LayoutInflater) getViewContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        container = (ViewGroup)itemView.findViewById(R.id.ll_item_container);
        this.adapter = adapter;
    }

    /**
     * Only the adapter's last row gets a bottom margin: with 5 items, position 4 gets the vertical
     * margin and positions 0 to 3 get 0. Nothing changes when adapter is null, and existing params
     * must be MarginLayoutParams for the cast.
     */
    private void updateItemMargin(int position, ImChatMessage message, int bottomSpacingRes) {
        if (adapter != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (position == adapter.getItemCount() - 1) {
                layoutParams.bottomMargin = App.getApp().getResources().getDimensionPixelSize(R.dimen.im_item_container_vertical_margin);
            } else {
                // Reset explicitly so a holder bound again at another position doesn't keep the
                // last-row margin.
                layoutParams.bottomMargin = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    public MessageViewHolder getContent() {
        return content;
    }

    public void bind(int position, ImChatMessage message, ViewCallback listener){
        updateItemMargin(position, message, bottomSpacingRes);
    }

    /**
     * The content reference is stored even when it is null. messageContentView changes only when both
     * the container and the content exist.
     */
    public void attachContent(MessageViewHolder content) {
        this.content = content;
        if (container != null && content != null) {
            messageContentView = content.getContentView();
        }
    }
}
