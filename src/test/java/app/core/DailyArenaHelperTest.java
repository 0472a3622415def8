package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.heytap.game.instant.platform.proto.common.SysMsgDTO;
import com.heytap.intl.instant.game.proto.activity.challenge.RewardMsgResp;
import com.heytap.intl.instant.game.proto.activity.challenge.RewardMsgType;
import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UserActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.service.GlobalCountDownService;
import com.nearme.play.view.component.DailyArenaCongratulationsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import standin.server.GameServerStandIn;

/**
 * The daily arena and the global count-down service: the app's start runs the count-down service;
 * the home feed's arena card (from the server's cards) shows today's challenge
 * and the matched opponent, whose avatar opens their page; its challenge button, signed in, shows the tips once and then sends the
 * challenge application to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyArenaHelperTest {

    @Test
    public void arenaCardShowsAndChallengeIsApplied() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = GamesFlow.main();
            // The start's count-down task has started the global count-down service (the arena's clock).
            assertTrue("count-down service started", StartFlow.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication())
                    .getAllStartedServices().stream().anyMatch(i -> i.getComponent() != null
                            && GlobalCountDownService.class.getName().equals(i.getComponent().getClassName()))));
            UsersFlow.signIn();
            assertTrue(CardsFlow.texts(main), CardsFlow.waitForText(main, "Hot now"));
            assertTrue(CardsFlow.texts(main), CardsFlow.scrollToText(main, "Daily arena"));
            assertTrue(CardsFlow.texts(main), CardsFlow.texts(main).contains("Robo"));
            View opponentRing = main.findViewById(R.id.arena_friend_icon_bg);
            assertTrue("opponent's avatar ring shows", opponentRing.isShown() && opponentRing.getHeight() > 0);
            assertTrue("Robo's sex mark shows", main.findViewById(R.id.arena_friend_sex_icon).isShown());
            View card = (View) opponentRing.getParent().getParent().getParent();
            assertTrue("the card's background is under its content", card.findViewById(R.id.img_bg).getHeight() >= opponentRing.getHeight());

            StartFlow.tapShown(main.findViewById(R.id.arena_friend));
            UserActivity opponent = UsersFlow.open(main, UserActivity.class);
            assertTrue("the opponent's avatar opens Robo's page", StartFlow.waitFor(
                    () -> StartFlow.visibleTexts(opponent.getWindow().getDecorView()).contains("Robo")));
            LockSupport.parkNanos(TimeUnit.SECONDS.toNanos(1)); // the card takes one tap a second (CardPresenter.isDoubleClick)

            View challenge = main.findViewById(R.id.arena_challenge);
            assertNotNull(challenge);
            // the button says what it does (the card fills the string with the fixed "TA", a pronoun)
            assertEquals("Challenge", ((android.widget.TextView) challenge).getText().toString());
            StartFlow.tapShown(challenge);
            StartFlow.settle(Duration.ofMillis(300));
            Dialog tips = ShadowDialog.getLatestDialog();
            assertTrue("tips shown first", tips != null && tips.isShowing());
            // its Continue reads on the dialog's white
            assertTrue("Continue reads on the dialog", com.heytap.quickgame.module.user.EditProfileTest.contrastOnFill(
                    tips.findViewById(R.id.dialog_daily_arena_continue)) >= 4.5);
            StartFlow.tapShown(tips.findViewById(R.id.dialog_daily_arena_continue));
            assertTrue("challenge applied", StartFlow.waitFor(() -> String.join("\n", server.getRequests())
                    .contains("/daily-challenge/applyChallenge")));
        } finally {
            server.stop();
        }
    }

    /** A challenge reward that arrives while no arena is stored still shows its congratulations. */
    @Test
    public void rewardWithNoArenaStoredShowsTheCongratulations() throws Exception {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            GamesFlow.main();
            DailyArenaRepository.getInstance().cacheArena(null);
            RewardMsgResp reward = new RewardMsgResp();
            reward.setMsgType(RewardMsgType.DAILY_CHALLENGE.getType());
            reward.setCoinNum(20);
            DailyArenaHelper.handleRewardMessage(new SysMsgDTO<>(20003, reward));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue("the congratulations show", dialog instanceof DailyArenaCongratulationsDialog && dialog.isShowing());
        } finally {
            server.stop();
        }
    }

    /** As on a phone (native graphics): the card masks the opponent's and the game's pictures with its placeholder art. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void arenaCardShowsPicturesOnNativeGraphics() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = GamesFlow.main();
            assertTrue(CardsFlow.texts(main), CardsFlow.scrollToText(main, "Daily arena"));
            ImageView friend = main.findViewById(R.id.arena_friend_icon);
            View game = main.findViewById(R.id.arena_game_icon);
            assertTrue("the opponent's and the game's pictures show", StartFlow.waitFor(() -> friend.getDrawable() instanceof BitmapDrawable
                    && game.getBackground() instanceof BitmapDrawable));
        } finally {
            server.stop();
        }
    }
}
