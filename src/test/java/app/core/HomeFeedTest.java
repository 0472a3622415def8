package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.others.setting.SettingActivity;
import com.heytap.quickgame.module.peopleplay.PeoplePlayListActivity;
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
import org.robolectric.annotation.GraphicsMode;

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
 * picture; its picture banner shows its games' pictures, and a tap on one follows the picture's
 * link to its game; its people card shows each player's picture, name, words and online mark, and
 * their picture and Play lead to sign-in, or signed in to their page and the chat. When the server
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
            // dragged to its end, the feed loads its next server page (the cards after the first ten) and says there are no more
            assertTrue(CardsFlow.texts(main), CardsFlow.scrollToText(main, "No more"));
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
            assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
            assertTrue(StartFlow.waitFor(() -> StartFlow.visibleTexts(person(main, "Bea")).contains("2790 km away")));
            LockSupport.parkNanos(TimeUnit.SECONDS.toNanos(1));
            StartFlow.tapShown(person(main, "Bea").findViewById(R.id.iv_people_icon));
            UserActivity page = UsersFlow.open(main, UserActivity.class);
            assertTrue("her page", StartFlow.waitFor(() -> StartFlow.visibleTexts(page.getWindow().getDecorView()).contains("Bea")));
            LockSupport.parkNanos(TimeUnit.SECONDS.toNanos(1));
            StartFlow.tapShown(person(main, "Bea").findViewById(R.id.play_btn));
            IMActivity chat = UsersFlow.open(main, IMActivity.class);
            assertTrue("the chat with her", StartFlow.waitFor(() -> StartFlow.visibleTexts(chat.getWindow().getDecorView()).contains("Bea")));
            // the card's More opens the list of players, titled as the card (Dana: Alex follows Bea and Chen)
            View card = person(main, "Bea");
            while (card.findViewById(R.id.card_other_title) == null) {
                card = (View) card.getParent();
            }
            LockSupport.parkNanos(TimeUnit.SECONDS.toNanos(1));
            StartFlow.tapShown(StartFlow.findByText(card.findViewById(R.id.card_other_title), "More"));
            PeoplePlayListActivity list = UsersFlow.open(main, PeoplePlayListActivity.class);
            assertTrue(CardsFlow.texts(list), StartFlow.waitFor(() -> StartFlow.visibleTexts(list.getWindow().getDecorView()).containsAll(Arrays.asList("Play together", "Dana"))));
        } finally {
            bea.close();
            server.stop();
        }
    }

    /** The people card's tile of the named player, its row swiped until the tile is seen whole. */
    private static View person(MainActivity main, String name) {
        RecyclerView row = cardRow(main, "Play together").findViewById(R.id.recycler_view);
        View[] tile = {null};
        int[] at = {0};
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

    /**
     * The game zone cards: 1031 slides its tiles side by side, 1032 sets them two a row. Each tile
     * shows its game's picture, name and players online with a PK button. A PK, or a tap on the
     * tile, first fetches the game (the count-down service, bound by its action as the manifest
     * declares it); once fetched, the PK turns from the download sign to the PK sign and a tap
     * starts the game: the launcher takes it. The words and the PK read whole on what they are
     * drawn on (native graphics: real text metrics and picture pixels).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gameZoneCardsShowTheirTilesAndPkStartsTheGame() throws InterruptedException {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
            android.content.Intent countDown = new android.content.Intent(app, com.nearme.play.service.GlobalCountDownService.class);
            org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                    new android.content.Intent("com.nearme.play.service.GLOBAL_COUNTDOWN_SERVICE").setPackage(app.getPackageName()), countDown.getComponent(),
                    org.robolectric.Robolectric.buildService(com.nearme.play.service.GlobalCountDownService.class, countDown).create().get().onBind(countDown));
            MainActivity main = CardsFlow.openMain();
            View zones = cardRow(main, "Game zones");
            assertZoneTiles(zones, "Tank Duel", "2140", "Pool Match", "1730", "Fruit Slice", "3050");
            View tanks = zoneTile(zones, "Tank Duel");
            startsByTaps(tanks, tanks.findViewById(R.id.rl_btn_pk), "com.standin.game.tanks");
            View rows = cardRow(main, "Battle zone");
            assertZoneTiles(rows, "Pool Match", "1730", "Tank Duel", "2140");
            View pool = zoneTile(rows, "Pool Match");
            startsByTaps(pool, pool, "com.standin.game.pool");
        } finally {
            server.stop();
        }
    }

    /** The game's tile, its row (1031's sliding list) swiped until the tile is seen whole. */
    private static View zoneTile(View card, String game) {
        RecyclerView row = card.findViewById(R.id.recycler_view);
        int[] at = {0};
        assertTrue(game + " in " + StartFlow.visibleTexts(card), row == null || StartFlow.waitFor(() -> {
            row.scrollToPosition(at[0]++ % Math.max(1, row.getAdapter().getItemCount()));
            StartFlow.settle(Duration.ofMillis(100));
            return StartFlow.findByText(row, game) != null && StartFlow.seenWhole(StartFlow.findByText(row, game));
        }));
        View tile = StartFlow.findByText(card, game);
        while (tile.findViewById(R.id.rl_btn_pk) == null) {
            tile = (View) tile.getParent();
        }
        return tile;
    }

    /** Each game's tile (game, players online...) is wide, its picture loaded upright across it, its words and PK shown and read. */
    private static void assertZoneTiles(View card, String... games) {
        float density = card.getResources().getDisplayMetrics().density;
        for (int i = 0; i < games.length; i += 2) {
            View tile = zoneTile(card, games[i]);
            android.widget.ImageView picture = tile.findViewById(R.id.iv_bg);
            assertTrue(games[i] + " picture loaded", StartFlow.waitFor(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
            assertTrue(games[i] + " tile " + tile.getWidth() + "x" + tile.getHeight() + ", picture " + picture.getWidth() + "x" + picture.getHeight(),
                    tile.isShown() && tile.getWidth() >= 120 * density && picture.getWidth() == tile.getWidth() && picture.getHeight() > 0);
            // the 2:1 banner stands as it is: wider than tall, not turned
            assertTrue(games[i] + " upright", picture.getDrawable().getIntrinsicWidth() > picture.getDrawable().getIntrinsicHeight()
                    && tile.getRotation() == 0 && picture.getRotation() == 0);
            assertEquals(Arrays.asList(games[i], card.getContext().getString(R.string._playing_online, games[i + 1]), "PK"), StartFlow.visibleTexts(tile));
            // the words, whole on the picture (the tile no taller than it) and clear of the PK, read on it;
            // the PK, in its picture's colour, reads on its fill
            TextView pk = tile.findViewById(R.id.tv_game_pk);
            assertTrue(games[i] + " PK takes its picture's colour", StartFlow.waitFor(() -> pk.getCurrentTextColor() != android.graphics.Color.WHITE));
            double onFill = com.heytap.quickgame.module.user.EditProfileTest.contrastOnFill(pk);
            assertTrue(games[i] + " PK reads " + onFill, onFill >= 4.5);
            assertEquals(games[i] + " tile as tall as its picture", picture.getHeight(), tile.getHeight());
            for (int words : new int[]{R.id.tv_name, R.id.tv_player_num_online}) {
                TextView text = tile.findViewById(words);
                Rect on = StartFlow.at(text), art = StartFlow.at(picture), button = StartFlow.at(tile.findViewById(R.id.rl_btn_pk));
                assertTrue(text.getText() + " at " + on + " whole on the picture " + art + " clear of the PK " + button,
                        StartFlow.seenWhole(text) && art.contains(on) && !Rect.intersects(on, button));
                double contrast = contrastOnPicture(text, picture);
                assertTrue(text.getText() + " reads " + contrast, contrast >= 4.5);
            }
        }
    }

    /** How the words read on the picture under them: the least contrast over the pixels they cover. */
    private static double contrastOnPicture(TextView words, ImageView picture) {
        Bitmap drawn = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(drawn));
        Rect on = StartFlow.at(words), art = StartFlow.at(picture);
        double least = Double.MAX_VALUE;
        for (int x = on.left; x < on.right; x++) {
            for (int y = on.top; y < on.bottom; y++) {
                int under = androidx.core.graphics.ColorUtils.compositeColors(drawn.getPixel(x - art.left, y - art.top), android.graphics.Color.WHITE);
                least = Math.min(least, androidx.core.graphics.ColorUtils.calculateContrast(words.getCurrentTextColor(), under));
            }
        }
        return least;
    }

    /** A first tap (on the tile or its PK) fetches the game, its PK's download sign turning into the taller PK sign; the next one starts it. */
    private static void startsByTaps(View tile, View tap, String pkg) throws InterruptedException {
        View sign = tile.findViewById(R.id.iv_pk);
        int unfetched = sign.getHeight();
        assertEquals(InstantAppLauncher.STATE_ABSENT, InstantAppLauncher.getInstance().getPkgState(pkg));
        StartFlow.tapShown(tap);
        assertTrue(pkg + " fetched", StartFlow.waitFor(() -> sign.getHeight() > unfetched));
        assertEquals(InstantAppLauncher.STATE_ABSENT, InstantAppLauncher.getInstance().getPkgState(pkg));
        // the feed takes one game tap a second (CardPresenter.isDoubleClick, by the wall clock)
        Thread.sleep(1000);
        StartFlow.tapShown(tap);
        assertNotEquals(InstantAppLauncher.STATE_ABSENT, InstantAppLauncher.getInstance().getPkgState(pkg));
    }

    @Test
    public void feedShowsTheErrorViewWhenTheServerFails() {
        GameServerStandIn server = StartFlow.useStandIn();
        server.stop();
        MainActivity main = CardsFlow.openMain();
        assertTrue(CardsFlow.texts(main), CardsFlow.waitForText(main, main.getString(R.string.tip_loading_error)));
    }

    /**
     * As on a phone: native graphics (the change card's rows fit its fixed 304dp height with real
     * text metrics) on a screen 360dp wide (its content is a fixed 328dp).
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changeCardTurnsItsPagesAndTheDropCardShowsItsGames() throws Exception {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            // the change card (1044): a page of three games under its title, each row with its picture, how many
            // play the game now (Tank Duel: 2140, not its 2 players per table) and Play; Change turns to the next page
            View change = cardRow(main, "Try something new");
            assertEquals(Arrays.asList("Try something new", "Tank Duel", "2.1K playing", "Play", "Pool Match", "1.7K playing", "Play",
                    "Block Stack", "1.2K playing", "Play", "Change"), StartFlow.visibleTexts(change));
            assertShownWhole(change, R.id.card_game_list_item_icon, 3);
            StartFlow.tapShown(change.findViewById(R.id.btn_change));
            StartFlow.settle(Duration.ofSeconds(2));
            assertEquals(Arrays.asList("Try something new", "Fruit Slice", "3.0K playing", "Play", "Star Runner", "860 playing", "Play",
                    "Word Trail", "430 playing", "Play", "Change"), StartFlow.visibleTexts(change));
            assertShownWhole(change, R.id.card_game_list_item_icon, 3);
            // Play on a game of the page starts it: the launcher takes the game and fetches its package
            View row = StartFlow.findByText(change, "Word Trail");
            while (row.findViewById(R.id.card_game_list_item_btn) == null) {
                row = (View) row.getParent();
            }
            assertEquals(InstantAppLauncher.STATE_ABSENT, InstantAppLauncher.getInstance().getPkgState("com.standin.game.words"));
            Thread.sleep(1000); // a pause: cards take taps within a second of the last (Change) as a double tap
            StartFlow.tapShown(row.findViewById(R.id.card_game_list_item_btn));
            assertNotEquals(InstantAppLauncher.STATE_ABSENT, InstantAppLauncher.getInstance().getPkgState("com.standin.game.words"));
            // the drop card (1050): its title over rows of two games, each with its picture and how many play it now
            View drop = cardRow(main, "More to play");
            assertEquals(Arrays.asList("More to play", "More", "Star Runner", "860 playing", "Pool Match", "1.7K playing"), StartFlow.visibleTexts(drop));
            assertShownWhole(drop, R.id.iv_icon, 2);
            // a tap on a game's picture starts it
            View pool = StartFlow.findByText(drop, "Pool Match");
            while (pool.findViewById(R.id.icon_ly) == null) {
                pool = (View) pool.getParent();
            }
            assertEquals(InstantAppLauncher.STATE_ABSENT, InstantAppLauncher.getInstance().getPkgState("com.standin.game.pool"));
            Thread.sleep(1000); // and after the last
            StartFlow.tapShown(pool.findViewById(R.id.icon_ly));
            assertNotEquals(InstantAppLauncher.STATE_ABSENT, InstantAppLauncher.getInstance().getPkgState("com.standin.game.pool"));
        } finally {
            server.stop();
        }
    }

    /** The feed's row that shows the title, scrolled to the top as a user scrolls to it, seen whole. */
    private static View cardRow(MainActivity main, String title) {
        ListView feed = main.findViewById(R.id.recycler_view);
        assertTrue(CardsFlow.texts(main), CardsFlow.scrollToText(main, "No more")); // all its pages loaded
        int[] at = {0};
        assertTrue(CardsFlow.texts(main), StartFlow.waitFor(() -> {
            if (!StartFlow.visibleTexts(feed.getChildAt(0)).contains(title)) {
                feed.setSelection(at[0]++ % feed.getCount());
                StartFlow.settle(Duration.ofMillis(100));
            }
            return StartFlow.visibleTexts(feed.getChildAt(0)).contains(title);
        }));
        assertTrue(title, StartFlow.seenWhole(feed.getChildAt(0)));
        return feed.getChildAt(0);
    }

    /**
     * The row shows its count of pictures, loaded, square and of a sane size, and all its shown views
     * upright and opaque (none left turned or faded by a flip).
     */
    private static void assertShownWhole(View row, int picture, int count) {
        List<ImageView> pictures = new ArrayList<>();
        collect(row, picture, pictures);
        assertEquals(count, pictures.size());
        for (ImageView view : pictures) {
            assertTrue(view + " loaded", StartFlow.waitFor(() -> view.getDrawable() instanceof BitmapDrawable));
            float dp = view.getWidth() / view.getResources().getDisplayMetrics().density;
            assertTrue(view.getWidth() + "x" + view.getHeight(), view.getWidth() == view.getHeight() && dp >= 40 && dp <= 80);
        }
    }

    private static void collect(View view, int picture, List<ImageView> pictures) {
        if (!view.isShown() || view.getWidth() == 0) {
            return;
        }
        assertTrue(view + " upright and opaque", view.getRotation() == 0 && view.getRotationX() == 0 && view.getRotationY() == 0 && view.getAlpha() == 1);
        if (view.getId() == picture) {
            pictures.add((ImageView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), picture, pictures);
            }
        }
    }
}
