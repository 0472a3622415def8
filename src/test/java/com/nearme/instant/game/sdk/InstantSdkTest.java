package com.nearme.instant.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.heytap.xgame.dispatch.activity.HapDispatcherActivity;
import com.nearme.instant.quickgame.GameActivity;
import com.nearme.play.service.GlobalCountDownService;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.core.CardsFlow;
import app.core.GameInstantService;
import app.core.GamesFlow;
import app.core.InstantGameService;
import app.core.NewMineFragment;
import app.core.ServiceHandler;
import app.core.UserCache;
import standin.server.GameServerStandIn;

/**
 * The in-game SDK: a running game's script asks the engine for the SDK modules by name
 * (InstantSdk.createService, which the game host's InstantSdkManager answers) and calls their
 * functions. The engine is native and can't run here, so this test makes the engine's calls: a
 * toast, a score of the daily arena's game (Home's arena card shows the win), a jump to another
 * game (its link goes to the dispatcher). Once the SDK has started, the main screen's pages still open.
 */
@RunWith(RobolectricTestRunner.class)
public class InstantSdkTest {

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            StartFlow.settle(Duration.ofMillis(200));
            Thread.sleep(200);
        }
    }

    private static int reports(GameServerStandIn server) {
        return (int) server.getRequests().stream().filter(r -> r.startsWith("POST /user-task/v1/event/report")).count();
    }

    @Test
    public void gameScriptReachesSdkModules() throws Exception {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = GamesFlow.main();
            assertTrue(CardsFlow.texts(main), CardsFlow.scrollToText(main, "Daily arena"));
            GameActivity game = GamesFlow.openGame(main, "com.standin.game.runner");
            String host = game.getClass().getName();
            InstantService quickGame = InstantSdk.createService("quickGame", host);
            assertTrue(quickGame instanceof InstantGameService);
            assertTrue(InstantSdk.createService("battle", host) instanceof GameInstantService);
            InstantService common = InstantSdk.createService("CommonService", host);
            assertTrue(common instanceof ServiceHandler);
            assertNull("an unknown module", InstantSdk.createService("NoSuchService", host));

            await(() -> InstantGameService.initialized);
            quickGame.__callVoidFuncOnThread("base.toast", "{\"title\":\"Well played\"}", null);
            await(() -> ShadowToast.showedToast("Well played"));
            assertTrue("the game's toast shows", ShadowToast.showedToast("Well played"));

            // Home sends the game to the background: its play time is reported (welfare task) and
            // stops counting for the minutes it stays there; back in front, it counts again.
            int before = reports(server);
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(game);
            StartFlow.waitFor(() -> reports(server) > before);
            int paused = reports(server);
            for (int i = 0; i < 3; i++) {
                StartFlow.settle(Duration.ofSeconds(31));
                Thread.sleep(500);
            }
            int background = reports(server);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(game);
            StartFlow.settle(Duration.ofSeconds(31));
            StartFlow.waitFor(() -> reports(server) > background);
            assertEquals(List.of(paused, paused + 1), List.of(background, reports(server)));

            // A toast without a title is refused; the SDK's raw answer is not shown to the player.
            quickGame.__callVoidFuncOnThread("base.toast", "{}", null);
            await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("toast title is empty"));
            assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("toast title is empty"));

            // The arena's game reports a score: the server counts it for the arena, the hall hands it
            // to the count-down service (bound by its action, as the manifest declares it), the card shows the win.
            Application app = RuntimeEnvironment.getApplication();
            Intent countDown = new Intent(app, GlobalCountDownService.class);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent("com.nearme.play.service.GLOBAL_COUNTDOWN_SERVICE").setPackage(app.getPackageName()),
                    countDown.getComponent(), Robolectric.buildService(GlobalCountDownService.class, countDown).create().get().onBind(countDown));
            // A first game that loses (below Robo's 120) shows its score; the next one, a win.
            quickGame.__callVoidFuncOnThread("js_call_java_method", new JSONObject().put("method_name", "transport_game_result_info")
                    .put("method_params", new JSONObject().put("openId", "o1").put("score", "100").put("sign", "s").put("region", "US").put("timeStamp", "1").toString()).toString(), null);
            assertTrue(CardsFlow.texts(main), CardsFlow.waitForText(main, "100"));
            String score = new JSONObject().put("openId", "o1").put("score", "150").put("sign", "s").put("region", "US")
                    .put("timeStamp", "1").toString();
            quickGame.__callVoidFuncOnThread("js_call_java_method", new JSONObject()
                    .put("method_name", "transport_game_result_info").put("method_params", score).toString(), null);
            assertTrue(CardsFlow.texts(main), CardsFlow.waitForText(main, "You won the challenge in Star Runner"));
            assertTrue(CardsFlow.texts(main), CardsFlow.waitForText(main, "Challenge succeeded"));
            assertTrue("the won arena's time reads as ended: " + CardsFlow.texts(main), StartFlow.visibleTexts(main.findViewById(com.nearme.play.card.impl.R.id.arena_remaining_time)).contains("Ended"));

            // The game opens another game: the server knows Word Trail, its link goes to the dispatcher.
            GamesFlow.drainStarted();
            common.__callVoidFuncOnThread("navigate_to_minigame", "{\"pkgName\":\"com.standin.game.words\"}", null);
            Intent next = GamesFlow.nextStarted(HapDispatcherActivity.class.getName());
            assertTrue(String.valueOf(next), next != null && next.getDataString().startsWith("xgame://game/com.standin.game.words?"));

            // The SDK's start handed its activity to the app context holder, which keeps the
            // application delegate that the program's pages cast it to (LazyFragment, LogHelper).
            Fragment mine = UsersFlow.tab(main, 3);
            assertTrue(String.valueOf(mine), mine instanceof NewMineFragment && mine.getView().isShown());
        } finally {
            server.stop();
        }
    }

    /**
     * The signed-in user beats Robo's 120 in the daily arena's game (the engine's score call, with
     * the open id the app gives the game): when the app opens again, its arena card shows the win.
     */
    @Test
    public void wonArenaShowsWhenTheAppOpensAgain() throws Exception {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = GamesFlow.main();
            UsersFlow.signIn();
            GameActivity game = GamesFlow.openGame(main, "com.standin.game.runner");
            await(() -> InstantGameService.initialized);
            String openId = new JSONObject(UserCache.getInstance(RuntimeEnvironment.getApplication()).getOpenUser()).getString("openId");
            InstantSdk.createService("quickGame", game.getClass().getName()).__callVoidFuncOnThread("js_call_java_method", new JSONObject()
                    .put("method_name", "transport_game_result_info").put("method_params", new JSONObject().put("openId", openId)
                            .put("score", "150").put("sign", "s").put("region", "US").put("timeStamp", "1").toString()).toString(), null);
            await(() -> String.join("\n", server.getRequests()).contains("/user-game/open/score/scoreRecord"));
            MainActivity again = GamesFlow.main();
            assertTrue(CardsFlow.texts(again), CardsFlow.scrollToText(again, "Daily arena"));
            assertTrue(CardsFlow.texts(again), CardsFlow.waitForText(again, "You won the challenge in Star Runner"));
        } finally {
            server.stop();
        }
    }
}
