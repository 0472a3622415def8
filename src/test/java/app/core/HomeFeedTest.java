package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.others.setting.SettingActivity;
import com.heytap.quickgame.module.user.UserActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.heytap.quickgame.module.user.login.LoginActivity;
import com.nearme.play.module.im.IMActivity;
import com.nearme.play.module.message.MessageTabTest;

import org.java_websocket.client.WebSocketClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import standin.server.GameServerStandIn;

/**
 * The Home tab's featured feed: its cards come from the server's card page and show on the main
 * screen; tapping a game of a card starts that game's start route (the launcher takes the game and
 * fetches its package); its video card shows each video's game with a play button under the
 * picture; its people card shows each player's picture, name, words and online mark, and their
 * picture and Play lead to sign-in, or signed in to their page and the chat. When the server
 * fails, the feed shows its error view; when a later load fails under its cards, the footer says
 * the load failed.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Test
    public void feedShowsTheServersCardsAndATapStartsTheGame() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            // the rows start under the title bar (which holds the status bar's room) with only the 21dp gap of a one-page tab
            View bar = main.findViewById(R.id.title_bar), feed = main.findViewById(R.id.recycler_view);
            assertEquals("the rows' top", bar.getBottom() + Math.round(21 * main.getResources().getDisplayMetrics().density), feed.getTop() + feed.getPaddingTop());
            assertTrue(CardsFlow.texts(main), CardsFlow.scrollToText(main, "Hot now"));
            assertTrue(CardsFlow.texts(main), CardsFlow.texts(main).contains("Fruit Slice"));
            // the video card's tiles show their game's name and player count, and a play icon on the video
            assertTrue(CardsFlow.texts(main), CardsFlow.waitForText(main, "2.1K"));
            View play = main.findViewById(R.id.iv_play_video);
            assertTrue(play.getWidth() + "x" + play.getHeight(), play.isShown() && play.getWidth() > 0 && play.getHeight() > 0);
            String fruits = "com.standin.game.fruits";
            assertEquals(InstantAppLauncher.STATE_ABSENT, InstantAppLauncher.getInstance().getPkgState(fruits));

            // the tap starts the game's route: the launcher takes the game and fetches its package
            View tile = StartFlow.findByText(main.getWindow().getDecorView(), "Fruit Slice");
            while (!tile.isClickable()) {
                tile = (View) tile.getParent();
            }
            StartFlow.tapShown(tile);
            assertNotEquals(InstantAppLauncher.STATE_ABSENT, InstantAppLauncher.getInstance().getPkgState(fruits));
        } finally {
            server.stop();
        }
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void feedScrollsToItsLastCardOnATallScreen() throws Exception {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            assertTrue(CardsFlow.texts(main), CardsFlow.scrollToText(main, "Hot now"));
            ListView feed = main.findViewById(R.id.recycler_view);
            // card by card to the end, each laid out as it comes in
            List<String> videoCard = new ArrayList<>();
            for (int i = 0; i < feed.getCount(); i++) {
                feed.setSelection(i);
                StartFlow.settle(Duration.ofMillis(100));
                View video = feed.getChildAt(0).findViewById(R.id.video_all_ll);
                if (video != null && video.getHeight() > 0) {
                    videoCard.addAll(StartFlow.visibleTexts(feed.getChildAt(0)));
                }
            }
            assertTrue("the video card: " + videoCard, videoCard.containsAll(Arrays.asList("Star Runner", "Tank Duel", "Play")));
            assertEquals(feed.getCount() - 1, feed.getLastVisiblePosition());
            assertTrue(CardsFlow.texts(main), CardsFlow.texts(main).contains("Daily arena"));
            // the rank card's rows each have a Play button that starts the row's game
            int[] at = {0};
            assertTrue(CardsFlow.texts(main), StartFlow.waitFor(() -> {
                feed.setSelection(at[0]++);
                return StartFlow.visibleTexts(feed).contains("Top charts");
            }));
            View rank = StartFlow.findByText(main.getWindow().getDecorView(), "Top charts");
            while (StartFlow.findByText(rank, "Fruit Slice") == null) {
                rank = (View) rank.getParent();
            }
            View row = StartFlow.findByText(rank, "Fruit Slice");
            while (row.findViewById(R.id.card_game_list_item_btn) == null) {
                row = (View) row.getParent();
            }
            // each row says how many play the game now (Fruit Slice: 3050), not its players per table
            assertTrue(StartFlow.visibleTexts(row).toString(), StartFlow.visibleTexts(row).contains("3.0K playing"));
            // its Play reads on the button's light fill (over the card's white)
            TextView play = row.findViewById(R.id.card_game_list_item_btn);
            assertTrue("Play reads on its button", com.heytap.quickgame.module.user.EditProfileTest.contrastOnFill(play) >= 4.5);
            StartFlow.tapShown(row.findViewById(R.id.card_game_list_item_btn));
            assertNotEquals(InstantAppLauncher.STATE_ABSENT, InstantAppLauncher.getInstance().getPkgState("com.standin.game.fruits"));
            // the Play with friends card (1009) shows each game as a card of its own, with its Play button
            View[] friends = {null};
            at[0] = 0;
            assertTrue(StartFlow.waitFor(() -> {
                feed.setSelection(at[0]++);
                for (int i = 0; i < feed.getChildCount(); i++) {
                    List<String> texts = StartFlow.visibleTexts(feed.getChildAt(i));
                    friends[0] = !texts.isEmpty() && texts.get(0).equals("Pool Match") ? feed.getChildAt(i) : friends[0];
                }
                return friends[0] != null;
            }));
            assertTrue(StartFlow.visibleTexts(friends[0]).toString(), StartFlow.visibleTexts(friends[0]).contains("Play"));
            // the New games card's tiles say how many play each game now (Word Trail: 430)
            assertTrue(CardsFlow.texts(main), CardsFlow.scrollToText(main, "430 playing"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void peopleCardShowsThePlayersAndItsTapsLeadToThem() throws Exception {
        // a new process: no main screen is known yet and the home page's process-wide card list
        // (whose presenter keeps the main screen it was made for, the one its taps start from)
        // doesn't exist; an earlier test in this JVM left both behind (as VideoDetailsActivityTest)
        for (java.lang.reflect.Field stale : new java.lang.reflect.Field[]{ActivityStack.class.getDeclaredField("mainActivity"),
                com.nearme.play.module.base.cards.preload.CardPreloadManager.class.getDeclaredField("instance")}) {
            stale.setAccessible(true);
            stale.set(null, null);
        }
        GameServerStandIn server = StartFlow.useStandIn();
        // Bea's app is connected: the card shows her online
        WebSocketClient bea = MessageTabTest.signInElsewhere(server, "tk-standin-10002", new CopyOnWriteArrayList<>());
        try {
            MainActivity main = CardsFlow.openMain();
            View tile = person(main, "Bea");
            // her name, her sign (the first of her match tags) and Play
            assertTrue(StartFlow.visibleTexts(tile).toString(), StartFlow.visibleTexts(tile).containsAll(Arrays.asList("Bea", "Libra", "Play")));
            // her picture, loaded, square, inside the tile, which fits the feed's width
            ImageView picture = tile.findViewById(R.id.iv_people_icon);
            assertTrue("Bea's picture loads", StartFlow.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable));
            assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() > 0 && picture.getWidth() == picture.getHeight()
                    && picture.getHeight() < tile.getHeight() && tile.getWidth() <= main.findViewById(R.id.recycler_view).getWidth());
            // upright: picture on top, then her name, then Play
            Rect top = StartFlow.at(picture), name = StartFlow.at(tile.findViewById(R.id.tv_people_name)), play = StartFlow.at(tile.findViewById(R.id.play_btn));
            assertTrue(top + " " + name + " " + play, top.bottom <= name.top && name.bottom <= play.top && tile.getRotation() == 0);
            // online: the online mark and its animation; Chen, not connected, shows the offline mark
            ImageView mark = tile.findViewById(R.id.online_status_mark);
            assertEquals(R.drawable.online_tag, shadowOf(mark.getDrawable()).getCreatedFromResId());
            assertNotNull(((LottieAnimationView) tile.findViewById(R.id.iv_people_online_status)).getComposition());
            ImageView chen = person(main, "Chen").findViewById(R.id.online_status_mark);
            assertEquals(R.drawable.offline_tag, shadowOf(chen.getDrawable()).getCreatedFromResId());

            // signed out, her picture and her Play lead to the sign-in page
            StartFlow.tapShown(person(main, "Bea").findViewById(R.id.iv_people_icon));
            assertNotNull("the picture leads to sign-in", StartFlow.nextStarted(main, LoginActivity.class));
            LockSupport.parkNanos(TimeUnit.SECONDS.toNanos(1)); // the card takes one tap a second (CardPresenter.isDoubleClick)
            StartFlow.tapShown(person(main, "Bea").findViewById(R.id.play_btn));
            assertNotNull("Play leads to sign-in", StartFlow.nextStarted(main, LoginActivity.class));

            // signed in (Alex, in Jakarta), the card says how far she is (Manila); her picture opens her
            // page and her Play the chat with her
            ServiceLocatorHolder.get(UserService.class).loginByThird("alex", null, 1, "tk-standin-10001", "");
            assertTrue(StartFlow.waitFor(LoginManager2::isPlatformLoggedIn));
            assertTrue(StartFlow.waitFor(() -> StartFlow.visibleTexts(person(main, "Bea")).contains("2790 km away")));
            LockSupport.parkNanos(TimeUnit.SECONDS.toNanos(1));
            StartFlow.tapShown(person(main, "Bea").findViewById(R.id.iv_people_icon));
            UserActivity page = UsersFlow.open(main, UserActivity.class);
            assertTrue("her page", StartFlow.waitFor(() -> StartFlow.visibleTexts(page.getWindow().getDecorView()).contains("Bea")));
            LockSupport.parkNanos(TimeUnit.SECONDS.toNanos(1));
            StartFlow.tapShown(person(main, "Bea").findViewById(R.id.play_btn));
            IMActivity chat = UsersFlow.open(main, IMActivity.class);
            assertTrue("the chat with her", StartFlow.waitFor(() -> StartFlow.visibleTexts(chat.getWindow().getDecorView()).contains("Bea")));
        } finally {
            bea.close();
            server.stop();
        }
    }

    /** The people card's tile of the named player, its row swiped until the tile is seen whole. */
    private static View person(MainActivity main, String name) {
        ListView feed = main.findViewById(R.id.recycler_view);
        int[] at = {0};
        assertTrue(CardsFlow.texts(main), StartFlow.waitFor(() -> {
            feed.setSelection(at[0]++ % Math.max(1, feed.getCount()));
            StartFlow.settle(Duration.ofMillis(100));
            return StartFlow.visibleTexts(feed).contains("Play together");
        }));
        View card = StartFlow.findByText(feed, "Play together");
        while (!(card.findViewById(R.id.recycler_view) instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        RecyclerView row = card.findViewById(R.id.recycler_view);
        View[] tile = {null};
        at[0] = 0;
        assertTrue(name + " in " + StartFlow.visibleTexts(row), StartFlow.waitFor(() -> {
            row.scrollToPosition(at[0]++ % Math.max(1, row.getAdapter().getItemCount()));
            StartFlow.settle(Duration.ofMillis(100));
            tile[0] = StartFlow.findByText(row, name);
            return tile[0] != null && StartFlow.seenWhole(tile[0]);
        }));
        while (tile[0].findViewById(R.id.play_btn) == null) {
            tile[0] = (View) tile[0].getParent();
        }
        assertTrue(name + "'s tile is seen whole", StartFlow.seenWhole(tile[0]));
        return tile[0];
    }

    @Test
    public void feedThatFailsToLoadAgainSaysSoUnderItsCards() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = UsersFlow.mainScreen();
            UsersFlow.signIn();
            assertTrue(CardsFlow.texts(main), CardsFlow.scrollToText(main, "No more"));
            StartFlow.tapShown(UsersFlow.tab(main, 3).getView().findViewById(R.id.search_icon));
            SettingActivity settings = UsersFlow.open(main, SettingActivity.class);
            // signed out, the feed loads again; the server is gone, so under its cards the footer says the load failed
            server.stop();
            StartFlow.tapShown(settings.findViewById(R.id.dnh));
            StartFlow.settle(Duration.ofMillis(100));
            StartFlow.tap(StartFlow.showingDialog(), settings.getString(R.string.confirm));
            UsersFlow.tab(main, 0);
            assertTrue(CardsFlow.texts(main), CardsFlow.scrollToText(main, "Loading failed"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void feedShowsTheErrorViewWhenTheServerFails() {
        GameServerStandIn server = StartFlow.useStandIn();
        server.stop();
        MainActivity main = CardsFlow.openMain();
        assertTrue(CardsFlow.texts(main), CardsFlow.waitForText(main, main.getString(R.string.tip_loading_error)));
    }
}
