/*
 * Runs a one-to-one chat screen with a single friend. It shows the message history, live incoming
 * messages, game-invitation actions, an optional strip of recommended games and the friend's
 * online state. Creation either starts the page at once or first loads friend info, depending on
 * the launch source. The page then reads the intent extras, builds the views and message adapter,
 * and subscribes to the view model's live data. Messages that arrive before the first conversation
 * list has been shown are buffered and replayed into the adapter. Lifecycle callbacks switch
 * online-status observing and mark-as-read on and off. On destroy the page detaches from the
 * shared sender and dispatcher singletons.
 */
package com.nearme.play.module.im;

import app.core.PanelSwitcher;
import app.core.ServiceLocatorHolder;
import app.core.GameInfo;
import app.core.OnlineChecker;
import app.core.GameStoreApi;
import app.core.ResourceKey;
import app.core.UserService;
import app.core.MessageRepository;
import app.core.ImChatMessage;
import app.core.ChatMessage;
import app.core.MessageSummaryInfo;
import app.core.RepositoryLocator;
import app.core.ImMessageHandler;
import app.core.MessageDispatcher;
import app.core.SummaryChangedEvent;
import app.core.GameItemDisplayData;
import app.core.MessageConverter;
import app.core.MessageBusinessApi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.common.util.concurrent.FutureCallback;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.GameCampListEvent;
import com.nearme.play.common.event.OptionalBoolEvent;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.stat.StatLaunchReporter;
import com.nearme.play.common.stat.StatTuple;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.feature.onlinestatus.OnlineStatusDispatcher;
import com.nearme.play.feature.onlinestatus.OnlineStatusObserver;
import com.nearme.play.feature.onlinestatus.UserOnlineStatus;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.im.entity.MessageStatus;
import com.nearme.play.module.im.message.ImMessageSender;
import com.nearme.play.module.im.message.MessageAdapter;
import com.nearme.play.module.im.message.local.MessageCmd;
import com.nearme.play.uiwidget.QgImageView;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.play.view.component.BlankClickRecyclerView;
import com.nearme.play.view.helper.GameItemConverter;
import com.nearme.play.window.QgBottomAlertDialog;
import com.nearme.widget.roundedimageview.RoundedImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IMActivity extends BaseIMActivity implements OnlineStatusObserver {
    static String logTag;
    /**
     * Friend id read once from the "friendId" extra in onSafeCreate. Used for invite-exposure
     * stats and as the only uid in the online-status subscription set. onNewIntent does not
     * refresh it.
     */
    private String friendId;
    /**
     * Only assigned when confirmLeave builds the voice-room confirmation dialog, so it is null
     * until then. It is handed as-is to the friend-profile display.
     */
    private AlertDialog leaveDialog;
    private LinearLayout loadingView;
    private RelativeLayout loadingRoot;

    private BlankClickRecyclerView messageList;
    private ConstraintLayout friendInfoHead;
    private LinearLayout recommendGameContent;
    private RelativeLayout recommendGameContainer;
    /**
     * The "source" launch extra, 0 when absent. It decides whether friend info is loaded before
     * the page is initialised, and whether the recommended-games strip is shown (only for 1 or 2).
     */
    private int source;
    private QgTextView titleName;
    private QgImageView titleBack;
    private QgImageView friendHeaderClose;
    private QgImageView recommendGameClose;
    private QgTextView onlineState;
    /**
     * Intent whose extras initData reads; set in onSafeCreate and replaced in onNewIntent.
     */
    private Intent launchIntent;
    /**
     * Game ids replayed within the last second, used to drop repeated replay taps. Created lazily
     * in initData; the head is polled by ActivityHandler about 1000 ms after each insert.
     */
    private Queue<String> replayedGameIds;

    /**
     * Messages that arrive before the conversation list has been set on the adapter. They are held
     * here so updateData is never applied to an adapter that has no base data yet.
     */
    private List<ImChatMessage> pendingMessages = new ArrayList<>();
    /**
     * Becomes true on the first conversation-list emission and never goes back to false. After
     * that, addMessage writes straight to the adapter.
     */
    private boolean messagesReady = false;

    /**
     * Sets module "30" and page "304", the same pair onCreateStatPageInfo returns, and clears the
     * experiment id. Called from initPage and before super.onResume, so events sent during resume
     * carry this page.
     */
    private void setStatPage() {
        StatCache.getInstance().setModule("30");
        StatCache.getInstance().setPage("304");
        StatCache.getInstance().setExperimentId(null);
    }

    /**
     * Subscribes to every view-model stream the screen uses, then fires the initial loads. It must
     * run after initViews, because the observers write into inputStats, which initViews creates.
     */
    private void observeViewModel() {
        App.getApp().getServiceRegistry().setCurrentChatFriend(messageObserver.getFriendUid());
        // Each emission replaces the adapter data (unless null or empty) and refreshes the
        // microphone state. It reports that state as "1" for enabled or "2" for disabled, then
        // marks the list ready.
        viewModel.getConversationListLiveData().observe(this, chatMessages -> {
            if (chatMessages != null && chatMessages.size() > 0) {
                inputStats.setData(chatMessages);
            }
            chatPresenter.updateMicrophone(messageObserver.getPrefs().isMicrophoneEnabled());

            StatAgent statAgent =
                    StatManager.getInstance()
                            .createEvent(
                                    StatConstant.StatEvent.CHAT_MIC_STATE,
                                    StatManager.getStatType(true));
            statAgent.putValue("page_id", StatCache.getInstance().getPage());
            statAgent.putValue("module_id", StatCache.getInstance().getModule());
            statAgent.putValue("type", messageObserver.getPrefs().isMicrophoneEnabled() ? "1" : "2");
            statAgent.putValue("uid2", messageObserver.getFriendUid());
            statAgent.send();
            messagesReady = true;
            // Flushes the buffered messages in arrival order, then empties the buffer so a later
            // emission cannot replay them a second time.
            if (pendingMessages.size() > 0) {
                for (ImChatMessage bean : pendingMessages) {
                    inputStats.updateData(bean);
                }
                pendingMessages.clear();
            }
        });

        viewModel
                .getNewMessagesLiveData()
                .observe(
                        this,
                        messageSummaryInfos -> {
                            // Only messages whose friend id equals the current chat friend are
                            // handled; messages for other conversations are ignored.
                            for (int i = 0; i < messageSummaryInfos.size(); i++) {
                                ImChatMessage msg = messageSummaryInfos.get(i);
                                if (msg.getFriendId().equals(messageObserver.getFriendUid())) {
                                    // A summary type of 12 with message type 3 starts preparing
                                    // the game's resources, not adding a row. A type-12 message of
                                    // any other type is neither prepared nor added.
                                    if (msg.getGameSummaryType() == 12) {
                                        if (msg.getType() == 3) {
                                            GameStoreApi gameApi = ServiceLocatorHolder.get(GameStoreApi.class);
                                            GameInfo gameInfo = gameApi.findGameById(msg.getGameId());
                                            // The game is not known to the game store, so nothing
                                            // can be prepared; the loop moves on to the next
                                            // message.
                                            if (gameInfo == null) {
                                                continue;
                                            }

                                            viewModel.setFriendSelected(
                                                    gameInfo.getPkgName(), msg.getActionId(), true);
                                            viewModel.prepareGameRes(
                                                    IMActivity.this,
                                                    gameInfo,
                                                    new GameDownloadCallback(IMActivity.this, gameInfo, msg));
                                        }
                                    } else {
                                        // Every other summary type is appended or buffered through
                                        // addMessage.
                                        addMessage(msg);
                                    }
                                }
                            }
                        });
        viewModel
                .getUpdateMessageLiveData()
                .observe(
                        this,
                        msg -> {
                            addMessage(msg);
                        });
        viewModel
                .getBattleGameListLiveData()
                .observe(
                        IMActivity.this,
                        messageSummaryInfos -> morePanelController.setBattleGames(messageSummaryInfos));
        // A system-login signal leaves the page through exitPage, so an open panel is only hidden
        // rather than the page finishing.
        viewModel.getSystemLoginLiveData().observe(this, aVoid -> exitPage());
        viewModel
                .getToastLiveData()
                .observe(
                        IMActivity.this,
                        integer ->
                                Toast.makeText(IMActivity.this, integer, Toast.LENGTH_SHORT).show());
        viewModel
                .getSummaryLiveData()
                .observe(
                        IMActivity.this,
                        result -> {
                            if (result.getSummaries() != null) {
                                for (MessageSummaryInfo info : result.getSummaries()) {
                                    if (messageObserver.getFriendUid().equals(info.getFriendId())) {}
                                }
                            }
                        });
        viewModel
                .getInvitationErrorLiveData()
                .observe(
                        IMActivity.this,
                        error -> {
                            // Only error type 1 produces feedback, a "game expired" toast; other
                            // error types and null are ignored.
                            if (error != null && error.getErrorType() == 1) {
                                Toast.makeText(IMActivity.this, R.string.tip_msg_game_expired, Toast.LENGTH_SHORT)
                                        .show();
                            }
                        });
        viewModel
                .getVoiceRoomStateLiveData()
                .observe(
                        IMActivity.this,
                        state -> {
                            chatPresenter.handleVoiceRoomEvent(state.getValue(), onlineState);
                        });
        // Initial loads for the message history and for the battle games offered in the more
        // panel.
        viewModel.loadMessageDetails(messageObserver.getFriendUid());
        viewModel.loadBattleGameList(this);
        // Without a conversation id, one is requested using the last-time value and the friend uid
        // parsed as a Long.
        if (TextUtils.isEmpty(messageObserver.getExtraInfo())) {
            // A friend uid that is not a valid long makes Long.valueOf throw; the exception is
            // printed and no conversation id is requested.
            try {
                App.getApp()
                        .getServiceRegistry()
                        .requestConversationId(viewModel, messageObserver.getLastTime(), Long.valueOf(messageObserver.getFriendUid()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The emitted value is stored as extra info, the same slot initData fills from the
        // "conversationId" extra. It is then passed to sendGreetingMessage, which uses it as the
        // summary tag.
        viewModel
                .getFriendIdLiveData()
                .observe(
                        this,
                        friendId -> {
                            messageObserver.setExtraInfo(friendId);
                            sendGreetingMessage(friendId);
                        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateOnlineStatus() {
        if (OnlineChecker.isOnline()) {
            onlineState.setText(R.string.txt_online);
        } else {
            onlineState.setText(R.string.txt_off_online);
        }
        QGLog.debug("updateOnlineStatus", "updateOnlineStatus " + OnlineChecker.isOnline());

        Drawable drawable;
        if (OnlineChecker.isOnline()) {
            drawable = getResources().getDrawable(R.drawable.drawable_user_onlinestate_online);
        } else {
            drawable = getResources().getDrawable(R.drawable.drawable_user_onlinestate_offline);
        }
        // setCompoundDrawables draws the drawable only within the bounds it already has, so the
        // bounds are set to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        onlineState.setCompoundDrawables(drawable, null, null, null);

    }

    /**
     * Single entry point for new rows from the observers and from messageCmdListener. It is
     * synchronized so the ready check and the buffer write cannot interleave with another caller.
     */
    private synchronized void addMessage(ImChatMessage bean) {
        if (messagesReady) {
            inputStats.updateData(bean);
        } else {
            pendingMessages.add(bean);
        }
    }

    /**
     * Delegates to the service registry, passing the view model, the leave dialog (possibly null),
     * the message observer and whether the profile is the current user's own.
     */
    private void openFriendProfile(boolean isSelf) {
        App.getApp()
                .getServiceRegistry()
                .showFriendProfile(this, viewModel, leaveDialog, messageObserver, isSelf);
    }

    /**
     * Asks for confirmation only while a voice room is available. Confirming runs exitPage and
     * then reports a CHAT_QUIT event. Otherwise exitPage runs directly.
     */
    private void confirmLeave() {
        if (viewModel.isVoiceRoomAvailable()) {
            leaveDialog =
                    new QgBottomAlertDialog.Builder(this)
                            .setCancelable(false)
                            .setDeleteDialogOption(2)
                            .setMessage(R.string.IMActivity_hint_leave)
                            .setNegativeButton(
                                    R.string.common_text_cancel, (dialog, which) -> dialog.dismiss())
                            .setNeutralButton(
                                    R.string.common_text_confirm,
                                    (dialog, which) -> {
                                        exitPage();
                                        StatAgent statAgent =
                                                StatManager.getInstance()
                                                        .createEvent(
                                                                StatConstant.StatEvent.CHAT_QUIT,
                                                                StatManager.getStatType(true));
                                        statAgent.putValue("page_id", StatCache.getInstance().getPage());
                                        statAgent.putValue("module_id", StatCache.getInstance().getModule());
                                        statAgent.send();
                                    })
                            .create();
            leaveDialog.show();
        } else {
            exitPage();
        }
    }

    /**
     * Returns up to three games in random order. For example, five candidates are shuffled in
     * place and the first three are returned; two candidates return both; an empty list returns
     * null. Note that the caller's list is reordered by the shuffle.
     */
    private List<GameInfo> pickRecommendGames(List<GameItemDisplayData> games) {
        List<GameInfo> rs = new ArrayList<>();
        Collections.shuffle(games);
        if (games == null || games.size() <= 0) {
            return null;
        }
        // With fewer than three candidates, every one is used.
        if (games.size() < 3) {
            for (int i = 0; i < games.size(); i++) {
                rs.add(games.get(i).getGameInfo());
            }
            return rs;
        }
        // Stops as soon as three games have been collected.
        for (int i = 0; i < games.size(); i++) {
            rs.add(games.get(i).getGameInfo());
            if (rs.size() == 3) {
                return rs;
            }
        }
        return null;
    }

    /**
     * Order matters here. initData fills the observer before initViews puts the session id in the
     * title. initViews creates the adapter and handler that observeViewModel and the replay action
     * rely on.
     */
    private void initPage(Bundle savedInstanceState) {
        loadingView.setVisibility(View.GONE);
        loadingRoot.setVisibility(View.GONE);
        initListeners(savedInstanceState);
        // Registers for the @Subscribe handlers below; the registration is released in onDestroy.
        EventBusUtil.registerSafely(this);
        com.nearme.play.module.message.MessageManager.getInstance();

        setStatPage();
        initData();
        initViews();
        sessionController.bindView(rootView);
        // Binds the shared sender to this screen; onDestroy detaches it again.
        ImMessageSender.getInstance().attach(this, viewModel);
        observeViewModel();
        // Routes dispatcher commands to messageCmdListener; the listener is cleared in onDestroy.
        MessageDispatcher.getInstance().setListener(messageCmdListener);
        loadRecommendGames();
        StatLaunchReporter.flushStat();
    }

    /**
     * Keeps the loading overlay visible while friend info loads. On success it hides the overlay
     * and runs initPage with the original saved state. On failure it shows a toast and finishes
     * the activity, so the page is never built.
     */
    private void loadThenInit(Bundle savedInstanceState) {
        App.getApp()
                .getServiceRegistry()
                .loadFriendInfo(
                        this,
                        messageObserver,
                        new FutureCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                loadingView.setVisibility(View.GONE);
                                loadingRoot.setVisibility(View.GONE);
                                initPage(savedInstanceState);
                            }

                            @Override
                            public void onFailure(Throwable thrown) {
                                Toast.makeText(IMActivity.this, R.string.common_loading_tips_fail, Toast.LENGTH_SHORT)
                                        .show();
                                finish();
                            }
                        });
    }

    /**
     * The strip is offered only for sources 1 and 2. For these, the friend's game list is
     * requested and each emission is rendered by showRecommendGames; for any other source the
     * container is hidden.
     */
    private void loadRecommendGames() {
        if (source != 1 && source != 2) {
            recommendGameContainer.setVisibility(View.GONE);
        } else {
            recommendGameContainer.setVisibility(View.VISIBLE);
            viewModel.loadFriendGameList(messageObserver.getFriendUid(), this);
            viewModel
                    .getInvitationGameListLiveData()
                    .observe(
                            this,
                            t -> {
                                showRecommendGames(t);
                            });
        }
    }

    /**
     * Builds one item per picked game in the horizontal strip. The container is hidden when there
     * is no result or the converted list is empty.
     */
    private void showRecommendGames(StatTuple<List<GameInfo>> listStatTuple) {
        if (listStatTuple == null) {
            recommendGameContainer.setVisibility(View.GONE);
            return;
        }
        List<GameInfo> games = listStatTuple.getValue();
        List<GameItemDisplayData> games2 = GameItemConverter.convertRounds(games);
        if (games2 == null || games2.size() <= 0 || recommendGameContent == null) {
            recommendGameContainer.setVisibility(View.GONE);
            return;
        }
        // Once items have been added, later emissions are ignored, so repeated live-data updates
        // do not duplicate the strip.
        if (recommendGameContent.getChildCount() > 0) {
            return;
        }
        // The exposure report covers the whole game list, while only up to three of those games
        // are shown.
        ImStatUtil.reportInviteExposure(games, listStatTuple.getTag(), friendId);
        List<GameInfo> recommends = pickRecommendGames(games2);
        if (recommends == null || recommends.size() <= 0) {
            return;
        }
        for (int i = 0; i < recommends.size(); i++) {
            View view =
                    LayoutInflater.from(this)
                            .inflate(R.layout.im_main_recommend_game_item, recommendGameContent, false);
            RoundedImageView icon = view.findViewById(R.id.im_recommend_game_item_icon);
            QgTextView title = view.findViewById(R.id.im_recommend_game_item_name);
            title.setText(recommends.get(i).getName());

            // Effectively-final copy of the index so the click listener can capture it.
            int a = i;

            // The first item gets a 16dp left margin and the others 24dp; the last of several also
            // gets a 16dp right margin. With three items that gives 16, 24, and 24 with a 16dp
            // right margin. A single item gets no right margin.
            if (a == 0) {
                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.leftMargin = DensityUtils.dp2px(getResources(), 16.0F);
                view.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.leftMargin = DensityUtils.dp2px(getResources(), 24.0F);
                if (i == recommends.size() - 1) {
                    layoutParams.rightMargin = DensityUtils.dp2px(getResources(), 16.0F);
                }
                view.setLayoutParams(layoutParams);
            }


            icon.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Disables the icon briefly so a double tap does not register twice.
                            ViewClickHelper.disableClickTemporarily(v);
                            // Ignores taps while an invite is already in progress. Otherwise it
                            // records invite source "1" and marks the inviting game and a pending
                            // invite on the more-panel controller.
                            if (!morePanelController.isInviting()) {
                                ImStatUtil.setInviteFrom("1");
                                morePanelController.setInviting(true);
                                GameInfo game = (recommends.get(a));
                                morePanelController.setInvitingGame(game.getPkgName());
                                morePanelController.setPendingInvite(true);
                                // The click is reported only when the index is inside the original
                                // game list and the sender has conversation info to take the
                                // friend uid from.
                                if (a < games.size()
                                        && ImMessageSender.getInstance()
                                        .getConversationInfo()
                                        != null) {
                                    ImStatUtil.reportGameClick(
                                            game,
                                            listStatTuple.getTag(),
                                            a,
                                            true,
                                            ImMessageSender.getInstance()
                                                    .getConversationInfo()
                                                    .getFriendUid());
                                }
                            }
                        }
                    });
            // Loads the icon URL with a placeholder colour, or falls back to the default round
            // game icon when the URL is empty.
            if (!TextUtils.isEmpty(recommends.get(i).getIconUrl())) {
                ImageLoaderUtils.loadPlaceholderColor(icon, recommends.get(i).getIconUrl());
            } else {
                icon.setImageResource(R.drawable.drawable_default_game_icon_circle);
            }
            recommendGameContent.addView(view);
            recommendGameContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called after onNewIntent. It updates the title with the session id and reloads the message
     * details and battle games.
     */
    private void refreshFriendInfo() {
        if (this.messageObserver != null) {
            if (titleName != null) {
                titleName.setText(this.messageObserver.getSessionId());
            }
        }
        if (this.messageObserver != null && this.viewModel != null) {
            this.viewModel.loadMessageDetails(this.messageObserver.getFriendUid());
            this.viewModel.loadBattleGameList(IMActivity.this);
        }
    }

    /**
     * Copies the launch extras into the message observer. It returns early when the observer or
     * the intent is missing.
     */
    private void initData() {
        if (this.messageObserver == null || launchIntent == null) {
            return;
        }
        // The "friendName" extra becomes the session id, shown as the title. The "friendIconUrl"
        // extra is stored through setFriendName and later used as the avatar URL. The
        // "conversationId" extra becomes extra info.
        this.messageObserver.setSessionId(launchIntent.getStringExtra("friendName"));
        this.messageObserver.setFriendName(launchIntent.getStringExtra("friendIconUrl"));
        this.messageObserver.setExtraInfo(launchIntent.getStringExtra("conversationId"));
        // The "fOid" extra (default -1) is stored as last time only when the source does not need
        // friend info loaded. In that other case the value comes from loadFriendInfo.
        if (!App.getApp().getServiceRegistry().isFriendInfoRequired(source)) {
            this.messageObserver.setLastTime(launchIntent.getLongExtra("fOid", -1L));
        }
        this.messageObserver.setRetryCount(launchIntent.getIntExtra("type", 0));

        // The online state passed in the intent seeds OnlineChecker until onOnlineStatusChanged
        // delivers an update.
        OnlineChecker.setStatus((OnlineStatusEnum) launchIntent.getSerializableExtra("onlineState"));

        this.messageObserver.setMute(launchIntent.getBooleanExtra("isExchangingGame", false));

        // Created only once, so re-entering through onNewIntent keeps any pending replay entries.
        if (replayedGameIds == null) {
            replayedGameIds = new LinkedList<>();
        }
        // Points the view model at the current friend and refreshes its messages. A missing view
        // model is logged as an error and nothing else happens.
        if (this.viewModel != null) {
            this.viewModel.setCurrentFriendId(this.messageObserver.getFriendUid());
            this.viewModel.refreshMessages();
        } else {
            QGLog.error("FATAL_ERROR", "IMActivity.initData() mViewModel is null");
        }
    }

    /**
     * Finds the header, title and recommendation views, wires their click handlers, then sets up
     * the message list and its adapter.
     */
    private void initViews() {
        if (this.messageObserver != null) {
            // The handler holds the activity weakly. The replay action posts its delayed removal
            // through this handler, so it must exist before any replay tap.
            this.messageObserver.setHandler(new ActivityHandler(this));
        }

        friendInfoHead = findViewById(R.id.friend_info_head_container);
        friendHeaderClose = findViewById(R.id.im_friend_header_close);
        recommendGameClose = findViewById(R.id.im_recommend_game_close);
        recommendGameContent = findViewById(R.id.im_recommend_game_content);
        recommendGameContainer = findViewById(R.id.im_recommend_game_container);
        titleName = findViewById(R.id.im_title_name);
        titleBack = findViewById(R.id.im_title_back);

        if (this.messageObserver != null) {
            titleName.setText(this.messageObserver.getSessionId());
            titleName.setOnClickListener(view -> openFriendProfile(false));
        }
        titleBack.setOnClickListener(view -> confirmLeave());
        friendHeaderClose.setOnClickListener(view -> friendInfoHead.setVisibility(View.GONE));
        recommendGameClose.setOnClickListener(view -> recommendGameContainer.setVisibility(View.GONE));

        messageList = findViewById(R.id.im_activity_recyclerview);

        // The adapter sends taps on message items to onMessageAction and uses the shared sender
        // and the message observer.
        inputStats =
                new MessageAdapter(
                        messageList,
                        (view, model) -> IMActivity.this.onMessageAction(view, model),
                        ImMessageSender.getInstance(),
                        this.messageObserver);
        inputStats.setListener(() -> {});
        messageList.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // On every scroll, the items now on screen are passed to the stats helper
                        // together with the adapter.
                        ImStatUtil.reportVisibleItems(recyclerView, inputStats);
                    }
                });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacks items from the bottom, so a short history sits near the input area and new rows
        // appear at the end.
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setBlankClickListener(() -> {});
        ((SimpleItemAnimator) messageList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are switched off and all durations are zero, so rapid adapter updates
        // redraw immediately without cross-fades.
        messageList.getItemAnimator().setChangeDuration(0);
        messageList.getItemAnimator().setAddDuration(0);
        messageList.getItemAnimator().setMoveDuration(0);
        messageList.getItemAnimator().setRemoveDuration(0);
        messageList.setAdapter(inputStats);
    }

    /**
     * If a panel is showing, it is only hidden and the page stays open. Otherwise it refreshes and
     * clears local messages, updates the friend's table entry, and finishes.
     */
    private void exitPage() {
        if (PanelSwitcher.isPanelShown()) {
            PanelSwitcher.hideCurrentPanel();
        } else {
            viewModel.refreshMessages();
            viewModel.clearLocalMessages();
            if (this.messageObserver != null) {
                viewModel.updateTable(this.messageObserver.getFriendUid(), 3, 2);
            }
            finish();
        }
    }

    /**
     * Dispatches item taps by the tapped view's id. The replay, cancel, accept and reject actions
     * first require login and network through OnlineChecker.
     */
    private void onMessageAction(View view, ImChatMessage messageBean) {
        String actionId = messageBean.getMessageId();
        int viewId = view.getId();
        if (viewId == R.id.im_item_replay_btn) {
            QGLog.debug("IMActivity", "IMActivity replay a game.");
            if (OnlineChecker.checkLoginAndNetwork(this)) {
                // A game already replayed within the last second is ignored. Its id is queued
                // before the replay is sent.
                if (replayedGameIds.contains(messageBean.getGameId())) {
                    return;
                }
                replayedGameIds.offer(messageBean.getGameId());
                GameInfo gameInfo =
                        ServiceLocatorHolder.get(GameStoreApi.class).findGameById(messageBean.getGameId());
                ImMessageSender.getInstance().sendCustomMessage(gameInfo);
                ImStatUtil.setInviteFrom("3");
                // Removes the oldest queued id after 1000 ms. For example, replaying game X blocks
                // further taps on X until the removal message arrives.
                this.messageObserver.getHandler().sendEmptyMessageDelayed(ActivityHandler.HANDLE_MSG_REMOVE_REPLAYED_GAME, 1000);
            }
        } else if (viewId == R.id.im_item_cancel_btn) {
            QGLog.debug("IMActivity", "IMActivity cancel invitation.");
            if (OnlineChecker.checkLoginAndNetwork(this)) {
                // Deletes the conversation for the invitation's action id and posts a false
                // OptionalBoolEvent.
                viewModel.deleteConversation(messageBean.getActionId());
                EventBusUtil.post(new OptionalBoolEvent(false));
            }
        } else if (viewId == R.id.im_item_accept_btn) {
            QGLog.debug("IMActivity", "IMActivity accept invitation.");
            if (OnlineChecker.checkLoginAndNetwork(this)) {
                QGLog.debug("IMActivity", "IMActivity accept invitation case 2");
                GameStoreApi gameApi = ServiceLocatorHolder.get(GameStoreApi.class);
                GameInfo gameInfo = gameApi.findGameById(messageBean.getGameId());
                if (gameInfo != null) {
                    QGLog.debug("IMActivity", "IMActivity accept invitation case 3");
                    viewModel.setFriendSelected(gameInfo.getPkgName(), messageBean.getActionId(), true);
                    String packageName = gameInfo.getPkgName();
                    // Marks the friend as selected for the game, then starts it on a new
                    // background thread with a progress callback. Nothing happens when the game
                    // store does not know the game id.
                    new Thread(
                            () -> {
                                viewModel.startGame(
                                        this, gameInfo,
                                        new GameDownloadProgressCallback(
                                                this, actionId, packageName, messageBean));
                            })
                            .start();
                }
            }
        } else if (viewId == R.id.im_item_reject_btn) {
            QGLog.debug("IMActivity", "IMActivity reject invitation.");
            if (OnlineChecker.checkLoginAndNetwork(this)) {
                viewModel.clearConversation(messageBean.getActionId());
            }
        } else if (viewId == R.id.iv_avatar) {
            // The profile is treated as the user's own only when the message owner equals 1000.
            openFriendProfile(messageBean.getOwner() == 1000);
        } else if (viewId == R.id.tv_send_voice_invitation) {
            chatPresenter.sendVoiceInvitation(messageBean);
        } else if (viewId == R.id.iv_item_send_error) {
            // Resending failed messages is left to the shared sender.
            ImMessageSender.getInstance().resendFailedMessage(messageBean);
        }
    }

    /**
     * Writes the local tip messages and a conversation summary for a friend. This happens only
     * when the service allows a greeting for that uid and the service registry's isValid check is
     * false for it.
     */
    private void sendGreetingMessage(String userId) {
        MessageBusinessApi service = ServiceLocatorHolder.get(MessageBusinessApi.class);
        if (messageObserver != null
                && service.canSendGreeting(messageObserver.getFriendUid())
                && !App.getApp()
                .getServiceRegistry()
                .isValid(messageObserver.getFriendUid())) {
            // Builds the first tip with the im_tip_message text and marker "0". It is converted to
            // message details and back, then stamped with last time, conversation id and a
            // finished status.
            ChatMessage chatMessage =
                    MessageConverter.createTipChatMessage(
                            messageObserver.getFriendUid(),
                            messageObserver.getFriendName(),
                            messageObserver.getSessionId(),
                            getResources().getString(R.string.im_tip_message),
                            "0");
            ImChatMessage messageBean = MessageConverter.toMessageDetails(chatMessage);
            ChatMessage msgBeans = MessageConverter.toChatMessage(messageBean);
            if (msgBeans != null) {
                msgBeans.setFoid(messageObserver.getLastTime());
                msgBeans.setConversationId(messageObserver.getExtraInfo());
                msgBeans.setMessageStatus(MessageStatus.Finish);
            }
            // The summary belongs to the current user, is tagged with the given id, and starts
            // with zero wins, losses and unread messages. Its last-message time and text come from
            // the tip just built.
            User userInfo = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
            MessageSummaryInfo messageSummaryInfo = new MessageSummaryInfo();
            messageSummaryInfo.setLastMsgId(messageBean.getMessageId());
            messageSummaryInfo.setOwnId(userInfo.getId());
            messageSummaryInfo.setTag(String.valueOf(userId));
            String avatar = messageObserver.getFriendName();
            GameDataConverter.identity(avatar);
            messageSummaryInfo.setAvatarUrl(avatar);
            messageSummaryInfo.setFriendId(messageObserver.getFriendUid());
            messageSummaryInfo.setFOid(messageObserver.getLastTime());
            messageSummaryInfo.setFriendName(messageObserver.getSessionId());
            messageSummaryInfo.setSex(messageBean.getSex());
            messageSummaryInfo.setLastMsgTime(msgBeans.getTime());
            messageSummaryInfo.setWinCount(0);
            messageSummaryInfo.setLostCount(0);
            messageSummaryInfo.setUnreadMsgCount(0);
            messageSummaryInfo.setLastMsg(chatMessage.getMsgData());
            // Saves the tip message and the summary locally, without sending anything to the
            // friend.
            service.saveLocalMessage(
                    msgBeans,
                    messageObserver.getFriendUid(),
                    messageObserver.getFriendName(),
                    messageObserver.getSessionId(),
                    getResources().getString(R.string.im_tip_message),
                    true);
            MessageRepository messageRepository = RepositoryLocator.getService(MessageRepository.class);
            messageRepository.saveMessageSummary(messageSummaryInfo);
            // A second tip with the registry's greeting text and marker "-1" is saved 10 ms later.
            // Its save happens after the first tip's.
            new Handler()
                    .postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    ImChatMessage messageBean1 =
                                            MessageConverter.createTipMessageDetails(
                                                    messageObserver.getFriendUid(),
                                                    messageObserver.getFriendName(),
                                                    messageObserver.getSessionId(),
                                                    App.getApp().getServiceRegistry().getGreetingText(),
                                                    "-1");
                                    ChatMessage msgBeans = MessageConverter.toChatMessage(messageBean1);
                                    msgBeans.setMessageStatus(MessageStatus.Finish);
                                    service.saveLocalMessage(
                                            msgBeans,
                                            messageObserver.getFriendUid(),
                                            messageObserver.getFriendName(),
                                            messageObserver.getSessionId(),
                                            messageBean1.getMessageContent(),
                                            true);
                                }
                            },
                            10);
        }
    }

    /**
     * Drops the oldest replayed game id; called only from ActivityHandler after the delayed
     * message.
     */
    private void removeReplayedGame() {
        this.replayedGameIds.poll();
    }

    /**
     * Receives commands from MessageDispatcher. A send command with type 5 or 6 removes that row
     * from the adapter; any other type is added through addMessage. A clear command empties the
     * adapter and asks the view model to recall messages between the current user and this friend.
     */
    ImMessageHandler messageCmdListener =
            new ImMessageHandler() {

                @Override
                public void handleMessage(MessageCmd type, ImChatMessage data) {
                    if (type == MessageCmd.CMD_SEND_MESSAGE) {
                        if (null != data) {
                            if (5 == data.getType()) {
                                // 删除消息
                                inputStats.deleteData(data);
                            } else {
                                if (6 == data.getType()) {
                                    inputStats.deleteData(data);
                                } else {
                                    if (null != inputStats) {
                                        addMessage(data);
                                    }
                                }
                            }
                        }
                    } else if (type == MessageCmd.CMD_CLEAR_MESSAGE) {
                        inputStats.clearData();
                        User userInfo =
                                ServiceLocatorHolder.get(UserService.class).getCurrentUser();
                        if (messageObserver != null) {
                            viewModel.recallMessage(userInfo.getId(), messageObserver.getFriendUid());
                        }
                    }
                }
            };

    @Override
    public void onOnlineStatusChanged(List<UserOnlineStatus> userOnlineStatusList) {
        if (userOnlineStatusList != null && userOnlineStatusList.size() > 0) {
            QGLog.debug("IMActivity", " onUsersOnlineStatusChange list: " + userOnlineStatusList);
            for (UserOnlineStatus userOnlineStatus : userOnlineStatusList) {
                if (messageObserver.getFriendUid().equals(userOnlineStatus.uid)) {
                    OnlineChecker.setStatus(userOnlineStatus.onlineStatus);
                    QGLog.debug("IMActivity", " onUsersOnlineStatusChange userOnlineStatus : " + userOnlineStatus);
                    updateOnlineStatus();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountDownState(OptionalBoolEvent event) {
        if (event != null) {
            if (event.getValue()) {}
        }
    }

    /**
     * Same module and page as setStatPage.
     */
    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("30", "304");
    }

    /**
     * Removes the update and new-message observers and unregisters from EventBus and the session
     * controller. It then releases the sender and dispatcher singletons so they stop holding this
     * screen, and resets the stats helper.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        if (this.viewModel != null) {
            this.viewModel.getUpdateMessageLiveData().removeObservers(this);
            this.viewModel.getNewMessagesLiveData().removeObservers(this);
        }
        if (sessionController != null) {
            sessionController.unregister();
        }
        ImMessageSender.getInstance().detachActivity();
        ImMessageSender.getInstance().detachView();
        ImMessageSender.getInstance().clearConversationInfo();
        MessageDispatcher.getInstance().clearListener();
        ImStatUtil.reset();
    }

    /**
     * Back is consumed and goes through confirmLeave. The volume keys notify the presenter but
     * still reach the superclass, so the system volume changes too.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmLeave();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            chatPresenter.onVolumeUp();
            return super.onKeyDown(keyCode, event);
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            chatPresenter.onVolumeDown();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stores the new intent so both getIntent and initData see it. Only the initData extras are
     * re-read, and friendId and source keep their values from creation.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        launchIntent = intent;
        initData();
        refreshFriendInfo();
    }

    /**
     * Stops online-status observing, clears the stats caches and turns off mark-as-read while the
     * page is not in front. Stats are fully reset when the activity is finishing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        OnlineStatusDispatcher.getInstance().stopObserving();
        ImStatUtil.clearCaches();
        QGLog.debug("IMActivity", "onPause");
        viewModel.setMarkReadEnabled(false);
        if (isFinishing()) {
            ImStatUtil.reset();
        }
    }

    /**
     * A camp-list event updates the friend's table entry with the observer's current chat type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreparationEvent(GameCampListEvent event) {
        if (this.messageObserver != null) {
            this.viewModel.updateTable(messageObserver.getFriendUid(), 3, messageObserver.getChatType());
        }
    }

    /**
     * Resyncs the presenter and reloads the message details that may have changed while the page
     * was stopped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        QGLog.debug("IMActivity", "onRestart");
        this.chatPresenter.syncState();

        if (this.messageObserver != null && this.viewModel != null) {
            viewModel.loadMessageDetails(messageObserver.getFriendUid());
        }
    }

    /**
     * Stats are pointed at this page before super.onResume; then mark-as-read is turned on and
     * online-status observing starts with this activity as the observer.
     */
    @Override
    protected void onResume() {
        setStatPage();
        super.onResume();
        QGLog.debug("IMActivity", "onResume");
        viewModel.setMarkReadEnabled(true);
        OnlineStatusDispatcher.getInstance().startObserving(this);
    }

    /**
     * Shows the loading overlay and records the friend uid and source. It then either initialises
     * directly or waits for friend info, depending on the source.
     */
    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        super.onSafeCreate(savedInstanceState);
        setContentView(R.layout.im_main);
        this.launchIntent = getIntent();
        loadingView = findViewById(R.id.common_loading_view);
        loadingRoot = findViewById(R.id.loading_root_view);
        onlineState = findViewById(R.id.im_online_state);
        loadingView.setVisibility(View.VISIBLE);
        loadingRoot.setVisibility(View.VISIBLE);
        // The friend uid must be set before either path runs, because every later load and filter
        // is keyed on it.
        this.messageObserver.setFriendUid(launchIntent.getStringExtra("friendId"));
        friendId = launchIntent.getStringExtra("friendId");
        source = launchIntent.getIntExtra("source", 0);
        if (App.getApp().getServiceRegistry().isFriendInfoRequired(source)) {
            loadThenInit(savedInstanceState);
        } else {
            initPage(savedInstanceState);
        }
    }

    /**
     * Online-status subscriptions cover only the chat friend captured at creation.
     */
    @Override
    public HashSet<String> computeSubscribeUids() {
        HashSet<String> set = new HashSet<>();
        set.add(friendId);
        return set;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageSummaryUpdateEvent(SummaryChangedEvent event) {}

    /**
     * Runs delayed work on behalf of the activity: removing a replayed game id (4096) and clearing
     * a pending microphone state on the presenter (4097). Other message codes are ignored.
     */
    static class ActivityHandler extends Handler {

        /**
         * Holding the activity weakly means a delayed message still queued after the page is
         * destroyed does not keep it in memory.
         */
        private WeakReference<IMActivity> activityRef;
        public static final int HANDLE_MSG_REMOVE_REPLAYED_GAME = 4096;

        public static final int HANDLE_MSG_QUIT_ROOM_MIC_CLOCKWISE = 4097;

        public ActivityHandler(IMActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message e) {
            super.handleMessage(e);
            // When the activity has already been collected, the message is dropped.
            if (activityRef.get() == null) {
                return;
            }
            IMActivity res = activityRef.get();
            switch (e.what) {
                case HANDLE_MSG_REMOVE_REPLAYED_GAME:
                    res.removeReplayedGame();
                    break;
                case HANDLE_MSG_QUIT_ROOM_MIC_CLOCKWISE:
                    res.chatPresenter.onMicPendingCleared();
                    break;
                default:
                    break;
            }
        }
    }
}
