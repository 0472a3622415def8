package app.core;

/**
 * Who receives the message typed in a share-to-friends dialog. A dialog passes the message on to
 * its host; the host sends the share, with the message, to the chosen friends.
 */
public interface ShareDialogHost {
    default void sendShareMessage(String msg) {
        sendToFriends(msg);
    }

    default void sendToFriends(String extraMessage) {
    }
}
