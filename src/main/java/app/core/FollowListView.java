package app.core;

/**
 * Receives relation changes that FriendEventBus passes between the friend, follow and fans tabs.
 */
public interface FollowListView {
    void onFriendStatusChanged(FansTagInfo friend);
}
