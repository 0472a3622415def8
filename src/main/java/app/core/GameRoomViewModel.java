/*
 * Connects UI observers to match, invitation, solo and team events, and carries out rematch,
 * launch and room-query actions. The constructor resolves services from ServiceLocatorHolder,
 * creates one MediatorLiveData per event type and registers on the event bus; onCleared
 * unregisters. Each subscriber method posts its event to the matching LiveData, and observers read
 * the match and invitation streams through the getters. acceptRematch and playAgain both act
 * through matchService and then send a stat event built from StatCache values plus the game's
 * source key and ods id.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.nearme.play.common.event.GameInvitationStateEvent;
import com.nearme.play.common.event.GameSummaryStateEvent;
import com.nearme.play.common.event.MultiPlayerSoloStartEvent;
import com.nearme.play.common.event.MultiTeamStateEvent;
import com.nearme.play.common.model.business.impl.GameCampUtils;
import com.nearme.play.common.model.business.impl.GameInvitationBusiness;
import com.nearme.play.common.model.data.entity.GamePlayer;
import com.nearme.play.common.model.data.entity.ScoreRecord;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatClickReporter;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.ExposeStatHelper;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;

public class GameRoomViewModel extends AndroidViewModel {

    private final MediatorLiveData<GameSummaryStateEvent> matchEvents;
    private final MediatorLiveData<GameInvitationStateEvent> invitationEvents;
    private final MediatorLiveData<MultiPlayerSoloStartEvent> soloStateEvents;
    private final MediatorLiveData<MultiTeamStateEvent> teamStateEvents;
    private ConversationDao matchService;
    private GameStoreApi gameStore;
    private GameDetailView roomManager;
    /**
     * Defaults to true, so playAgain addresses invitations by package name until
     * setIgnoreSaved(false) lets a saved accepted-invitation id be used.
     */
    private boolean ignoreSaved = true;
    private SearchApi roomRepository;

    public GameRoomViewModel(Application application) {
        super(application);
        initServices();
        matchEvents = new MediatorLiveData();
        invitationEvents = new MediatorLiveData();
        soloStateEvents = new MediatorLiveData();
        teamStateEvents = new MediatorLiveData();

        // Registration comes after the LiveData fields are created, so no subscriber method can
        // run while a field is still null.
        registerEventBus();

    }

    private void initServices() {
        roomManager = ServiceLocatorHolder.get(GameDetailView.class);
        matchService = ServiceLocatorHolder.get(ConversationDao.class);
        gameStore = ServiceLocatorHolder.get(GameStoreApi.class);
        roomRepository = ServiceLocatorHolder.get(SearchApi.class);
    }

    private void registerEventBus() {
        EventBusUtil.registerSafely(this);
    }

    private void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Without unregistering, the event bus would keep referencing and calling this ViewModel
        // after it has been cleared.
        unregisterEventBus();
    }

    /**
     * Accepts the invitation for roomId, then reports GAME_REMATCH_ACCEPT; gameId serves only to
     * look up the game whose source key and ods id go into the stat event.
     */
    public void acceptRematch(String roomId, String gameId) {
        matchService.acceptInvitation(roomId);

        GameStoreApi instance = ServiceLocatorHolder.get(GameStoreApi.class);
        GameInfo boardGameById = instance.findGameById(gameId);

        // The helper's array is read as the source key at index 0 and the ods id at index 1.
        String[] extraKey = ExposeStatHelper.getSrcKeyAndOdsId(boardGameById);
        String sourceKey = extraKey[0];
        String odsID = extraKey[1];
        com.nearme.play.common.stat.StatAgent agent = StatManager.getInstance().createEvent(StatConstant.StatEvent.GAME_REMATCH_ACCEPT, StatManager.getStatType(true));
        agent.putValue("page_id", StatCache.getInstance().getPage());
        agent.putValue("module_id", StatCache.getInstance().getModule());
        agent.putValue("opt_obj", StatCache.getInstance().getOptObj());
        agent.putValue("app_id", StatCache.getInstance().getAppId());
        agent.putValue("p_k", StatCache.getInstance().getPKey());
        agent.putValue("uid2", StatCache.getInstance().getUid2());
        agent.putValue("source_key", sourceKey);
        agent.putValue("ods_id", odsID);
        agent.send();
    }

    public MediatorLiveData<GameInvitationStateEvent> getInvitationEvents() {
        return invitationEvents;
    }

    public MediatorLiveData<GameSummaryStateEvent> getMatchEvents() {
        return matchEvents;
    }

    public void updateStatus(String id) {
        gameStore.setDownloadState(id, 2);
    }

    public void leaveRoom() {
        roomManager.hideLoading();
    }

    @SuppressLint("CheckResult")
    public void openGame(Activity activity, String gameId) {
        GameStoreApi instance = ServiceLocatorHolder.get(GameStoreApi.class);
        GameInfo boardGameById = instance.findGameById(gameId);
        if (boardGameById != null) {
            StatClickReporter.reportPageClick(StatCache.getInstance().getModule(), StatCache.getInstance().getPage(), boardGameById);
            GameLauncher.launch(activity, boardGameById);
        }
    }

    /**
     * Invites the opponent again, using the quiet send when the other player in the room's camps
     * is a robot and the notifying send otherwise, then reports GAME_REMATCH_REQUEST.
     */
    public void playAgain(String roomId, String gameId) {

        UserService loginService = ServiceLocatorHolder.get(UserService.class);
        String userId = loginService.getUserInfo().getId();

        boolean isRobot = false;

        GamePlayer player = GameCampUtils.findOtherPlayer(roomManager.getGameCamps(), userId);
        // When no other player is found, isRobot stays false and the notifying invite is used.
        if (player != null) {// 可能为 null
            isRobot=player.isRobot();
        }

        QGLog.debug("playAgain", "isRobot----------------->" + isRobot);

        // The cast requires the ConversationDao registered in the locator to be a
        // GameInvitationBusiness; otherwise it throws ClassCastException.
        String matchId = ((GameInvitationBusiness) ServiceLocatorHolder.get(ConversationDao.class)).getAcceptedInvitationId();

        // The last invite argument is the current package name unless saved ids are allowed and a
        // non-empty accepted invitation id exists; with ignoreSaved false and id "x", both
        // branches below send "x".
        if (ignoreSaved || matchId == null || matchId.equals("")) {
            String pkg = ServiceLocatorHolder.get(GameDetailView.class).getPackageName();
            if (isRobot) {
                matchService.sendInviteQuiet(roomId, gameId, 0, pkg);
            } else {
                matchService.sendInviteNotify(roomId, gameId, 0, pkg);
            }

        } else {
            if (isRobot) {
                matchService.sendInviteQuiet(roomId, gameId, 0, matchId);
            } else {
                matchService.sendInviteNotify(roomId, gameId, 0, matchId);
            }

        }

        GameStoreApi instance = ServiceLocatorHolder.get(GameStoreApi.class);
        GameInfo boardGameById = instance.findGameById(gameId);

        String[] extraKey = ExposeStatHelper.getSrcKeyAndOdsId(boardGameById);
        String sourceKey = extraKey[0];
        String odsID = extraKey[1];
        com.nearme.play.common.stat.StatAgent agent = StatManager.getInstance().createEvent(StatConstant.StatEvent.GAME_REMATCH_REQUEST, StatManager.getStatType(true));
        agent.putValue("page_id", StatCache.getInstance().getPage());
        agent.putValue("module_id", StatCache.getInstance().getModule());
        agent.putValue("opt_obj", StatCache.getInstance().getOptObj());
        agent.putValue("app_id", StatCache.getInstance().getAppId());
        agent.putValue("p_k", StatCache.getInstance().getPKey());
        agent.putValue("uid2", StatCache.getInstance().getUid2());
        agent.putValue("source_key", sourceKey);
        agent.putValue("ods_id", odsID);
        agent.send();
    }

    public Observable<ScoreRecord> fetchRoomInfo(String roomId, String gameId) {
        return roomRepository.queryBattleInfo(roomId, gameId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GameSummaryStateEvent event) {
        // postValue hands the event to the main thread; if several events arrive before that
        // dispatch runs, observers see only the last one.
        matchEvents.postValue(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvitationEvent(GameInvitationStateEvent invitationEvent) {
        invitationEvents.postValue(invitationEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiSoloStateEvent(MultiPlayerSoloStartEvent multiSoloStateEvent) {
        soloStateEvents.postValue(multiSoloStateEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTeamStateEvent(MultiTeamStateEvent message) {
        teamStateEvents.postValue(message);
    }

    public void setIgnoreSaved(boolean ignoreSaved) {
        this.ignoreSaved = ignoreSaved;
    }
}
