/*
 * Waiting screen shown while a game session ends. It shows a spinner, reads the end-of-game JSON
 * passed in the "Extra" intent string, and then waits for event-bus events to close it. If the app
 * is not in the foreground it finishes at once without registering, and if the end information has
 * no battle id it jumps to the launch activity instead. Either game lifecycle event finishes the
 * screen, error code 13 shows a toast and returns to the launch activity, and onDestroy dismisses
 * the spinner and unregisters from the bus.
 */
package com.heytap.quickgame.module.game;

import app.core.GameDetailView;
import app.core.ServiceLocatorHolder;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;
import com.heytap.quickgame.R;
import com.nearme.play.app.BaseApp;
import com.nearme.play.common.event.ErrorCodeEvent;
import com.nearme.play.common.event.GameLifecycleFirstEvent;
import com.nearme.play.common.event.GameLifecycleSecondEvent;
import com.nearme.play.common.model.data.json.JsonInstantGame;
import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.play.log.QGLog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreEndGameActivity extends AppCompatActivity {
    private NearRotatingSpinnerDialog progressDialog;

    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        unregisterEventBus();
    }

    /**
     * onDestroy also runs after onCreate returned early without registering, so any exception from
     * unregistering is caught and printed rather than thrown.
     */
    private void unregisterEventBus() {
        try {
            EventBusUtil.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QGLog.debug("GAME_LIFECYCLE", "View: PreEndGameActivity.onCreate");
        super.onCreate(savedInstanceState);
        // A background launch is dropped before any layout is set or the bus registration is made.
        if (!BaseApp.isAppForeground()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_pre_end_game);
        // Without this registration none of the @Subscribe methods below would be called.
        EventBusUtil.registerSafely(this);

        // The spinner starts at 0 of 100, and nothing here updates it; it is only dismissed in
        // onDestroy.
        progressDialog = new NearRotatingSpinnerDialog(this);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.setTitle(R.string.tip_wait_for_end_game);
        progressDialog.show();

        String extra = getIntent().getStringExtra("Extra");
        // The parsed object is used right away, so the extra must be present and must parse to a
        // non-null object.
        JsonInstantGame.JsonInstantGameEndInformation jsonInstantGameEndInformation = JsonHelper.fromJson(extra, JsonInstantGame.JsonInstantGameEndInformation.class);
        if (jsonInstantGameEndInformation.battleId != null) {
            // With a battle id the screen stays open behind the spinner and shows the id through
            // the located GameDetailView; only a later event closes it.
            ServiceLocatorHolder.get(GameDetailView.class).showToast(jsonInstantGameEndInformation.battleId);
        } else {
            Intent intent = new Intent(this, AppConfigUtils.getLaunchClass());
            startActivity(intent);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEndGameEvent(GameLifecycleFirstEvent event) {
        QGLog.debug("GAME_LIFECYCLE", "View PreEndGameActivity: onEndGameEvent");
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExternalEndGameEvent(GameLifecycleSecondEvent event) {
        QGLog.debug("GAME_LIFECYCLE", "View PreEndGameActivity: onExternalEndGameEvent");
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(ErrorCodeEvent event) {
        // Only code 13 is handled; every other error code is ignored and the screen keeps waiting.
        if (event.getCode() == 13) {
            Toast.makeText(PreEndGameActivity.this, R.string.tip_instant_game_finished, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, AppConfigUtils.getLaunchClass());
            startActivity(intent);
            finish();
        }
    }
}
