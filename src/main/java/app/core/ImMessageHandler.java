/*
 * Callback that receives an IM message as its command together with the chat message details.
 */
package app.core;

import com.nearme.play.module.im.message.local.MessageCmd;

public interface ImMessageHandler {
    void handleMessage(MessageCmd messageCmd, ImChatMessage messageDetails);
}
