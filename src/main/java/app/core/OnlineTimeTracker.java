/*
 * Measures how long the launched game stays in the foreground and reports that time in slices. A
 * singleton, registered as a lifecycle listener on the game info, runs a background HandlerThread
 * whose message 16 fires every reportIntervalMs. Each tick and each pause reports the time since
 * lastTimeMillis and moves that mark to now. onResume resets the mark and restarts the timer, so
 * time spent paused is not counted. Each slice goes to TaskReportRequest, the optional Listener
 * and the host bridge.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.nearme.common.util.AppContextHolder;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.game.lifecycle.ConfigurationListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineTimeTracker extends ConfigurationListener implements Handler.Callback {

    private static OnlineTimeTracker instance;
    private HandlerThread thread = new HandlerThread("customer_task");
    private Handler handler;
    /**
     * Start of the span not yet reported. Both the timer thread and the lifecycle callbacks read
     * and reset it under synchronized(this).
     */
    private long lastTimeMillis;

    private Listener listener;

    // time report interval milliseconds
    public static long reportIntervalMs = 30 * 1000L;

    public static OnlineTimeTracker getInstance(Context context) {
        // Double-checked creation; the listener is added only inside the inner check, so the game
        // info receives it once.
        if (instance == null) {
            synchronized (OnlineTimeTracker.class) {
                if (instance == null) {
                    instance = new OnlineTimeTracker(context);
                    // register for lifecycle callbacks
                    InstantGameSdk.getGameInfo().addListener(instance);
                }
            }
        }
        return instance;
    }

    private OnlineTimeTracker(Context context) {
        thread.start();
        handler = new Handler(thread.getLooper(), this);
        lastTimeMillis = System.currentTimeMillis();
        // Clearing any pending tick before scheduling a new one keeps at most one tick queued.
        handler.removeMessages(16);
        handler.sendEmptyMessageDelayed(16, reportIntervalMs);
    }

    @Override
    public void onResume() {
        // resume, reset time count
        synchronized (this) {
            lastTimeMillis = System.currentTimeMillis();
        }
        handler.removeMessages(16);
        handler.sendEmptyMessageDelayed(16, reportIntervalMs);
    }

    @Override
    public void onPause() {
        // pause, report last online time
        reportElapsed();
        handler.removeMessages(16);
    }

    @Override
    public void onDestroy() {
        // The tracker stays registered for the next game in this process, so its thread keeps
        // running and only the report timer stops; onResume starts it again.
        handler.removeMessages(16);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 16) {
            handler.removeMessages(16);
            // report normally
            reportElapsed();

            // re-send delay message
            handler.sendEmptyMessageDelayed(16, reportIntervalMs);
        }
        // Returning true marks every message as handled, including ones with other what values,
        // which are ignored.
        return true;
    }

    private void reportDuration(String pkgName, long duration) {
        // send event
        HostBridge hostBridge = InstantGameSdk.getHostBridge();
        // Without a host bridge only this host event is dropped; the other two report targets in
        // reportElapsed have already run.
        if (hostBridge == null) {
            return;
        }
        HostBridge.GameInfo gameInfo = InstantGameSdk.getLaunchGameInfo();
        JSONObject json = new JSONObject();
        try {
            json.put("e2h_method_statistic_params_key_category", "0000_0000_0002");
            json.put("pkg", pkgName);
            json.put("duration", duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        hostBridge.sendHostEvent(AppContextHolder.getAppContext(), "e2h_method_statistic", json.toString(), gameInfo);
    }

    private void reportElapsed() {
        // While no launched game with a package name is known, nothing is reported and the mark
        // does not move, so that time is added to the next report.
        if (InstantGameSdk.getLaunchGameInfo() == null ||  InstantGameSdk.getLaunchGameInfo().getPkgName() == null) {
            return;
        }
        String pkgName = InstantGameSdk.getLaunchGameInfo().getPkgName();
        long onlineTime;
        synchronized (this) {
            long currTimeMillis = System.currentTimeMillis();
            onlineTime = currTimeMillis - lastTimeMillis;
            lastTimeMillis = currTimeMillis;
        }
        // A zero or negative span, for example after the clock moves backwards, is skipped, though
        // the mark has already moved to now.
        if (onlineTime > 0) {
            TaskReportRequest.reportOnlineTime(pkgName, onlineTime);
            if (listener != null) {
                listener.onReport(pkgName, onlineTime);
            }
            reportDuration(pkgName, onlineTime);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onReport(String pkgName, long duration);
    }

}
