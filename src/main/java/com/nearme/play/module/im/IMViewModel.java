/*
 * Holds the chat screen's state for one conversation and turns service calls and bus events into
 * LiveData values for the UI. The constructor fetches its services from ServiceLocatorHolder. Many
 * public methods forward straight to MessageBusinessApi or ConversationDao, while the two
 * game-list loaders filter server results before posting them. Bus handlers copy incoming events
 * into the matching holders. Handlers that run on the main thread use setValue, and the one that
 * runs on the posting thread uses postValue. The friend id, chat type and sub type stored by
 * updateTable steer the handling of connection and summary events, and onCleared flushes pending
 * selections before leaving the bus.
 */
package com.nearme.play.module.im;

import app.core.BattleListener;
import app.core.ConnectionHandler;
import app.core.ConfigHolder;
import app.core.ConversationDao;
import app.core.GameDownloadViewModel;
import app.core.GameInfo;
import app.core.GameSection;
import app.core.GameStoreApi;
import app.core.ImChatMessage;
import app.core.InvitationHolder;
import app.core.MessageBusinessApi;
import app.core.MessageListEvent;
import app.core.MessageSummaryInfo;
import app.core.QuickGamePaths;
import app.core.RedPointRefresher;
import app.core.ServiceLocatorHolder;
import app.core.SummaryChangedEvent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MediatorLiveData;

import com.google.common.util.concurrent.FutureCallback;
import com.heytap.game.instant.platform.proto.common.ConversationTypeEnum;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.ConnectionStateEvent;
import com.nearme.play.common.event.CountEvent;
import com.nearme.play.common.event.IntValueEvent;
import com.nearme.play.common.event.InvitationErrorEvent;
import com.nearme.play.common.event.NameEvent;
import com.nearme.play.common.model.data.entity.GameInvitation;
import com.nearme.play.common.model.data.entity.GameInvitationBattleResult;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.stat.StatTuple;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.feature.redpoint.RedPointHelper;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Chat-screen state holder. It subscribes to the event bus when built and unsubscribes in d(), and
 * it republishes bus events through the MediatorLiveData holders below.
 */
public class IMViewModel extends GameDownloadViewModel {
    private ConversationDao imRepository;
    private MessageBusinessApi imManager;
    private GameStoreApi gameRepository;
    private BattleListener statusRepository;
    private ConnectionHandler connectionManager;

    /**
     * Starts as an empty string rather than null, so the equals call in onSummaryUpdateEvent works
     * before any friend is chosen.
     */
    private String currentFriendId = "";
    /**
     * Last chat type passed to updateTable; onConnectionEvent reads it but never changes it.
     */
    private int chatType;
    private int subType;
    /**
     * When false, summaries for the current friend keep their unread count.
     */
    protected boolean markReadEnabled = true;
    /**
     * Friend ids ticked through setFriendSelected, handed to removeDownloads in onCleared.
     * Duplicates are kept, and deselecting removes a single occurrence.
     */
    private List<String> pendingFriendIds;

    private final MediatorLiveData<List<ImChatMessage>> conversationListLiveData;
    private final MediatorLiveData<List<ImChatMessage>> newMessagesLiveData;
    private final MediatorLiveData<ImChatMessage> updateMessageLiveData;
    private final MediatorLiveData<SummaryChangedEvent> summaryLiveData;
    private final MediatorLiveData<StatTuple<List<GameInfo>>> battleGameListLiveData;
    private final MediatorLiveData<StatTuple<List<GameInfo>>> invitationGameListLiveData;
    private final MediatorLiveData<Boolean> systemLoginLiveData;

    /**
     * One-off UI signals: toasts carry a string resource id, and the invitation error and
     * voice-room holders carry the raw bus events.
     */
    private final MediatorLiveData<Integer> toastLiveData;
    private final MediatorLiveData<InvitationErrorEvent> invitationErrorLiveData;
    private final MediatorLiveData<IntValueEvent> voiceRoomStateLiveData;
    private final MediatorLiveData<String> friendIdLiveData;

    public IMViewModel(Application application) {
        super(application);
        initRepositories();
        pendingFriendIds = new ArrayList<>();
        conversationListLiveData = new MediatorLiveData<>();
        newMessagesLiveData = new MediatorLiveData<>();
        updateMessageLiveData = new MediatorLiveData<>();
        summaryLiveData = new MediatorLiveData<>();
        battleGameListLiveData = new MediatorLiveData<>();
        invitationGameListLiveData = new MediatorLiveData<>();
        systemLoginLiveData = new MediatorLiveData<>();
        toastLiveData = new MediatorLiveData<>();
        invitationErrorLiveData = new MediatorLiveData<>();
        voiceRoomStateLiveData = new MediatorLiveData<>();
        friendIdLiveData = new MediatorLiveData<>();
        // Registration comes last, after every holder that the handlers write to has been created.
        registerEventBus();
    }

    private void initRepositories() {
        // Each service is resolved once here and reused for the life of the view model.
        imRepository = ServiceLocatorHolder.get(ConversationDao.class);
        imManager = ServiceLocatorHolder.get(MessageBusinessApi.class);
        gameRepository = ServiceLocatorHolder.get(GameStoreApi.class);
        statusRepository = ServiceLocatorHolder.get(BattleListener.class);
        connectionManager = ServiceLocatorHolder.get(ConnectionHandler.class);
    }

    public void loadMessageDetails(String friendId) {
        // A null id is only logged; no request is made.
        if (friendId != null) {
            imManager.requestMessageDetails(friendId);
        } else {
            QGLog.debug("FATAL_ERROR", "IMViewModel.getMessageDetails friendId is null");
        }
    }

    public MediatorLiveData<StatTuple<List<GameInfo>>> getBattleGameListLiveData() {
        return battleGameListLiveData;
    }

    public MediatorLiveData<List<ImChatMessage>> getConversationListLiveData() {
        return this.conversationListLiveData;
    }

    public MediatorLiveData<InvitationErrorEvent> getInvitationErrorLiveData() {
        return invitationErrorLiveData;
    }

    public MediatorLiveData<List<ImChatMessage>> getNewMessagesLiveData() {
        return newMessagesLiveData;
    }

    public MediatorLiveData<StatTuple<List<GameInfo>>> getInvitationGameListLiveData() {
        return invitationGameListLiveData;
    }

    public MediatorLiveData<SummaryChangedEvent> getSummaryLiveData() {
        return this.summaryLiveData;
    }

    public MediatorLiveData<ImChatMessage> getUpdateMessageLiveData() {
        return this.updateMessageLiveData;
    }


    public void loadFriendGameList(String uid, Context context) {
        // Keeps only games of type 2 with status 1, and games of sub type 3 must also pass
        // isGameAvailable for this context. For example, given (type 2, status 1, sub 1), (type 2,
        // status 0) and (type 2, status 1, sub 3, unavailable), only the first game is posted.
        App.getApp().getServiceRegistry().requestFriendGameList(uid,
                new FutureCallback<GameInvitationBattleResult>() {
                    // The list lives in the anonymous callback, so onFailure posts it empty as
                    // created, while onSuccess clears it before refilling.
                    List<GameInfo> gameList = new ArrayList<>();
                    @Override
                    public void onSuccess(GameInvitationBattleResult result) {
                        if (result.getGameList() != null) {
                            gameList.clear();
                            for (GameInfo fz : result.getGameList()) {
                                if (fz.getGameType() == 2) {
                                    if (fz.getStatus() != null && fz.getStatus() == 1) {
                                        if(fz.getSubType() == 3){
                                            if(App.getApp().getServiceRegistry().isGameAvailable(context, fz)) {
                                                gameList.add(fz);
                                            }
                                        }else {
                                            gameList.add(fz);
                                        }
                                    }
                                }
                            }
                        }
                        // Posted even when the result has no game list; in that case observers get
                        // an empty list with the server's table id. postValue allows the callback
                        // to run off the main thread.
                        invitationGameListLiveData.postValue(StatTuple.of(gameList, result.getTableId()));
                    }

                    @Override
                    public void onFailure(Throwable th) {
                        // Failure still posts a value: an empty list with an empty table id.
                        invitationGameListLiveData.postValue(StatTuple.of(gameList, ""));
                    }
                });
    }

    public MediatorLiveData<Integer> getToastLiveData() {
        return this.toastLiveData;
    }

    public MediatorLiveData<Boolean> getSystemLoginLiveData() {
        return this.systemLoginLiveData;
    }

    public boolean isVoiceRoomAvailable() {
        return this.statusRepository.isReady();
    }

    public MediatorLiveData<IntValueEvent> getVoiceRoomStateLiveData() {
        return voiceRoomStateLiveData;
    }

    public void setFriendSelected(String friendId, String uid, boolean state) {
        if (state) {
            pendingFriendIds.add(friendId);
        } else {
            if (pendingFriendIds.contains(friendId)) {
                pendingFriendIds.remove(friendId);
            }
        }
        // The DAO is told the new state whether or not the id was already in the pending list.
        imRepository.markCancelPending(uid, state);
    }

    public void refreshMessages() {
        // Sets the friends' red point from the unread state and triggers RedPointRefresher. It
        // then posts the current friend's summary wrapped in ConfigHolder, and posts nothing when
        // no summary exists.
        RedPointHelper.setFriendsRedPoint(imManager.getFriendsUnreadState());
        RedPointRefresher.refresh();
        MessageSummaryInfo summaryInfo = imManager.getSummary(currentFriendId);
        if (summaryInfo != null) {
            EventBusUtil.post(new ConfigHolder(summaryInfo));
        }
    }

    public void clearConversation(String friendId) {
        imRepository.rejectInvitation(friendId);
    }

    public void updateTable(String thisUid, int chatType, int subType) {
        // Stores the friend and types that onConnectionEvent and onSummaryUpdateEvent later read,
        // then passes them on to the status service.
        setCurrentFriendId(thisUid);
        this.chatType = chatType;
        this.subType = subType;
        statusRepository.updateTable(thisUid, chatType, subType);
    }

    public void cancelInvitation(Long messageId) {
        imManager.cancelInvitation(messageId);
    }

    public void loadBattleGameList(Context context) {
        // Same filter as loadFriendGameList, but each type 2, status 1 game is cached through the
        // service registry, including sub type 3 games that isGameAvailable rejects.
        gameRepository.loadAll(
                new FutureCallback<GameInvitationBattleResult>() {
                    List<GameInfo> gameList = new ArrayList<>();

                    @Override
                    public void onSuccess(GameInvitationBattleResult result) {
                        QGLog.debug("game_listgame_invitation_battle",
                                "返回邀约列表数据" + result.toString());
                        List<GameInfo> allGameList = result.getGameList();
                        QGLog.debug("gameList","allGameList：" + allGameList);

                        if (allGameList != null) {
                            gameList.clear();
                            for (GameInfo fz: allGameList) {
                                if (fz.getGameType() == 2) {
                                    if (fz.getStatus() != null && fz.getStatus() == 1) {
                                        if(fz.getSubType() == 3){
                                            if(App.getApp().getServiceRegistry().isGameAvailable(context, fz)) {
                                                gameList.add(fz);
                                            }
                                        }else {
                                            gameList.add(fz);
                                        }
                                        App.getApp().getServiceRegistry().cacheGame(fz);
                                    }
                                }
                            }
                        }
                        battleGameListLiveData.postValue(StatTuple.of(gameList, result.getTableId()));
                    }

                    @Override
                    public void onFailure(Throwable th) {
                        // An empty list with an empty table id is posted before the error is
                        // logged.
                        battleGameListLiveData.postValue(StatTuple.of(gameList, ""));
                        QGLog.error("game_listgame_invitation_battle", "onFailure " + th.getMessage());
                    }
                });
    }

    public ImChatMessage createMessage(ImChatMessage msg, String gameId,
                                       String thisUid, String title, Object content, boolean success, long time, String messageId) {
        return imManager.createMessage(msg, gameId, thisUid, title, content, success, time, messageId);
    }

    public void sendInvitation(String gameId, String thisUid, String secondUid, String name, Long invitationId, String messageId) {
        // Invite payload: game key, platform version and locale joined by ":-:"
        String content = secondUid + ":-:" + CommonUtils.getPlatformVersion() + ":-:" + QuickGamePaths.Region.LOCALE_TAG;
        imManager.sendConversationMessage(gameId, thisUid, content, ConversationTypeEnum.INVITE, name, invitationId, messageId);
        // The game is looked up by secondUid, the same value placed first in the payload. The
        // message has already gone out, so an unknown game only skips the stat event.
        GameInfo gameInfo = ServiceLocatorHolder.get(GameStoreApi.class).findGameById(secondUid);
        if (gameInfo == null) {
            return;
        }
        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.MESSAGE_SEND_INVITE, StatManager.getStatType(true));
        statAgent.putValue("page_id", StatCache.getInstance().getPage());
        statAgent.putValue("module_id", StatCache.getInstance().getModule());
        statAgent.putValue("opt_obj", Long.toString(gameInfo.getVersionId()));
        statAgent.putValue("app_id", String.valueOf(gameInfo.getAppId()));
        statAgent.putValue("p_k", gameInfo.getPkgName());
        statAgent.putValue("uid2", thisUid);
        // from is fixed to "1" on this path; the accept stat below sets no from value.
        statAgent.putValue("from", "1");
        statAgent.send();
    }

    public void sendInviteMessage(String gameId, String thisUid, String name,
                                  ConversationTypeEnum type, String obj, Long invitationId) {
        // obj fills the fifth argument and the message id is passed as null.
        imManager.sendConversationMessage(gameId, thisUid, name, type, obj, invitationId, null);
    }

    public void sendRevokeTip(String gameId, String thisUid, String title, String name, Long invitationId) {
        // Unlike sendVoiceTip, title goes in the second argument and thisUid in the third.
        imManager.sendConversationMessage(gameId, title, thisUid, ConversationTypeEnum.TIPS_REVOKE, name, invitationId, null);
    }

    public void sendVoiceTip(String gameId, String thisUid, String title, String name, Long invitationId) {
        imManager.sendConversationMessage(gameId, thisUid, title, ConversationTypeEnum.TIPS_VOICE, name, invitationId, null);
    }

    public void setCurrentFriendId(String thisUid) {
        this.currentFriendId = thisUid;
    }

    public void setMarkReadEnabled(boolean enabled) {
        markReadEnabled = enabled;
    }

    @Override
    protected void onCleared() {
        // In order, this clears downloads for the selected friends, refreshes the current
        // conversation, then unsubscribes from the bus. If no friend was set, the refresh receives
        // the initial empty string.
        super.onCleared();
        removeDownloads(pendingFriendIds);
        imManager.refreshConversation(currentFriendId);
        unregisterEventBus();
    }

    /**
     * The game is looked up by the invitation's game id. The stat event and the accepted
     * mark happen only when both the invitation and the game are found. Otherwise the call does
     * nothing.
     */
    public void acceptInvitation(Activity activity, String id, String thisUid) {
        GameInvitation imInvitation = imRepository.getInvitation(id);
        if (imInvitation != null) {
            GameInfo item = gameRepository.findGameById(imInvitation.getGameId());
            if (item != null) {
                StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.MESSAGE_SEND_ACCEPT, StatManager.getStatType(true));
                statAgent.putValue("page_id", StatCache.getInstance().getPage());
                statAgent.putValue("module_id", StatCache.getInstance().getModule());
                statAgent.putValue("opt_obj", Long.toString(item.getVersionId()));
                statAgent.putValue("app_id", String.valueOf(item.getAppId()));
                statAgent.putValue("p_k", item.getPkgName());
                statAgent.putValue("uid2", thisUid);
                statAgent.send();
                imRepository.acceptInvitation(id);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionEvent(ConnectionStateEvent event) {
        // Disconnecting moves only a type 1 chat to type 4, and logging in moves type 1 or 4 to
        // type 2. The stored chatType stays as updateTable left it, so a session opened as type 1
        // goes 1 to 4 on disconnect and 4 to 2 on login.
        if (event.getConnectionState() == ConnectionState.DISCONNECT) {
            if (chatType == 1) {
                statusRepository.updateTable(currentFriendId, 4, this.subType);
            }
        } else if (event.getConnectionState() == ConnectionState.LOGINED) {
            if (chatType == 1 || chatType == 4) {
                statusRepository.updateTable(currentFriendId, 2, this.subType);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoricMessagesEvent(GameSection event) {
        if (event.getItems() == null) {
            return;
        }
        // The ids are joined with spaces only for the debug log; the list is posted as received.
        String msgId = "";
        for (ImChatMessage msg : event.getItems()) {
            msgId = msgId + msg.getMessageId() + " ";
        }
        QGLog.debug("APP_PLAY", "[IMViewModel.onHistoricMessagesEvent] event count: " + event.getItems().size() + " events: " + msgId);
        conversationListLiveData.postValue(event.getItems());
    }

    public void loadConversation(String friendId) {
        imManager.refreshConversation(friendId);
    }

    public void clearLocalMessages() {
        imRepository.cancelSelfAcceptedInvitations();
    }

    public void deleteConversation(String friendId) {
        imRepository.cancelInvitation(friendId);
    }

    public void markConversationRead(String friendId) {
        imManager.markConversationRead(friendId);
    }

    public void recallMessage(String thisUid, String messageId) {
        imManager.recallMessage(thisUid, messageId);
    }

    public void sendMessage(String friendId, String thisUid, String title, String name, String messageId, Long invitationId) {
        imManager.sendMessage(friendId, thisUid, title, name, messageId, invitationId);
    }

    public void sendInviteWithCheck(String friendId, String otherUid, String title, Object param, String messageId) {
        // Game invites go out only when both send checks pass
        if (param instanceof GameInfo) {
            String currentGameUrl = ((GameInfo) param).getPkgName();

            if (imManager.canSendInvite(currentGameUrl, messageId)
                    && imRepository.isSlotFree(friendId, currentGameUrl, 1)) {
                imManager.sendInvite(friendId, otherUid, title, param, messageId);
            } else {
                // If either check fails, the string resource id is posted for a toast and nothing
                // is sent.
                toastLiveData.postValue(R.string.sended_invite_not_again);
            }
        } else {
            // Any payload other than GameInfo is sent with no checks.
            imManager.sendInvite(friendId, otherUid, title, param, messageId);
        }
    }

    public boolean isConnected() {
        // Only LOGINED counts as connected; every other state reads as false.
        return connectionManager.getConnectionState() == ConnectionState.LOGINED;
    }

    public MediatorLiveData<String> getFriendIdLiveData() {
        return friendIdLiveData;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMConversaionEvent(NameEvent event) {
        // setValue is usable here because MAIN delivers on the main thread.
        friendIdLiveData.setValue(event.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvitationErrorEvent(InvitationErrorEvent event) {
        invitationErrorLiveData.setValue(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessagesEvent(MessageListEvent event) {
        // Null or empty message lists are dropped, so observers never receive an empty update.
        if (event.getMessages() != null && event.getMessages().size() != 0) {
            newMessagesLiveData.setValue(event.getMessages());
        }
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onSummaryUpdateEvent(SummaryChangedEvent event) {
        List<MessageSummaryInfo> summary = event.getSummaries();
        if (summary != null && summary.size() != 0) {
            // Only the first summary is checked. If it belongs to the open friend and marking is
            // enabled, its unread count is set to 0 inside the event object itself. postValue is
            // used because POSTING runs on whichever thread posted the event.
            if (currentFriendId.equals(event.getSummaries().get(0).getFriendId()) && markReadEnabled) {
                // reset unread count
                event.getSummaries().get(0).setUnreadMsgCount(0);
            }
            summaryLiveData.postValue(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemAccountLoginEvent(CountEvent event) {
        // A zero count is ignored and any other count posts true; false is never posted.
        if (event.getCount() != 0) {
            systemLoginLiveData.setValue(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMessagesEvent(InvitationHolder event) {
        // Events without an invitation are skipped, so observers only see real messages.
        if (event.getInvitation() != null) {
            updateMessageLiveData.setValue(event.getInvitation());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceRoomStateChangedEvent(IntValueEvent event) {
        // Forwarded without filtering, including repeated states.
        voiceRoomStateLiveData.setValue(event);
    }

}
