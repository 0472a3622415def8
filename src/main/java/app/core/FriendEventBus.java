package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide relay of follow relation changes between the tabs of the friendship screen. A
 * listener registered twice is kept once.
 */
public class FriendEventBus {

    private static final FriendEventBus INSTANCE = new FriendEventBus();

    private final List<FollowListView> listeners = new CopyOnWriteArrayList<>();

    public static FriendEventBus getInstance() {
        return INSTANCE;
    }

    public void register(FollowListView listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(FollowListView listener) {
        listeners.remove(listener);
    }

    /**
     * Hands the changed row to every registered listener, the sender included.
     */
    public void notifyRelationChanged(FansTagInfo friend) {
        for (FollowListView listener : listeners) {
            listener.onFriendStatusChanged(friend);
        }
    }

    public void clear() {
        listeners.clear();
    }
}
