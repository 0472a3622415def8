package com.oplus.play.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.core.CardsFlow;
import standin.server.GameServerStandIn;

/**
 * Search results, from the main screen's search button: a typed keyword shows the games the
 * server found, and the cleared box shows it in the history under its header; an empty field
 * with the plain hint searches nothing, a word no game matches is its own suggestion, and when
 * nothing matches the server's recommended games show under the no-result header.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {
    private GameServerStandIn server;

    @Before
    public void setUp() {
        server = StartFlow.useStandIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SearchActivity openSearch() {
        MainActivity main = CardsFlow.openMain();
        StartFlow.tapShown(main.findViewById(R.id.title_bar_enter_btn));
        return CardsFlow.openNext(main, SearchActivity.class);
    }

    @Test
    public void typedKeywordShowsFoundGames() {
        SearchActivity activity = openSearch();
        ((EditText) activity.findViewById(R.id.search_box_edit_text)).setText("fruit");
        StartFlow.settle(Duration.ofMillis(600));
        StartFlow.tapShown(activity.findViewById(R.id.search_box_btn));

        assertTrue(server.getRequests() + "\n" + CardsFlow.texts(activity), CardsFlow.waitForText(activity, "Fruit Slice"));
        assertTrue(activity.getCurrentPage() instanceof SearchResultFragment);
        assertTrue(server.getRequests().toString(), server.getRequests().stream().anyMatch(r -> r.startsWith("GET /search/game")));

        // cleared, the box shows the keyword in the history as a chip that wraps its word
        StartFlow.tapShown(activity.findViewById(R.id.search_box_clear));
        assertTrue(CardsFlow.texts(activity), CardsFlow.waitForText(activity, "fruit"));
        View chip = StartFlow.findByText(activity.getWindow().getDecorView(), "fruit");
        assertTrue(chip.getWidth() + " of " + ((View) chip.getParent()).getWidth(), chip.getWidth() < ((View) chip.getParent()).getWidth());
        // the history's header names it above the chips
        List<String> texts = StartFlow.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Search history") && texts.indexOf("Search history") < texts.indexOf("fruit"));
    }

    @Test
    public void searchTappedRightAfterTypingStaysOnResults() {
        SearchActivity activity = openSearch();
        ((EditText) activity.findViewById(R.id.search_box_edit_text)).setText("fruit");
        // tapped before the 500 ms pause after typing that brings up suggestions
        StartFlow.tapShown(activity.findViewById(R.id.search_box_btn));
        StartFlow.settle(Duration.ofMillis(600));

        assertTrue(server.getRequests() + "\n" + CardsFlow.texts(activity), CardsFlow.waitForText(activity, "Fruit Slice"));
        assertTrue(String.valueOf(activity.getCurrentPage()), activity.getCurrentPage() instanceof SearchResultFragment);
    }

    @Test
    public void blankFieldSendsNothingAndAnUnmatchedWordShowsRecommended() {
        SearchActivity activity = openSearch();
        EditText field = activity.findViewById(R.id.search_box_edit_text);
        TextView button = activity.findViewById(R.id.search_box_btn);
        // the plain hint is no search: the button can't be used and nothing is asked
        assertEquals(activity.getString(R.string.search), field.getHint().toString());
        assertFalse(button.isEnabled());
        StartFlow.settle(Duration.ofMillis(600));
        assertFalse(server.getRequests().toString(), server.getRequests().stream().anyMatch(r -> r.startsWith("GET /search/game")));

        field.setText("zzz");
        StartFlow.settle(Duration.ofMillis(600));
        // with no game suggested, the typed word is the one suggestion, a row with no empty line
        assertTrue(CardsFlow.texts(activity), StartFlow.waitFor(() -> {
            TextView word = activity.findViewById(R.id.item_text_view);
            return word != null && word.isShown() && "zzz".contentEquals(word.getText());
        }));
        ViewGroup row = (ViewGroup) activity.findViewById(R.id.item_text_view).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            View line = row.getChildAt(i);
            assertFalse("an empty line in the suggestion row", line.isShown() && line.getHeight() > 0
                    && line instanceof TextView && ((TextView) line).getText().length() == 0);
        }
        StartFlow.tapShown(button);
        assertTrue(server.getRequests() + "\n" + CardsFlow.texts(activity),
                CardsFlow.waitForText(activity, activity.getString(R.string.search_no_result_header_line_one)));
        assertTrue(CardsFlow.texts(activity), CardsFlow.waitForText(activity, "Tank Duel"));
    }
}
