/*
 * Builds, once at class load, a table that tells EventBus which methods of each listed class
 * receive which event type, on which thread and at what priority, so that handlers can be resolved
 * from the table instead of by scanning annotations. The static block passes each
 * SimpleSubscriberInfo through putIndex into one shared map keyed by subscriber class. Afterwards
 * getSubscriberInfo only reads that map. EventBus consults the map once this index has been added
 * to its builder, and a class with no entry gets null back. Method names here are plain strings
 * matched against methods declared in the named class with the given event type as their single
 * parameter, so renaming a handler or changing its parameter type must be mirrored in this table.
 */
package com.nearme.play;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * Provides the one lookup EventBus needs from an index. The class holds no instance state, so
 * every instance answers from the same static map.
 */
public class GeneratedSubscriberInfoIndex implements SubscriberInfoIndex {

    /**
     * Keyed by the exact subscriber Class object. It is written only inside the static block
     * below, which the JVM completes before any thread can call getSubscriberInfo, so the
     * unsynchronized HashMap is only read concurrently after it is full.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {

        // Must be created before the first putIndex call. Otherwise putIndex would throw a
        // NullPointerException inside the static initializer, and class loading would fail with
        // ExceptionInInitializerError.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true argument is SimpleSubscriberInfo's superclass-check flag. The three-argument
        // SubscriberMethodInfo form leaves priority at 0 and sticky off. MAIN runs the handler
        // inline when the post happens on the main thread and otherwise queues it there.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.game.MatchingGameActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onLeaveGameMatch", com.nearme.play.common.event.MatchStateLeaveEvent.class, ThreadMode.MAIN),
        }));


        // UserEvent is also received by FriendsManager.loadDataFromDb. Both entries are MAIN at
        // priority 0, so nothing in this table orders them against each other; registration order
        // decides.
        putIndex(new SimpleSubscriberInfo(app.core.UpdateViewModel.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onUpgradeResultArrived", com.nearme.play.common.event.BoolHolderEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onUserInfoUpdateEvent", com.nearme.play.common.event.UserEvent.class, ThreadMode.MAIN),
        }));

        // Dispatch matches on the event class given in each entry. A HomeRefreshEvent post
        // therefore reaches onHomeRefreshEvent and not onUpdateRecentPlayCardEvent.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.base.cards.preload.CardPreloadManager.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onHomeRefreshEvent", com.nearme.play.common.event.HomeRefreshEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onUpdateRecentPlayCardEvent", com.nearme.play.common.event.UpdateRecentPlayCardEvent.class, ThreadMode.MAIN),
        }));

        // ConnectToGameSvrEvent is listed for this state, for GameLifecycleStateConnectGameSvr and
        // for GameLifecycleStatePreparation. GameResultInfoEvent is listed for this state and for
        // Preparation. Every instance registered when the event is posted receives it.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.game.lifecycle.state.GameLifecycleStatePlay.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onGameFinishEvent", com.nearme.play.common.event.GameResultInfoEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onConnectToGameSvrEvent", com.nearme.play.common.event.ConnectToGameSvrEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onConnectionEvent", com.nearme.play.common.event.ConnectionStateEvent.class, ThreadMode.MAIN),
        }));

        // onEvent is also the handler name in TestViewModel and GameRoomViewModel, each with a
        // different event type. Each entry is resolved against its own class, so the shared name
        // does not clash.
        putIndex(new SimpleSubscriberInfo(app.core.GameEventViewModel.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEvent", com.nearme.play.common.event.StringIntListEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onGameErrorEvent", com.nearme.play.common.event.ErrorCodeEvent.class, ThreadMode.MAIN),
        }));

        // The two-argument SubscriberMethodInfo form sets ThreadMode.POSTING, priority 0 and
        // sticky off. onEvent therefore runs synchronously on whichever thread posts
        // FlagHolderEvent.
        putIndex(new SimpleSubscriberInfo(app.core.TestViewModel.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEvent", com.nearme.play.common.event.FlagHolderEvent.class),
        }));

        // onNewMessageSummaryInfosEvent is always queued on the main thread, in order.
        // onMessageSummaryRefreshEvent is always moved to the main thread.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.message.MessageViewModel.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onNewMessageSummaryInfosEvent", app.core.SummaryChangedEvent.class, ThreadMode.MAIN_ORDERED),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onMessageSummaryRefreshEvent", app.core.MessageSummaryRefreshEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onConnectionEvent", com.nearme.play.common.event.ConnectionStateEvent.class, ThreadMode.MAIN),
        }));

        // ConnectionStateEvent has more subscribers than any other event in this table, nine in
        // all: this state, GameLifecycleStatePlay, MessageViewModel, MatchController,
        // LoginViewModel, OnlineStatusManager, LoadingActivity,
        // GameLifecycleStateEndMultiPlayerSole and IMViewModel. All are MAIN at priority 0.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.game.lifecycle.state.GameLifecycleStateEndMultiPlayerTeamBased.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onConnectionEvent", com.nearme.play.common.event.ConnectionStateEvent.class, ThreadMode.MAIN),
        }));

        // RankInfoEvent goes to this activity, InteractiveWebView and RankDetailFragment. Each
        // registered instance gets its own main-thread call.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.others.rank.RankActivityV2.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onDataLoaded", com.nearme.play.common.event.RankInfoEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onGameStartEvent", com.nearme.play.common.event.GameStartEvent.class, ThreadMode.MAIN),
        }));

        // The connect, preparation and play states all subscribe to ConnectToGameSvrEvent. A
        // single post reaches whichever of them are registered at that moment.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.game.lifecycle.state.GameLifecycleStateConnectGameSvr.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onConnectToGameSvrEvent", com.nearme.play.common.event.ConnectToGameSvrEvent.class, ThreadMode.MAIN),
        }));

        // Eight handlers, each on its own event type. startEndGameActivity with
        // GameLifecycleFirstEvent is also listed for BaseEndGameActivity, but the lookup is per
        // exact class, so the two entries stay separate. This class's BooleanFlagEvent handler has
        // priority 0, so it comes after UserBusiness's priority-10 handler in EventBus's dispatch
        // order.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.game.gameLifecycle.GameLifecycleActivityManager.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onAppPauseEvent", com.nearme.play.common.event.BooleanFlagEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onGameLifecycleEnterMatchEvent", com.nearme.play.common.event.ContentEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onGameLifecycleEnterPreparationEvent", com.nearme.play.common.event.GameCampListEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("startEndGameActivity", com.nearme.play.common.event.GameLifecycleFirstEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("startEndGameMultiPlayerSoloActivity", com.nearme.play.common.event.GameLifecycleEndGameMultiPlayerSoloEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("startEndGameMultiPlayerTeamBasedActivity", com.nearme.play.common.event.GameLifecycleEndGameMultiPlayerTeamBasedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("startExternalWebActivity", com.nearme.play.common.event.GameLifecycleSecondEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onGameLifecycleErrorEvent", com.nearme.play.common.event.ErrorCodeEvent.class, ThreadMode.MAIN),
        }));

        // MessageEvent is also handled by MessageAssistantActivity. CodeMessageEvent is also
        // handled by RecentPlayCardManager, LoadingActivity and H5WebActivity, all under the same
        // method name onUserLoginLsEvent.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.message.MessageFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onMessageEvent", com.nearme.play.module.message.MessageEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onUpdateNewFriendMessageEvent", app.core.MessageHolder.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onUpdateAssistantMessageEvent", app.core.AssistantMessageEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onUserLoginLsEvent", com.nearme.play.common.event.CodeMessageEvent.class, ThreadMode.MAIN),
        }));

        // GameResEvent is also consumed by GameLifecycleStatePreparation, GameDownloadViewModel
        // and QuickGameActivity, all on MAIN at priority 0.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.cp.CPActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onCpGameListEvent", com.nearme.play.common.event.IntHolderEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onGameResEvent", com.nearme.play.common.event.GameResEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onReceiveDebugInfo", com.nearme.play.common.event.StringHolderEvent.class, ThreadMode.MAIN),
        }));

        // SubAppRuntime and MainAppRuntime both list onForceOffLineEvent on MAIN.
        // VoiceRoomStateBothReady takes the same event as onForceOfflineEvent, with a lowercase l,
        // on the posting thread. Each string must match its own class's method spelling exactly,
        // or EventBus cannot find the method.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.app.SubAppRuntime.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onForceOffLineEvent", com.nearme.play.common.event.ForceOffLineEvent.class, ThreadMode.MAIN),
        }));

        // Delivery to this view happens only between its register and unregister calls on the bus.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.view.component.InteractiveWebView.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onRankInfoRspEvent", com.nearme.play.common.event.RankInfoEvent.class, ThreadMode.MAIN),
        }));

        // This entry is MAIN at priority 0 like the other connection listeners, so its order among
        // them comes from registration order rather than from this table.
        putIndex(new SimpleSubscriberInfo(app.core.MatchController.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onConnectionEvent", com.nearme.play.common.event.ConnectionStateEvent.class, ThreadMode.MAIN),
        }));

        // RankActivityV2 also takes GameStartEvent, under the same method name.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.others.rank.RankDetailActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onGameStartEvent", com.nearme.play.common.event.GameStartEvent.class, ThreadMode.MAIN),
        }));

        // Four handlers on four distinct event types. The onEvent here takes
        // GameSummaryStateEvent, not the types used by the other classes' onEvent methods.
        putIndex(new SimpleSubscriberInfo(app.core.GameRoomViewModel.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEvent", com.nearme.play.common.event.GameSummaryStateEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onInvitationEvent", com.nearme.play.common.event.GameInvitationStateEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onMultiSoloStateEvent", com.nearme.play.common.event.MultiPlayerSoloStartEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onMultiTeamStateEvent", com.nearme.play.common.event.MultiTeamStateEvent.class, ThreadMode.MAIN),
        }));

        // Pairs a connection listener with LoginProcessEndEvent. LoginProcessEndEvent is
        // subscribed to only in this entry.
        putIndex(new SimpleSubscriberInfo(app.core.LoginViewModel.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onConnectionEvent", com.nearme.play.common.event.ConnectionStateEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onLoginFinishEvent", com.nearme.play.common.event.LoginProcessEndEvent.class, ThreadMode.MAIN),
        }));

        // ErrorCodeEvent is received here as onMatchingErrorEvent. GameEventViewModel,
        // GameLifecycleActivityManager, H5WebActivity and EndGameRedirect also receive it under
        // other names. The event type links these subscribers, while each method name is resolved
        // per class.
        putIndex(new SimpleSubscriberInfo(app.core.GameViewModel.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onMatchingErrorEvent", com.nearme.play.common.event.ErrorCodeEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onMarcgResultEvent", com.nearme.play.common.event.MarcgResultEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.nearme.play.feature.onlinestatus.OnlineStatusManager.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onConnectionEvent", com.nearme.play.common.event.ConnectionStateEvent.class, ThreadMode.MAIN),
        }));

        // Shares CodeMessageEvent and the name onUserLoginLsEvent with MessageFragment,
        // LoadingActivity and H5WebActivity.
        putIndex(new SimpleSubscriberInfo(app.core.RecentPlayCardManager.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onUserLoginLsEvent", com.nearme.play.common.event.CodeMessageEvent.class, ThreadMode.MAIN),
        }));

        // The two-argument form means POSTING at priority 0. This handler can run on a background
        // thread, unlike the main-thread ForceOffLineEvent handlers of the two runtimes.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.common.model.business.impl.voiceRoomBusiness.state.VoiceRoomStateBothReady.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onForceOfflineEvent", com.nearme.play.common.event.ForceOffLineEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.message.MessageAssistantActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onMessageEvent", com.nearme.play.module.message.MessageEvent.class, ThreadMode.MAIN),
        }));

        // SummaryChangedEvent reaches this activity on MAIN at priority 0, MessageViewModel on
        // MAIN_ORDERED at priority 0, and IMViewModel on POSTING at priority 1. IMViewModel is
        // therefore dispatched first, in the poster's thread.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.im.IMActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onPreparationEvent", com.nearme.play.common.event.GameCampListEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onMessageSummaryUpdateEvent", app.core.SummaryChangedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onCountDownState", com.nearme.play.common.event.OptionalBoolEvent.class, ThreadMode.MAIN),
        }));

        // Registered for the base class itself. EventBus looks up each class as it walks up a
        // subscriber's hierarchy, so a subclass instance also gets this entry, provided
        // startEndGameActivity is declared on BaseEndGameActivity.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.game.BaseEndGameActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("startEndGameActivity", com.nearme.play.common.event.GameLifecycleFirstEvent.class, ThreadMode.MAIN),
        }));

        // loadDataFromDb is driven by UserEvent, the same event
        // UpdateViewModel.onUserInfoUpdateEvent receives. SystemAccountLogoutEvent is subscribed
        // to only here.
        putIndex(new SimpleSubscriberInfo(app.core.FriendsManager.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("loadDataFromDb", com.nearme.play.common.event.UserEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onSystemAccountLogout", com.nearme.play.common.event.SystemAccountLogoutEvent.class, ThreadMode.MAIN),
        }));

        // GameResultInfoEvent is shared with GameLifecycleStatePlay. TwoStringEvent is subscribed
        // to only in this entry.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.game.lifecycle.state.GameLifecycleStatePreparation.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onResEvent", com.nearme.play.common.event.GameResEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onConnectToGameSvrEvent", com.nearme.play.common.event.ConnectToGameSvrEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onGameFinishEvent", com.nearme.play.common.event.GameResultInfoEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onGamePreparationFinishEvent", com.nearme.play.common.event.TwoStringEvent.class, ThreadMode.MAIN),
        }));

        // onConnectionEvent appears twice, once with ConnectionStateEvent and once with CountEvent
        // as the parameter. Lookup uses name plus parameter type, so both overloads resolve.
        // Changing either parameter type needs the matching entry edited.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.others.LoadingActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onUserLoginLsEvent", com.nearme.play.common.event.CodeMessageEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onConnectionEvent", com.nearme.play.common.event.ConnectionStateEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onConnectionEvent", com.nearme.play.common.event.CountEvent.class, ThreadMode.MAIN),
        }));

        // ErrorCodeEvent and CodeMessageEvent are shared with subscribers listed above.
        // GameResultEvent, ProgressEvent, NetworkChangeEvent and ShareResultEvent are subscribed
        // to only here.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.others.web.H5WebActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onGameResultEvent", com.nearme.play.common.event.GameResultEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("setBarStyleEvent", com.nearme.play.common.event.ProgressEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onNetWorkChangeEvent", com.nearme.play.common.event.NetworkChangeEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onShareResultEvent", com.nearme.play.common.event.ShareResultEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onGameErrorEvent", com.nearme.play.common.event.ErrorCodeEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onUserLoginLsEvent", com.nearme.play.common.event.CodeMessageEvent.class, ThreadMode.MAIN),
        }));

        // Same single connection handler as the team-based end state.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.game.lifecycle.state.GameLifecycleStateEndMultiPlayerSole.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onConnectionEvent", com.nearme.play.common.event.ConnectionStateEvent.class, ThreadMode.MAIN),
        }));

        // The five-argument form sets priority 10 and sticky off. Among the BooleanFlagEvent
        // subscribers, this handler is dispatched first; the others are
        // GameLifecycleActivityManager (MAIN, priority 0) and ConnectionManager (POSTING, priority
        // 0). If the post comes from a background thread, this handler is only queued to the main
        // thread, so ConnectionManager's inline handler may run before it.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.common.model.business.impl.UserBusiness.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onNetworkStateChangedEvent", com.nearme.play.common.event.NetworkStateChangedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onAppPauseEvent", com.nearme.play.common.event.BooleanFlagEvent.class, ThreadMode.MAIN, 10, false),
        }));

        // InvitationErrorEvent is also handled by IMViewModel under the same method name.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.common.model.business.impl.GameInfoProviderImpl.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onInvitationErrorEvent", com.nearme.play.common.event.InvitationErrorEvent.class, ThreadMode.MAIN),
        }));

        // The largest table here, with nine entries. onSummaryUpdateEvent alone uses POSTING at
        // priority 1, so it runs ahead of the other SummaryChangedEvent subscribers and on the
        // poster's thread. The rest use MAIN at priority 0.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.im.IMViewModel.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onVoiceRoomStateChangedEvent", com.nearme.play.common.event.IntValueEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onNewMessagesEvent", app.core.MessageListEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onInvitationErrorEvent", com.nearme.play.common.event.InvitationErrorEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onHistoricMessagesEvent", app.core.GameSection.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onUpdateMessagesEvent", app.core.InvitationHolder.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onSummaryUpdateEvent", app.core.SummaryChangedEvent.class, ThreadMode.POSTING, 1, false),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onSystemAccountLoginEvent", com.nearme.play.common.event.CountEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onConnectionEvent", com.nearme.play.common.event.ConnectionStateEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onIMConversaionEvent", com.nearme.play.common.event.NameEvent.class, ThreadMode.MAIN),
        }));

        // Shares RankInfoEvent and the name onRankInfoRspEvent with InteractiveWebView.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.others.rank.RankDetailFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onRankInfoRspEvent", com.nearme.play.common.event.RankInfoEvent.class, ThreadMode.MAIN),
        }));

        // FollowUserEvent is subscribed to only in this entry.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.im.FriendAddHelper.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onFollowUser", com.nearme.play.common.event.FollowUserEvent.class, ThreadMode.MAIN),
        }));


        // Mirrors SubAppRuntime's entry. If both runtimes are registered at once, each receives
        // every ForceOffLineEvent.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.app.MainAppRuntime.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onForceOffLineEvent", com.nearme.play.common.event.ForceOffLineEvent.class, ThreadMode.MAIN),
        }));

        // One of four GameResEvent subscribers, all on MAIN at priority 0.
        putIndex(new SimpleSubscriberInfo(app.core.GameDownloadViewModel.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventGameResArrived", com.nearme.play.common.event.GameResEvent.class, ThreadMode.MAIN),
        }));

        // The event type is a data entity class. Any object of exactly that class posted to the
        // bus reaches onFieldUpdate.
        putIndex(new SimpleSubscriberInfo(app.core.UserViewModel.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onFieldUpdate", com.nearme.play.common.model.data.entity.UpdateUserFieldInfo.class, ThreadMode.MAIN),
        }));

        // The two-argument form gives POSTING at priority 0. onAppPauseEvent therefore runs
        // synchronously on the posting thread, after higher-priority BooleanFlagEvent handlers in
        // dispatch order.
        putIndex(new SimpleSubscriberInfo(app.core.ConnectionManager.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onAppPauseEvent", com.nearme.play.common.event.BooleanFlagEvent.class),
        }));

        // Base fragment entry. As with BaseEndGameActivity, subclasses pick it up through
        // EventBus's walk up the class hierarchy.
        putIndex(new SimpleSubscriberInfo(app.core.BaseTabViewPagerFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onListScrollInfoEvent", com.nearme.play.common.event.ListScrollEvent.class, ThreadMode.MAIN),
        }));


        // CountEvent is also taken by LoadingActivity and IMViewModel, under different method
        // names.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.ucenter.CPLoginActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onLoginSystemAccountEvent", com.nearme.play.common.event.CountEvent.class, ThreadMode.MAIN),
        }));


        // One of five ErrorCodeEvent subscribers.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.game.EndGameRedirect.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onErrorEvent", com.nearme.play.common.event.ErrorCodeEvent.class, ThreadMode.MAIN),
        }));


        // Last registration. Further subscriber classes go in as more putIndex calls inside this
        // static block, each class at most once.
        putIndex(new SimpleSubscriberInfo(com.nearme.play.module.others.QuickGameActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onGameResEvent", com.nearme.play.common.event.GameResEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keys each entry on getSubscriberClass(). A second registration of the same class would
     * replace the first through HashMap.put and lose its handlers, so each class must appear only
     * once.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Exact-class lookup: an unlisted class or subclass gets null, and EventBus then resolves that
     * class level by reflection while continuing up to superclasses that may have entries. A null
     * argument also yields null, because no null key is ever stored.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
