package com.oplus.play.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.CardsFlow;
import app.core.SearchBarHelper;
import standin.server.GameServerStandIn;

/**
 * Search, opened the way the main screen's search bar opens it (SearchBarHelper.openSearch with
 * the hot word as hint): a blank query or a cleared hint sends no search. The Home search bar opens
 * it with the server's popular searches.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private GameServerStandIn server;

    @Before
    public void setUp() {
        server = StartFlow.useStandIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SearchActivity open(String hotWord) {
        // the screen whose search bar is tapped
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchBarHelper.openSearch(host, hotWord);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        StartFlow.settle(Duration.ofMillis(100));
        return activity;
    }

    @Test
    public void blankQueryOrClearedHintSendsNoSearch() {
        SearchActivity activity = open("Fruit");
        EditText field = activity.findViewById(R.id.search_box_edit_text);
        TextView button = activity.findViewById(R.id.search_box_btn);
        AbstractSearchCardFragment history = activity.getCurrentPage();
        // a usable Search reads on the page's background
        android.util.TypedValue page = new android.util.TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, page, true);
        assertTrue("Search reads on the page, enabled " + button.isEnabled(), button.isEnabled()
                && androidx.core.graphics.ColorUtils.calculateContrast(button.getCurrentTextColor(), page.data) >= 4.5);

        // Only spaces: not a valid query, the button can't be used and the history page stays.
        field.setText("   ");
        StartFlow.settle(Duration.ofMillis(600));
        assertFalse(button.isEnabled());
        assertSame(history, activity.getCurrentPage());

        // The clear button empties the field and the hint: nothing left to search.
        StartFlow.tapShown(activity.findViewById(R.id.search_box_clear));
        StartFlow.settle(Duration.ofMillis(600));
        assertEquals("", field.getText().toString());
        assertFalse(button.isEnabled());
        assertSame(history, activity.getCurrentPage());
    }

    @Test
    public void homeSearchBarOpensSearch() {
        MainActivity main = CardsFlow.openMain();
        View bar = main.findViewById(com.heytap.quickgame.R.id.search_bar);
        StartFlow.tapShown(bar);
        SearchActivity search = CardsFlow.openNext(main, SearchActivity.class);
        assertTrue(CardsFlow.texts(search), CardsFlow.waitForText(search, "Word Trail"));
    }
}
