/*
 * Process-wide singleton that forwards IM messages to at most one registered handler. With no
 * handler set a message is dropped, and any exception the handler throws is printed and not passed
 * on.
 */
package app.core;

import com.nearme.play.module.im.message.local.MessageCmd;

public class MessageDispatcher{
	private ImMessageHandler listener;

	private static MessageDispatcher instance;
	
	private MessageDispatcher() {
	}
	
	public static MessageDispatcher getInstance() {
		if(instance == null) {
			instance = new MessageDispatcher();
		}
		return instance;
	}
	public void dispatch(MessageCmd tsType, ImChatMessage battleMessage) {
		try {
			if(null != listener){
				listener.handleMessage(tsType,battleMessage);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void clearListener() {
		listener = null;
	}
	
	/**
	 * Replaces any previous handler; only the last one set receives messages.
	 */
	public void setListener(ImMessageHandler listener) {
		this.listener = listener;
	}

}
