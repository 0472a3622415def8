package com.nearme.instant.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.heytap.quickgame.StartFlow;
import com.heytap.xgame.dispatch.activity.HapDispatcherActivity;
import com.nearme.instant.quickgame.GameActivity;
import com.nearme.instant.quickgame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.core.GamesFlow;
import app.core.InstantSdkManager;
import standin.server.GameServerStandIn;

/**
 * A home-screen shortcut for a running game: the game asks the SDK's CommonService for
 * install_shortcut, the launcher (ShortcutManager) gets a pin request for the game's
 * xgame://game/ link through the dispatcher, named after the game, with the installed icon; asked
 * again from the "more" panel, the already-pinned shortcut is only reported.
 */
@RunWith(RobolectricTestRunner.class)
public class GameShortcutTest {

    @Test
    public void gameAsksForShortcutAndLauncherGetsGameLink() throws Exception {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            GameActivity game = GamesFlow.openGame(GamesFlow.main(), "com.standin.game.fruits");
            ShortcutManager shortcuts = game.getSystemService(ShortcutManager.class);
            InstantService common = InstantSdk.createService("CommonService", game.getClass().getName());
            common.__callVoidFuncOnThread("install_shortcut", "{}", null);
            for (int i = 0; i < 20 && shortcuts.getPinnedShortcuts().isEmpty(); i++) {
                StartFlow.settle(Duration.ofMillis(200));
                Thread.sleep(200);
            }
            List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
            assertEquals("one shortcut pinned", 1, pinned.size());
            ShortcutInfo info = pinned.get(0);
            assertEquals("com.standin.game.fruits", info.getId());
            assertNotNull("with the game's icon", info.getIcon());
            Intent open = info.getIntent();
            assertEquals("xgame://game/com.standin.game.fruits", open.getDataString());
            assertEquals(HapDispatcherActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("launch_from_shortcut", open.getStringExtra("EXTRA_FROM_SHORTCUT"));
            assertEquals("named after the game", "Fruit Slice", String.valueOf(info.getShortLabel()));
            // The launcher's confirmation reaches InstallShortcutReceiver with the game it reports.
            Intent accepted = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                    .filter(b -> "com.heytap.quickgame.xgame.action.install_shortcut".equals(b.getAction()))
                    .findFirst().orElseThrow();
            assertEquals("com.standin.game.fruits", accepted.getStringExtra("app_package"));

            // The "more" panel's shortcut item (the host bridge's release) finds it pinned already.
            InstantSdkManager.getInstance(game).getBridge().release();
            String exists = game.getString(R.string.game_short_exist);
            for (int i = 0; i < 20 && !ShadowToast.showedToast(exists); i++) {
                StartFlow.settle(Duration.ofMillis(200));
                Thread.sleep(200);
            }
            assertTrue("already-pinned toast", ShadowToast.showedToast(exists));
            assertEquals(1, shortcuts.getPinnedShortcuts().size());
        } finally {
            server.stop();
        }
    }
}
