package app.core;

import android.content.Context;

import java.util.List;

/**
 * The friend list and the friend applications of the signed-in user. The registered
 * implementation is FriendsManager. Some callers name an operation differently; those names are
 * defaults that forward to it.
 */
public interface FriendManager extends BaseView {

    void init(Context context);

    /**
     * Loads the cached rows, then asks the server for the friend and apply lists.
     */
    void loadListData();

    default void loadFriends() {
        loadListData();
    }

    /**
     * Reloads the friend list from the database.
     */
    void reloadFriends();

    default void refreshFriendList() {
        reloadFriends();
    }

    /**
     * A copy of the cached friends.
     */
    List<StringValueItem> getFriendList();

    boolean isFriend(String uid);

    boolean isFriendListLoaded();

    long getFriendListUpdateTime();

    /**
     * The cached application from uid, or null.
     */
    FriendInfo findApplyByUid(String uid);

    default FriendInfo getFriendInfo(String uid) {
        return findApplyByUid(uid);
    }

    /**
     * Applications still waiting for an answer.
     */
    int countPendingApplies();

    default int getNewFriendCount() {
        return countPendingApplies();
    }

    void agreeFriendApply(FriendInfo applyInfo);

    void ignoreFriendApply(FriendInfo applyInfo);

    int getUnreadCount();

    void clearSysMessage();

    void addListener(FriendsListener listener);

    void removeListener(FriendsListener listener);
}
