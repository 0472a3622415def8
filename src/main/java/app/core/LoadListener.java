/*
 * Notified at the start and at the end of loading for a FriendInfo.
 */
package app.core;

public interface LoadListener {

    void onLoadStart(FriendInfo friendInfo);

    void onLoadEnd(FriendInfo friendInfo);
}
