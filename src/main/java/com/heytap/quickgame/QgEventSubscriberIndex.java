/*
 * Gives EventBus a prebuilt table of subscriber methods, keyed by subscriber class. Each
 * SimpleSubscriberInfo pairs a class with its handler method names, event types and thread modes,
 * and the static block fills the map once when the class loads. getSubscriberInfo answers lookups
 * by exact class. EventBus finds each listed method by name and exact parameter type, so renaming
 * a handler or changing its parameter type requires the matching entry here to change too.
 */
package com.heytap.quickgame;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** Index of EventBus subscriber methods. */
public class QgEventSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Written only during static initialization and read afterward.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Every entry passes true for SimpleSubscriberInfo's superclass-check flag. This class
        // registers three main-thread handlers: two for game lifecycle events and one for
        // ErrorCodeEvent.
        putIndex(new SimpleSubscriberInfo(com.heytap.quickgame.module.game.PreEndGameActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEndGameEvent", com.nearme.play.common.event.GameLifecycleFirstEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onExternalEndGameEvent", com.nearme.play.common.event.GameLifecycleSecondEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onErrorEvent", com.nearme.play.common.event.ErrorCodeEvent.class, ThreadMode.MAIN),
        }));

        // CodeMessageEvent is handled by a method named onUserLoginLsEvent here and in
        // MainActivity, HomeFragment, UserActivity, NewMineFragment and GameZoneListActivity, so
        // one posted event reaches every registered subscriber among these classes.
        putIndex(new SimpleSubscriberInfo(com.heytap.quickgame.module.user.login.LoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserLoginLsEvent", com.nearme.play.common.event.CodeMessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.heytap.quickgame.module.user.UserPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onQueryUserInfoRsp", com.nearme.play.common.event.QueryUserInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRecentGameLoadFinished", com.nearme.play.common.event.OptionalStringEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserInfoUpdateEvent", com.nearme.play.common.event.UserEvent.class, ThreadMode.MAIN),
        }));

        // The two-argument SubscriberMethodInfo constructor leaves the thread mode at
        // ThreadMode.POSTING, so onSystemAccountLoginEvent runs on whichever thread posts the
        // CountEvent, unlike MineViewModel's main-thread handler for the same event.
        putIndex(new SimpleSubscriberInfo(com.heytap.quickgame.module.user.CommonEditActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSystemAccountLoginEvent", com.nearme.play.common.event.CountEvent.class),
            new SubscriberMethodInfo("onSensitiveErrorEvent", com.nearme.play.common.event.TokenEvent.class, ThreadMode.MAIN),
        }));

        // Has the same two handlers and thread modes as CommonEditActivity but is listed
        // separately, because lookups match the exact class only.
        putIndex(new SimpleSubscriberInfo(com.heytap.quickgame.module.user.EditUserActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSystemAccountLoginEvent", com.nearme.play.common.event.CountEvent.class),
            new SubscriberMethodInfo("onSensitiveErrorEvent", com.nearme.play.common.event.TokenEvent.class, ThreadMode.MAIN),
        }));

        // MainActivity is indexed separately below; the map never merges entries from related
        // classes.
        putIndex(new SimpleSubscriberInfo(com.heytap.quickgame.module.main.BaseMainTabHostActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRedPointUpdateEvent", com.nearme.play.common.event.RedPointUpdateEvent.class, ThreadMode.MAIN),
        }));

        // Five main-thread handlers, each for a distinct event type; onUserLoginLsEvent shares
        // CodeMessageEvent with the other login-aware screens.
        putIndex(new SimpleSubscriberInfo(com.heytap.quickgame.module.main.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNetworkStateChangedEvent", com.nearme.play.common.event.NetworkStateChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAdH5Event", com.nearme.play.common.event.StateInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMaskEvent", com.nearme.play.common.event.ResultCodeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserLoginLsEvent", com.nearme.play.common.event.CodeMessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onListScrollInfoEvent", com.nearme.play.common.event.ListScrollEvent.class, ThreadMode.MAIN),
        }));

        // All three handlers run on the main thread; no other indexed class handles
        // BooleanFlagEvent.
        putIndex(new SimpleSubscriberInfo(app.core.HomeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserLoginLsEvent", com.nearme.play.common.event.CodeMessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNetworkStateChangedEvent", com.nearme.play.common.event.NetworkStateChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAppPauseEvent", com.nearme.play.common.event.BooleanFlagEvent.class, ThreadMode.MAIN),
        }));

        // onFollowUser with FollowUserEvent also appears for UserActivity and
        // BattleRecordActivity.
        putIndex(new SimpleSubscriberInfo(com.heytap.quickgame.module.game.EndGameActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFollowUser", com.nearme.play.common.event.FollowUserEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onErrorEvent", com.nearme.play.common.event.ErrorCodeEvent.class, ThreadMode.MAIN),
        }));

        // Unlike CommonEditActivity and EditUserActivity, this entry delivers CountEvent on the
        // main thread.
        putIndex(new SimpleSubscriberInfo(app.core.MineViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRedPointUpdateEvent", com.nearme.play.common.event.RedPointUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSystemAccountLogoutEvent", com.nearme.play.common.event.SystemAccountLogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSystemAccountLoginEvent", com.nearme.play.common.event.CountEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFriendListInfoEvent", com.nearme.play.common.event.ValueEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.heytap.quickgame.module.user.UserActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFollowUser", com.nearme.play.common.event.FollowUserEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserLoginLsEvent", com.nearme.play.common.event.CodeMessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(app.core.NewMineFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateRecentPlayCardEvent", com.nearme.play.common.event.UpdateRecentPlayCardEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserLoginLsEvent", com.nearme.play.common.event.CodeMessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGetTaskShare", app.core.TaskShareEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.heytap.quickgame.module.game.zone.GameZoneListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserLoginLsEvent", com.nearme.play.common.event.CodeMessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.heytap.quickgame.module.game.zone.BattleRecordActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFollowUser", com.nearme.play.common.event.FollowUserEvent.class, ThreadMode.MAIN),
        }));

        // The event type here is LoginPlaceholder, so onBindPhoneSuccessEvent must declare exactly
        // that parameter type for EventBus to find the method.
        putIndex(new SimpleSubscriberInfo(com.heytap.quickgame.module.others.setting.SettingBindAccountActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onBindPhoneSuccessEvent", com.heytap.quickgame.module.user.login.LoginPlaceholder.class, ThreadMode.MAIN),
        }));

    }

    /**
     * A second putIndex for the same class would replace the earlier entry, since HashMap.put
     * overwrites; each class appears only once above.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Both branches return the lookup result: the entry, or null for a class with no entry.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
