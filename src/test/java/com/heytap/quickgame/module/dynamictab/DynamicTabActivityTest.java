package com.heytap.quickgame.module.dynamictab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.common.util.preference.PreferenceHelper;
import com.nearme.play.module.others.LoadingActivity;
import com.nearme.play.service.GlobalCountDownService;

import app.core.CardsFlow;
import app.core.GamesFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.GameServerStandIn;

/**
 * A server-driven extra tab: the router's dynamic tab action opens the module's page, whose
 * cards come from the server's card page for that page id; a page the server can't give shows an
 * error a user can read and tap to retry.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicTabActivityTest {

    /** Opens the router's dynamic tab link from the main screen and creates the tab it starts. */
    private static DynamicTabActivity open(String link) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceHelper.getDefault(app).put("agree_protocol", true);
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("form_oaps_deep_link", true)
                .putExtra("oapsurl", link)).setup();
        StartFlow.settle(Duration.ofMillis(500));
        Intent next = null;
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null && next == null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && DynamicTabActivity.class.getName().equals(i.getComponent().getClassName())) {
                next = i;
            }
        }
        assertNotNull("the dynamic tab opens", next);
        return Robolectric.buildActivity(DynamicTabActivity.class, next).setup().get();
    }

    /**
     * A page of the server's picture (1035), challenge (1037) and contest (1042) cards: each shows
     * its game's name with the picture and icon sized; the contest counts down and shows its
     * players; the picture's Play starts the game; the contest's Get involved, signed out, starts
     * its battle once the user signs in.
     */
    @Test
    @Config(qualifiers = "h800dp")
    public void contestsPageShowsPictureChallengeAndContestCards() throws InterruptedException {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // the count-down service, bound by its action as the manifest declares it, times the contest
            Intent countDown = new Intent(app, GlobalCountDownService.class);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent("com.nearme.play.service.GLOBAL_COUNTDOWN_SERVICE").setPackage(app.getPackageName()),
                    countDown.getComponent(), Robolectric.buildService(GlobalCountDownService.class, countDown).create().get().onBind(countDown));
            DynamicTabActivity tab = open("oaps://qg/dynamictab/detail?moduleId=2&pageId=202&title=Rank");
            assertTrue(CardsFlow.texts(tab), CardsFlow.waitForText(tab, "Block Stack"));
            assertTrue(CardsFlow.texts(tab), StartFlow.visibleTexts(tab.getWindow().getDecorView()).containsAll(Arrays.asList("Game of the week", "Fruit Slice", "Ends Sunday")));
            assertTrue(CardsFlow.texts(tab), CardsFlow.scrollToText(tab, "Tank Duel"));
            assertTrue(CardsFlow.texts(tab), CardsFlow.waitForText(tab, "Days"));
            assertTrue(CardsFlow.texts(tab), StartFlow.visibleTexts(tab.getWindow().getDecorView()).containsAll(Arrays.asList("Get involved", "Ends in",
                    tab.getString(R.string.challenge_mine_rank, "-"), tab.getString(R.string.challenge_barrage, "Alex", 1))));
            View picture = null;
            for (String game : new String[]{"Block Stack", "Fruit Slice", "Tank Duel"}) {
                View item = StartFlow.findByText(tab.getWindow().getDecorView(), game);
                while (item.findViewById(R.id.iv_game_pc) == null) {
                    item = (View) item.getParent();
                }
                for (int art : new int[]{R.id.iv_game_pc, R.id.iv_game_avator}) {
                    View image = item.findViewById(art);
                    assertTrue(game + " art sized", image.isShown() && image.getWidth() > 0 && image.getHeight() > 0);
                }
                picture = picture == null ? item : picture;
            }
            StartFlow.tapShown(picture.findViewById(R.id.btn_play));
            // the picture's link starts its game: the game's link goes to the game host
            List<String> started = new ArrayList<>();
            assertTrue(StartFlow.waitFor(() -> {
                for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                    started.add(i.getDataString());
                }
                return started.contains("xgame://game/com.standin.game.blocks");
            }));
            // signed out, the contest's Get involved starts Tank Duel, a battle: kept until sign-in, then it goes on
            Thread.sleep(1000); // a pause: cards take taps within a second of the last as a double tap
            StartFlow.tapShown(StartFlow.findByText(tab.getWindow().getDecorView(), "Get involved"));
            StartFlow.settle(Duration.ofMillis(500));
            UsersFlow.signIn();
            assertNotNull("the battle start goes on after sign-in", GamesFlow.nextStarted(LoadingActivity.class.getName()));
        } finally {
            server.stop();
        }
    }

    /** A long press on a challenge's game icon opens its game once: no tap follows the press on release. */
    @Test
    @Config(qualifiers = "h800dp")
    public void longPressOnAChallengeOpensItOnce() throws InterruptedException {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            Application app = RuntimeEnvironment.getApplication();
            DynamicTabActivity tab = open("oaps://qg/dynamictab/detail?moduleId=2&pageId=202&title=Rank");
            assertTrue(CardsFlow.texts(tab), CardsFlow.waitForText(tab, "Fruit Slice"));
            View item = StartFlow.findByText(tab.getWindow().getDecorView(), "Fruit Slice");
            while (item.findViewById(R.id.iv_game_avator) == null) {
                item = (View) item.getParent();
            }
            View icon = item.findViewById(R.id.iv_game_avator);
            assertTrue("icon shown", icon.isShown() && icon.getWidth() > 0);
            GamesFlow.drainStarted(); // drop what the page's opening started
            Thread.sleep(1000); // a pause: cards take taps within a second of the last as a double tap
            long down = SystemClock.uptimeMillis();
            icon.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, icon.getWidth() / 2f, icon.getHeight() / 2f, 0));
            StartFlow.settle(Duration.ofMillis(1000)); // the press becomes a long press
            Thread.sleep(1100); // held on past a double tap's second
            long up = SystemClock.uptimeMillis();
            icon.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, icon.getWidth() / 2f, icon.getHeight() / 2f, 0));
            StartFlow.settle(Duration.ofMillis(500));
            List<String> started = new ArrayList<>();
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                started.add(i.getComponent() + " " + i.getDataString());
            }
            assertEquals(started.toString(), 1, started.size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void routerActionOpensTheModulesPageWithItsCards() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            DynamicTabActivity tab = open("oaps://qg/dynamictab/detail?moduleId=1&pageId=111&title=Home");
            // the module's page (111, "Featured") is the title, once; its cards come from the card
            // page the server serves for that page id (not the app's own pages of fixed ids)
            assertTrue(CardsFlow.texts(tab), CardsFlow.waitForText(tab, "Hot now"));
            assertEquals(CardsFlow.texts(tab), 1, StartFlow.visibleTexts(tab.getWindow().getDecorView()).stream().filter("Featured"::equals).count());
            assertTrue(CardsFlow.texts(tab), CardsFlow.texts(tab).contains("Fruit Slice"));
            // at the list's end its footer says so, and no longer "Loading…"
            assertTrue(CardsFlow.texts(tab), CardsFlow.scrollToText(tab, tab.getString(R.string.common_loading_tips_none)));
            assertFalse(CardsFlow.texts(tab), CardsFlow.texts(tab).contains(tab.getString(R.string.common_loading_tips_normal)));
        } finally {
            server.stop();
        }
    }

    /** A module the server doesn't have: the error view says so, and tapping it loads again. */
    @Test
    public void failedPageShowsItsErrorAndRetries() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            DynamicTabActivity tab = open("oaps://qg/dynamictab/detail?moduleId=999&pageId=999&title=None");
            String error = tab.getString(R.string.page_view_error);
            assertTrue(CardsFlow.texts(tab), CardsFlow.waitForText(tab, error));
            StartFlow.tapShown(tab.findViewById(R.id.no_network_wrapper));
            StartFlow.settle(Duration.ZERO);
            assertTrue(CardsFlow.texts(tab), CardsFlow.texts(tab).contains(tab.getString(R.string.common_loading_tips_normal)));
            long asked = server.getRequests().stream().filter(r -> r.startsWith("GET /gamelist/module/item")).count();
            assertTrue(CardsFlow.texts(tab), CardsFlow.waitForText(tab, error));
            assertEquals(asked + 1, server.getRequests().stream().filter(r -> r.startsWith("GET /gamelist/module/item")).count());
        } finally {
            server.stop();
        }
    }
}
