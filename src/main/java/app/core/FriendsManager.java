/*
 * Keeps in-memory caches of the signed-in user's friends and pending friend applications, fills
 * them from the local database and from server responses, and pushes every change to registered
 * FriendsListener objects. init must run first: it wires the network modules to call back into
 * this object, fetches the DAO and subscribes to the event bus, after which a UserEvent sets
 * ownUid and starts the database load. Server callbacks parse on a background thread, change a
 * list while holding that list's own monitor, then post listener notifications to the main thread.
 * friendListState only moves from not ready to database-loaded to server-loaded, so a late
 * database read never overwrites server data. Logout empties both caches and resets their
 * timestamps to -1.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.game.instant.platform.proto.common.IMApplyInfo;
import com.heytap.game.instant.platform.proto.common.IMFriendInfo;
import com.heytap.game.instant.platform.proto.common.SysMsgDTO;
import com.heytap.game.instant.platform.proto.response.IMApplyInfoListRsp;
import com.heytap.game.instant.platform.proto.response.IMChangeApplyStatusRsp;
import com.heytap.game.instant.platform.proto.response.IMFriendListRsp;
import com.nearme.common.util.AppContextHolder;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.SystemAccountLogoutEvent;
import com.nearme.play.common.event.UserEvent;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.message.DatedLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendsManager implements FriendManager,FriendListModule.FriendListCallback, CallbackRegistry.Listener {

    private static final String TAG = "acme_friends:FriendsManager";
    // friend list states: nothing loaded, loaded from db, loaded from server
    private static final int STATE_NOT_READY = 0;
    /**
     * Ordered so that "greater than" tests work: database data counts as partly ready, server data
     * as fully ready.
     */
    private static final int STATE_PART_READY = 100;
    private static final int STATE_ALL_READY = 200;
    /**
     * Set in init; until then refreshFriendListDb returns without loading, and reads and writes
     * are keyed by ownUid.
     */
    private EntityDao friendDao;
    /**
     * Guarded by synchronizing on the list itself and re-sorted by natural order after each
     * change.
     */
    private final List<StringValueItem> friends = new ArrayList<>();
    /**
     * Guarded by its own monitor and replaced wholesale by each apply-list response.
     */
    private final List<FriendInfo> applyList = new ArrayList<>();
    private String ownUid;
    /**
     * Milliseconds of the last cache change, handed to listeners as a version; -1 means empty
     * after logout or never loaded.
     */
    private AtomicLong friendListUpdateTime = new AtomicLong(-1);
    private AtomicLong applyListUpdateTime = new AtomicLong(-1);
    /**
     * addListener skips listeners that are already present, so each one is called once per event.
     */
    private List<FriendsListener> listeners = Collections.synchronizedList(new ArrayList<FriendsListener>());
    private FriendListModule friendNetModule; // 网络请求和网络接口的接口
    private CallbackRegistry applyNetModule; // 网络请求和网络接口的接口
    private AtomicInteger friendListState = new AtomicInteger(STATE_NOT_READY);
    /**
     * getUnreadCount reports 1 while this is non-null and the platform account is logged in.
     */
    private DatedLabel sysMessage;
    /**
     * Starts at -1 because a real count is never negative, so the first notifyApplyCountIfChanged
     * call always notifies.
     */
    private int lastApplyCount = -1;
    /**
     * Apply records are persisted here, and several notifications are sent only from its
     * completion callbacks.
     */
    private ApplyStore applyStore;

    public FriendsManager(){
        // Resolved at construction rather than in init, so notifyApplyStatusChanged can use it
        // even before init runs.
        applyStore = RepositoryLocator.getService(ApplyStore.class);
    }

    @Override
    public void init(Context context) {
        // Registers this object as the friend module's callback, so friend-list, apply-list and
        // status-change responses arrive in the on... methods below.
        friendNetModule = (FriendListModule) ServiceLocatorHolder.get(StringCallbackHandler.class).getModule(IFriendListModule.class);
        friendNetModule.setCallback(this);

        applyNetModule = (CallbackRegistry) ServiceLocatorHolder.get(StringCallbackHandler.class).getModule(EventSource.class);
        applyNetModule.addListener(this);

        // Until this DAO is set, refreshFriendListDb skips the database load.
        friendDao = App.getApp().getSecurityModule();

        // Registers the @Subscribe methods below for UserEvent and SystemAccountLogoutEvent.
        EventBusUtil.registerSafely(this); // 订阅事件
    }

    /**
     * Builds the system message with no DTO, then refreshes the red-point badge, which reflects
     * getUnreadCount.
     */
    public void loadSysMessage() {
        sysMessage = App.getApp().getServiceRegistry().createSysMessage(null);
        getUnreadCount();
        RedPointRefresher.refresh();
    }

    public DatedLabel getSysMessage() {
        return sysMessage;
    }

    @Override
    public void clearSysMessage() {
        sysMessage = null;
    }

    /**
     * Logs and returns without a request if init has not run yet.
     */
    public void obtainNewFriend() {
        QGLog.info(TAG, "obtainNewFriend");
        if (friendNetModule == null) {
            QGLog.error(TAG, "obtainNewFriend module is null!");
            return;
        }
        friendNetModule.refreshFriendData();
    }

    /**
     * Same as loadSysMessage but builds the message from a server DTO.
     */
    public void loadSysMessageFromDto(SysMsgDTO sysMsgDTO) {
        sysMessage = App.getApp().getServiceRegistry().createSysMessage(sysMsgDTO);
        getUnreadCount();
        RedPointRefresher.refresh();
    }

    /**
     * Linear scan by fOid that returns the first match, or null when the id is absent.
     */
    public FriendInfo findApplyById(long applyInfoId){
        for (FriendInfo fi: applyList) {
            if(fi.fOid == applyInfoId){
                return fi;
            }
        }
        return null;
    }

    public void refreshApplyListNetwork() {
        QGLog.info(TAG, "refreshApplyListNetwork");
        if (friendNetModule == null) {
            QGLog.error(TAG, "refreshApplyListNetwork module is null!");
            return;
        }
        friendNetModule.requestApplyList();
    }

    /**
     * Loads the cached friend list from the database, but only once a DAO and ownUid exist and
     * before any server list has arrived.
     */
    public void refreshFriendListDb() {
        QGLog.info(TAG, "refreshFriendListDb");
        if (friendDao == null
                || friendListState.get() > STATE_PART_READY
                || TextUtils.isEmpty(ownUid)) {
            return;
        }
        // The query runs off the main thread; only the listener notification is posted back to it.
        StatTaskExecutor.runBackground(new Runnable() {
            @Override
            public void run() {
                final List<StringValueItem> data = loadFriendsFromDb();
                QGLog.info(TAG, "refreshFriendListDb size=" + data.size());
                // Checked again after the query because a server response may have landed
                // meanwhile, and server data must not be replaced by older database rows.
                if (friendListState.get() >= STATE_ALL_READY) {
                    return;
                }
                synchronized (friends) {
                    friends.clear();
                    friends.addAll(data);
                    sortList(friends);
                    friendListState.set(STATE_PART_READY);
                    friendListUpdateTime.set(System.currentTimeMillis());
                    QGLog.info(TAG, "refreshFriendListDb added=" + friends.size());
                }
                // The time is read after the lock is released and captured, so listeners get the
                // version set by this load.
                final long updateTime = friendListUpdateTime.get();
                StatTaskExecutor.runMain(new Runnable() {
                    @Override
                    public void run() {
                        notifyFriendsCacheChange(updateTime);
                    }
                });
            }
        });
    }

    public void refreshFriendListNetwork() {
        QGLog.info(TAG, "refreshFriendListNetwork");
        if (friendNetModule == null) {
            QGLog.error(TAG, "refreshFriendListNetwork module is null!");
            return;
        }
        // Paging restarts at the first page so the following responses rebuild the list from
        // scratch.
        friendNetModule.setPageNo(0);
        friendNetModule.requestFriendList();
    }

    @Override
    public void reloadFriends() {
        // The event is only logged, so passing null just re-reads the current user and reloads
        // from the database.
        loadDataFromDb(null);
    }

    @Override
    public void addListener(FriendsListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(FriendsListener listener) {
        listeners.remove(listener);
    }

    @Override
    public long getFriendListUpdateTime() {
        return friendListUpdateTime.get();
    }

    @Override
    public void agreeFriendApply(FriendInfo applyInfo) {
        QGLog.info(TAG, "reqAgreeFriendApply 同意好友请求 info=" + applyInfo);
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
            notifyApplyStatusChanged(false, 0, applyInfo,
                    AppContextHolder.getContext()
                            .getString(R.string.friend_new_friend_no_network_failed));
            return;
        }
        // 1: agree
        friendNetModule.changeApplyStatus(applyInfo.fOid, applyInfo.id, 1);
    }

    @Override
    public void ignoreFriendApply(FriendInfo applyInfo) {
        QGLog.info(TAG, "reqIgnoreFriendApply 忽略好友请求 info=" + applyInfo);
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
            notifyApplyStatusChanged(false, 0, applyInfo,
                    AppContextHolder.getContext()
                            .getString(R.string.friend_new_friend_no_network_failed));
            return;
        }
        // 2: ignore
        friendNetModule.changeApplyStatus(applyInfo.fOid, applyInfo.id, 2);
    }

    @Override
    public boolean isFriend(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return false;
        }
        synchronized (friends) {
            for (StringValueItem fi: friends) {
                if(uid.equals(fi.uid)){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public List<StringValueItem> getFriendList() {
        synchronized (friends) {
            ArrayList<StringValueItem> temp = new ArrayList<>(friends.size());
            temp.addAll(friends);
            return temp;
        }
    }

    public List<FriendInfo> copyApplyList() {
        synchronized (applyList) {
            ArrayList<FriendInfo> temp = new ArrayList<>(applyList.size());
            temp.addAll(applyList);
            return temp;
        }
    }

    /**
     * Counts entries with status 0 that are not handled, skipping nulls; for example, entries (0,
     * unhandled), (1, unhandled) and (0, handled) give 1.
     */
    public int countPendingApplies() {
        int count = 0;
        synchronized (applyList) {
            for (int i = 0; i < applyList.size(); i++) {
                FriendInfo fi = applyList.get(i);
                if(fi != null
                        && fi.status == 0
                        && !fi.handled){
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public FriendInfo findApplyByUid(String uid) {
        for (FriendInfo fi: applyList) {
            if(fi.uid.equals(uid)){
                return fi;
            }
        }
        return null;
    }

    @Override
    public boolean isFriendListLoaded() {
        // True only after a server response; a database-only load does not count.
        return friendListState.get() == STATE_ALL_READY;
    }

    @Override
    public int getUnreadCount() {
        return sysMessage != null && UserAccountManager.isPlatformLoggedIn() ? 1 : 0;
    }

    @Override
    public void loadListData() {
        QGLog.info(TAG, "loadListData");
        loadDataFromDb(null);
        refreshFriendListNetwork();
        refreshApplyListNetwork();
        obtainNewFriend();
    }

    @Override
    public void onFriendList(final IMFriendListRsp rsp,
                             final boolean replace) {
        QGLog.info(TAG, "onGetFriendListResp 好友列表回包：resp=" + rsp);
        if (rsp == null) {
            return;
        }
        StatTaskExecutor.runBackground(new Runnable() {
            @Override
            public void run() {
                //加载rsp结构到friend
                List<StringValueItem> newData = new ArrayList<>();
                // Null entries are skipped, and each converted item is tied to ownUid.
                if (rsp.getFriendInfos() != null) {
                    for (IMFriendInfo item : rsp.getFriendInfos()) {
                        if (item == null) {
                            continue;
                        }
                        StringValueItem sp = new StringValueItem();
                        sp.update(ownUid, item);
                        newData.add(sp);
                    }
                }
                QGLog.info(TAG, "onGetFriendListResp old update time=" + friendListUpdateTime.get());
                List<String> uids;
                final List<StringValueItem> snapshot;
                synchronized (friends) {
                    if (replace) {
                        friends.clear();
                    }
                    friends.addAll(newData);
                    sortList(friends);
                    // The state becomes fully loaded on every page, which also stops any pending
                    // database load from overwriting these entries.
                    friendListState.set(STATE_ALL_READY);
                    friendListUpdateTime.set(System.currentTimeMillis());
                    QGLog.info(TAG, "onGetFriendListResp added=" + friends.size());
                    // The uid list and snapshot are taken inside the lock so the database write
                    // and the listeners see the same contents.
                    uids = GameDataConverter.getStringList(friends);
                    snapshot = new ArrayList<>(friends);
                }
                // Only the final page writes the database and notifies listeners; earlier pages
                // just accumulate in memory.
                if (rsp.getEnd()) {
                    //友链数据全部保存到数据库
                    replaceFriendInfoInDb(snapshot);
                    ServiceLocatorHolder.get(MessageBusinessApi.class).saveFriendUids(uids);
                    final long updateTime = friendListUpdateTime.get();
                    StatTaskExecutor.runMain(new Runnable() {
                        @Override
                        public void run() {
                            notifyFriendsCacheChange(updateTime);
                            notifyServerFriendListResp(snapshot, updateTime);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onApplyList(final IMApplyInfoListRsp rsp) {
        QGLog.info(TAG, "onGetApplyListResp 请求列表回包：resp=" + rsp);
        if (rsp == null) {
            return;
        }
        StatTaskExecutor.runBackground(new Runnable() {
            @Override
            public void run() {
                //加载rsp结构到friend
                List<FriendInfo> newData = new ArrayList<>();
                if (rsp.getApplyInfos() != null) {
                    for (IMApplyInfo item : rsp.getApplyInfos()) {
                        if (item == null) {
                            continue;
                        }
                        FriendInfo info = new FriendInfo();
                        info.fromApplyInfo(item, ownUid);
                        newData.add(info);
                    }
                }
                QGLog.info(TAG, "onGetApplyListResp old data time=" + applyListUpdateTime.get());
                synchronized (applyList) {
                    applyList.clear();
                    applyList.addAll(newData);
                    sortList(applyList);
                    applyListUpdateTime.set(System.currentTimeMillis());
                    QGLog.info(TAG, "onGetApplyListResp added=" + applyList.size());
                    // Listeners are notified only after the store reports the insert, then on the
                    // main thread.
                    applyStore.insertApplyList(newData, friendInfos -> {
                        QGLog.info(TAG, "insertApplyInfo success data.size=" + friendInfos.size());
                        final long updateTime = applyListUpdateTime.get();
                        StatTaskExecutor.runMain(new Runnable() {
                            @Override
                            public void run() {
                                notifyApplyListCacheChange(updateTime);
                                notifyApplyCountIfChanged();
                            }
                        });
                    });
                }
            }
        });
    }

    @Override
    public void onApplyStatusChanged(final IMChangeApplyStatusRsp rsp) {
        QGLog.info(TAG, "onApplyStatusChanged 改变状态回包： resp=" + rsp);
        if (rsp == null) {
            return;
        }
        StatTaskExecutor.runBackground(new Runnable() {
            @Override
            public void run() {
                switch (rsp.getChangeResult()) {
                    // With friend info present, status 1 adds the friend to cache and database and
                    // marks the application status 1, while status 0 re-fetches the apply list.
                    case 20:
                        QGLog.info(TAG, "onApplyStatusChanged 20, status=" + rsp.getStatus());
                        if (rsp.getFriendInfo() == null) {
                            QGLog.error(TAG, "onApplyStatusChanged friendInfo is null!");
                            return;
                        } else {
                            switch (rsp.getStatus()) {
                                case 1: {
                                    final StringValueItem friend =
                                            saveApplyFriendInfo(rsp);
                                    // friend.oid is the response's fOid, so this finds the
                                    // matching application.
                                    final FriendInfo applyInfo = findApplyById(friend.oid);
                                    if (applyInfo != null) {
                                        applyInfo.status = 1;
                                    }
                                    StatTaskExecutor.runMain(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(applyInfo != null){
                                                notifyApplyStatusChanged(true, 0, applyInfo, null);
                                            }
                                            notifyFriendAdded(friend);
                                        }
                                    });
                                    break;
                                }
                                case 0: {
                                    refreshApplyListNetwork();
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        break;
                    case 10:
                        // the request succeeded; status tells which action it was
                        if (rsp.getFriendInfo() == null) {
                            break;
                        }
                        switch (rsp.getStatus()) {
                            // The friend object is built only to notify listeners; it is not added
                            // to the cache or database.
                            case 0: {
                                QGLog.debug(TAG, "发送好友请求成功，fOid=" + rsp.getfOid());
                                StatTaskExecutor.runMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        StringValueItem friend = new StringValueItem();
                                        friend.update(ownUid, rsp.getFriendInfo());
                                        friend.oid = rsp.getfOid();
                                        notifySendAddFriendReqSuccess(friend);
                                    }
                                });
                                break;
                            }
                            // Like status 1 of result 20, but it also saves the new friend's uid
                            // for messaging and re-checks the pending count.
                            case 1: {
                                QGLog.debug(TAG, "同意好友请求成功，fOid=" + rsp.getfOid());
                                final StringValueItem friend = saveApplyFriendInfo(rsp);
                                List<String> uids = new ArrayList<>();
                                uids.add(friend.uid);
                                ServiceLocatorHolder.get(MessageBusinessApi.class).saveFriendUids(uids);
                                final FriendInfo applyInfo = findApplyById(friend.oid);
                                if (applyInfo != null) {
                                    applyInfo.status = 1;
                                }
                                StatTaskExecutor.runMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        notifyFriendAdded(friend);
                                        if(applyInfo != null){
                                            notifyApplyStatusChanged(true, 0, applyInfo, null);
                                        }
                                        notifyApplyCountIfChanged();
                                    }
                                });
                                break;
                            }
                            // Only an application already in the cache is marked status 2 and
                            // reported; otherwise nothing is sent.
                            case 2: {
                                QGLog.debug(TAG, "忽略其他人请求成功，fOid=" + rsp.getfOid());
                                FriendInfo applyInfo = findApplyById(rsp.getfOid());
                                if (applyInfo != null) {
                                    applyInfo.status = 2;
                                    StatTaskExecutor.runMain(new Runnable() {
                                        @Override
                                        public void run() {
                                            notifyApplyStatusChanged(true, 0, applyInfo, "");
                                        }
                                    });
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    // These four results all report a failure to listeners with the result as
                    // error code and a matching message.
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        if (rsp.getfOid() != null) {
                            FriendInfo applyInfo = findApplyById(rsp.getfOid());
                            // An application missing from the cache is rebuilt from the response
                            // so listeners still receive an object.
                            if (applyInfo == null) {
                                QGLog.error(TAG, "applyInfo not in cache:" + rsp.getfOid());
                                applyInfo = new FriendInfo();
                                applyInfo.fromStatusRsp(rsp);
                            }
                            int failMessageRes = R.string.friend_new_friend_agree_failed;
                            switch (rsp.getChangeResult()) {
                                case 11:
                                    failMessageRes = R.string.friend_new_friend_agree_failed;
                                    applyInfo.status = 0;
                                    break;
                                case 12:
                                    failMessageRes = R.string.friend_new_friend_size_limit;
                                    // The status is reset only when the cached application's id
                                    // matches the response id.
                                    if (applyInfo.id == rsp.getId()) {
                                        applyInfo.status = 0;
                                    }
                                    break;
                                case 13:
                                    failMessageRes = R.string.friend_new_friend_other_size_limit;
                                    applyInfo.status = 2;
                                    break;
                                case 14:
                                    failMessageRes = R.string.friend_new_friend_already_friend;
                                    applyInfo.status = 2;
                                    break;
                                default:
                                    break;
                            }
                            // Copied into finals so the main-thread runnable can capture them.
                            final FriendInfo notifyInfo = applyInfo;
                            final int errorCode = rsp.getChangeResult();
                            final int messageRes = failMessageRes;
                            StatTaskExecutor.runMain(new Runnable() {
                                @Override
                                public void run() {
                                    notifyApplyStatusChanged(false, errorCode, notifyInfo,
                                            AppContextHolder.getContext().getResources().getString(messageRes));
                                }
                            });
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Runs on the main thread when a UserEvent is posted, and is also called directly with null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadDataFromDb(UserEvent event) {
        User user = ServiceLocatorHolder
                .get(UserService.class).getCurrentUser();
        if (user == null) {
            QGLog.debug("acme_friends:", "onUserInfoUpdateEvent user is null");
            return;
        }
        ownUid = user.getId();
        QGLog.debug("acme_friends:", "onUserInfoUpdateEvent mOwnUid：" + ownUid
                + ", event=" + event);
        refreshFriendListDb();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemAccountLogout(SystemAccountLogoutEvent event) {
        QGLog.info(TAG, "onSystemAccountLogout");
        synchronized (friends) {
            friends.clear();
            friendListUpdateTime.set(-1);
            friendListState.set(STATE_NOT_READY);
        }
        synchronized (applyList) {
            applyList.clear();
            applyListUpdateTime.set(-1);
        }
        // Listeners receive empty lists with version -1.
        notifyFriendsCacheChange(friendListUpdateTime.get());
        notifyApplyListCacheChange(applyListUpdateTime.get());
        // The pending count is now 0, so listeners hear about it only if the previous count was
        // different.
        notifyApplyCountIfChanged();
    }

    /**
     * A single copy of the apply list is shared by all listeners for this notification.
     */
    final void notifyApplyListCacheChange(final long updateTime) {
        QGLog.info(TAG, "notifyApplyListCacheChange ver=" + updateTime);
        final List<FriendInfo> list = copyApplyList();
        for (FriendsListener item : listeners) {
            if (item != null) {
                item.onApplyListCacheChanged(list, updateTime);
            }
        }
    }

    /**
     * Never returns null: a failing or null query yields an empty list, which then replaces the
     * cache as a normal result.
     */
    private List<StringValueItem> loadFriendsFromDb() {
        List<StringValueItem> list;
        try {
            list = friendDao.queryByName(ownUid);
        } catch (Exception e) {
            list = new ArrayList<>(0);
            QGLog.error(TAG, "getAllFriendInfoFromDb sqliteException " + e.getMessage());
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>(0);
        }
        return list;
    }

    private void saveFriendToDb(StringValueItem friend) {
        try {
            friendDao.insert(friend);
            QGLog.info(TAG, "insertFriendInfoDb success: fOid=" + friend.oid );
        } catch (Exception e) {
            e.printStackTrace();
            QGLog.error(TAG, "insertFriendInfoDb error:" + e.getMessage());
        }
    }

    /**
     * Deletes every row stored for ownUid, then inserts the snapshot; a failure is only logged and
     * leaves the memory cache as it is.
     */
    private void replaceFriendInfoInDb(List<StringValueItem> datas) {
        try {
            friendDao.deleteByName(ownUid);
            // The array is sized exactly, so toArray fills it instead of allocating a new one.
            StringValueItem[] fi2 = new StringValueItem[datas.size()];
            friendDao.insertAll(datas.toArray(fi2));
            QGLog.info(TAG, "replaceFriendInfoInDb size=" + datas.size());
        } catch (Exception e) {
            QGLog.error(TAG, "replaceFriendInfoInDb error:" + e.getMessage());
        }
    }

    private void notifyFriendsCacheChange(final long updateTime) {
        QGLog.info(TAG, "notifyFriendsCacheChange ver=" + updateTime);
        final List<StringValueItem> list = getFriendList();
        for (FriendsListener item : listeners) {
            if (item != null) {
                item.onFriendsCacheChanged(list, updateTime);
            }
        }
    }

    /**
     * Gets the snapshot taken under the lock rather than a fresh copy, so it matches what was
     * written to the database.
     */
    private void notifyServerFriendListResp(final List<StringValueItem> list, final long updateTime) {
        QGLog.info(TAG, "notifyServerFriendListResp ver=" + updateTime);
        for (FriendsListener item : listeners) {
            if (item != null) {
                item.onServerFriendListResp(list, updateTime);
            }
        }
    }

    /**
     * Raw type so both item types share it; elements must be Comparable, or Collections.sort
     * throws ClassCastException.
     */
    private void sortList(List data) {
        Collections.sort(data);
    }

    private void notifyFriendAdded(StringValueItem info) {
        QGLog.info(TAG, "notifyFriendAdded info=" + info);
            for (FriendsListener item : listeners) {
            if (item != null) {
                item.onFriendAdded(info);
            }
        }
    }

    private void notifySendAddFriendReqSuccess(StringValueItem info) {
        QGLog.info(TAG, "notifySendAddFriendReqSuccess info=" + info);
        for (FriendsListener item : listeners) {
            if (item != null) {
                item.onSendAddFriendReqSuccess(info);
            }
        }
    }

    private void notifyApplyStatusChanged(final boolean result, final int errCode,
                                          final FriendInfo applyInfo, final String failMessage) {
        QGLog.info(TAG, "notifyApplyStatusChanged result=" + result
                + ", applyInfo=" + applyInfo
                + ", errCode=" + errCode);
        // listeners are notified once the apply info has been stored
        applyStore.updateApplyInfo(applyInfo, saved -> {
            for (FriendsListener item : listeners) {
                if (item != null) {
                    item.onApplyStatusChanged(result, errCode, applyInfo, failMessage);
                }
            }
        });
    }

    /**
     * For example, with the last count -1 and a current count of 3, listeners get
     * onApplyCountChanged(-1, 3) and the red point refreshes; a later call that still counts 3
     * does nothing.
     */
    final void notifyApplyCountIfChanged() {
        int current = countPendingApplies();
        if (current != lastApplyCount) {
            int old = lastApplyCount;
            lastApplyCount = current;
            QGLog.info(TAG, "checkIfNeedNotifyApplyCountChanged old=" + old
                    + ", new=" + lastApplyCount);
            for (FriendsListener item : listeners) {
                if (item != null) {
                    item.onApplyCountChanged(old, lastApplyCount);
                }
            }
            RedPointRefresher.refresh();
        }
    }

    /**
     * Returns null when the response or its friend info is missing; otherwise it adds the friend
     * to the cache unless equals finds it already there, and writes it to the database either way.
     */
    private StringValueItem saveApplyFriendInfo(IMChangeApplyStatusRsp rsp) {
        if (rsp == null || rsp.getFriendInfo() == null) {
            return null;
        }
        final StringValueItem friend = new StringValueItem();
        friend.update(ownUid, rsp.getFriendInfo());
        friend.oid = rsp.getfOid();
        synchronized (friends) {
            if (!friends.contains(friend)) {
                friends.add(friend);
                sortList(friends);
                QGLog.debug(TAG, "saveApplyFriendInfo 添加好友到缓存：" + friend);
            }
        }
        saveFriendToDb(friend);
        return friend;
    }

}
