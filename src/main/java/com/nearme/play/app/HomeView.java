/*
 * Declares the operations that home, card-list, message, friend-invite and chat code call on one
 * implementer. Most take Android contexts, views or protobuf message objects and return display
 * text, flags or nothing. Several results, from decodeImage, decodeBitmap, queryProfile,
 * requestFriendGameList and loadFriendInfo, come back through RequestCallback or Guava's
 * FutureCallback instead of a return value, so callers must continue in the callback. Because
 * HomeView extends StatReporter, an implementer can be passed wherever a StatReporter is expected.
 * setCurrentCardListController is the one method with a body, an empty default, so implementers
 * may leave it out.
 */
package com.nearme.play.app;

import app.core.CardDto;
import app.core.CardPresenter;
import app.core.CounterPair;
import app.core.GameInfo;
import app.core.ImChatMessage;
import app.core.RequestCallback;
import app.core.TaskSupplier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.util.concurrent.FutureCallback;
import com.heytap.game.instant.platform.proto.common.IMApplyInfo;
import com.heytap.game.instant.platform.proto.common.IMFriendInfo;
import com.heytap.game.instant.platform.proto.common.MsgDtoP;
import com.heytap.game.instant.platform.proto.common.SysMsgDTO;
import com.heytap.game.instant.platform.proto.response.OperationMessage;
import com.heytap.instant.game.web.proto.card.PageDto;
import com.heytap.instant.game.web.proto.gamelist.rsp.Game;
import com.heytap.instant.game.web.proto.login.UserBasicInfoP;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.nearme.play.common.model.data.entity.GameInvitationBattleResult;
import com.nearme.play.common.widget.tab.CDOColorNavigationView;
import com.nearme.play.module.im.ImSessionInfo;
import com.nearme.play.module.im.IMViewModel;
import com.nearme.play.module.message.DatedLabel;
import com.nearme.play.module.message.MessageManager;
import com.nearme.play.uiwidget.QgTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Home page contract. It extends StatReporter and redeclares loadCards from it.
 */
public interface HomeView extends StatReporter {
    /**
     * Returns a boxed Boolean, so an implementation may hand back null, and a caller that unboxes
     * it directly in a condition would throw NullPointerException.
     */
    Boolean isGameAvailable(Context context, GameInfo gameInfo);
    void initialize(Context context);
    String getGameIconUrl(GameInfo gameInfo);
    boolean hasValidToken();
    void onDisconnected();
    void cacheGame(GameInfo gameInfo);
    void handleSysMessage(SysMsgDTO msg);
    DatedLabel createSysMessage(SysMsgDTO msg);
    void showToast(String msg);
    void showFriendProfile(Context context, IMViewModel viewModel, AlertDialog itemView, ImSessionInfo sessionInfo, Boolean sent);
    void onConnected();

    String getOpponentLeftText(Context context);

    void handleNotificationClick(Context context, Intent intent);

    void onError(CardPresenter presenter, Throwable th);

    /** Told when the home card list starts loading before its tab shows. */
    void onHomePreload();

    /** Told which card list screen is in front; nothing here keeps it. */
    default void setCurrentCardListController(CardPresenter presenter) {
    }

    /** Whether the floating H5 ad may show. */
    boolean needShowAdH5();

    String getWaitingAcceptText(Context context, String key);

    /**
     * The decoded result comes back through the callback, not as a return value, so callers
     * continue inside RequestCallback.
     */
    void decodeImage(byte[] bytes, RequestCallback<String> callback);

    void openPage(Activity activity, int i);

    void decodeBitmap(byte[] bArr, RequestCallback<String> callback);

    /**
     * selected is a boxed Boolean here and in setInviteStatusText and setRejectText; unboxing a
     * null one inside an implementation throws NullPointerException.
     */
    void updateCountDown(int position, Boolean selected, ImChatMessage message);

    String getStringByName(String name);

    /**
     * Results arrive through Guava's FutureCallback, as onSuccess with a
     * GameInvitationBattleResult or onFailure with the Throwable.
     */
    void queryProfile(FutureCallback<GameInvitationBattleResult> callback);

    int getOperationType(OperationMessage message);

    String formatDate(Date date, SimpleDateFormat format, SimpleDateFormat originalFormat);

    boolean isFriendInfoRequired(int position);

    String getGreetingText();

    void onResume();

    String getGameName(Game info);

    int getRecentPlayMaxCount();

    boolean shouldShow(Context context);

    void setBooleanCallback(BooleanCallback callback);

    void subscribe(String userId);

    void setClickableView(View clickableView);

    String getUserNameOf(UserBasicInfoP info);

    void hideStatus(TextView statusText);

    int getApplyStatus(IMApplyInfo info);

    String getMessageContent(MsgDtoP msgDTO);

    /**
     * Declared to return a primitive int, so an implementation must pick some int or throw for
     * input it cannot parse.
     */
    int parseInt(String count);

    /**
     * Same callback shape as queryProfile, with the scheme string as its only input.
     */
    void requestFriendGameList(String scheme, FutureCallback<GameInvitationBattleResult> callback);

    String getCountry();

    /**
     * The Long result reaches the caller only through the FutureCallback.
     */
    void loadFriendInfo(Activity activity, ImSessionInfo sessionInfo, FutureCallback<Long> callback);

    String getPlayAgainText(Context context);

    void switchNavigationTab(CDOColorNavigationView.Tab oldTab, CDOColorNavigationView.Tab newTab);

    String getAcceptCountdownText(Context context, String id);

    /**
     * Also returns a boxed Boolean, so null must be checked before unboxing.
     */
    Boolean isValid(String p);

    String getDisplayName(Context context);

    void setInviteStatusText(TextView checkbox, Boolean selected);

    int getRecentPlayCardPos();

    void bindMessage(MessageManager manager);

    void setTaskSupplier(TaskSupplier callback);

    void onReconnected();

    void startRefresh(Context context);

    void setReferId(String msg);

    String getTitle();

    String getStringById(Context context, int resId);

    void loadAvatar(ImageView image, String url);

    @Override
    List<CardDto> loadCards(PageDto pageDto, int i, int i2, String str, CounterPair counterPair);

    void reportUpgradeStat(String first, String second, String third, String fourth);

    boolean isImageLoaderDebug();

    void startLogin(Activity activity);

    void addToRecently(String action);

    String getFailText();

    String getDrawText();

    boolean isBattleActivityTop();

    void showStatus(TextView statusText);

    void setPushMessageId(String msg);

    void updateStatus(TextView statusText);

    String getFriendName(IMFriendInfo info);

    String getVictoryText();

    String getKey();

    String getType();

    void setRejectText(TextView textView, Boolean selected);

    void reset();

    int getIndex();

    void requestConversationId(IMViewModel viewModel, Long first, Long second);

    void start();

    void onLoad();

    String getDescription();

    String getUserIdOf(UserBasicInfoP info);

    String getUserId();

    void setCurrentChatFriend(String title);

    void bindUserViews(Context context, QgTextView nameView, TextView textView, QgTextView firstView, QgTextView secondView);

    // Registry calls of the stat, inner-message and badge code, under the names the
    // implementation (GameCardListHelper) gives them.

    com.nearme.play.common.stat.StatConstant.StatEvent getStatEvent();

    /**
     * Returns a StatEvent like getStatEvent, but is declared only here and not in StatReporter.
     */
    com.nearme.play.common.stat.StatConstant.StatEvent getLaunchTimeEvent();

    /**
     * getStatData, getStatDataCopy and the getStatEvent above match StatReporter's signatures
     * exactly, so each pair is satisfied by one implementation.
     */
    com.nearme.play.common.stat.StatAgent getStatData(com.nearme.play.common.stat.StatAgent statAgent);

    com.nearme.play.common.stat.StatAgent getStatDataCopy(com.nearme.play.common.stat.StatAgent statAgent);

    void onInit();

    void onStop();

    /**
     * Declared only here; StatReporter's own exposure methods are reportExposure and bindExposure.
     */
    void reportCardExposure(com.nearme.play.common.stat.ExposureContext exposureContext, List<com.nearme.play.common.stat.StatPositionData> list);

    String getRegion();

    void showPushMessage(Context context, int type, app.core.PushMessage message);
}
