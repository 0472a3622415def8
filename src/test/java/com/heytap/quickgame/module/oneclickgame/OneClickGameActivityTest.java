package com.heytap.quickgame.module.oneclickgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.GamesFlow;
import standin.server.GameServerStandIn;

/**
 * The one-tap game: the home tab's entry opens the one-tap screen, which shows the game the
 * server picks (the most played single-player game first), and "change" asks for another; when
 * the server can't be reached it shows its error view instead.
 */
@RunWith(RobolectricTestRunner.class)
public class OneClickGameActivityTest {

    private static OneClickGameActivity openFromHome(MainActivity main) {
        View entry = main.findViewById(R.id.game_entry);
        assertNotNull("home tab has the one-tap entry", entry);
        StartFlow.tapShown(entry);
        Intent intent = GamesFlow.nextStarted(OneClickGameActivity.class.getName());
        assertNotNull("one-tap screen started", intent);
        OneClickGameActivity screen = Robolectric.buildActivity(OneClickGameActivity.class, intent).setup().get();
        StartFlow.settle(Duration.ofSeconds(2));
        return screen;
    }

    @Test
    public void homeEntryShowsServersPickChangeAsksAgain() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            OneClickGameActivity screen = openFromHome(GamesFlow.main());
            TextView name = screen.findViewById(R.id.game_name);
            assertEquals("Fruit Slice", name.getText().toString());

            StartFlow.tapShown(screen.findViewById(R.id.change_button));
            assertTrue("another game shown", StartFlow.waitFor(() -> "Block Stack".equals(name.getText().toString())));
        } finally {
            server.stop();
        }
    }

    @Test
    public void serverDownShowsErrorView() {
        GameServerStandIn server = StartFlow.useStandIn();
        MainActivity main = GamesFlow.main();
        server.stop();
        OneClickGameActivity screen = openFromHome(main);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.error_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.game_name).getVisibility());
        // the error view says why no game shows
        assertTrue(StartFlow.visibleTexts(screen.getWindow().getDecorView()).toString(),
                StartFlow.visibleTexts(screen.findViewById(R.id.error_view)).contains("Could not get data"));
        // after the failure, a tap on the dimmed backdrop around the card closes the page
        StartFlow.tapShown(screen.findViewById(R.id.mask_view));
        StartFlow.settle(Duration.ofMillis(300));
        assertTrue(screen.isFinishing());
    }
}
