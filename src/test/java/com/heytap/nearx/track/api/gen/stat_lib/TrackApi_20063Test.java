/*
 * Opens an H5 game through DeepLinkRouter and HapDispatcherActivity so that the tracking SDK
 * starts, then waits until at least two events are stored for app id 20263. It triggers one upload
 * with no upload address and checks that nothing reached the server, then sets the upload URL
 * system property and uploads again until the store is empty. Finally it reads the server's
 * recorded events, keeps group 10000_10, and checks their ids and fields.
 */
package com.heytap.nearx.track.api.gen.stat_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.heytap.nearx.track.TrackContext;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.xgame.dispatch.activity.HapDispatcherActivity;
import com.nearme.instant.quickgame.h5.H5GameActivity;
import com.oplus.nearx.track.TrackEventStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.core.DeepLinkRouter;
import app.core.GamesFlow;
import standin.server.GameServerStandIn;

/**
 * The splash stages the launcher reports (category 10000_10: "100" request open, "101" its
 * outcome) wait until the tracking SDK starts (with the first game the user opens), are then kept
 * in the local database, and go to the server stand-in together at the next upload, which
 * empties the database.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackApi_20063Test {

    /**
     * Returns 0 while TrackContext has no app context, which the test below treats as tracking not
     * yet started.
     */
    private static int stored() {
        Context context = TrackContext.getAppContext();
        return context == null ? 0 : TrackEventStore.get(context).count(20263L);
    }

    /**
     * Keeps the server's events in the order it returns them, so the index checks below rely on
     * that order.
     */
    private static List<JsonObject> splashStages(GameServerStandIn server) {
        List<JsonObject> found = new ArrayList<>();
        for (String text : server.getTrackedEvents()) {
            JsonObject e = JsonParser.parseString(text).getAsJsonObject();
            if ("10000_10".equals(e.get("eventGroup").getAsString())) {
                found.add(e);
            }
        }
        return found;
    }

    @Test
    public void splashStagesAreStoredOnceTrackingStartsThenUploadedTogether() throws InterruptedException {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = GamesFlow.main();
            DeepLinkRouter.dispatchIntent(main, new Intent(Intent.ACTION_VIEW, Uri.parse("xgame://lg/com.standin.game.words?_ORNT_=p")));
            Intent dispatch = GamesFlow.nextStarted(HapDispatcherActivity.class.getName());
            Robolectric.buildActivity(HapDispatcherActivity.class, dispatch).setup();
            assertNotNull("H5 game started", GamesFlow.nextStarted(H5GameActivity.class.getName()));
            assertTrue("tracking started with the game", StartFlow.waitFor(() -> TrackContext.getAppContext() != null));

            TrackContext.get(20263L).startUpload(); // no upload address yet: the events stay stored
            // Polls for up to 50 × 100 ms = 5 s until both splash stages are stored.
            for (int i = 0; i < 50 && stored() < 2; i++) {
                Thread.sleep(100);
            }
            assertTrue("stored: " + stored(), stored() >= 2);
            // Neither stage has reached the server yet.
            assertTrue(splashStages(server).isEmpty());

            // This property gives the upload its address. It is cleared in finally so later tests
            // do not inherit it.
            System.setProperty(TrackEventStore.UPLOAD_URL_PROPERTY, server.getBaseUrl() + "/track/upload");
            TrackContext.get(20263L).startUpload(); // the SDK's upload timer, without its wait
            // An empty store means the upload finished, because the upload empties the database.
            for (int i = 0; i < 50 && stored() > 0; i++) {
                Thread.sleep(100);
            }
            assertEquals(0, stored());
            List<JsonObject> stages = splashStages(server);
            assertTrue("uploaded: " + server.getTrackedEvents(), stages.size() >= 2);
            assertEquals("100", stages.get(0).get("eventId").getAsString());
            JsonObject outcome = stages.get(1);
            assertEquals("101", outcome.get("eventId").getAsString());
            assertEquals(20263L, outcome.get("appId").getAsLong());
            // The result property is compared as a string, not as a number.
            assertEquals("1", outcome.getAsJsonObject("properties").get("result").getAsString());
        } finally {
            // Cleared before stopping the server, and also when an assertion fails.
            System.clearProperty(TrackEventStore.UPLOAD_URL_PROPERTY);
            server.stop();
        }
    }
}
