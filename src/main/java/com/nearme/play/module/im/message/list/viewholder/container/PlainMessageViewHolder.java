/*
 * Chat row holder with no left or right side: it adds the content view straight into the
 * container, with no status slot or avatar.
 */
package com.nearme.play.module.im.message.list.viewholder.container;

import android.view.View;

import com.nearme.play.module.im.MessageViewHolder;
import com.nearme.play.module.im.message.MessageAdapter;

/**
 *
 * Feature：不区分左右方向的消息viewholder
 */

public class PlainMessageViewHolder extends MessageContainerViewHolder {

    public PlainMessageViewHolder(View itemView, int position, int bottomSpacingRes, MessageAdapter adapter) {
        super(itemView, position, bottomSpacingRes, adapter);
    }

    @Override
    public void attachContent(MessageViewHolder content) {
        super.attachContent(content);
        // Added without layout params, so the container supplies its default ones.
        if (container != null && content != null) {
            container.addView(content.getContentView());
        }
    }
}
