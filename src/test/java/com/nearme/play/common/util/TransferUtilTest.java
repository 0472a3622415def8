package com.nearme.play.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nearme.play.common.router.JumpRouterManager;
import com.nearme.play.module.gamelist.RankGameListActivity;
import com.nearme.play.module.gamelist.TopicGameListActivity;
import com.nearme.play.module.others.rank.RankActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import app.core.CardsFlow;
import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import standin.server.GameServerStandIn;

/**
 * The game-list router: the list's kind ("datasrc") picks the screen; a missing one opens none. The
 * home cards' "More" links go through it: a game card's to its games, the rank card's to the rank. A
 * topic of type 1 opens the category module's list.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferUtilTest {

    @Test
    public void datasrcPicksTheListScreenAndEmptyOrUnknownOpensNothing() {
        // A bare Activity is enough, since only the Intents TransferUtil records are read.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", "501");
        data.put("name", "Top charts");
        data.put("showRankNum", "3");

        // An empty datasrc and an unknown one, "nosuchlist", both leave no started activity.
        data.put("datasrc", "");
        TransferUtil.startGameList(from, data);
        assertNull(shadowOf(from).getNextStartedActivity());
        data.put("datasrc", "nosuchlist");
        TransferUtil.startGameList(from, data);
        assertNull(shadowOf(from).getNextStartedActivity());

        // "rank" selects RankGameListActivity. id passes through as a string, while showRankNum
        // "3" arrives as the int 3, so the router converts it.
        data.put("datasrc", "rank");
        TransferUtil.startGameList(from, data);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(RankGameListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("id"));
        assertEquals(3, next.getIntExtra("showRankNum", 0));
    }

    @Test
    public void rankLinkWithAnEmptyRankNumberOpensTheRankList() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            // the rank card's link, with the rank-number key present but empty
            JumpRouterManager.jump(main, "oaps://qg/gamelist?datasrc=rank&id=501&name=Top%20charts&showRankNum=", "");
            RankGameListActivity rank = CardsFlow.openNext(main, RankGameListActivity.class);
            assertTrue(CardsFlow.texts(rank), CardsFlow.waitForText(rank, "Pool Match"));
            assertTrue(CardsFlow.texts(rank), CardsFlow.texts(rank).contains("Top charts"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void rankScreenOpensOnlyWhenSignedIn() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            // Signed out, the call either starts nothing or starts some other screen, never
            // RankActivityV2.
            TransferUtil.startRankActivity(main, 1, null);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertTrue(next == null || !RankActivityV2.class.getName().equals(next.getComponent().getClassName()));

            UsersFlow.signIn();
            TransferUtil.startRankActivity(main, 1, null);
            next = shadowOf(main).getNextStartedActivity();
            assertEquals(RankActivityV2.class.getName(), next.getComponent().getClassName());
            // A null package argument reaches the rank screen as an empty pkgName extra.
            assertEquals("", next.getStringExtra("pkgName"));
        } finally {
            server.stop();
        }
    }

    @Test
    @Config(qualifiers = "h800dp") // the lists' title bars take their room above the rows
    public void homeCardsMoreOpenTheirGameLists() throws InterruptedException {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            assertTrue(CardsFlow.texts(main), CardsFlow.scrollToText(main, "Hot now"));
            StartFlow.tapShown(more(main.getWindow().getDecorView(), "Hot now"));
            // The Hot now card's More opens the topic list of that card's games: Star Runner is
            // listed, while Word Trail is not.
            TopicGameListActivity card = CardsFlow.openNext(main, TopicGameListActivity.class);
            assertTrue(CardsFlow.texts(card), CardsFlow.waitForText(card, "Star Runner"));
            assertFalse(CardsFlow.texts(card), CardsFlow.texts(card).contains("Word Trail"));

            // The parent chain is climbed from the card title until the feed's ListView is
            // reached.
            View feed = StartFlow.findByText(main.getWindow().getDecorView(), "Hot now");
            while (!(feed instanceof ListView)) {
                feed = (View) feed.getParent();
            }
            ListView list = (ListView) feed;
            // The row index sits in an array so the lambda can advance it. Each poll selects the
            // next row until Top charts is visible or waitFor gives up.
            int[] row = {0};
            assertTrue(CardsFlow.texts(main), StartFlow.waitFor(() -> {
                list.setSelection(row[0]++);
                return StartFlow.visibleTexts(list).contains("Top charts");
            }));
            // A tap within a second of the last one is dropped (CardPresenter.isDoubleClick).
            Thread.sleep(1000);
            StartFlow.tapShown(more(main.getWindow().getDecorView(), "Top charts"));
            RankGameListActivity rank = CardsFlow.openNext(main, RankGameListActivity.class);
            assertTrue(CardsFlow.texts(rank), CardsFlow.waitForText(rank, "Pool Match"));
            assertTrue(CardsFlow.texts(rank), CardsFlow.texts(rank).contains("Top charts"));
            assertFalse(CardsFlow.texts(rank), CardsFlow.texts(rank).contains("Star Runner"));

            // with the server gone, a topic list tells its load failed instead of loading on
            server.stop();
            // datasrc=topic without topicType opens the gamelist module's TopicGameListActivity,
            // unlike the topicType=1 link in the next test.
            JumpRouterManager.jump(main, "oaps://qg/gamelist?datasrc=topic&id=1&name=Hot%20now", "");
            TopicGameListActivity failed = CardsFlow.openNext(main, TopicGameListActivity.class);
            assertTrue(CardsFlow.texts(failed), CardsFlow.waitForText(failed, failed.getString(R.string.tip_loading_error)));
        } finally {
            server.stop();
        }
    }

    @Test
    public void topicOfType1OpensTheCategoryList() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            // the "more" link the stand-in gives the card "Quick puzzles"
            JumpRouterManager.jump(main, "oaps://qg/gamelist?datasrc=topic&id=6&name=Quick%20puzzles&topicType=1", "");
            // The name is written out in full because two TopicGameListActivity classes exist, and
            // this one is the category module's.
            com.nearme.play.module.category.TopicGameListActivity topic =
                    CardsFlow.openNext(main, com.nearme.play.module.category.TopicGameListActivity.class);
            assertTrue(CardsFlow.texts(topic), CardsFlow.waitForText(topic, "Word Trail"));
            assertTrue(CardsFlow.texts(topic), CardsFlow.texts(topic).contains("Block Stack"));
            assertTrue(CardsFlow.texts(topic), CardsFlow.texts(topic).contains("Games of list 6"));
            // each game's row says how many play it now (Block Stack: 1280), not its players per table
            assertTrue(CardsFlow.texts(topic), CardsFlow.texts(topic).contains("1280 players"));
            // its Play button shows its label whole
            View row = StartFlow.findByText(topic.getWindow().getDecorView(), "Block Stack");
            // The parent chain is climbed from the game's title until an ancestor also holds its
            // Play button, which finds that game's own row.
            while (StartFlow.findByText(row, "Play") == null) {
                row = (View) row.getParent();
            }
            TextView play = (TextView) StartFlow.findByText(row, "Play");
            // The view's height less its top and bottom padding must be at least the text layout's
            // height, or the label is cut off vertically.
            assertTrue("the button shows its label whole", play.getHeight() - play.getTotalPaddingTop() - play.getTotalPaddingBottom() >= play.getLayout().getHeight());
            assertFalse(CardsFlow.texts(topic), CardsFlow.texts(topic).contains("Tank Duel"));
        } finally {
            server.stop();
        }
    }

    /** The "More" nearest to the card title. */
    private static View more(View root, String title) {
        // Each ancestor's whole subtree is searched for More, starting at the title. The first hit
        // is therefore in the smallest ancestor holding both, the More nearest the title; it
        // throws only after the root is passed.
        for (View at = StartFlow.findByText(root, title); at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            View more = StartFlow.findByText(at, "More");
            if (more != null) {
                return more;
            }
        }
        throw new AssertionError("no More by " + title);
    }

}
