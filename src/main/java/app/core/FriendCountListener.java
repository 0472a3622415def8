/*
 * Every FriendsListener callback except the apply count is an empty body that subclasses may
 * override, and the count change is forwarded to one abstract method.
 */
package app.core;

import java.util.List;

/**
 * A friends listener that hears only the change of the number of pending friend applies (the new
 * friends count).
 */
public abstract class FriendCountListener implements FriendsListener {

    public abstract void onNewFriendListCountChanged(int oldCount, int newCount);

    /**
     * Being final, it cannot be overridden, so subclasses implement onNewFriendListCountChanged,
     * which receives both counts as they come.
     */
    @Override
    public final void onApplyCountChanged(int oldCount, int newCount) {
        onNewFriendListCountChanged(oldCount, newCount);
    }

    @Override
    public void onFriendsCacheChanged(List<StringValueItem> friends, long updateTime) {
    }

    @Override
    public void onServerFriendListResp(List<StringValueItem> friends, long updateTime) {
    }

    @Override
    public void onApplyListCacheChanged(List<FriendInfo> applies, long updateTime) {
    }

    @Override
    public void onFriendAdded(StringValueItem friend) {
    }

    @Override
    public void onSendAddFriendReqSuccess(StringValueItem friend) {
    }

    @Override
    public void onApplyStatusChanged(boolean success, int errCode, FriendInfo applyInfo, String failMessage) {
    }
}
