package com.nearme.play.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.game.EndGameActivity;
import com.heytap.quickgame.module.user.UserActivity;
import com.nearme.play.module.im.IMActivity;
import com.nearme.play.module.im.IMActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import app.core.GamesFlow;
import standin.server.GameServerStandIn;

/**
 * The battle result's other buttons (its own JVM: a battle that starts after another test's in
 * the same JVM may not reach play): the opponent's name opens their page; follow follows the
 * opponent (the matched robot); change game leaves and opens the chat with the opponent, whose
 * game panel lists the battle games, and a game picked there invites the robot, who accepts: that
 * game's battle plays to its result, and the chat's card no longer offers Cancel; change opponent
 * (BaseEndGameActivity.onChangeRivalClick) leaves the screen and GameLauncher.launch opens the game
 * by its link.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleChangeOpponentTest {

    @Test
    public void changeOpponentOpensTheGame() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            EndGameActivity first = BattleEndGameTest.wonBattle();
            StartFlow.tapShown(first.findViewById(R.id.player1_nick));
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue("the opponent's name opens the opponent's page: " + page, page != null
                    && page.getComponent().getClassName().equals(UserActivity.class.getName()));
            StartFlow.tapShown(first.findViewById(R.id.btn_add_friend));
            assertTrue("follow on the robot opponent takes", StartFlow.waitFor(
                    () -> StartFlow.visibleTexts(first.getWindow().getDecorView()).contains("Following")));
            // beside Change opponent, the button says what it changes
            assertEquals(Collections.singletonList("Change game"), StartFlow.visibleTexts(first.findViewById(R.id.btn_change_game)));
            StartFlow.tapShown(first.findViewById(R.id.btn_change_game));
            assertTrue("change game leaves the result screen", first.isFinishing());
            Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue("and opens the chat with the opponent: " + chat, chat != null
                    && chat.getComponent().getClassName().equals(IMActivity.class.getName()));
            IMActivity im = Robolectric.buildActivity(IMActivity.class, chat).setup().get();
            StartFlow.tapShown(im.findViewById(R.id.btn_select_game));
            assertTrue("where the game button's panel lists the battle games", StartFlow.waitFor(() -> StartFlow.visibleTexts(
                    im.findViewById(R.id.sub_pannel_battle)).equals(Arrays.asList("Tank Duel", "Pool Match"))));
            // Pool Match picked there invites the robot; it accepts and the new game's battle plays to its result
            String battle = BattleEndGameTest.machine().getStateStore().getBattleId();
            View game = StartFlow.findByText(im.findViewById(R.id.sub_pannel_battle), "Pool Match");
            while (!(game.getParent() instanceof GridView)) {
                game = (View) game.getParent();
            }
            StartFlow.tapShown(game);
            assertTrue("the robot accepts the chat's invitation and the battle of Pool Match plays", BattleEndGameTest.waitForPlay(
                    () -> BattleEndGameTest.playing() && !battle.equals(BattleEndGameTest.machine().getStateStore().getBattleId())));
            assertEquals("com.standin.game.pool", BattleEndGameTest.machine().getStateStore().getPkgName());
            BattleEndGameTest.finishWon();
            // back in the chat, and opened again, the accepted invitation offers no Cancel
            assertTrue("the accepted card offers no Cancel", StartFlow.waitFor(() -> IMActivityTest.noAnswers(im)));
            IMActivity again = Robolectric.buildActivity(IMActivity.class, chat).setup().get();
            assertTrue("nor in the chat opened again", StartFlow.waitFor(() -> IMActivityTest.noAnswers(again)));

            EndGameActivity screen = BattleEndGameTest.show(first.getIntent());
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
