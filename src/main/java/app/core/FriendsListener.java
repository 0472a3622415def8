package app.core;

import java.util.List;

/**
 * Changes of the friend list and the friend applications, as FriendManager reports them. Lists
 * are copies; updateTime is the version of the cache the list was taken from.
 */
public interface FriendsListener {

    void onFriendsCacheChanged(List<StringValueItem> friends, long updateTime);

    void onServerFriendListResp(List<StringValueItem> friends, long updateTime);

    void onApplyListCacheChanged(List<FriendInfo> applies, long updateTime);

    void onFriendAdded(StringValueItem friend);

    void onSendAddFriendReqSuccess(StringValueItem friend);

    /**
     * errCode is 0 on success and when offline.
     */
    void onApplyStatusChanged(boolean success, int errCode, FriendInfo applyInfo, String failMessage);

    void onApplyCountChanged(int oldCount, int newCount);
}
