/*
 * Turns the end-game payload in the host activity's intent into a one-time redirect. The "Extra"
 * string is parsed as end-game information: a battle id is shown as a toast through the located
 * GameDetailView; without one, the configured launch activity is started and the host finishes.
 * onErrorEvent runs on the main thread and sends error code 13 back to the launch activity with a
 * toast.
 */
package com.nearme.play.module.game;

import app.core.GameDetailView;
import app.core.ServiceLocatorHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.nearme.play.app_common.R;
import com.nearme.play.common.event.ErrorCodeEvent;
import com.nearme.play.common.model.data.json.JsonInstantGame;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.play.common.util.AppConfigUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EndGameRedirect {
    private boolean redirected = false;
    private Activity activity;

    public EndGameRedirect(Activity activity) {
        this.activity = activity;
    }

    public void redirectToEndGame(Bundle data) {
        // Only the first call acts, because both branches end by setting the flag.
        if (redirected) return;

        String endGameData = activity.getIntent().getStringExtra("Extra");
        JsonInstantGame.JsonInstantGameEndInformation jsonEndGameInformation = JsonHelper.fromJson(endGameData, JsonInstantGame.JsonInstantGameEndInformation.class);

        if (jsonEndGameInformation.battleId != null) {
            ServiceLocatorHolder.get(GameDetailView.class).showToast(jsonEndGameInformation.battleId);
        } else {
            Intent intent = new Intent(activity, AppConfigUtils.getLaunchClass());
            activity.startActivity(intent);
            activity.finish();
        }
        redirected = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(ErrorCodeEvent event) {
        // Every other error code is ignored here.
        if (event.getCode() == 13) {
            Toast.makeText(activity, R.string.get_data_error_for_endgame, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, AppConfigUtils.getLaunchClass());
            activity.startActivity(intent);
            activity.finish();
        }
    }

}
