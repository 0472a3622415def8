/*
 * Drives the daily arena challenge: it acknowledges reward messages, shows a congratulations
 * dialog or saves it for later, applies to a challenge over HTTP and then launches its game, opens
 * the coin market page, and updates the cached arena after a score. The methods share the arena
 * DTO and a needRefresh flag in the DailyArenaRepository singleton. A pending flag lives in
 * DailyArenaPrefs, and a deferred task is stored in MMKV store "dailyarena" under key
 * "dailyarena_congratulation". restoreCongratulationsTask writes the flag and the task, and
 * showPendingCongratulations later reads and clears them. refreshDailyArenaCard sets needRefresh,
 * and updateCardFragment clears it before pushing the cached DTO into the card adapter.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.heytap.game.instant.platform.proto.common.SysMsgDTO;
import com.heytap.instant.game.web.proto.coinMarket.CoinMarketDto;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.intl.instant.game.proto.activity.challenge.ChallengeApplyReq;
import com.heytap.intl.instant.game.proto.activity.challenge.RewardMsgResp;
import com.heytap.intl.instant.game.proto.activity.challenge.RewardMsgType;
import com.heytap.intl.instant.game.proto.common.CommonStringReq;
import com.nearme.play.app.App;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.DailyGameArenaDto;
import com.nearme.play.module.base.cards.preload.CardPreloadManager;
import com.nearme.play.module.dailyarena.DailyArenaTask;
import com.nearme.play.module.others.ad.AdH5Activity;
import com.nearme.play.net.core.params.RequestParams;
import com.nearme.play.view.component.DailyArenaCongratulationsDialog;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class DailyArenaHelper {
  /**
   * Log tag used by showPendingCongratulations; the other methods log under their own literal
   * tags.
   */
  public static final String TAG = "bz0";

  /**
   * Handles only daily-challenge reward messages and ignores every other type; the RemoteException
   * comes from reading the countdown clock on the fallback path.
   */
  public static void handleRewardMessage(SysMsgDTO msg) throws RemoteException {
    // The cast assumes the content is a RewardMsgResp; any other content type throws
    // ClassCastException before the type check runs.
    final RewardMsgResp rwMsg = (RewardMsgResp) msg.getSystemMsgContent();
    if (rwMsg.getMsgType() == RewardMsgType.DAILY_CHALLENGE.getType()) {
      CommonStringReq reqData = new CommonStringReq();
      reqData.setContent(msg.getMsgId());
      // The message id is acknowledged over the websocket before any UI work, so the
      // acknowledgement goes out whether the dialog is shown now or deferred.
      NetClient.websocketSend(103, reqData);

      Activity topActivity = ActivityStack.getCurrentActivity();
      if (topActivity != null) {
        final DailyGameArenaDto gArena = DailyArenaRepository.getInstance().getDailyArena();
        showCongratulationsDialog(topActivity, rwMsg.getCoinNum(), gArena == null ? null : gArena.getRealContId());
      } else {
        QGLog.error("WSProtoProxy", "dailyGameArenaCoinDialog topActivity is null");
        // With no foreground activity the coin count is stored, so showPendingCongratulations can
        // show the dialog later.
        restoreCongratulationsTask(rwMsg.getCoinNum(), GlobalCountdownClient.getInstance().getCurrentTime());
      }
    }
  }

  public static void applyDailyArena(final Activity activity) {
    final DailyGameArenaDto dailyArenaDto = DailyArenaRepository.getInstance().getDailyArena();
    // Both the DTO and its game are required, because the request needs the game's appId and a
    // successful reply launches that game.
    if (dailyArenaDto == null || dailyArenaDto.getGame() == null) {
      QGLog.error("DailyGameArenaCardItem","dailyGameArenaDto data weird.");
      return;
    }

    // send apply recode
    final ChallengeApplyReq applyChallengeReq = new ChallengeApplyReq();
    applyChallengeReq.setActId(dailyArenaDto.getActivityId());
    applyChallengeReq.setAppId(dailyArenaDto.getGame().getAppId());
    RequestParams.Builder params = new RequestParams.Builder();
    params.setBody(applyChallengeReq);

    QGLog.debug("DailyGameArenaCardItem","daily arena apply = " + applyChallengeReq.toString());

    NetClient.httpPost(AppContextProvider.getApplyChallengeUrl(),
        params.build(),
        Response.class,
        new RequestCallback<Response>() {
          @Override
          public void onFailure(ResponseError error) {
            QGLog.error("DailyGameArenaCardItem", "daily arena apply failed. " + error.toString());
          }

          @Override
          public void onSuccess(Response response) {
            QGLog.debug("DailyGameArenaCardItem", "daily arena apply rsp: " + response.toString());
            // Only the success code marks the arena as applied; any other code, or a failure
            // callback, leaves the cached DTO unchanged and does not launch.
            if (ResponseCode.SUCCESS.getCode().equals(response.getCode())) {
              QGLog.debug("DailyGameArenaCardItem", "daily arena apply success");
              // The DTO changed here is the one read when applyDailyArena was called, and it is
              // saved before launch so the applied state persists.
              dailyArenaDto.setApply(true);
              DailyArenaRepository.getInstance().saveDailyArena(dailyArenaDto);

              GameInfo fz = dailyArenaDto.getGame();
              if (fz != null) {
                GameLauncher.launchGame(activity, fz);
              }
            }
          }
        });
  }

  /**
   * Opens the market web page using the link and name from the response; if the data is not a
   * CoinMarketDto, nothing opens and only the code and message are logged.
   */
  public static void fetchMarketBanner(Activity activity) {
    NetClient.httpGetSimple(TaskApiUrls.TaskUrls.getCoinMarketInfoUrl(),
        Response.class,
        new RequestCallback<Response>() {
          @Override
          public void onFailure(ResponseError error) {
            QGLog.debug("DailyGameArenaCardItem", "fetchMarketBanner response error " + error.toString());
          }

          @Override
          public void onSuccess(Response response) {
            String code = response.getCode();
            String msg = response.getMsg();
            QGLog.debug("DailyGameArenaCardItem", "fetchMarketBanner code=" + code + ", msg=" + msg);
            if (response.getData() instanceof CoinMarketDto) {
              CoinMarketDto ret = (CoinMarketDto) response.getData();
              QGLog.debug("DailyGameArenaCardItem",
                  "fetchMarketBanner code=" + code + ", msg=" + msg + ", ret=" + ret.toString());
              String int_url = ret.getLink();
              String title = ret.getName();
              TransferUtil.startMarketWebSimple(activity, int_url, title);
            }
          }
        });
  }

  /**
   * Shows the congratulations dialog saved in MMKV if it is pending and has not expired yet.
   */
  public static void showPendingCongratulations() {
    QGLog.debug(TAG, "DailyArena Congratulations Dialog notify To Show.");
    // Without the pending flag nothing is read from MMKV.
    if (!DailyArenaPrefs.isCongratulationPending()) {
      return;
    }

    MMKV kv = MMKV.mmkvWithID("dailyarena");
    if (kv == null) {
      QGLog.error(TAG, "kv is null.");
      return;
    }

    DailyArenaTask dailyArenaTask = kv.decodeParcelable("dailyarena_congratulation", DailyArenaTask.class);
    if (dailyArenaTask == null) {
      QGLog.error(TAG, "dailyArenaTask is null.");
      return;
    }

    // This is the deadline computed by restoreCongratulationsTask and stored as the task's time.
    long endTime = dailyArenaTask.getTimeMillis();
    // This block only logs; a RemoteException here is printed and the check below still runs and
    // reads the clock again.
    try {
      QGLog.error(TAG, "show dialog runnable endTime = " + endTime
          + " currentTime = " + GlobalCountdownClient.getInstance().getCurrentTime());
    } catch (RemoteException e) {
      e.printStackTrace();
    }

    try {
      // Before the deadline the dialog is shown if an activity is in front; otherwise the flag
      // stays set so a later call retries. After the deadline the flag is cleared without showing,
      // and the stored task is left in place but ignored.
      if (endTime > GlobalCountdownClient.getInstance().getCurrentTime()) {
        Activity topActivity = ActivityStack.getCurrentActivity();
        if (topActivity != null) {
          QGLog.error(TAG, "topActivity is " + topActivity.getLocalClassName());
          // Clearing the flag before showing keeps the same saved reward from being shown twice.
          DailyArenaPrefs.setCongratulationPending(false);
          showCongratulationsDialog(topActivity, dailyArenaTask.getTaskType(), dailyArenaTask.getRealContId());
        } else {
          QGLog.error(TAG, "UPDATE_TIME_TASK topActivity is null.");
        }
      } else {
        DailyArenaPrefs.setCongratulationPending(false);
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  /**
   * Folds a new score into the cached arena. A win is score strictly above the match score: with
   * match 100, a score of 100 gives false and 101 gives true. meScore keeps the maximum: with 80
   * stored, a score of 120 saves 120 and a score of 50 keeps 80. Once the result is true, later
   * scores are ignored.
   */
  public static void refreshDailyArenaCard(Context ctx, int score) {
    DailyGameArenaDto gArena = DailyArenaRepository.getInstance().getDailyArena();
    if (gArena != null) {
      if (gArena.getChallengeResult()) {
        // challenge over don't refresh daily game arena card
        QGLog.debug("XGameVoidHandler", "refreshDailyGameArena challenge over do not refresh.");
      } else {
        // Missing scores count as 0, so any positive score beats a missing match score.
        final int macthScore = gArena.getMatchScore() == null ? 0: gArena.getMatchScore();
        final int meScore = gArena.getMeScore() == null ? 0 : gArena.getMeScore();
        QGLog.debug("XGameVoidHandler",
            "refreshDailyGameArena meScore = " + meScore + " matchScore = " + macthScore + " currentScore = " + score);
        final boolean challengeResult = score > macthScore;
        gArena.setChallengeResult(challengeResult);

        if (score > meScore) {
          gArena.setMeScore(score);
        }
        DailyArenaRepository.getInstance().updateDailyArena(gArena);
        // needRefresh marks that the cached DTO changed; updateCardFragment resets it.
        DailyArenaRepository.getInstance().setNeedRefresh(true);

        //notify refresh daily arena card
        CardPresenter cp = CardPreloadManager.getInstance(ctx).getCardPresenter();
        QGLog.info("XGameVoidHandler","notify presenter is . " + cp);
        if (cp != null) {
          List<CardDto> groupDataList = cp.getAdapter().getDataList();
          if (groupDataList != null && groupDataList.size() > 0) {
            final int presenterSize = groupDataList.size();
            QGLog.info("XGameVoidHandler","notify presenter size = " + presenterSize);

            for (int i = 0; i < presenterSize; i++) {
              QGLog.info("XGameVoidHandler","notify presenter code = " + groupDataList.get(i).getPageIndex());

              // Only the first group with page index 1043 is searched. In it, the first
              // DailyGameArenaDto item is replaced with the updated DTO and the adapter is
              // notified.
              if (groupDataList.get(i).getPageIndex() == 1043) {
                List<ResourceDto> resourceDtoList = groupDataList.get(i).getItems();
                if (resourceDtoList != null && resourceDtoList.size() > 0) {
                  final int resourceDtoSize = resourceDtoList.size();
                  QGLog.info("XGameVoidHandler","notify presenter resourceDtoSize = " + resourceDtoSize);
                  for (int j = 0; j < resourceDtoSize; j++) {
                    QGLog.info("XGameVoidHandler","notify presenter j = " + j + " cardId = " + resourceDtoList.get(j).getCardId());
                    if (resourceDtoList.get(j) instanceof DailyGameArenaDto) {
                      resourceDtoList.set(j, gArena);
                      // The list was changed in place, then set back on the group before the
                      // adapter is told to redraw.
                      groupDataList.get(i).setItems(resourceDtoList);
                      //notify current fragment
                      cp.getAdapter().notifyDataSetChanged();
                      QGLog.info("XGameVoidHandler","notify daily game card dto changed.");
                      break;
                    }
                  }
                }
                // The outer loop stops after the first matching group even if it held no arena
                // item.
                break;
              }
            }
          }
        }
      }
    }
  }

  /**
   * Sets the pending flag even when no arena is cached. In that case no task is stored, and
   * showPendingCongratulations logs a null task and returns.
   */
  public static void restoreCongratulationsTask(int coin, long nowTime) {
    DailyArenaPrefs.setCongratulationPending(true);
    final DailyGameArenaDto cardData = DailyArenaRepository.getInstance().getDailyArena();
    if (cardData != null) {
      final long endTime = cardData.getEndTime();
      final long remainingTime = DailyArenaPrefs.calculateRemainingTime(endTime - nowTime);

      // The deadline is one day past now plus the remaining time. For example, now = 1,000,000 and
      // remainingTime = 5,000 give 86,400,000 + 1,000,000 + 5,000 = 87,405,000.
      final long restoreTime = (86400L * 1000L) + nowTime + remainingTime;
      QGLog.debug("WSProtoProxy", "restoreDailyGameArenaCongratulationsTask coin = " + coin +
          " nowTime = " + nowTime +
          " endTime = " + endTime +
          " remainingTime = " + restoreTime);

      // realContId is copied from the cached arena so the deferred dialog shows the same content
      // id.
      final DailyArenaTask dailyArenaTask = new DailyArenaTask(coin, restoreTime);
      dailyArenaTask.setRealContId(cardData.getRealContId());

      final MMKV kv = MMKV.mmkvWithID("dailyarena");

      //keep daily game arena congratulation
      if (kv != null) {
        // Writing under the fixed key overwrites any earlier task, so only the latest deferred
        // reward is kept.
        kv.encode("dailyarena_congratulation", dailyArenaTask);
      }
    } else {
      QGLog.error("WSProtoProxy", "restoreDailyGameArenaCongratulationsTask dailyGameArenaDto is null. ");
    }
  }

  public static void showCongratulationsDialog(Activity activity, int coin, String realContId) {
    // An AdH5Activity is swapped for the main activity, so the dialog is not attached to the ad
    // page.
    if (activity instanceof AdH5Activity) { // If there's AdH5Activity
      activity = ActivityStack.getMainActivity();
    }
    // Showing a dialog on a finishing or destroyed activity would fail, so the reward is dropped
    // silently here.
    if (activity.isFinishing() || activity.isDestroyed()) {
      return;
    }
    // The lambda can only capture an effectively final variable, and activity may have been
    // reassigned above.
    final Activity finalActivity = activity;
    final DailyArenaCongratulationsDialog dialog = new DailyArenaCongratulationsDialog(
        activity,
        () -> App.getInstance().getLauncher().openNotifications(finalActivity),
        coin,
        realContId);
    dialog.show();
  }

  /**
   * Clears needRefresh first, even when the presenter or DTO is null. It then pushes the cached
   * DTO into the card list the same way refreshDailyArenaCard does, without changing any scores.
   */
  public static void updateCardFragment(CardPresenter cp) {
    DailyArenaRepository.getInstance().setNeedRefresh(false);
    DailyGameArenaDto gArena = DailyArenaRepository.getInstance().getDailyArena();
    // update page card fragment
    if (cp != null && gArena != null) {
      //notify refresh daily arena card
      List<CardDto> groupDataList = cp.getAdapter().getDataList();
      if (groupDataList != null && groupDataList.size() > 0) {
        final int presenterSize = groupDataList.size();
        QGLog.info("XGameVoidHandler","updatePageCardFragmentDailyGameArena presenter size = " + presenterSize);

        for (int i = 0; i < presenterSize; i++) {
          QGLog.info("XGameVoidHandler","updatePageCardFragmentDailyGameArena presenter code = " + groupDataList.get(i).getPageIndex());

          if (groupDataList.get(i).getPageIndex() == 1043) {
            List<ResourceDto> resourceDtoList = groupDataList.get(i).getItems();
            if (resourceDtoList != null && resourceDtoList.size() > 0) {
              final int resourceDtoSize = resourceDtoList.size();
              QGLog.info("XGameVoidHandler","updatePageCardFragmentDailyGameArena presenter resourceDtoSize = " + resourceDtoSize);
              for (int j = 0; j < resourceDtoSize; j++) {
                QGLog.info("XGameVoidHandler","updatePageCardFragmentDailyGameArena presenter j = " + j + " cardId = " + resourceDtoList.get(j).getCardId());
                if (resourceDtoList.get(j) instanceof DailyGameArenaDto) {
                  resourceDtoList.set(j, gArena);
                  groupDataList.get(i).setItems(resourceDtoList);
                  //notify current fragment
                  cp.getAdapter().notifyDataSetChanged();
                  QGLog.info("XGameVoidHandler","updatePageCardFragmentDailyGameArena daily game card dto changed.");
                  break;
                }
              }
            }
            // Only the first group with page index 1043 is handled, whether or not it contained an
            // arena item.
            break;
          }
        }
      }
    }
  }
}
