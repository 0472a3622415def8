/*
 * Lazily created singleton that forwards each command and chat message to MessageDispatcher
 * unchanged.
 */
package app.core;

import com.nearme.play.module.im.message.local.MessageCmd;

public class MessageSender
{
  private static MessageSender instance;
  
  private MessageSender() {}
  
  public static MessageSender getInstance()
  {
    // Created on the first getInstance call and reused afterwards.
    if (instance == null) {
      instance = new MessageSender();
    }
    return instance;
  }
  
  public void sendCommand(MessageCmd cmd, ImChatMessage message)
  {
    MessageDispatcher.getInstance().dispatch(cmd, message);
  }
}
