package com.nearme.instant.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.user.EditProfileTest;
import com.heytap.xgame.dispatch.activity.HapDispatcherActivity;
import com.nearme.instant.quickgame.GameActivity;
import com.nearme.play.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.GameRecommendManager;
import app.core.GamesFlow;
import app.core.InstantGameService;
import standin.server.GameServerStandIn;

/**
 * The in-game SDK's quit guide: once the game's quickGame module has started the SDK, the
 * recommendations are asked of the server (QuitGuideRequest); back in the game shows the quit
 * guide with the other games the server recommended, and "Keep playing" leaves the game running;
 * the game panel's "more" button then opens its dialog titled with the game's name; a game the
 * quit guide recommends opens by its own link.
 */
@RunWith(RobolectricTestRunner.class)
public class QuitGuideTest {

    @Test
    public void backInGameShowsQuitGuideWithRecommendedGames() throws Exception {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            GameActivity game = GamesFlow.openGame(GamesFlow.main(), "com.standin.game.fruits");
            InstantSdk.createService("quickGame", game.getClass().getName());
            assertTrue("SDK started", StartFlow.waitFor(() -> InstantGameService.initialized));
            assertTrue("quit guide asked of the server", StartFlow.waitFor(() -> String.join("\n", server.getRequests())
                    .contains("/gamelist/quit/guide/query")));
            assertTrue("its answer read", StartFlow.waitFor(() -> GameRecommendManager.getInstance().hasResources()));

            game.onBackPressed();
            assertTrue("quit guide shows", StartFlow.waitFor(() -> StartFlow.showingDialog() != null
                    && StartFlow.visibleTexts(StartFlow.showingDialog().getWindow().getDecorView()).contains("Exit")));
            Dialog dialog = ShadowDialog.getLatestDialog();
            List<String> texts = StartFlow.visibleTexts(dialog.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Exit") && texts.contains("Keep playing"));
            assertTrue("Exit reads on the dialog", EditProfileTest.contrastOnFill((TextView) StartFlow.findByText(dialog.getWindow().getDecorView(), "Exit")) >= 4.5);
            GridView grid = dialog.findViewById(R.id.grid_view);
            List<String> games = new ArrayList<>();
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View item = grid.getAdapter().getView(i, null, grid);
                games.add(String.valueOf(((TextView) item.findViewById(R.id.icon_title)).getText()));
            }
            assertTrue("recommended games: " + games, games.contains("Tank Duel") && games.size() <= 6);
            assertTrue("not the running game", !games.contains("Fruit Slice"));

            StartFlow.tap(dialog, "Keep playing");
            StartFlow.settle(Duration.ofMillis(300));
            assertTrue(!dialog.isShowing() && !game.isFinishing());

            // The game panel's "more" dialog is titled with the running game's name.
            StartFlow.tapShown(game.findViewById(R.id.iv_game_panel_more));
            assertTrue("more dialog shows", StartFlow.waitFor(() -> StartFlow.showingDialog() != null
                    && StartFlow.showingDialog() != dialog
                    && !StartFlow.visibleTexts(StartFlow.showingDialog().getWindow().getDecorView()).isEmpty()));
            List<String> more = StartFlow.visibleTexts(StartFlow.showingDialog().getWindow().getDecorView());
            assertTrue(more.toString(), more.containsAll(Arrays.asList("Fruit Slice",
                    "Facebook", "Messenger", "WhatsApp", "Telegram", "Copy link")));
            assertEquals("the game's name heads the dialog", "Fruit Slice", more.get(0));
            // Its Facebook item, signed out, opens the share sheet with the link from the server.
            StartFlow.tapShown((View) StartFlow.findByText(StartFlow.showingDialog().getWindow().getDecorView(), "Facebook").getParent());
            Intent share = StartFlow.nextStarted(game);
            assertTrue(server.getRequests().toString(), share != null && "4".equals(share.getStringExtra("shareType")));
            // Copy link, signed out, puts the game's link on the clipboard.
            StartFlow.tapShown(game.findViewById(R.id.iv_game_panel_more));
            StartFlow.settle(Duration.ofMillis(300));
            StartFlow.tapShown((View) StartFlow.findByText(StartFlow.showingDialog().getWindow().getDecorView(), "Copy link").getParent());
            ClipboardManager clip = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
            assertTrue("link copied", StartFlow.waitFor(() -> String.valueOf(clip.getText()).contains("pkgName=com.standin.game.fruits")));
            // the link names the player's locale once (the server's link leaves it to the app)
            String locale = android.net.Uri.parse(String.valueOf(clip.getText())).getQueryParameter("locale");
            assertTrue(String.valueOf(clip.getText()), locale.startsWith(java.util.Locale.getDefault().getLanguage() + "-"));

            // Back again: a recommended game's tap opens that game by its own link.
            StartFlow.settle(Duration.ofMillis(1500));
            game.onBackPressed();
            assertTrue(StartFlow.waitFor(() -> StartFlow.showingDialog() != null
                    && StartFlow.findByText(StartFlow.showingDialog().getWindow().getDecorView(), "Block Stack") != null));
            GridView again = StartFlow.showingDialog().findViewById(R.id.grid_view);
            View blocks = (View) StartFlow.findByText(again, "Block Stack").getParent();
            again.performItemClick(blocks, again.indexOfChild(blocks), 0);
            Intent open = GamesFlow.nextStarted(HapDispatcherActivity.class.getName());
            assertTrue(String.valueOf(open), open != null && "xgame://game/com.standin.game.blocks".equals(open.getDataString()));
        } finally {
            server.stop();
        }
    }
}
