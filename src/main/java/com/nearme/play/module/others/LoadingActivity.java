/*
 * Waits behind a spinner dialog for the connection to reach LOGINED and reports the outcome
 * through LoadingHelper.deliverResult. It finishes on the first of these: a LOGINED state
 * (success), a DISCONNECT state, a CodeMessageEvent with code 8, a CountEvent with a non-zero
 * count, or a 15 second timer. Every failure stores an error string first. If the connection is
 * already logged in at creation, it finishes at once without registering events or starting the
 * timer.
 */
package com.nearme.play.module.others;

import app.core.ConnectionHandler;
import app.core.SchedulerProvider;
import app.core.ServiceLocatorHolder;
import app.core.ActivityStyler;
import app.core.LoadingHelper;
import app.core.RxSchedulers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.CountEvent;
import com.nearme.play.common.event.ConnectionStateEvent;
import com.nearme.play.common.event.CodeMessageEvent;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.common.util.DialogUtil;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.log.QGLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoadingActivity extends AppCompatActivity {

    private Disposable connectTimeoutDisposable;
    private NearRotatingSpinnerDialog loadingDialog;

    @Override
    protected void onDestroy() {
        // Each of these steps tolerates having never been set up, which covers the early finish in
        // onCreate.
        cancelConnectTimeout();
        unregisterEvents();
        hideLoadingDialog();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is reported as unhandled without reaching the base class, so its
            // default handling is skipped while waiting.
            case KeyEvent.KEYCODE_BACK:
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void hideLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every failure path comes through here: a false result is delivered, then the error text is
     * stored.
     */
    private void markLoginFailedAndToast(String error) {
        LoadingHelper.deliverResult(false);
        ContextSettingsUtils.setStringValue(error);
    }

    private void markLoggedIn() {
        LoadingHelper.deliverResult(true);
    }

    private void registerEvents() {
        EventBusUtil.registerSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginLsEvent(final CodeMessageEvent event) {
        if (event.getCode() == 8) {
            String msg = getString(R.string.LoadingActivity_connect_fail);
            if (!TextUtils.isEmpty(event.getMessage())) {
                // The event message, when present, is appended in parentheses, so a failure text
                // "F" with message "m" becomes "F(m)".
                msg += "(" + event.getMessage() + ")";
            }
            markLoginFailedAndToast(msg);
            finish();
        }
    }

    private void showConnectingDialog() {
         String message = getString(R.string.LoadingActivity_connecting);
         loadingDialog = DialogUtil.createSpinnerDialog(this, message);
        loadingDialog.show();
    }

    private void startConnectTimeout() {
        // The null check keeps a second call from starting a second timer; cancelConnectTimeout
        // resets the field so that a new timer can start.
        if (connectTimeoutDisposable == null) {
            connectTimeoutDisposable = Observable.timer(15, TimeUnit.SECONDS)
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(value -> {
                        // Runs on the main thread because the timer's result is observed there, so
                        // getString and finish are called from it.
                        String timeout = getString(R.string.LoadingActivity_connect_timeout);
                        markLoginFailedAndToast(timeout);
                        finish();
                    });
        }
    }

    private void cancelConnectTimeout() {
        if (connectTimeoutDisposable != null) {
            connectTimeoutDisposable.dispose();
            connectTimeoutDisposable = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionEvent(ConnectionStateEvent event) {
        // Only LOGINED and DISCONNECT end the wait; other states are ignored, leaving the dialog
        // up and the timer running.
        if (event.getConnectionState() == ConnectionState.LOGINED) {
            markLoggedIn();
            finish();
        } else if (event.getConnectionState() == ConnectionState.DISCONNECT) {
            markLoginFailedAndToast(getString(R.string.LoadingActivity_connect_fail));
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionEvent(CountEvent event) {
        QGLog.debug("app_user","LoadingActivity SystemAccountLoginEvent:" + event);
        // A count of zero is only logged.
        if (event.getCount() != 0) {
            markLoginFailedAndToast(getString(R.string.LoadingActivity_connect_fail));
            finish();
        }
    }

    private void unregisterEvents() {
        try {
            EventBusUtil.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_activity_main);
        ActivityStyler.applyStyle(this);

        // already logged in, nothing to wait for
        ConnectionHandler connectionHandler = ServiceLocatorHolder.get(ConnectionHandler.class);
        // A LOGINED state reached before this point is caught here, and one arriving later reaches
        // onConnectionEvent once events are registered.
        if (connectionHandler.getConnectionState() == ConnectionState.LOGINED) {
            finish();
            return;
        }

        showConnectingDialog();
        // Events are registered before the timer starts, so any outcome that arrives before the
        // timeout is handled.
        registerEvents();

        startConnectTimeout();
    }
}
