/*
 * Robolectric test of the developer console. The open helper starts CPActivity with a package
 * name, a fixed key and the given secret, then polls until the battle button is enabled or its
 * tries run out. The test checks two cases: an unknown package leaves the battle button shown but
 * disabled, and a null secret hides both start buttons.
 */
package com.nearme.play.module.cp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.GamesFlow;
import standin.server.GameServerStandIn;

/**
 * The developer console: opened with a game's credentials (as CPLoginActivity opens it), it asks
 * the server for the game and allows a battle start only when the server knows the package.
 */
@RunWith(RobolectricTestRunner.class)
public class CPActivityTest {

    /**
     * Each of up to 10 rounds settles for 500 ms and sleeps 200 ms, so at most about 7 s. It
     * returns either way, so a still-disabled button is a valid outcome for the caller to assert.
     */
    private static CPActivity open(MainActivity main, String pkg, String secret) {
        Intent intent = new Intent(main, CPActivity.class);
        intent.putExtra("pkgName", pkg);
        intent.putExtra("appKey", "key");
        intent.putExtra("appSecret", secret);
        CPActivity cp = Robolectric.buildActivity(CPActivity.class, intent).setup().get();
        for (int i = 0; i < 10 && !cp.findViewById(R.id.cp_activity_startgame_battle).isEnabled(); i++) {
            StartFlow.settle(Duration.ofMillis(500));
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // Restores the interrupt flag rather than swallowing it; the loop keeps going.
                Thread.currentThread().interrupt();
            }
        }
        return cp;
    }

    @Test
    public void unknownGameOrMissingCredentialAllowsNoBattleStart() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = GamesFlow.main();
            Button battle = open(main, "com.standin.game.none", "secret").findViewById(R.id.cp_activity_startgame_battle);
            assertEquals(View.VISIBLE, battle.getVisibility());
            assertFalse(battle.isEnabled());

            // A null secret is passed as a null string extra.
            CPActivity noSecret = open(main, "com.standin.game.tanks", null);
            assertEquals(View.INVISIBLE, noSecret.findViewById(R.id.cp_activity_startgame_battle).getVisibility());
            assertEquals(View.INVISIBLE, noSecret.findViewById(R.id.cp_activity_startgame_single).getVisibility());
        } finally {
            server.stop();
        }
    }
}
