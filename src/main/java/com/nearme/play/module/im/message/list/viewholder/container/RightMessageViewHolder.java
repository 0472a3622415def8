/*
 * Right-side chat row holder: it fixes the direction to Right, so the status slot goes before the
 * content. Its bind and attachContent only call the parent versions.
 */
package com.nearme.play.module.im.message.list.viewholder.container;

import app.core.ViewCallback;
import app.core.ImChatMessage;

import android.view.View;

import com.nearme.play.module.im.MessageViewHolder;
import com.nearme.play.module.im.message.MessageAdapter;

public class RightMessageViewHolder extends IMContainerLeftOrRightViewHolder  {
    public RightMessageViewHolder(View itemView, int position, int bottomSpacingRes, MessageAdapter adapter) {
        super(itemView, position, bottomSpacingRes, adapter, Direction.Right);
    }

    @Override
    public void bind(int position, ImChatMessage message, ViewCallback listener) {
        super.bind(position, message, listener);
    }

    @Override
    public void attachContent(MessageViewHolder content) {
        super.attachContent(content);
    }
}
