package com.nearme.play.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.game.EndGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.GamesFlow;
import standin.server.GameServerStandIn;

/**
 * The battle result's change opponent (its own JVM: a battle that starts after another test's in
 * the same JVM may not reach play): BaseEndGameActivity.onChangeRivalClick leaves the screen and
 * GameLauncher.launch opens the game by its link.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleChangeOpponentTest {

    @Test
    public void changeOpponentOpensTheGame() {
        GameServerStandIn server = GamesFlow.useStandIn();
        try {
            EndGameActivity screen = BattleEndGameTest.wonBattle();
            StartFlow.tapShown(screen.findViewById(R.id.btn_change_player));
            assertTrue("the result screen leaves", screen.isFinishing());
            String opened = null;
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                opened = next.getDataString();
            }
            assertTrue("the game opens by its link: " + opened,
                    opened != null && opened.startsWith("xgame://") && opened.contains("com.standin.game.tanks"));
        } finally {
            server.stop();
        }
    }
}
