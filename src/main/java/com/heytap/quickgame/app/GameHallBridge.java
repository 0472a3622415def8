/*
 * Routes game requests to the hall: score and statistic requests go to a countdown service over a
 * bound binder, a recently-played request goes out as a broadcast, and an upgrade request opens a
 * store page. The score and statistic handlers parse a JSON params string, then call the cached
 * stub directly if it is set, or else call bindGlobalCountDownService, which packs the request
 * into a fresh CountDownConnection. When that connection connects, onServiceConnected stores the
 * stub in the shared static field and sends the packed request. onServiceDisconnected clears the
 * field, so the next request binds again.
 */
package com.heytap.quickgame.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.nearme.play.app.App;
import com.nearme.play.app_common.GlobalCountDownService2;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static bridge from game-side requests to the hall's countdown service. All calls share one
 * cached service stub, and each bind uses its own connection object.
 */
public class GameHallBridge {
    /**
     * Stays null until onServiceConnected runs. onServiceDisconnected resets it to null.
     */
    private static GlobalCountDownService2 countDownService;

    // type 0: score, 1: game launch, 2: game duration (pkg, duration)
    public static void bindGlobalCountDownService(Context context, int type, Object... objs) {
        QGLog.debug("XGameVoidHandler", "bindGlobalCountDownService type = " + type);
        Intent intent = new Intent();
        intent.setAction("com.nearme.play.service.GLOBAL_COUNTDOWN_SERVICE");
        // Naming the package makes the intent explicit; newer Android versions make bindService
        // throw IllegalArgumentException for an implicit service intent.
        intent.setPackage("com.heytap.quickgame");
        // The request is stored before binding because the service call runs later, in
        // onServiceConnected. The objs must match the type: an Integer for 0, a String and a Long
        // for 2. A wrong type throws ClassCastException, and too few entries throw
        // ArrayIndexOutOfBoundsException. Type 1 takes no payload. Each bind creates its own
        // connection holding its own request, so a second bind before the first connects keeps
        // both requests.
        CountDownConnection connection = new CountDownConnection();
        connection.setType(type);
        // Type 1 and any unknown type skip both cases, leaving score 0 and pkg null from the
        // connection's defaults; onServiceConnected then sends nothing for unknown types.
        switch (type) {
            case 0:
                connection.setScore((Integer) objs[0]);
                break;
            case 2:
                connection.setPkg((String) objs[0]);
                connection.setDuration((Long) objs[1]);
                break;
        }
        // The boolean result is not checked, so a failed bind
        // drops the request silently.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The game info (callback) must be non-null to get past the checks, but it is never read.
     */
    public static void handleGameResult(Context context, String params, HostBridge.GameInfo callback) {
        if (context == null) {
            QGLog.debug("XGameVoidHandler", "call hall game score , reason params = null");
            return;
        } else if (TextUtils.isEmpty(params) || callback == null) {
            QGLog.debug("XGameVoidHandler", "call hall game score , reason params = null");
            return;
        } else {
            // score stays null when params is not valid JSON and becomes "" when the key is
            // missing; the isEmpty check below rejects both.
            String score = null;
            try {
                // optString also returns numbers in string form, so {"score":42} yields "42" and a
                // JSON 12.5 yields "12.5".
                score = new JSONObject(params).optString("score", "");
            } catch (JSONException jsonException) {
            }
            if (TextUtils.isEmpty(score)) {
                QGLog.error("XGameVoidHandler", "call hall game score , no legal score");
                return;
            }
            QGLog.debug("XGameVoidHandler", "handleGameResultInfo score = " + score);
            int scoreValue;
            try {
                // Values outside the int range, such as "3000000000", throw here and are rejected
                // like non-numeric text.
                scoreValue = Integer.parseInt(score);
            } catch (NumberFormatException e) {
                QGLog.error("XGameVoidHandler", "call hall game score , no legal score");
                return;
            }
            // With a cached stub the score is sent now; without one the method binds and lets the
            // new connection send it once connected, and scoreValue autoboxes to the Integer that
            // bind casts objs[0] to.
            if (countDownService == null) {
                // A non-integer score such as "12.5" was rejected above.
                bindGlobalCountDownService(context, 0, scoreValue);
            } else {
                try {
                    // A RemoteException is only printed; the score is not retried and no rebind
                    // happens.
                    countDownService.setCountDownMode(scoreValue);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void handleGameStatistic(Context context, String params, HostBridge.GameInfo callback) {
        if (context == null) {
            QGLog.debug("XGameVoidHandler", "call hall statistic fail , reason params = null");
            return;
        } else if (TextUtils.isEmpty(params) || callback == null) {
            QGLog.debug("XGameVoidHandler", "call hall statistic fail , reason params = null");
            return;
        } else {
            JSONObject json = null;
            // category starts as "" and falls back to "_0_" when the key is missing; neither
            // matches a case below, so category_int stays -1 and the default branch returns.
            String category = "";
            try {
                json = new JSONObject(params);
                category = json.optString("e2h_method_statistic_params_key_category", "_0_");
            } catch (JSONException jsonException) {
            }
            if (json == null) {
                QGLog.debug("XGameVoidHandler", "call hall statistic fail , statistic json is null");
                return;
            }
            int category_int = -1;
            // Maps the two category codes to 0 (game launch) and 1 (game duration), the same split
            // as bind types 1 and 2.
            switch (category) {
                case "0000_0000_0001":
                    category_int = 0;
                    break;
                case "0000_0000_0002":
                    category_int = 1;
                    break;
            }
            switch (category_int) {
                case 0:
                    QGLog.debug("XGameVoidHandler", "handleGameStatistic GAME_LAUNCH");
                    if (countDownService == null) {
                        // The (Object) cast passes a one-element array holding null instead of a
                        // null array; type 1 reads no payload either way.
                        bindGlobalCountDownService(context, 1, (Object) null);
                        return;
                    }
                    try {
                        countDownService.stopCountDown("game_launch");
                        return;
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        return;
                    }
                case 1:
                    String pkg = json.optString("pkg", "");
                    // A missing pkg gives "" and a missing or non-numeric duration gives 30000, so
                    // params with category 0000_0000_0002 and only pkg "a.b" report ("a.b",
                    // 30000).
                    long duration = json.optLong("duration", 30000L);
                    QGLog.debug("XGameVoidHandler", "handleGameStatistic GAME_DURATION pkg = " + pkg + " duration = " + duration);
                    if (countDownService == null) {
                        // duration goes in boxed as a Long, which is the type bind casts objs[1]
                        // to.
                        bindGlobalCountDownService(context, 2, pkg, Long.valueOf(duration));
                        return;
                    }
                    try {
                        countDownService.reportCountDown("game_duration", pkg, duration);
                        return;
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        return;
                    }
                default:
                    return;
            }
        }
    }

    public static void playGameRecently(Context context, String params, HostBridge.GameInfo callback) {
        if (context == null) {
            QGLog.debug("XGameVoidHandler", "call hall play game recently fail , reason params = null");
            return;
        } else if (TextUtils.isEmpty(params) || callback == null) {
            QGLog.debug("XGameVoidHandler", "call hall play game recently fail , reason params = null");
            return;
        } else {
            String gamePkg = null;
            try {
                // Same parse pattern as the score handler: invalid JSON leaves gamePkg null and a
                // missing key gives "", and the check below rejects both.
                gamePkg = new JSONObject(params).optString("pkg", "");
            } catch (JSONException jsonException) {
            }
            if (TextUtils.isEmpty(gamePkg)) {
                QGLog.debug("XGameVoidHandler", "call hall play game recently fail , reason pkg = null");
                return;
            }
            QGLog.debug("XGameVoidHandler", "call hall play game recently success , pkg  = " + gamePkg);
            Intent intent = new Intent("action_add_2_recently");
            intent.putExtra("args_key_pkg", gamePkg);
            // The broadcast is sent from the application object, not the passed context, with the
            // package under args_key_pkg.
            App.getApp().sendBroadcast(intent);
        }
    }


    /**
     * Unlike the other handlers, a null context or empty params returns with no log, and callback
     * is neither checked nor read.
     */
    public static void upgradeHall(Context context, String params, HostBridge.GameInfo callback) {

        if (context != null) {
            if (!TextUtils.isEmpty(params)) {
                // upgradeReason stays -100 if params is not JSON, so nothing opens; a missing or
                // non-numeric key yields 111, which opens the page, as does any value of 0 or
                // more.
                int upgradeReason = -100;
                try {
                    upgradeReason = new JSONObject(params).optInt("upgrade_reason", 111);
                } catch (JSONException jsonException) {
                }
                QGLog.debug("XGameVoidHandler", "call hall upgrade start");
                if (upgradeReason >= 0) {
                    // The URL is built from this app's own package name, not from params.
                    TransferUtil.startViewUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                } else {
                    QGLog.debug("XGameVoidHandler", "call hall upgrade fail , reason illegal");
                }
            }
        }
    }

    /**
     * Holds one pending request from bind time to connect time; type picks what onServiceConnected
     * sends: the score for 0, a launch stop for 1, pkg and duration for 2.
     */
    static class CountDownConnection implements ServiceConnection {
        String pkg;
        long duration;
        int score;
        int type;

        /**
         * With these defaults, a connection whose setters are never called would send
         * setCountDownMode(0) on connect.
         */
        CountDownConnection() {
            this.type = 0;
            this.score = 0;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setPkg(String pkg) {
            this.pkg = pkg;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            QGLog.debug("XGameVoidHandler", "onServiceConnected");
            // Every connection that connects overwrites the shared stub, so later direct calls use
            // the stub from whichever connection connected last.
            countDownService = GlobalCountDownService2.GlobalCountDownServiceStub.asInterface(iBinder);
            if (countDownService != null) {
                try {
                    // The fields are read at connect time, so they reflect the bind call that
                    // created this connection.
                    switch (this.type) {
                        case 0:
                            countDownService.setCountDownMode(this.score);
                            return;
                        case 1:
                            // This is the same "game_launch" key the direct path uses, so a launch
                            // reaches the service the same way whether or not the stub was cached.
                            countDownService.stopCountDown("game_launch");
                            return;
                        case 2:
                            countDownService.reportCountDown("game_duration", this.pkg, this.duration);
                            return;
                        default:
                            return;
                    }
                } catch (RemoteException e) {
                    // A RemoteException is only printed; the stub stays cached for later direct
                    // calls.
                    e.printStackTrace();
                }
            } else {
                // A null stub leaves the packed request unsent and the shared field null, so the
                // next request binds again.
                QGLog.error("XGameVoidHandler", "onServiceConnected iGlobalCountDownService is null.");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            QGLog.debug("XGameVoidHandler", "onServiceDisconnected");
            // With the field null, the next score or statistic request takes the bind path instead
            // of calling the old stub.
            countDownService = null;
        }
    }
}
