/*
 * Left-side chat row holder: it fixes the direction to Left, so the status slot follows the
 * content, and its bind adds nothing to the parent's behavior.
 */
package com.nearme.play.module.im.message.list.viewholder.container;

import app.core.ViewCallback;
import app.core.ImChatMessage;

import android.view.View;

import com.nearme.play.module.im.message.MessageAdapter;

public class LeftMessageViewHolder extends IMContainerLeftOrRightViewHolder {

    public LeftMessageViewHolder(View itemView, int position, int bottomSpacingRes, MessageAdapter adapter) {
        super(itemView, position, bottomSpacingRes, adapter, Direction.Left);
    }

    @Override
    public void bind(int position, ImChatMessage message, ViewCallback listener) {
        super.bind(position, message, listener);
    }
}
