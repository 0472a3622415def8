/*
 * Tracks game resource downloads for a screen. prepareGameRes registers the game with the store
 * API, asks the launcher to prepare it and maps the result code to a callback. Later progress,
 * success and failure arrive as EventBus GameResEvents on the main thread. A static map shared by
 * all instances records when each game last reported progress, so isDownloading answers across
 * view models and treats entries older than 30 seconds as stale. Callbacks are kept per instance,
 * keyed by game id, and dropped once the game succeeds or fails. Subclasses call registerEventBus
 * and unregisterEventBus around their lifetime to receive events.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.RemoteException;

import androidx.lifecycle.AndroidViewModel;

import com.nearme.play.app.App;
import com.nearme.play.app_common.GamePreloadCallBack;
import com.nearme.play.common.event.GameResEvent;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class GameDownloadViewModel extends AndroidViewModel {
    /**
     * Shared by every instance and created by the first constructor; it maps each game id to the
     * time in milliseconds of its last start or progress update.
     */
    private static Map<String, Long> downloadTimestamps;
    private InstantAppLauncher downloadManager;
    private final GameStoreApi resourceManager;
    private final String gamePrefix;
    /**
     * Holds callbacks for games this instance prepared, keyed by game id; an entry stays until
     * finishDownload or failDownload removes it, and progress updates leave it in place.
     */
    private Map<String, DownloadCallback> callbacks;
    /**
     * Holds the callback most recently passed to prepareGameRes; onEventGameResArrived ignores
     * every event while this is null, that is, before the first prepare call.
     */
    private DownloadCallback callback;

    public GameDownloadViewModel(final Application application) {
        super(application);
        this.gamePrefix = "xgame://game/";
        this.downloadManager = InstantAppLauncher.getInstance();
        this.resourceManager = ServiceLocatorHolder.get(GameStoreApi.class);
        // Only the first instance creates the map, so later view models see timestamps recorded by
        // earlier ones.
        if (GameDownloadViewModel.downloadTimestamps == null) {
            GameDownloadViewModel.downloadTimestamps = new HashMap<String, Long>();
        }
        this.callbacks = new HashMap<String, DownloadCallback>();
    }

    private void finishDownload(final String gameId) {
        GameDownloadViewModel.downloadTimestamps.remove(gameId);
        final DownloadCallback callback = this.callbacks.get(gameId);
        if (callback != null) {
            callback.onSuccess(gameId);
            this.callbacks.remove(gameId);
        }
    }

    private void failDownload(final String gameId, final int code) {
        GameDownloadViewModel.downloadTimestamps.remove(gameId);
        final DownloadCallback callback = this.callbacks.get(gameId);
        if (callback != null) {
            callback.onFailed(gameId, code);
            this.callbacks.remove(gameId);
        }
    }

    private void updateDownloadProgress(final String gameId, final int progress) {
        // Each progress report refreshes the timestamp and keeps isDownloading true; for example,
        // a report at t=10000 ms keeps the game counted as downloading until just after t=40000
        // ms.
        GameDownloadViewModel.downloadTimestamps.put(gameId, System.currentTimeMillis());
        final DownloadCallback callback = this.callbacks.get(gameId);
        if (callback != null) {
            callback.onProgress(gameId, progress);
        }
    }

    public boolean isDownloading(final String gameId) {
        final Long timestamp = GameDownloadViewModel.downloadTimestamps.get(gameId);
        QGLog.debug("game_download", "isDownloading: " + GameDownloadViewModel.downloadTimestamps);
        if (timestamp == null) {
            return false;
        }
        // an entry without progress for more than 30 seconds counts as stale
        if (System.currentTimeMillis() - timestamp > 30000L) {
            // The stale entry is also removed, so later calls return false at once until a new
            // progress update arrives.
            GameDownloadViewModel.downloadTimestamps.remove(gameId);
            return false;
        }
        return true;
    }

    /**
     * Forgets the local timestamps for the given games and then asks the launcher to remove them;
     * ids with no entry are skipped.
     */
    public void removeDownloads(final List<String> gameIds) {
        for (final String gameId : gameIds) {
            if (GameDownloadViewModel.downloadTimestamps.containsKey(gameId)) {
                GameDownloadViewModel.downloadTimestamps.remove(gameId);
            }
        }
        this.downloadManager.removeGames(gameIds);
    }

    public void startGame(final Activity activity, final GameInfo gameInfo, final GamePreloadCallBack gamePreloadCallBack) {
        try {
            // Starts the countdown through the app message center with the game's preload info and
            // a URI built from the game id; a RemoteException is only printed and is not passed to
            // the caller.
            com.nearme.play.app.App.getApp().getMessageCenter().startCountDown(gameInfo.getGameId(), gameInfo.getPreloadInfo(), "xgame://game/" + gameInfo.getGameId(), true, gamePreloadCallBack);
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void prepareGameRes(final Activity activity, final GameInfo gameInfo, final DownloadCallback downloadCallback) {
        if (gameInfo == null) {
            QGLog.error("game_download", "prepareGameRes: gameInfo is null");
            return;
        }
        QGLog.info("game_download", "prepareGameRes: gameInfo=" + gameInfo);
        if (!NetworkUtils.isNetworkConnected(App.getApp())) {
            // Without a network connection the game fails with code 19 before anything is
            // registered or prepared.
            downloadCallback.onFailed(gameInfo.getGameId(), 19);
            return;
        }
        this.resourceManager.insertGame(gameInfo);
        final int i = this.downloadManager.prepare(gameInfo);
        // The callback is registered before the result is handled, so that finishDownload and
        // failDownload below can find it and then remove it.
        this.callback = downloadCallback;
        this.callbacks.put(gameInfo.getGameId(), downloadCallback);
        // 0: resources ready, 2..6: download running, anything else: failure code
        if (i == 0) {
            final String gameId = gameInfo.getGameId();
            this.finishDownload(gameId);
            GameDownloadViewModel.downloadTimestamps.remove(gameId);
        }
        else if (i >= 2 && i <= 6) {
            this.updateDownloadProgress(gameInfo.getGameId(), 0);
            if (downloadCallback != null) {
                downloadCallback.onStart(gameInfo.getGameId());
            }
        }
        else {
            this.failDownload(gameInfo.getGameId(), i);
        }
    }

    protected void registerEventBus() {
        EventBusUtil.registerSafely(this);
    }

    protected void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }

    /**
     * Status 0 completes the game, 1 passes the event code on as progress, 2 fails the game with
     * the event code, and any other status is ignored. Events for games not prepared here still
     * update or clear the shared timestamps but reach no callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGameResArrived(final GameResEvent gameResEvent) {
        if (gameResEvent == null || this.callback == null) {
            return;
        }
        QGLog.debug("game_download", "onEventGameResArrived:" + gameResEvent);
        QGLog.debug("game_download", "callback:" + this.callback);
        final int status = gameResEvent.getStatus();
        if (status != 0) {
            if (status != 1) {
                if (status == 2) {
                    this.failDownload(gameResEvent.getGameId(), gameResEvent.getCode());
                }
            }
            else {
                this.updateDownloadProgress(gameResEvent.getGameId(), gameResEvent.getCode());
            }
        }
        else {
            this.finishDownload(gameResEvent.getGameId());
        }
    }

    public interface DownloadCallback
    {
        void onProgress(final String gameId, final int progress);

        void onStart(final String gameId);

        void onFailed(final String gameId, final int code);

        void onSuccess(final String gameId);
    }
}
