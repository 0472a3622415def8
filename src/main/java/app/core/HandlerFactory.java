/*
 * Builds MessageCallback instances whose dispatch step forwards each message, together with the
 * receiver given at creation, to a MessageAction. Callers supply a lambda instead of writing a
 * MessageCallback subclass.
 */
package app.core;

import android.os.Message;

public class HandlerFactory {

    public static <T> MessageCallback<T> create(T receiver,
                                                MessageAction<T> action) {
        return new MessageHandler<>(action, receiver);
    }

    public interface MessageAction<T> {

        void handle(Message msg, T receiver);
    }

    public static class MessageHandler<T> extends MessageCallback<T> {

        private MessageAction<T> listener;

        public MessageHandler(MessageAction<T> listener, T obj) {
            super(obj);
            this.listener = listener;
        }

        @Override
        protected void dispatch(Message msg, T obj) {
            // With a null action, dispatch drops every message without error.
            if (listener != null) {
                listener.handle(msg, obj);
            }
        }
    }
}
