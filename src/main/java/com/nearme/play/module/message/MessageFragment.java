/*
 * Drives the message tab: a list of conversation summaries topped by one header row, which holds
 * the official assistant entry and the newest-follower notice. onHandleViewMessage wires the
 * pieces in a fixed order: popup, view models, empty-state footer, adapter plus header, LiveData
 * observers, then the first refresh. onResume and onHiddenChanged repeat that refresh.
 * Conversations arrive through MessageViewModel LiveData, follower notices through FriendsManager
 * and EventBus, assistant previews through MessageEvent, and online status through the
 * OnlineStatusListFragment callback. A click that needs a login stores a request type, and after a
 * successful login event callLoginBusiness replays that click through clickHandler.
 */
package com.nearme.play.module.message;

import app.core.AssistantMessageEvent;
import app.core.FriendCountListener;
import app.core.FriendManager;
import app.core.FriendUidListener;
import app.core.FriendsManager;
import app.core.GameStoreApi;
import app.core.LoginBusinessState;
import app.core.LoginedBusinessUtil;
import app.core.MessageHolder;
import app.core.MessageSummaryInfo;
import app.core.NetworkUtils;
import app.core.OverseasResStat;
import app.core.ProgressCallback;
import app.core.QuickGamePaths;
import app.core.RedPointRefresher;
import app.core.ResourceKey;
import app.core.SchedulerProvider;
import app.core.ServiceLocatorHolder;
import app.core.UserAccountManager;
import app.core.ViewUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.heytap.game.instant.platform.proto.response.OperationMessage;
import com.heytap.game.instant.platform.proto.response.OperationMessageList;
import com.heytap.nearx.uikit.widget.poplist.NearPopupListWindow;
import com.heytap.nearx.uikit.widget.poplist.PopupListItem;
import com.nearme.play.ClassNameConstants;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.CodeMessageEvent;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.stat.StatPageProvider;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.emojicon.EmojiconTextView;
import com.nearme.play.feature.onlinestatus.OnlineStatusDispatcher;
import com.nearme.play.feature.onlinestatus.OnlineStatusListFragment;
import com.nearme.play.feature.onlinestatus.UserOnlineStatus;
import com.nearme.play.feature.redpoint.RedPointHelper;
import com.nearme.play.feature.redpoint.RedPointManager;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.im.IMViewModel;
import com.nearme.play.module.im.MessageViewUtils;
import com.nearme.play.module.im.RecommendUsersFooter;
import com.nearme.play.module.im.message.ImMessageSender;
import com.nearme.play.module.others.privacy.PrivacyDialogFragment;
import com.nearme.play.uiwidget.QgImageView;
import com.nearme.play.uiwidget.QgListView;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.play.view.component.RecyclerListSwitchView;
import com.nearme.play.viewmodel.support.ViewModelHelper;
import com.nearme.play.window.QgBottomAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides showing the list, the fragment is the stat page provider, the callback that
 * LoginedBusinessUtil reaches after a login, and the FriendUidListener that receives the uid used
 * by the known-user replay.
 */
public class MessageFragment
        extends OnlineStatusListFragment
        implements StatPageProvider,
                   LoginedBusinessUtil.LoginBusinessCallback,
                   FriendUidListener {
    private static final String TAG = "MessageFragment";
    /**
     * Request codes for clicks that a missing login blocked. They are passed to openPageForResult,
     * matched against LoginBusinessState.handleClickType after login, and switched on in
     * callLoginBusiness, so the three values must stay distinct.
     */
    private static final int TYPE_USER_ICON = 10;
    private static final int TYPE_NEW_FANS = 11;
    private static final int TYPE_KNOW_USER = 12;
    /**
     * Assigned in onHandleViewMessage and also returned by getListView, so it is null before the
     * view is handled.
     */
    protected RecyclerListSwitchView messageList;
    protected IMViewModel chatViewModel;
    /**
     * Holds the MessageManager singleton, assigned in onHandleViewMessage just before
     * removeRedPointListener passes it to the service registry; it is null until then.
     */
    private MessageManager redPointSummary;
    private NearPopupListWindow popupWindow;
    /**
     * The window receives this exact instance once in onHandleViewMessage, so showItemPopup must
     * clear and refill it rather than assign a new list.
     */
    private List<PopupListItem> popupItems; // let NearPopupListWindow use this list
    private RecommendUsersFooter emptyStateHelper;
    private MessageViewModel messageViewModel;
    private ImageView messageIcon;
    /**
     * Last value reported through the adapter's ProgressCallback; showItemPopup uses it to choose
     * the anchor view and to compute the popup offsets.
     */
    private int touchY;
    private QgImageView friendIcon;
    private MessageListAdapter messageAdapter;
    /**
     * Looked up in initHeaderView; refreshNewFans and onDestroy check it for null because it stays
     * unset until the header is built.
     */
    private FriendsManager newFansManager;

    private QgTextView newFriendNumText;
    private QgTextView assistantNumText;
    private TextView officialYearMonth;
    private TextView officialTime;
    private QgBottomAlertDialog closeMessageDialog;
    private QgBottomAlertDialog openMessageDialog;
    private OnlineStatusEnum onlineStatus;
    private String friendUid;
    /**
     * Posts the replayed login clicks so they run after the callback that triggered them rather
     * than inside it; onDestroy removes the pending friend-icon and new-fans replays.
     */
    private Handler clickHandler = new Handler();
    /**
     * The popup width and the two offsets are computed on the first popup and cached; 0 means "not
     * measured yet", so a row measured with width 0 is measured again on the next popup.
     */
    private int popupWidth;
    private int popupTopOffset;
    private int popupBottomOffset;
    private View contentView;
    private TextView officialTitle;
    private EmojiconTextView shortMessageText;
    private TextView newFriendText;
    private TextView newFriendTime;
    private TextView redPointText;

    private QgTextView newFriendReadText;

    /**
     * Registered with newFansManager at the end of initHeaderView and removed in onDestroy; it
     * only logs the old and new counts.
     */
    private FriendCountListener friendCountListener = new FriendCountListener() {
        @Override
        public void onNewFriendListCountChanged(int oldCount, int newCount) {
            QGLog.info(TAG, "onNewFriendListCountChanged oldCount=" + oldCount + ", newCount=" + newCount);
        }
    };

    /**
     * Inflates the header row, stores its child views in fields, attaches the long-click and click
     * handlers, and adds the row to messageAdapter, so messageAdapter must already exist;
     * initAdapter calls this right after building the adapter. It ends by registering the count
     * listener, rendering the current follower notice and binding the four badge views.
     */
    private void initHeaderView() {
        View officialTag =
                getLayoutInflater().inflate(R.layout.friends_list_item_new_friend_t, null);
        RelativeLayout officialItemLayout =
                officialTag.findViewById(R.id.message_fragment_item);

        newFriendNumText = officialTag.findViewById(R.id.message_head_new_friend_num);
        assistantNumText = officialTag.findViewById(R.id.message_head_assistant_num);
        messageIcon = officialTag.findViewById(R.id.friends_screen_message_icon);
        TextView title = officialTag.findViewById(R.id.title);

        officialTitle = officialTag.findViewById(R.id.meesage_official_title);
        shortMessageText = officialTag.findViewById(R.id.message_short);
        officialYearMonth = officialTag.findViewById(R.id.message_official_year_month);
        officialTime = officialTag.findViewById(R.id.message_official_time);
        redPointText = officialTag.findViewById(R.id.message_red_point);

        officialTitle.setText(R.string.friend_official_title);

        newFriendText = officialTag.findViewById(R.id.new_friend_text);
        newFriendTime = officialTag.findViewById(R.id.new_friend_time);
        newFriendReadText = officialTag.findViewById(R.id.message_head_new_friend_read);

        // The locator is asked for the FriendManager service, and the result is cast to
        // FriendsManager, the type used for the follower notice; the cast throws if another type
        // is registered.
        newFansManager = (FriendsManager) ServiceLocatorHolder.get(FriendManager.class);

        contentView = officialTag.findViewById(R.id.content);

        // A long press offers the opposite of the current assistant-message switch: a close dialog
        // when the switch is on, an open dialog when it is off.
        officialItemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                boolean preMessageStatus = PrefHelper.isAssistantMessageSwitch(App.getApp());
                if (preMessageStatus) {
                    // Built on the first long press and kept in the field, so later long presses
                    // only show it again.
                    if (closeMessageDialog == null) {
                        closeMessageDialog =
                                (QgBottomAlertDialog)
                                        new QgBottomAlertDialog.Builder(getActivity())
                                                .setDeleteDialogOption(2)
                                                .setNeutralButton(
                                                getResources()
                                                        .getString(R.string.friend_close_menssage),
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(
                                                            DialogInterface dialogInterface, int i) {
                                                        // Turning the switch off makes messageIcon visible;
                                                        // initAdapter applies the same rule at start-up
                                                        // (icon visible while the switch is off), so both
                                                        // places must agree.
                                                        PrefHelper.setAssistantMessageSwitch(getActivity(), false);
                                                        messageIcon.setVisibility(View.VISIBLE);
                                                        // Rebinds the badge views so they reflect the new
                                                        // switch value, then clears the assistant red point
                                                        // before closing.
                                                        App.getApp()
                                                                .getServiceRegistry()
                                                                .bindUserViews(getContext(), newFriendReadText, redPointText, newFriendNumText, assistantNumText);
                                                        clearAssistantRedPoint();
                                                        closeMessageDialog.dismiss();
                                                    }
                                                })
                                                .setNegativeButton(
                                                R.string.common_text_cancel,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(
                                                            DialogInterface dialogInterface, int i) {
                                                        closeMessageDialog.dismiss();
                                                    }
                                                })
                                                .create();
                    }
                    // The isShowing check stops a repeated long press from showing an open dialog
                    // again. The notice preference is written as 1 here and as 0 in the open
                    // branch, before the dialog appears, and the neutral button is recoloured only
                    // after show().
                    if (!closeMessageDialog.isShowing()) {
                        PrefHelper.setMessageNotice(getActivity(), 1);
                        closeMessageDialog.show();
                        closeMessageDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.BLACK);
                    }
                } else {
                    if (openMessageDialog == null) {
                        openMessageDialog =
                                (QgBottomAlertDialog)
                                        new QgBottomAlertDialog.Builder(getActivity())
                                                .setDeleteDialogOption(2)
                                                .setNeutralButton(
                                                getResources()
                                                        .getString(R.string.friend_open_menssage),
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(
                                                            DialogInterface dialogInterface, int i) {
                                                        // Mirror of the close branch: switching on hides
                                                        // messageIcon, rebinds the badges and clears the
                                                        // assistant red point.
                                                        PrefHelper.setAssistantMessageSwitch(getActivity(), true);
                                                        messageIcon.setVisibility(View.GONE);
                                                        App.getApp()
                                                                .getServiceRegistry()
                                                                .bindUserViews(getContext(), newFriendReadText, redPointText, newFriendNumText, assistantNumText);
                                                        clearAssistantRedPoint();
                                                        openMessageDialog.dismiss();
                                                    }
                                                })
                                                .setNegativeButton(
                                                R.string.common_text_cancel,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(
                                                            DialogInterface dialogInterface, int i) {
                                                        openMessageDialog.dismiss();
                                                    }
                                                })
                                                .create();
                    }
                    if (!openMessageDialog.isShowing()) {
                        PrefHelper.setMessageNotice(getActivity(), 0);
                        openMessageDialog.show();
                        openMessageDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.BLACK);
                    }
                }
                // Returning true consumes the long press, so the row's click listener does not
                // also fire for the same gesture.
                return true;
            }
        });


        title.setText(R.string.message_header_notify_new_friend);

        officialItemLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides the assistant red-point text and opens MessageAssistantActivity,
                        // passing the header title text as the friendName extra.
                        redPointText.setVisibility(View.GONE);
                        Intent intent = new Intent(getActivity(), MessageAssistantActivity.class);
                        intent.putExtra("friendName", officialTitle.getText().toString());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        OverseasResStat.reportClick("official", null, "light_game", null);
                    }
                });
        // Without a platform login this only opens the privacy settings page. With one, it
        // refreshes, updates the status text, hides the unread marker, clears the stored system
        // message and the follower-notice preference, then re-renders from whatever getSysMessage
        // now returns; a null result hides the notice through hideNewFriendInfo.
        newFriendText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OverseasResStat.reportNewFollowClick();
                        if (!UserAccountManager.isPlatformLoggedIn()) {
                            App.getApp().getSettings().getService(PrivacyDialogFragment.class).openSettings(getActivity());

                        } else {
                            App.getApp().getServiceRegistry().startRefresh(getContext());
                            App.getApp().getServiceRegistry().updateStatus(newFriendText);
                            newFriendReadText.setVisibility(View.GONE);

                            newFansManager.clearSysMessage();
                            PrefHelper.setFollowerNotifyMessage(App.getApp(), "");
                            updateNewFansInfo(newFansManager.getSysMessage());
                        }
                    }
                });

        // Logged in with a view model present, this forwards to newFriendText when that view is
        // visible, and otherwise repeats the same clearing steps itself, also clearing the
        // follower preference. In every other case it stops with a toast when offline, or opens
        // login with TYPE_NEW_FANS when logged out. The stat event is sent only when neither early
        // return fires.
        contentView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OverseasResStat.reportNewFollowClick();
                        if ((messageViewModel != null) && UserAccountManager.isPlatformLoggedIn()) {
                            if (newFriendText.getVisibility() == View.VISIBLE) {
                                newFriendText.performClick();
                            } else {
                                App.getApp().getServiceRegistry().startRefresh(getContext());
                                PrefHelper.setFollowerNotifyMessage(App.getApp(), "");
                                App.getApp().getServiceRegistry().updateStatus(newFriendText);
                                newFriendReadText.setVisibility(View.GONE);

                                newFansManager.clearSysMessage();
                                updateNewFansInfo(newFansManager.getSysMessage());
                                PrefHelper.clearFollowerNotifyMessage(getContext());
                            }
                        } else {
                            if (!NetworkUtils.isNetworkConnected(App.getApp())) {
                                Toast.makeText(
                                                getContext(),
                                                R.string.common_tips_no_internet,
                                                Toast.LENGTH_SHORT)
                                        .show();
                                return;
                            }
                            if (!UserAccountManager.isPlatformLoggedIn()) {
                                // When LoginedBusinessUtil later calls callLoginBusiness with
                                // TYPE_NEW_FANS, clickAddFansRunnable clicks contentView again,
                                // and this handler runs once more with the user logged in.
                                App.getApp().getSettings().getService(PrivacyDialogFragment.class).openPageForResult(getActivity(), TYPE_NEW_FANS);
                                return;
                            }
                        }
                        // Records the click on the follower entry with the page and module
                        // currently held in StatCache.
                        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.MINE_CLICK_MY_FRIEND_LIST, StatManager.getStatType(true));
                        statAgent.putValue("module_id", StatCache.getInstance().getModule());
                        statAgent.putValue("page_id", StatCache.getInstance().getPage());
                        statAgent.send();
                    }
                });
        // The header is added before the adapter is attached to the list in initAdapter.
        // refreshNewFans then fills the notice from the current system message without waiting for
        // an update event.
        messageAdapter.addHeader(officialTag);
        newFansManager.addListener(friendCountListener);
        refreshNewFans();

        // Binds the four badge views to the registry once the header exists; the same call is
        // repeated after every switch change, update event and resume.
        App.getApp().getServiceRegistry().bindUserViews(getContext(), newFriendReadText, redPointText, newFriendNumText, assistantNumText);
    }

    /**
     * Builds the adapter with three callbacks: an item click, an item long press that opens the
     * popup, and progress that stores touchY. It then builds the header, sets messageIcon from the
     * assistant switch and attaches the adapter.
     */
    private void initAdapter() {
        ProgressCallback progressCallback = new ProgressCallback() {
            @Override
            public void onProgress(int progress) {
                touchY = progress;
            }
        };
        messageAdapter =
                new MessageListAdapter(
                        messageList,
                        (position, summaryInfo) -> {
                            // A null package name becomes "", so neither branch below puts null
                            // into the stat values.
                            String lastMsgGamePackageName =
                                    summaryInfo.getLastMsgGamePackageName() == null
                                            ? ""
                                            : summaryInfo.getLastMsgGamePackageName();
                            // Without a game package, the match-history stat goes out at once with
                            // an empty app_id. With one, the stat is sent only after GameStoreApi
                            // delivers the game, so that app_id can be filled in. The result value
                            // is wins and losses joined by a dash: 3 wins and 2 losses gives
                            // "3-2".
                            if (TextUtils.isEmpty(lastMsgGamePackageName)) {
                                StatAgent statAgent =
                                        StatManager.getInstance()
                                                .createEvent(
                                                        StatConstant.StatEvent
                                                                .DIALOG_CLICK_MATCH_HISTORY,
                                                        StatManager.getStatType(true));
                                statAgent.putValue(
                                        "page_id", StatCache.getInstance().getPage());
                                statAgent.putValue(
                                        "module_id", StatCache.getInstance().getModule());
                                statAgent.putValue("p_k", lastMsgGamePackageName);
                                statAgent.putValue(
                                        "opt_obj",
                                        summaryInfo.getLastMsgGameVersionCode() == null
                                                ? ""
                                                : summaryInfo.getLastMsgGameVersionCode());
                                statAgent.putValue("app_id", "");
                                statAgent.putValue("uid2", summaryInfo.getFriendId());
                                statAgent.putValue(
                                        "result",
                                        summaryInfo.getWinCount()
                                                + "-"
                                                + summaryInfo.getLostCount());
                                statAgent.send();
                            } else {
                                // Page and module are captured at click time, so the delayed event
                                // records the page where the click happened, not whatever
                                // StatCache holds when the game lookup delivers.
                                final String curPage = StatCache.getInstance().getPage();
                                final String curModule = StatCache.getInstance().getModule();
                                final String gamePackageName = lastMsgGamePackageName;
                                final String gameVersionCode =
                                        summaryInfo.getLastMsgGameVersionCode() == null
                                                ? ""
                                                : summaryInfo.getLastMsgGameVersionCode();
                                ServiceLocatorHolder.get(GameStoreApi.class)
                                        .observeGame(lastMsgGamePackageName)
                                        .observeOn(SchedulerProvider.mainThread())
                                        .subscribe(
                                                gameInfo -> {
                                                    StatAgent statAgent =
                                                            StatManager.getInstance()
                                                                    .createEvent(
                                                                            StatConstant.StatEvent
                                                                                    .DIALOG_CLICK_MATCH_HISTORY,
                                                                            StatManager
                                                                                    .getStatType(true));
                                                    statAgent.putValue("page_id", curPage);
                                                    statAgent.putValue(
                                                            "module_id", curModule);
                                                    statAgent.putValue(
                                                            "p_k", gamePackageName);
                                                    statAgent.putValue(
                                                            "opt_obj", gameVersionCode);
                                                    statAgent.putValue(
                                                            "app_id", String.valueOf(gameInfo.getAppId()));
                                                    statAgent.putValue(
                                                            "uid2",
                                                            summaryInfo.getFriendId());
                                                    statAgent.putValue(
                                                            "result",
                                                            summaryInfo.getWinCount()
                                                                    + "-"
                                                                    + summaryInfo
                                                                            .getLostCount());
                                                    statAgent.send();
                                                },
                                                throwable -> {});
                            }
                            // The conversation opens and the click is reported without waiting for
                            // the stat lookup; the report labels the peer "friend" or "stranger"
                            // according to the registry's isValid check on the friend id.
                            openConversation(position, summaryInfo);
                            OverseasResStat.reportClick(
                                    App.getApp().getServiceRegistry().isValid(summaryInfo.getFriendId()) ? "friend" : "stranger", summaryInfo.getFriendId(), "user", "uid");
                        },
                        (position, summaryInfo, view, anchorTop, anchorBottom) ->
                                showItemPopup(
                                        position,
                                        summaryInfo,
                                        view,
                                        anchorTop,
                                        anchorBottom),
                        progressCallback);
        // Has to follow construction of messageAdapter because initHeaderView adds its header to
        // it, and has to precede the messageIcon check below because it is where messageIcon is
        // looked up.
        initHeaderView();
        if (!PrefHelper.isAssistantMessageSwitch(getContext())) {
            messageIcon.setVisibility(View.VISIBLE);
        } else {
            messageIcon.setVisibility(View.GONE);
        }
        messageList.setAdapter(messageAdapter);
        messageList.setup(getContext());
    }

    /**
     * Hides the three follower-notice views and refreshes red points; updateNewFansInfo uses it
     * when there is no notice or no platform login.
     */
    private void hideNewFriendInfo() {
        newFriendText.setVisibility(View.GONE);
        newFriendTime.setVisibility(View.GONE);
        newFriendReadText.setVisibility(View.GONE);

        RedPointRefresher.refresh();
    }

    private void removeRedPointListener() {
        // Passes the MessageManager singleton to the registry's bindMessage. It runs once
        // redPointSummary is set in onHandleViewMessage and again on each updated assistant event.
        App.getApp().getServiceRegistry().bindMessage(redPointSummary);
    }

    private void refreshAssistant() {
        // messageViewModel is null until onHandleViewMessage obtains it, so refreshes requested
        // before that are skipped.
        if (this.messageViewModel != null) {
            MessageViewModel messageViewModel = this.messageViewModel;
            messageViewModel.refreshMessages();
        }
    }

    private void refreshNewFans() {
        // Skipped while newFansManager is null, which holds until initHeaderView looks it up;
        // after that it renders the manager's current system message or hides the notice.
        FriendsManager mng = newFansManager;
        if (mng != null) {
            DatedLabel newFriendMessage = mng.getSysMessage();
            QGLog.debug("RedPointUtil", "----------------->refreshNewFans");
            updateNewFansInfo(newFriendMessage);
        }
    }

    private void updateEmptyState(Boolean showRecommend) {
        // true shows the recommended-users footer and false hides it. Callers pass true when the
        // summary list is empty or the last conversation was deleted.
        emptyStateHelper.setFooterVisible(showRecommend);
    }

    private void showMessageList() {
        messageList.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds a two-item popup for one row, where the first item pins or unpins and the second
     * deletes. The popup opens above or below the row depending on touchY and on whether the row
     * is the first one.
     */
    private void showItemPopup(
            int position, MessageSummaryInfo summaryInfo, View view, View anchorTop, View anchorBottom) {
        popupItems.clear();
        // A pinned row carries the string "topping" in isTop. The first item's label follows that
        // state, and the click handler below reuses the captured flag, so the action always
        // matches the label that was shown.
        final Boolean isTopping = summaryInfo.getIsTop().equals("topping");
        if (!isTopping) {
            popupItems.add(
                    new PopupListItem(
                            App.getApp().getResources().getString(R.string.top_talk),
                            true));
        } else {
            popupItems.add(
                    new PopupListItem(
                            App.getApp().getResources().getString(R.string.cancel_top),
                            true));
        }
        popupItems.add(
                new PopupListItem(
                        App.getApp().getResources().getString(R.string.del_the_talk),
                        true));
        // Width is taken from the row on the first popup, and the offsets are 67 dp and 100 dp
        // converted to pixels for the current resources.
        if (this.popupWidth == 0) {
            this.popupWidth = view.getWidth();
        }
        if (this.popupTopOffset == 0) {
            this.popupTopOffset = DensityUtils.dip2px(this.getResources(), 67.0F);
        }
        if (this.popupBottomOffset == 0) {
            this.popupBottomOffset = DensityUtils.dip2px(this.getResources(), 100.0F);
        }
        popupWindow.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            AdapterView<?> adapterView, View view, int index, long id) {
                        // Item indices follow the add order above: 0 is pin/unpin and 1 is delete.
                        // Unpinning first marks a pending cancel on the adapter before toggleTop.
                        // Deleting removes the row locally and through the view model, then shows
                        // the recommend footer once the adapter count drops below 1.
                        switch (index) {
                            case 0:
                                if (isTopping) {
                                    messageAdapter.setPendingCancel(true);
                                }
                                messageAdapter.toggleTop(position, summaryInfo, isTopping);
                                break;
                            case 1:
                                messageAdapter.removeSummary(summaryInfo);
                                messageViewModel.deleteMessage(summaryInfo);
                                if (messageAdapter.getCount() < 1) {
                                    updateEmptyState(true);
                                }
                                break;
                            default:
                        }
                        // Dismissed after any item, including an index outside 0 and 1.
                        popupWindow.dismiss();
                    }
                });

        popupWindow.setOnDismissListener(() -> {
        });
        // topY decides where the popup anchors. With popupWidth 1000 and touchY 700, topY is 200 >
        // 0, so the popup anchors on anchorBottom with a first offset of 1000 - 700 +
        // popupTopOffset. With touchY 400, topY is -100, so it anchors on anchorTop with touchY +
        // popupTopOffset as the third offset.
        int topY =
                touchY
                        - (this.popupWidth / 2);
        if (position == 0) {
            if (topY > 0) {
                popupWindow.setOffset(this.popupWidth - touchY + this.popupTopOffset, 0, 0, 0);
                popupWindow.show(anchorBottom);
            } else {
                popupWindow.setOffset(0, 0, touchY + this.popupTopOffset, 0);
                popupWindow.show(anchorTop);
            }
        } else {
            if (topY > 0) {
                popupWindow.setOffset(this.popupWidth - touchY + this.popupTopOffset, 0, 0, -this.popupBottomOffset);
                popupWindow.show(anchorBottom);
            } else {
                popupWindow.setOffset(0, 0, touchY + this.popupTopOffset, -this.popupBottomOffset);
                popupWindow.show(anchorTop);
            }
        }
    }

    /**
     * Parses the string as epoch milliseconds and formats it as 24-hour hour:minute in the default
     * time zone; "0" gives "00:00" when that zone is UTC. A non-numeric string makes Long.valueOf
     * throw NumberFormatException. A new SimpleDateFormat is created per call, so no formatter
     * instance is shared between callers.
     */
    public static String formatTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        long millSec = Long.valueOf(time);
        Date date = new Date(millSec);
        return format.format(date);
    }

    /**
     * Sets the unread count on the clicked summary object to zero, scrolls the list to its row,
     * then opens the chat using the summary's name, id, avatar, tag, FOid and online state; the
     * trailing false, 0 and 3 are passed through as they are.
     */
    private void openConversation(int position, MessageSummaryInfo summaryInfo) {
        summaryInfo.setUnreadMsgCount(0);

        messageAdapter.scrollToIndex(position);

        TransferUtil.openGameWithStatus(
                getActivity(),
                summaryInfo.getFriendName(),
                summaryInfo.getFriendId(),
                summaryInfo.getAvatarUrl(),
                summaryInfo.getTag(),
                summaryInfo.getFOid(),
                summaryInfo.getUserOnlineState(),
                false,
                0,
                3);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.message_fragment_main, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Reads the online-state extra from the activity intent before calling super; a missing
        // extra leaves onlineStatus null.
        onlineStatus =
                (OnlineStatusEnum) getActivityIntent().getSerializableExtra("key_online_state");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onHandleViewMessage(View view) {
        // Registers with EventBus first so the @Subscribe handlers below can receive events;
        // onDestroy unregisters.
        EventBusUtil.registerSafely(this);

        messageList = view.findViewById(R.id.message_fragment_recyclerview);
        // subscribeShownRows runs after every global layout pass, so online-status subscriptions
        // follow the rows that are currently laid out.
        messageList.getViewTreeObserver().addOnGlobalLayoutListener(this::subscribeShownRows);
        friendIcon = view.findViewById(R.id.message_fragment_friend_icon);

        // One popup window and one item list are created per view and reused by every
        // showItemPopup call.
        popupWindow = new NearPopupListWindow(getContext());
        popupWindow.setDismissTouchOutside(true);
        popupItems = new ArrayList<>();
        popupWindow.setItemList(popupItems);

        // Both view models are obtained with the activity as owner. chatViewModel is later handed
        // to ImMessageSender in onResume.
        messageViewModel =
                ViewModelHelper.getViewModel(getActivity(), MessageViewModel.class);
        chatViewModel =
                ViewModelHelper.getViewModel(getActivity(), IMViewModel.class);
        emptyStateHelper = new RecommendUsersFooter(messageList, getActivity(), this);
        ViewUtils.setNestedScrollingEnabled(messageList, true);
        // A logged-out tap opens login with TYPE_USER_ICON, so that clickFriendRunnable can replay
        // it after login; a logged-in tap initialises the registry with the current context.
        friendIcon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OverseasResStat.reportFriendList("0");
                        if (!UserAccountManager.isPlatformLoggedIn()) {
                            App.getApp()
                                    .getSettings()
                                    .getService(PrivacyDialogFragment.class)
                                    .openPageForResult(getActivity(), TYPE_USER_ICON);
                        } else {
                            App.getApp().getServiceRegistry().initialize(getContext());
                        }
                    }
                });
        // initAdapter must run before observeMessageData because the observers write to
        // messageAdapter. emptyStateHelper is created above for the same reason, since the
        // observers toggle its footer.
        initAdapter();
        observeMessageData();
        refreshData();
        // redPointSummary is assigned only here, directly before removeRedPointListener hands it
        // to the registry.
        redPointSummary = MessageManager.getInstance();
        removeRedPointListener();
        showMessageList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QGLog.debug(TAG, "onActivityResult.");
    }

    @Override
    protected QgListView getListView() {
        // Gives the base class and onOnlineStatusChanged the message list; it returns null before
        // onHandleViewMessage runs.
        return messageList;
    }

    private void observeMessageData() {
        // A full summary list replaces the adapter contents, and a null or empty list shows the
        // recommend footer; the observer is tied to this fragment's lifecycle.
        this.messageViewModel
                .getMessageSummaries()
                .observe(
                        this,
                        messageSummaryInfos -> {
                            QGLog.debug(
                                    TAG, "messageSummaryInfos size:" + (messageSummaryInfos == null ? 0 : messageSummaryInfos.size()));
                            showMessageList();
                            messageAdapter.setSummaries(messageSummaryInfos);
                            // nothing to show, so show recommend
                            if (messageSummaryInfos == null || messageSummaryInfos.size() <= 0) {
                                updateEmptyState(true);
                            } else {
                                updateEmptyState(false);
                            }
                        });

        // New messages are merged into the existing rows. Only a non-empty batch hides the footer,
        // so an empty batch leaves the footer as it was.
        this.messageViewModel
                .getNewMessageInfos()
                .observe(
                        this,
                        newMessages -> {
                            messageAdapter.mergeSummaries(newMessages);
                            // got messages, so hide recommend
                            if (newMessages != null && newMessages.size() > 0) {
                                showMessageList();
                                updateEmptyState(false);
                            }
                        });
    }

    /**
     * Asks for the online status of the friends whose rows show, each time the list has been laid
     * out: the dispatcher's tries at the start give up after about 4.5 s, which can all come before
     * the rows (the manager skips an unchanged set).
     */
    private void subscribeShownRows() {
        if (isVisibleState()) {
            OnlineStatusDispatcher.getInstance().subscribeUids(this);
        }
    }

    private void clearAssistantRedPoint() {
        // Passes the current red-point number stored under "/message/assistant", with null and
        // true, to RedPointHelper.setAssistantRedPoint.
        RedPointHelper.setAssistantRedPoint(
                RedPointManager.getInstance().getNumber("/message/assistant"), null, true);
    }

    private void updateNewFansInfo(DatedLabel newFansMessage) {
        // The notice shows its label and formatted date only when there is a message and a
        // platform login; otherwise all three views are hidden. Both paths end in a red-point
        // refresh.
        if (newFansMessage != null && UserAccountManager.isPlatformLoggedIn()) {
            newFriendText.setText(newFansMessage.getLabel());
            newFriendTime.setText(
                    MessageViewUtils.formatChineseDate(
                            newFansMessage.getDate()));
            newFriendText.setVisibility(View.VISIBLE);
            newFriendReadText.setVisibility(View.VISIBLE);
            newFriendTime.setVisibility(View.VISIBLE);

            newFansManager.getUnreadCount();

            RedPointRefresher.refresh();
        } else {
            hideNewFriendInfo();
        }
    }

    protected void refreshData() {
        // Reloads assistant messages (skipped if the view model is missing), refreshes red points
        // and starts the service registry. It runs on first view setup, on every resume and
        // whenever the fragment is shown again.
        refreshAssistant();
        RedPointRefresher.refresh();

        System.currentTimeMillis();
        // get online status of message summaries
        App.getApp().getServiceRegistry().start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAssistantMessageEvent(AssistantMessageEvent event) {
        // Only events flagged as updated rebind the red-point source and the badge views; null or
        // unchanged events are ignored.
        if (event != null && event.isUpdated()) {
            removeRedPointListener();
            App.getApp().getServiceRegistry().bindUserViews(getContext(), newFriendReadText, redPointText, newFriendNumText, assistantNumText);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateNewFriendMessageEvent(MessageHolder event) {
        // Renders the follower notice carried by the event, which may be null and then hides it,
        // and rebinds the badges.
        if (event != null) {
            QGLog.debug("RedPointUtil", "----------------->onUpdateNewFriendMessageEvent");
            updateNewFansInfo(event.getMessage());
            App.getApp().getServiceRegistry().bindUserViews(getContext(), newFriendReadText, redPointText, newFriendNumText, assistantNumText);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginLsEvent(CodeMessageEvent evt) {
        QGLog.debug(TAG, "----------->onUserLoginLsEvent");
        // Code 7 loads recommended users and, when the pending click type is one of this class's
        // three request codes, asks LoginedBusinessUtil to run the logged-in action, which ends in
        // callLoginBusiness.
        if (evt.getCode() == 7) {
            QGLog.debug(TAG, "----------->onUserLoginLsEvent  success!");
            emptyStateHelper.loadRecommendUsers();
            // handleClickType is static state on LoginBusinessState; any pending type other than
            // these three codes is left untouched by this handler.
            if ((LoginBusinessState.handleClickType == TYPE_USER_ICON)
                    || (LoginBusinessState.handleClickType == TYPE_NEW_FANS)
                    || (LoginBusinessState.handleClickType == TYPE_KNOW_USER)) {
                QGLog.debug(TAG, "----------->call LoginedBusinessUtil.doLogined");
                LoginedBusinessUtil.doLogined(getActivity(), this, evt.getCode());
            }
        } else {
            // Code 8 resets the pending type to -1, so a later successful login does not replay
            // the earlier click; any other failure code keeps it.
            if (evt.getCode() == 8) {
                LoginBusinessState.handleClickType = -1;
            }
            QGLog.debug(TAG, "----------->onUserLoginLsEvent  error! , code = " + evt.getCode());
        }
        QGLog.debug(
                TAG,
                "----------->call LoginedBusinessUtil.HANDLE_CLICK_TYPE = "
                        + LoginBusinessState.handleClickType
                        + " , evt.getErrorCode() = "
                        + evt.getCode());
    }

    @Override
    public void onOnlineStatusChanged(List<UserOnlineStatus> onlineStatuses) {
        QGLog.debug(TAG, " onUsersOnlineStatusChange list: " + onlineStatuses);

        // Null or empty lists are ignored. A single status updates one row, passing the attached
        // view whose uid matches; several statuses go to the adapter as a list.
        if ((onlineStatuses != null) && (onlineStatuses.size() > 0)) {

            if (onlineStatuses.size() == 1) {
                UserOnlineStatus userOnlineStatus = onlineStatuses.get(0);

                View itemView = null;
                QgListView listView = getListView();
                if (listView != null) {
                    // The loop covers every child currently attached to the list.
                    for (int i = 0; i < listView.getChildCount(); i++) {
                        View child = listView.getChildAt(i);
                        // Rows carry their peer uid as a String tag under
                        // QuickGamePaths.Codes.CODE_B. If several attached rows match, the last
                        // one wins; if none matches, itemView stays null and is still passed to
                        // the adapter.
                        if (child != null && child.getTag(QuickGamePaths.Codes.CODE_B) != null && child.getTag(QuickGamePaths.Codes.CODE_B) instanceof String){
                            String uid = (String)child.getTag(QuickGamePaths.Codes.CODE_B);
                        if (userOnlineStatus.uid.equals(uid)) {
                            itemView = child;
                        }}
                    }
                }
                messageAdapter.updateItemOnlineStatus(userOnlineStatus, itemView);
                return;
            }
            messageAdapter.updateOnlineStatusList(onlineStatuses);
        }
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        // Fixed pair of page identifiers reported for this screen.
        return new ResourceKey("30", "300");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * The pending type is reset first so the replay happens only once. The click is posted to
     * clickHandler instead of run directly, so it runs after the current callback returns. Unknown
     * flags do nothing.
     */
    @Override
    public void callLoginBusiness(int flag) {
        LoginBusinessState.handleClickType = -1;
        QGLog.debug(TAG, "callLoginBusiness------>type = " + flag);
        switch (flag) {
            case TYPE_USER_ICON:
                {
                    QGLog.debug(TAG, "callLoginBusiness------>TYPE_USER_ICON");
                    clickHandler.post(clickFriendRunnable);
                    break;
                }
            case TYPE_NEW_FANS:
                {
                    QGLog.debug(TAG, "callLoginBusiness------>TYPE_NEW_FANS");
                    clickHandler.post(clickAddFansRunnable);
                    break;
                }
            case TYPE_KNOW_USER:
                {
                    QGLog.debug(TAG, "callLoginBusiness------>TYPE_KNOW_USER");
                    clickHandler.post(clickKnowItemRunnable);
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Each replay runnable calls performClick on the view whose click was blocked, so that view's
     * own listener runs again with the user now logged in.
     */
    Runnable clickFriendRunnable =
            new Runnable() {
                @Override
                public void run() {
                    QGLog.debug(TAG, "------>clickFriendRun");
                    friendIcon.performClick();
                }
            };

    Runnable clickAddFansRunnable =
            new Runnable() {
                @Override
                public void run() {
                    QGLog.debug(TAG, "------>clickAddFansRun");
                    contentView.performClick();
                }
            };

    Runnable clickKnowItemRunnable =
            new Runnable() {
                @Override
                public void run() {
                    QGLog.debug(TAG, "------>clickKnowItemRun");
                    if (!TextUtils.isEmpty(friendUid)) {
                        QGLog.debug(TAG, "------>clickKnowItemRun, friend = " + friendUid);
                        TransferUtil.openGameDetail(
                                getActivity(), friendUid, ClassNameConstants.messageFragment);
                    }
                }
            };

    @Override
    public void setFriendUid(String friendUid) {
        QGLog.debug(TAG, "friendUID------------->" + friendUid);
        this.friendUid = friendUid;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        // Only type 3 changes the screen, by refreshing the assistant preview in the header from
        // the first message of the returned list.
        if (event == null) {
            return;
        }

        switch (event.getType()) {
            case 1:
                if (event.isSuccess()) {
                    if (event.getData() instanceof OperationMessage) {
                        OperationMessage operationMessage = (OperationMessage) event.getData();
                    }
                }
                break;
            case 3:
                if (event.isSuccess()) {
                    OperationMessageList operationMessageListResponse = null;
                    if (event.getData() instanceof OperationMessageList) {
                        operationMessageListResponse = (OperationMessageList) event.getData();
                    }
                    List<OperationMessage> messages =
                            operationMessageListResponse.getMsgList();
                    QGLog.debug(
                            TAG,
                            "onMessageEvent : OperationMessageList="
                                    + operationMessageListResponse.getMsgList());
                    // The preview is updated only for a non-null, non-empty list, and only the
                    // first message is used.
                    if (operationMessageListResponse.getMsgList() != null && !messages.isEmpty()) {
                        shortMessageText.setVisibility(View.VISIBLE);
                        // Type 1 shows the message text if present, and types 3 and 4 show fixed
                        // bracketed labels. Any other type makes the preview visible while keeping
                        // its previous text.
                        switch (messages.get(0).getType()) {
                            case 1:
                                if (messages.get(0).getTextContent() != null) {
                                    QGLog.debug(
                                            TAG,
                                            "onMessageEvent : OperationMessageList="
                                                    + messages.get(0).getTextContent());
                                    shortMessageText.setText(messages.get(0).getTextContent());
                                }
                                break;
                            case 3:
                                shortMessageText.setText("【图文消息】");
                                break;
                            case 4:
                                shortMessageText.setText("【链接】");
                                break;
                        }
                        // Stores the shown message id in preferences, then writes its timestamp as
                        // a date and as HH:mm; a timestamp of 0 gives "00:00" in a UTC zone.
                        PrefHelper.setNewMessageAssistantId(getActivity(), String.valueOf(messages.get(0).getMsgId()));
                        officialYearMonth.setText(
                                MessageViewUtils.formatChineseDate(
                                        new Date(messages.get(0).getTimestamp())));
                        officialTime.setText(
                                formatTime(String.valueOf(messages.get(0).getTimestamp())));
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StatCache.getInstance().getModule().equals("30");
        QGLog.debug(TAG, "onPause()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes what setup attached: EventBus registration, the ImMessageSender attachment made
        // in onResume, the new-message observers, the follower-count listener and the pending
        // friend-icon and new-fans replays.
        EventBusUtil.unregister(this);
        ImMessageSender.getInstance().detachActivity();
        if (messageViewModel != null) {
            this.messageViewModel.getNewMessageInfos().removeObservers(this);
        }
        if (newFansManager != null) {
            newFansManager.removeListener(friendCountListener);
        }
        if(clickHandler!=null && clickFriendRunnable!=null)
            clickHandler.removeCallbacks(clickFriendRunnable);
        if(clickHandler!=null && clickAddFansRunnable!=null)
            clickHandler.removeCallbacks(clickAddFansRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes data and the follower notice, attaches ImMessageSender to the
        // activity and chat view model, and rebinds the badge views.
        refreshData();
        refreshNewFans();
        ImMessageSender.getInstance().attach(getActivity(), this.chatViewModel);

        StatCache.getInstance().getModule().equals("30");
        App.getApp().getServiceRegistry().bindUserViews(getContext(), newFriendReadText, redPointText, newFriendNumText, assistantNumText);
    }

    @Override
    public void onHiddenChanged(boolean hide) {
        super.onHiddenChanged(hide);
        // When the fragment is shown again it refreshes like onResume; when it is hidden it resets
        // the adapter's last click time to 0.
        if (!hide) {
            refreshData();
            refreshNewFans();
            QGLog.info(TAG, "!hidden onHiddenChanged()");
        } else {
            QGLog.info(TAG, "hidden onHiddenChanged()");
            if (messageAdapter != null)
                messageAdapter.setLastClickTime(0L);
        }
    }
}
