/*
 * Acts as a single shared client for the welfare task service. It sends sign-in, sign-in list,
 * task list, task reward, gold balance, gold detail and coin market requests through NetClient,
 * and reports game start and online time events. The requests run asynchronously, and most fetch
 * methods publish their outcome as an AssignmentEvent on the local event bus, using an integer
 * kind and a success flag. Two of them also hand the result to a caller callback. Sign-in turn,
 * task list and coin market results are kept in memory with the time they were stored, and their
 * getters return them only on the same calendar day.
 */
package com.oplus.play.module.welfare.component.assignment;

import app.core.TaskApiUrls;
import app.core.PlatformAccountManager;
import app.core.CardDto;
import app.core.NetClient;
import app.core.NetworkUtil2;
import app.core.ProtostuffSerializer;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.heytap.instant.game.web.proto.coinMarket.CoinMarketDto;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.instant.game.web.proto.signin.CurrentTurnSignInDto;
import com.heytap.instant.game.web.proto.signin.SignInDto;
import com.heytap.instant.game.web.proto.signin.SignInReqDto;
import com.heytap.instant.game.web.proto.userTask.MyGoldDto;
import com.heytap.instant.game.web.proto.userTask.TaskRewardDto;
import com.heytap.instant.game.web.proto.userTask.TaskRewardReq;
import com.heytap.instant.game.web.proto.userTask.UserTaskEventReportDto;
import com.nearme.play.app.BaseApp;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Failure events carry an Object[] of {code, message}. The code is the server's own code when it
 * answers with a non-success code. Otherwise it is a local code: "-1" when the expected payload is
 * missing, "-2" when the request itself fails, and "-3" when no network was found before sending.
 */
@SuppressLint("CheckResult")
public class AssignmentManager {
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * reference to a partly constructed object.
     */
    private static volatile AssignmentManager instance;
    /**
     * Stored by requestSignInList with signInTime, which getSignInInfo uses to expire it at the
     * day change. requestSignIn also flips its status in place.
     */
    private CurrentTurnSignInDto signInInfo;
    private List taskList;
    private Date signInTime;
    private Date taskListTime;
    /**
     * Holds only markets whose status is not 3; coinMarketTime drives its same-day expiry.
     */
    private CoinMarketDto coinMarket;
    private Date coinMarketTime;
    /**
     * The application context from BaseApp, used only for the network checks before sign-in and
     * reward requests.
     */
    private Context context;

    /**
     * Read through getCachedEntries and getCachedRecords, which apply the same same-day rule as
     * the other caches.
     */
    private CardDto cachedEntries;
    private Date cachedEntriesTime;
    private CardDto cachedRecords;
    private Date cachedRecordsTime;

    /**
     * Every cache starts null, so each getter returns null until a matching fetch stores data.
     */
    private AssignmentManager() {
        new ProtostuffSerializer();
        signInInfo = null;
        cachedEntries = null;
        taskList = null;
        signInTime = null;
        taskListTime = null;
        cachedEntriesTime = null;
        coinMarketTime = null;
        coinMarket = null;
        cachedRecords = null;
        cachedRecordsTime = null;
        context = BaseApp.getBaseApp();
    }

    /**
     * Created lazily on first call. The lock is taken only while the instance is still null, and
     * the second check stops two racing threads from each building one.
     */
    public static AssignmentManager getInstance() {
        if (instance == null) {
            synchronized (AssignmentManager.class) {
                if (instance == null) {
                    instance = new AssignmentManager();
                }
            }
        }
        return instance;
    }

    /**
     * Compares year, month and day-of-month from the deprecated Date getters, which use the
     * default time zone, not elapsed time. For example, 23:59 and 00:01 of the next day differ,
     * though two minutes apart. Callers must pass a non-null date; every caller here checks first.
     */
    private boolean isSameDay(Date lastTime) {
        Date now = new Date(System.currentTimeMillis());
        if (now.getYear() == lastTime.getYear() && now.getMonth() == lastTime.getMonth() && now.getDate() == lastTime.getDate()) {
            return true;
        }
        return false;
    }

    /**
     * Used by requestTaskReward, and called only for a success code with a non-null reward.
     */
    interface TaskRewardCallback {
        void onTaskRewarded(TaskRewardDto response);
    }

    /**
     * Used by fetchMarketBanner, and called with any CoinMarketDto received, including one with
     * status 3.
     */
    interface CoinMarketCallback {
        void onCoinMarketLoaded(CoinMarketDto response);
    }

    /**
     * Each cache helper overwrites the previous value and stamps the current time, which restarts
     * its same-day validity.
     */
    private void cacheCoinMarket(CoinMarketDto data) {
        coinMarket = data;
        coinMarketTime = new Date(System.currentTimeMillis());
    }

    private void cacheSignInInfo(CurrentTurnSignInDto data) {
        signInInfo = data;
        signInTime = new Date(System.currentTimeMillis());
    }

    private void cacheTaskList(List data) {
        taskList = data;
        taskListTime = new Date(System.currentTimeMillis());
    }

    /**
     * Returns the cached value only if it was stored on today's date. Otherwise it clears the
     * value, leaves the timestamp, and returns null so the caller knows to fetch again. For
     * example, a value stored at 23:50 and read at 00:10 gives null.
     */
    public CardDto getCachedEntries() {
        if (cachedEntries != null && cachedEntriesTime != null && isSameDay(cachedEntriesTime)) {
            return cachedEntries;
        }
        cachedEntries = null;
        return null;
    }

    /**
     * Same day rule as getCachedEntries; a stale record set is dropped on read.
     */
    public CardDto getCachedRecords() {
        if (cachedRecords != null && cachedRecordsTime != null && isSameDay(cachedRecordsTime)) {
            return cachedRecords;
        }
        cachedRecords = null;
        return null;
    }

    /**
     * Same day rule; a market with status 3 was never stored, so an older same-day market can
     * still be returned here.
     */
    public CoinMarketDto getCoinMarket() {
        if (coinMarket != null && coinMarketTime != null && isSameDay(coinMarketTime)) {
            return coinMarket;
        }
        coinMarket = null;
        return null;
    }

    /**
     * Same day rule; the status seen here may have been set to 1 by requestSignIn after the list
     * was fetched.
     */
    public CurrentTurnSignInDto getSignInInfo() {
        if (signInInfo != null && signInTime != null && isSameDay(signInTime)) {
            return signInInfo;
        }
        signInInfo = null;
        return null;
    }

    /**
     * Same day rule; the list returned is the one held by the cache, not a copy.
     */
    public List getTaskList() {
        if (taskList != null && taskListTime != null && isSameDay(taskListTime)) {
            return taskList;
        }
        taskList = null;
        return null;
    }

    /**
     * Uses the simple GET variant with no parameters. The result reaches the callback and, for
     * most statuses, the cache and event kind 9.
     */
    public void fetchMarketBanner(CoinMarketCallback callback) {
        NetClient.httpGetSimple(TaskApiUrls.TaskUrls.getCoinMarketInfoUrl(), Response.class, new ResponseCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                // A failed request only logs, so neither the callback nor any event listener hears
                // about it.
                QGLog.debug("AssignmentManager", "fetchMarketBanner response error " + error.toString());
            }

            @Override
            public void onSuccess(final Response response) {
                String code = response.getCode();
                String msg = response.getMsg();
                QGLog.debug("AssignmentManager", "fetchMarketBanner" + " code=" + code + ", msg=" + msg);
                // Data of any other type, including null, is dropped without an event; the
                // response code is logged but not checked.
                if (response.getData() instanceof CoinMarketDto) {
                    CoinMarketDto dto = (CoinMarketDto) response.getData();
                    QGLog.debug("AssignmentManager", "fetchMarketBanner" + " code=" + code + ", msg=" + msg + ", ret=" + dto.toString());
                    if (dto != null) {
                        // The callback runs before the status check, so it also receives markets
                        // that are then neither cached nor posted.
                        if (callback != null) {
                            callback.onCoinMarketLoaded(dto);
                        }
                        // Status 3 is left out of the cache and the event. Any market cached
                        // earlier the same day stays in place.
                        if (dto.getStatus() != 3) {
                            cacheCoinMarket(dto);
                            EventBusUtil.postEventLocal(new AssignmentEvent(9, true, dto));
                        } else {
                            QGLog.debug("AssignmentManager", "fetchMarketBanner dto.getStatus()=" + dto.getStatus());
                        }
                    } else {
                        EventBusUtil.postEventLocal(new AssignmentEvent(9, false, new Object[]{"-1", "网络错误"}));
                    }
                }
            }
        });
    }

    /**
     * Sends pageNum and pageSize as query parameters; the page list is published as event kind 8
     * rather than returned.
     */
    public void fetchGoldDetail(GoldDetailAdapter runtimeManager, Integer index, Integer pageSize) {
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.addInt("pageNum", index);
        builder.addInt("pageSize", pageSize);
        NetClient.httpGet(TaskApiUrls.TaskUrls.getGoldDetailUrl(), builder.build(), Response.class, new ResponseCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.error("AssignmentManager", "myGoldDetail" + " error" + error);
                EventBusUtil.postEventLocal(new AssignmentEvent(8, false, new Object[]{"-2", "网络错误"}));
            }

            @Override
            public void onSuccess(final Response response) {
                if (response == null) {
                    QGLog.error("AssignmentManager", "myGoldDetail" + " response" + " null");
                    return;
                }
                String code = response.getCode();
                String msg = response.getMsg();
                List dto = (List) response.getData();
                QGLog.debug("AssignmentManager", "myGoldDetail" + " code=" + code + ", msg=" + msg + ", ret=" + dto + ", getData = " + response.getData());
                // With a success code, event 8 is posted as a success even when the data is null,
                // so listeners must accept a null list.
                if (ResponseCode.SUCCESS.getCode().equals(code)) {
                    if (dto != null) {
                        EventBusUtil.postEventLocal(new AssignmentEvent(8, true, dto));
                    } else {
                        EventBusUtil.postEventLocal(new AssignmentEvent(8, true, dto));
                    }
                } else {
                    // error
                    EventBusUtil.postEventLocal(new AssignmentEvent(8, false, new Object[]{code, msg}));
                }
            }
        });
    }

    /**
     * Only bizType, process and data go into the request body; extraData and token are not read in
     * this method. The outcome is fire-and-forget: success and failure are only logged, and no
     * event is posted.
     */
    public void reportEvent(String bizType, String process, String data, Map<String, Object> extraData, String token) {
        QGLog.debug("AssignmentManager", "report process=" + process + ", data=" + data);
        UserTaskEventReportDto req = new UserTaskEventReportDto();
        req.setBizType(bizType);
        req.setProcess(process);
        req.setBehaviorData(data);
        QGLog.debug("AssignmentManager", "report req=" + req);

        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setBody(req);

        NetClient.httpPost(TaskApiUrls.getEventReportUrl(), builder.build(), Response.class, new ResponseCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.error("AssignmentManager", "report" + " error" + error);

            }

            @Override
            public void onSuccess(final Response response) {
                if (response == null) {
                    QGLog.error("AssignmentManager", "report" + " response" + " null");
                    return;
                }
                String code = response.getCode();
                String msg = response.getMsg();
                Object dto = response.getData();
                QGLog.debug("AssignmentManager", "report" + " code=" + code + ", msg=" + msg + ", ret=" + dto);
            }
        });
    }

    /**
     * A null or empty package name returns at once with nothing sent.
     */
    public void reportOnlineTime(final String pkgName, final int minutes) {
        if (TextUtils.isEmpty(pkgName)) {
            return;
        }
        try {
            JSONObject data = new JSONObject();
            // The payload is a JSON string holding the current time in milliseconds, the package
            // name and the minutes given.
            data.put("DATE", System.currentTimeMillis());
            data.put("PKG_NAME", pkgName);
            data.put("ONLINE_TIME", minutes);
            // Passes the platform token when logged in and an empty string otherwise.
            if (PlatformAccountManager.isPlatformLoggedIn()) {
                reportEvent("INSTANTGAME", "UPLOAD_ONLINE_TIME", data.toString(), null, BaseApp.getBaseApp().getPlatformToken());
            } else {
                reportEvent("INSTANTGAME", "UPLOAD_ONLINE_TIME", data.toString(), null, "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike reportOnlineTime, there is no empty check. A null pkgName makes Android's
     * JSONObject.put drop the PKG_NAME key, so the report goes out without it.
     */
    public void reportGameStart(final String pkgName) {
        try {
            QGLog.debug("AssignmentManager", "report reportGameStart" + "------------------------->");

            JSONObject data = new JSONObject();
            data.put("PKG_NAME", pkgName);
            data.put("DATE", System.currentTimeMillis());

            if (PlatformAccountManager.isPlatformLoggedIn()) {
                reportEvent("INSTANTGAME", "STARTUP_INSTANTGAME", data.toString(), null, BaseApp.getBaseApp().getPlatformToken());
            } else {
                reportEvent("INSTANTGAME", "STARTUP_INSTANTGAME", data.toString(), null, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestSignIn() {
        // Checked before the request is built; with no network, event 2 fails with "-3" and
        // nothing is sent.
        final boolean networkConnected = NetworkUtil2.isNetworkConnected(context);
        if (!networkConnected) {
            EventBusUtil.postEventLocal(new AssignmentEvent(2, false, new Object[]{"-3", "网络错误"}));
            return;
        }

        SignInReqDto req = new SignInReqDto();
        // The platform token is placed in the request body.
        req.setToken(BaseApp.getBaseApp().getPlatformToken());
        QGLog.debug("AssignmentManager", "reqDoSignIn req=" + req);

        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setBody(req);

        NetClient.httpPost(TaskApiUrls.TaskUrls.getSignInUrl(), builder.build(), Response.class, new ResponseCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.error("AssignmentManager", "reqDoSignIn" + " error" + error);
                EventBusUtil.postEventLocal(new AssignmentEvent(2, false, new Object[]{"-2", "网络错误"}));
            }

            @Override
            public void onSuccess(final Response response) {
                if (response == null) {
                    QGLog.error("AssignmentManager", "reqDoSignIn" + " response" + " null");
                    return;
                }
                String code = response.getCode();
                String msg = response.getMsg();
                // Any other data type becomes null and is reported as failure "-1" under a success
                // code.
                final SignInDto dto = response.getData() instanceof SignInDto ? (SignInDto) response.getData() : null;
                QGLog.debug("AssignmentManager", "reqDoSignIn" + " code=" + code + ", msg=" + msg + ", ret=" + dto);
                if (ResponseCode.SUCCESS.getCode().equals(code)) {
                    if (dto != null) {
                        // Reads the cached sign-in turn, if one is stored. The status is compared
                        // as text, so only a stored value of 1 counts as already signed.
                        final CurrentTurnSignInDto turn = signInInfo;
                        String status = turn != null ? String.valueOf(turn.getSignInStatus()) : null;

                        // Counts as a new sign-in only when the server says signed and the cached
                        // turn is not already 1. With no cached turn, status is null, so any
                        // signed reply posts success.
                        if (dto.isSignIn() && !"1".equals(status)) {
                            if (turn != null) {
                                // Marking the cached turn signed means getSignInInfo reflects it.
                                // A repeated signed reply then falls into the else branch instead
                                // of posting success again.
                                turn.setSignInStatus((byte) 1);
                            }
                            QGLog.debug("AssignmentManager", "sign success");
                            EventBusUtil.postEventLocal(new AssignmentEvent(2, true, dto));
                        } else {
                            QGLog.debug("AssignmentManager", "you already signed!");
                        }
                    } else {
                        EventBusUtil.postEventLocal(new AssignmentEvent(2, false, new Object[]{"-1", "网络错误"}));
                    }
                } else {
                    // error
                    EventBusUtil.postEventLocal(new AssignmentEvent(2, false, new Object[]{code, msg}));
                }
            }
        });
    }

    /**
     * GET with an empty parameter set; the balance is published as event kind 6.
     */
    public void requestMyGold() {
        RequestParams.Builder builder = new RequestParams.Builder();
        NetClient.httpGet(TaskApiUrls.TaskUrls.getMyGoldUrl(), builder.build(), Response.class, new ResponseCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.error("AssignmentManager", "reqMyGold" + " error" + error);
                EventBusUtil.postEventLocal(new AssignmentEvent(6, false, new Object[]{"-2", "网络错误"}));
            }

            @Override
            public void onSuccess(final Response response) {
                if (response == null) {
                    QGLog.error("AssignmentManager", "reqMyGold" + " response" + " null");
                    return;
                }
                String code = response.getCode();
                String msg = response.getMsg();
                // A payload of any other type counts as missing and becomes failure "-1".
                final MyGoldDto dto = response.getData() instanceof MyGoldDto ? (MyGoldDto) response.getData() : null;
                QGLog.debug("AssignmentManager", "reqMyGold" + " code=" + code + ", msg=" + msg + ", ret=" + dto);
                if (ResponseCode.SUCCESS.getCode().equals(code)) {
                    if (dto != null) {
                        EventBusUtil.postEventLocal(new AssignmentEvent(6, true, dto));
                    } else {
                        EventBusUtil.postEventLocal(new AssignmentEvent(6, false, new Object[]{"-1", "网络错误"}));
                    }
                } else {
                    // error
                    EventBusUtil.postEventLocal(new AssignmentEvent(6, false, new Object[]{code, msg}));
                }
            }
        });
    }

    /**
     * Checks the network first, like requestSignIn. A success reaches only the callback; every
     * failure is posted as event kind 5.
     */
    public void requestTaskReward(long taskId, String bizType, TaskRewardCallback callback) {
        final boolean networkConnected = NetworkUtil2.isNetworkConnected(context);
        if (!networkConnected) {
            EventBusUtil.postEventLocal(new AssignmentEvent(5, false, new Object[]{"-3", "网络错误"}));
            return;
        }

        TaskRewardReq req = new TaskRewardReq();
        req.setTaskId(taskId);
        req.setBizType(bizType);
        QGLog.debug("AssignmentManager", "reqReward req=" + req);

        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setBody(req);

        NetClient.httpPost(TaskApiUrls.TaskUrls.getTaskRewardUrl(), builder.build(), Response.class, new ResponseCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.error("AssignmentManager", "reqReward" + " error" + error);
                EventBusUtil.postEventLocal(new AssignmentEvent(5, false, new Object[]{"-2", "网络错误"}));
            }

            @Override
            public void onSuccess(final Response response) {
                if (response == null) {
                    QGLog.error("AssignmentManager", "reqReward" + " response" + " null");
                    return;
                }
                String code = response.getCode();
                String msg = response.getMsg();
                final TaskRewardDto dto = response.getData() instanceof TaskRewardDto ? (TaskRewardDto) response.getData() : null;
                QGLog.debug("AssignmentManager", "reqReward" + " code=" + code + ", msg=" + msg + ", ret=" + dto + (dto != null ? dto.getUserTaskDto() : null));
                if (ResponseCode.SUCCESS.getCode().equals(code)) {
                    if (dto != null) {
                        // With a null callback, a successful reward is delivered nowhere, not even
                        // to the event bus.
                        if (callback != null) {
                            callback.onTaskRewarded(dto);
                        }
                    } else {
                        EventBusUtil.postEventLocal(new AssignmentEvent(5, false, new Object[]{"-1", "网络错误"}));
                    }
                } else {
                    // error
                    EventBusUtil.postEventLocal(new AssignmentEvent(5, false, new Object[]{code, msg}));
                }
            }
        });
    }

    /**
     * Uses the simple GET variant; the current turn is published as event kind 1.
     */
    public void requestSignInList() {
        NetClient.httpGetSimple(TaskApiUrls.TaskUrls.getSignInTurnUrl(), Response.class, new ResponseCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.error("AssignmentManager", "reqSignInList" + " error" + error);
                EventBusUtil.postEventLocal(new AssignmentEvent(1, false, new Object[]{"-2", "网络错误"}));
            }

            @Override
            public void onSuccess(final Response response) {
                if (response == null) {
                    QGLog.error("AssignmentManager", "reqSignInList" + " response" + " null");
                    return;
                }
                String code = response.getCode();
                String msg = response.getMsg();
                final CurrentTurnSignInDto dto = response.getData() instanceof CurrentTurnSignInDto ? (CurrentTurnSignInDto) response.getData() : null;
                QGLog.debug("AssignmentManager", "reqSignInList" + " code=" + code + ", msg=" + msg + ", ret=" + dto);
                if (ResponseCode.SUCCESS.getCode().equals(code)) {
                    if (dto != null) {
                        // The cache is filled before the event is posted, so a listener that calls
                        // getSignInInfo while handling kind 1 sees the new turn.
                        cacheSignInInfo(dto);
                        EventBusUtil.postEventLocal(new AssignmentEvent(1, true, dto));
                    } else {
                        EventBusUtil.postEventLocal(new AssignmentEvent(1, false, new Object[]{"-1", "网络错误"}));
                    }
                } else {
                    // Error
                    EventBusUtil.postEventLocal(new AssignmentEvent(1, false, new Object[]{code, msg}));
                }
            }
        });
    }

    /**
     * GET with an empty parameter set; the task list is published as event kind 3.
     */
    public void requestTaskList() {
        RequestParams.Builder builder = new RequestParams.Builder();
        NetClient.httpGet(TaskApiUrls.TaskUrls.getTaskCardUrl(), builder.build(), Response.class, new ResponseCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.error("AssignmentManager", "reqTaskList" + " error" + error);
                EventBusUtil.postEventLocal(new AssignmentEvent(3, false, new Object[]{"-2", "网络错误"}));
            }

            @Override
            public void onSuccess(final Response response) {
                if (response == null) {
                    QGLog.error("AssignmentManager", "reqTaskList" + " response" + " null");
                    return;
                }
                String code = response.getCode();
                String msg = response.getMsg();
                final List dto = response.getData() instanceof List ? (List) response.getData() : null;
                QGLog.debug("AssignmentManager", "reqTaskList" + " code=" + code + ", msg=" + msg + ", ret=" + dto);
                if (ResponseCode.SUCCESS.getCode().equals(code)) {
                    if (dto != null) {
                        // Cached before posting, so getTaskList returns this list to listeners
                        // handling kind 3.
                        cacheTaskList(dto);
                        EventBusUtil.postEventLocal(new AssignmentEvent(3, true, dto));
                    } else {
                        EventBusUtil.postEventLocal(new AssignmentEvent(3, false, new Object[]{"-1", "网络错误"}));
                    }
                } else {
                    // Error
                    EventBusUtil.postEventLocal(new AssignmentEvent(3, false, new Object[]{code, msg}));
                }
            }
        });
    }

}
