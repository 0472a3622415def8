package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.others.setting.SettingActivity;
import com.heytap.quickgame.module.user.UsersFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.GameServerStandIn;

/**
 * The Home tab's featured feed: its cards come from the server's card page and show on the main
 * screen; tapping a game of a card starts that game's start route (the launcher takes the game and
 * fetches its package); its video card shows each video's game with a play button under the
 * picture; its picture banner shows its games' pictures, and a tap on one follows the picture's
 * link to its game. When the server fails, the feed shows its error view; when a later load fails under
 * its cards, the footer says the load failed.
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
            // (under the picture banner: the feed is scrolled to it card by card)
            int[] at = {0};
            assertTrue(CardsFlow.texts(main), StartFlow.waitFor(() -> {
                if (!CardsFlow.texts(main).contains("2.1K")) {
                    ((ListView) feed).setSelection(at[0]++ % ((ListView) feed).getCount());
                }
                return CardsFlow.texts(main).contains("2.1K");
            }));
            View play = main.findViewById(R.id.iv_play_video);
            assertTrue(play.getWidth() + "x" + play.getHeight(), play.isShown() && play.getWidth() > 0 && play.getHeight() > 0);
            String fruits = "com.standin.game.fruits";
            assertTrue(CardsFlow.texts(main), CardsFlow.scrollToText(main, "Hot now"));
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
    public void pictureBannerShowsItsGamesPicturesAndATapFollowsItsLink() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            assertTrue(CardsFlow.texts(main), CardsFlow.scrollToText(main, "Top picks"));
            View card = StartFlow.findByText(main.getWindow().getDecorView(), "Top picks");
            while (card.findViewById(R.id.scroll_item) == null) {
                card = (View) card.getParent();
            }
            ViewPager pager = card.findViewById(R.id.scroll_item);
            // the banner shows one game's picture at a time, loaded, upright and filling the banner
            View[] shown = {null};
            assertTrue(StartFlow.waitFor(() -> (shown[0] = shownPage(pager)) != null
                    && ((ImageView) shown[0].findViewById(R.id.iv_icon)).getDrawable() instanceof BitmapDrawable));
            ImageView picture = shown[0].findViewById(R.id.iv_icon);
            Drawable art = picture.getDrawable();
            assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() == pager.getWidth() && picture.getHeight() == pager.getHeight()
                    && picture.getHeight() > 0 && picture.getRotation() == 0 && art.getIntrinsicWidth() > art.getIntrinsicHeight());
            // a tap on it follows its link: the game of the picture shown (the card's games in turn
            // from the first page, by the page's place in the pager) goes to the game host
            String[] games = {"com.standin.game.runner", "com.standin.game.blocks", "com.standin.game.fruits"};
            String game = "xgame://game/" + games[Math.floorMod(Math.round(shown[0].getLeft() / (float) (pager.getWidth() + pager.getPageMargin())), games.length)];
            StartFlow.tapShown(picture);
            List<String> started = new ArrayList<>();
            boolean opened = StartFlow.waitFor(() -> {
                for (Intent i = shadowOf(main.getApplication()).getNextStartedActivity(); i != null; i = shadowOf(main.getApplication()).getNextStartedActivity()) {
                    started.add(String.valueOf(i.getDataString()).replaceAll("\\?.*", ""));
                }
                return started.contains(game);
            });
            assertTrue(game + " in " + started, opened);
        } finally {
            server.stop();
        }
    }

    /**
     * The banner's page that is seen whole in the pager, or null. Robolectric draws no frames, and
     * the pager's page turns (its auto-scroll) move only as it is drawn: it is drawn here first, as
     * a screen draws it.
     */
    private static View shownPage(ViewPager pager) {
        View frame = (View) pager.getParent();
        frame.draw(new Canvas(Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888)));
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            Rect seen = new Rect();
            if (page.getGlobalVisibleRect(seen) && seen.width() == page.getWidth() && seen.width() > 0) {
                return page;
            }
        }
        return null;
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
