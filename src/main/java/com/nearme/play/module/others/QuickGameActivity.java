/*
 * Opens a game by the package name passed in the "Extra" intent extra, with a spinner shown
 * meanwhile. It finishes at once unless the app is in the foreground; otherwise it asks
 * GameStoreApi for the GameInfo, and on failure stores an error tip and finishes. Games of type 2
 * go through InstantAppLauncher, and unless launch returns 0 the activity waits for a matching
 * GameResEvent or a 30 second timer; other types launch right away. onDestroy disposes both
 * subscriptions and unregisters from the event bus.
 */
package com.nearme.play.module.others;

import app.core.InstantAppLauncher;
import app.core.SchedulerProvider;
import app.core.GameLauncher;
import app.core.ServiceLocatorHolder;
import app.core.GameInfo;
import app.core.GameStoreApi;
import app.core.RxSchedulers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;
import com.nearme.play.app.BaseApp;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.GameResEvent;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.log.QGLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickGameActivity extends AppCompatActivity {

    private GameInfo gameInfo;

    private Disposable timeoutDisposable;
    private Disposable gameDisposable;
    private NearRotatingSpinnerDialog loadingDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
            timeoutDisposable = null;
        }
        if (gameDisposable != null) {
            gameDisposable.dispose();
            gameDisposable = null;
        }
        // Wrapped so that a failure here is only logged, which covers the early return in onCreate
        // where no registration happened.
        try {
            EventBusUtil.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!BaseApp.isAppForeground()) {
            finish();
            return;
        }
        setContentView(R.layout.launcher_activity_main);
        // Passing 0 for both animations shows this screen without a transition.
        overridePendingTransition(0, 0);

        loadingDialog = new NearRotatingSpinnerDialog(this);
        loadingDialog.setMax(100);
        loadingDialog.setProgress(0);
        loadingDialog.setTitle(R.string.App_loading);
        loadingDialog.show();

        Intent intent = getIntent();
        final String pkgName = intent.getStringExtra("Extra");
        QGLog.debug("QuickGameActivity_Log", "pkgName: " + pkgName);
        // Registered before the game lookup starts, so a GameResEvent arriving during the wait is
        // delivered.
        EventBusUtil.registerSafely(this);
        observeGame(ServiceLocatorHolder.get(GameStoreApi.class), pkgName);
    }

    private void observeGame(GameStoreApi gameInfoProvider, String pkgName) {
        gameDisposable = gameInfoProvider.observeGame(pkgName)
                .subscribe(this::onGetGameSucceed, this::onGetGameFail);
    }

    private void onGetGameFail(Throwable throwable) {
        QGLog.debug("QuickGameActivity_Log", "get game failed.");
        loadingDialog.dismiss();
        ContextSettingsUtils.setIntValue(R.string.game_download_tips_download_game_error);
        QGLog.debug("game_download","QuickGameActivity  onGetGameFail error:" + throwable);
        finish();
    }

    private void onGetGameSucceed(GameInfo gameInfo) {
        QGLog.debug("QuickGameActivity_Log", "get game succeed.");
        // Saved before launching so that onGameResEvent can match the event's package and
        // launchGameOrMain can use it.
        this.gameInfo = gameInfo;
        if (gameInfo.getGameType() == 2) {
            InstantAppLauncher launcher = InstantAppLauncher.getInstance();
            if (launcher.launch(gameInfo) == 0) {
                launchGameOrMain();
            } else {
                // wait for the game resource event, give up after 30 seconds
                timeoutDisposable = Observable.timer(30, TimeUnit.SECONDS)
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(value -> {
                            QGLog.debug("QuickGameActivity_Log", "load game timeout.");
                            // Cleared because the timer has already emitted, so onDestroy has
                            // nothing left to dispose for it.
                            timeoutDisposable = null;
                            loadingDialog.dismiss();
                            ContextSettingsUtils.setIntValue(R.string.game_download_tips_download_game_error);
                            QGLog.debug("game_download","QuickGameActivity  load game timeout.");
                            finish();
                        });
            }
        } else {
            launchGameOrMain();
        }
    }

    private void launchGameOrMain() {
        loadingDialog.dismiss();
        // Both branches finish; a null gameInfo or a false result from launchGame only changes the
        // log line.
        if (gameInfo == null || !GameLauncher.launchGame(this, gameInfo)) {
            QGLog.debug("QuickGameActivity_Log", "start Main activity");

            finish();
        } else {
            QGLog.debug("QuickGameActivity_Log", "start Game: " + gameInfo.getPkgName());
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResEvent(GameResEvent event) {

        // Matches only code 0, type 0 and this game's package; events for other packages, or any
        // event while gameInfo is still null, are ignored.
        if (gameInfo != null && event.getCode() == 0 && event.getType() == 0
                && event.getPkgName().equals(gameInfo.getPkgName())) {
            QGLog.debugFormat("QuickGameActivity_Log", "download game succeed: %s", event.getPkgName());
            launchGameOrMain();
        }
    }
}
