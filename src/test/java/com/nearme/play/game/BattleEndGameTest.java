package com.nearme.play.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.game.EndGameActivity;
import com.heytap.quickgame.module.game.zone.BattleRecordActivity;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.common.event.DoSendJsEvent;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.module.game.lifecycle.state.GameLifecycleStatePlay;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import app.core.CardsFlow;
import app.core.ConnectionHandler;
import app.core.GameDataService;
import app.core.GameDetailView;
import app.core.GameLifecycleStateMachine;
import app.core.GamesFlow;
import app.core.InstantAppLauncher;
import app.core.ServiceLocator;
import app.core.ServiceLocatorHolder;
import app.core.UserService;
import standin.server.GameServerStandIn;

/**
 * A multiplayer battle from the Home tab's Tank Duel tile, after the match: the game server
 * connection reaches play (the tap fetches the game not yet fetched, then starts it; the next
 * battle's is on disk), the game reports this player as winner through the battle bridge, the
 * game server answers game over, and the game lifecycle (end state, GameLifecycleFirstEvent) opens
 * the result screen with the win against the opponent the server matched. Its buttons: back
 * leaves; play again invites the opponent, who accepts, and a new match of the game is played
 * (change opponent: BattleChangeOpponentTest).
 */
@RunWith(RobolectricTestRunner.class)
public class BattleEndGameTest {

    static final String TANKS = "com.standin.game.tanks";

    public static GameLifecycleStateMachine machine() {
        try {
            Object business = ServiceLocatorHolder.get(GameDetailView.class);
            Field field = business.getClass().getDeclaredField("mGameLifecycleStateMachine");
            field.setAccessible(true);
            return (GameLifecycleStateMachine) field.get(business);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the game lifecycle is in its play state. */
    public static boolean playing() {
        GameLifecycleStateMachine machine = machine();
        return machine != null && machine.getCurrentState() instanceof GameLifecycleStatePlay;
    }

    /**
     * As StartFlow.waitFor, up to a minute of real time: a battle's start runs on real-time timers
     * (2 s before the match request, 2 s to the game server, progress sent each second), about 6 s
     * here and more on a loaded machine, as long as StartFlow.waitFor's 100 rounds; a start that
     * fails ends within the lifecycle's own limits (match 15 s, game server 5 s, preparation 35 s).
     */
    public static boolean waitForPlay(BooleanSupplier done) {
        long end = System.nanoTime() + TimeUnit.MINUTES.toNanos(1);
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            StartFlow.settle(Duration.ofMillis(100));
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(50));
        }
        return done.getAsBoolean();
    }

    /** Plays the game's battle to its end, as the engine reports it: this player won. */
    static EndGameActivity finishWon() {
        String self = ServiceLocatorHolder.get(UserService.class).getCurrentUser().getUid();
        ServiceLocatorHolder.get(GameDataService.class)
                .onJsCommand("game.finish", "{\"type\":1,\"winner\":\"" + self + "\"}", "");
        Intent end = GamesFlow.nextStarted(EndGameActivity.class.getName());
        assertNotNull("result screen opened by the game lifecycle", end);
        assertEquals("the server's game over: a win", 1, end.getIntExtra("gameOverResult", 0));
        return show(end);
    }

    /**
     * The result screen of the intent the game lifecycle started. Its buttons fade in once the
     * result's title animation runs, which Lottie plays only in a window shown on screen: this
     * screen's window is marked shown, as on a device (the host marks none, README).
     */
    public static EndGameActivity open(Intent end) {
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        try {
            return Robolectric.buildActivity(EndGameActivity.class, end).setup().get();
        } finally {
            System.clearProperty("robolectric.areWindowsMarkedVisible");
        }
    }

    /** The result screen of the intent the game lifecycle started, its buttons shown. */
    static EndGameActivity show(Intent end) {
        EndGameActivity screen = open(end);
        // not signed up for the game's rank: the rank panels stay hidden, the buttons show
        assertTrue("the matched opponent, play again and change opponent show", StartFlow.waitFor(
                () -> StartFlow.visibleTexts(screen.getWindow().getDecorView())
                        .containsAll(Arrays.asList("Robo", "Play again", "Change opponent"))));
        View title = screen.findViewById(R.id.title_lottie_view);
        assertTrue("the result's title animation shows", title.isShown() && title.getWidth() > 0 && title.getHeight() > 0);
        View lowest = screen.findViewById(R.id.btn_change_player);
        // held sideways the page scrolls: a user's swipe brings the buttons up
        for (View page = lowest; page != null; page = page.getParent() instanceof View ? (View) page.getParent() : null) {
            if (page instanceof android.widget.ScrollView) {
                page.scrollBy(0, lowest.getHeight() * 100);
            }
        }
        int[] at = new int[2];
        lowest.getLocationInWindow(at);
        assertTrue("the buttons are on screen: " + at[1], at[1] + lowest.getHeight() <= screen.getWindow().getDecorView().getHeight());
        assertFalse("no rank or score icon without the game's rank",
                screen.findViewById(R.id.rank_icon).isShown() || screen.findViewById(R.id.score_icon).isShown());
        return screen;
    }

    /** From the launcher to the result screen of a won battle, its buttons shown. */
    public static EndGameActivity wonBattle() {
        MainActivity main = GamesFlow.main();
        UsersFlow.signIn();
        assertTrue("platform connection logged in", StartFlow.waitFor(
                () -> ServiceLocator.get(ConnectionHandler.class).getConnectionState() == ConnectionState.LOGINED));
        assertEquals("the game not yet fetched", InstantAppLauncher.STATE_ABSENT, InstantAppLauncher.getInstance().getPkgState(TANKS));
        EndGameActivity screen = wonBattle(main, "Tank Duel");
        assertTrue("the first win's score", StartFlow.visibleTexts(screen.getWindow().getDecorView()).contains("1 : 0"));
        // the result badge marks the opponent (a win: the lose badge), on the opponent's avatar
        View badge = screen.findViewById(R.id.img_badge);
        View opponent = screen.findViewById(R.id.player1);
        int[] badgeAt = new int[2];
        int[] opponentAt = new int[2];
        badge.getLocationInWindow(badgeAt);
        opponent.getLocationInWindow(opponentAt);
        int middle = badgeAt[0] + badge.getWidth() / 2;
        assertTrue("the badge shows on the opponent's avatar: " + middle + " of " + opponentAt[0], badge.isShown()
                && middle > opponentAt[0] && middle < opponentAt[0] + opponent.getWidth());
        return screen;
    }

    /** The Home tab's tile of a battle game (its tap fetches the game, then starts the battle) to the result screen of a won battle. */
    public static EndGameActivity wonBattle(MainActivity main, String game) {
        assertTrue(CardsFlow.texts(main), CardsFlow.scrollToText(main, game));
        View tile = StartFlow.findByText(main.getWindow().getDecorView(), game);
        while (!tile.isClickable()) {
            tile = (View) tile.getParent();
        }
        StartFlow.tapShown(tile);
        Intent match = GamesFlow.nextStarted(BattleMatchActivity.class.getName());
        assertNotNull("match screen opened", match);
        Robolectric.buildActivity(BattleMatchActivity.class, match).setup();
        assertTrue("game server joined, table prepared, play started", waitForPlay(BattleEndGameTest::playing));
        return finishWon();
    }

    /**
     * Play again on the first result, a new match, and back on the second result (one test: a
     * battle that starts after another test's in the same JVM may not reach play).
     */
    @org.robolectric.annotation.Config(qualifiers = "land") // a phone held sideways: the page scrolls to its buttons
    @Test
    public void wonBattleShowsResultScreen() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            EndGameActivity screen = wonBattle();
            String first = machine().getStateStore().getBattleId();
            assertEquals("the tile's tap fetched the game: the next battle's is on disk",
                    InstantAppLauncher.STATE_READY, InstantAppLauncher.getInstance().getPkgState(TANKS));
            StartFlow.tapShown(screen.findViewById(R.id.btn_next_game));
            assertTrue("the robot takes the invite: the result screen leaves", StartFlow.waitFor(screen::isFinishing));
            assertTrue("a new match of the game is played", waitForPlay(
                    () -> playing() && !first.equals(machine().getStateStore().getBattleId())));
            // the game asks for its battle info: the server's match said first entry
            ServiceLocatorHolder.get(GameDataService.class).onJsCommand("infoReq", "", "");
            String info = String.valueOf(EventBus.getDefault().getStickyEvent(DoSendJsEvent.class));
            assertTrue(info, info.contains("infoRsp") && info.contains("\\\"isFirstEnterGame\\\":true"));

            // the game server ends the table with no game over: the platform's result of the battle, a draw
            server.closeTables();
            assertTrue("play ends on the closed table", waitForPlay(() -> !playing()));
            Intent end = GamesFlow.nextStarted(EndGameActivity.class.getName());
            assertNotNull("result screen opened from the platform's result", end);
            assertEquals("the platform's result: a draw", 3, end.getIntExtra("gameOverResult", 0));
            EndGameActivity second = show(end);
            StartFlow.tapShown(second.findViewById(R.id.end_game_back_btn));
            assertTrue("back leaves the result screen", second.isFinishing());

            // the battle records list both battles under the opponent; all pages loaded, under the
            // rows the footer says the list has no more (the texts as the wait ended)
            BattleRecordActivity records = Robolectric.buildActivity(BattleRecordActivity.class,
                    new Intent(second, BattleRecordActivity.class)).setup().get();
            boolean loaded = StartFlow.waitFor(() -> StartFlow.visibleTexts(records.getWindow().getDecorView()).containsAll(Arrays.asList("Drew 1", "No more")));
            List<String> texts = StartFlow.visibleTexts(records.getWindow().getDecorView());
            assertTrue(texts + " " + server.getRequests(), loaded);
            assertEquals("a win and a draw against Robo", Arrays.asList("Robo", "Won 1", "Lost 0", "Drew 1", "Follow"),
                    texts.subList(texts.indexOf("Robo"), texts.indexOf("Robo") + 5));
        } finally {
            server.stop();
        }
    }
}
