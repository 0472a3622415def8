/*
 * Checks that stats created through StatManager reach the server's track upload endpoint with the
 * program's fields, and that one sent without a network is not uploaded. Each test points the
 * tracking SDK at the server by setting a system property, and stop clears it along with stopping
 * the server, so no test inherits another's URL. uploaded polls by settling, sleeping, forcing an
 * SDK flush and then scanning every event the server has received. The offline test sets the
 * shadow ConnectivityManager's active network to null around one send, then restores it.
 */
package com.nearme.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.oplus.nearx.track.TrackApi;
import com.oplus.nearx.track.TrackEventStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.GamesFlow;
import standin.server.GameServerStandIn;

/**
 * A stat the program records through StatManager/StatAgent is handed to the tracking SDK with the
 * fields StatHelper adds (the event name, the package) and uploaded to the server stand-in; one sent
 * offline is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class StatHelperTest {
    private GameServerStandIn server;

    @After
    public void stop() {
        System.clearProperty(TrackEventStore.UPLOAD_URL_PROPERTY);
        server.stop();
    }

    /** The first uploaded event of this group and id and page, flushing the SDK's store meanwhile. */
    private JsonObject uploaded(String group, String eventId, String pageId, int tries) {
        // tries bounds the wait: 100 tries is about ten seconds of sleeps plus settles, while 1
        // try is a single flush and check.
        for (int i = 0; i < tries; i++) {
            StartFlow.settle(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // The same id is the one asserted as the upload's "appId".
            TrackApi.getInstance(20263L).flush(); // the SDK's upload timer, without its wait
            for (String text : server.getTrackedEvents()) {
                JsonObject e = JsonParser.parseString(text).getAsJsonObject();
                JsonObject p = e.getAsJsonObject("properties");
                // has() is checked first because Gson returns null for a missing key, and calling
                // getAsString on that null would throw instead of skipping the event.
                if (group.equals(e.get("eventGroup").getAsString()) && eventId.equals(e.get("eventId").getAsString())
                        && p.has("page_id") && pageId.equals(p.get("page_id").getAsString())) {
                    return e;
                }
            }
        }
        // Null once the tries run out, which is what the offline check asserts.
        return null;
    }

    /** A stat sent while the device is offline is dropped; once online again stats go out. */
    @Test
    public void aStatSentOfflineIsDropped() {
        server = StartFlow.useStandIn();
        System.setProperty(TrackEventStore.UPLOAD_URL_PROPERTY, server.getBaseUrl() + "/track/upload");
        MainActivity main = GamesFlow.main();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online NetworkInfo is kept so it can be put back after the offline send.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        StatAgent offline = StatManager.getInstance().createEvent(StatConstant.StatEvent.PAGE_SHOW);
        offline.putValue("page_id", "9200");
        offline.send();
        shadowOf(connectivity).setActiveNetworkInfo(online);

        StatAgent agent = StatManager.getInstance().createEvent(StatConstant.StatEvent.PAGE_SHOW);
        agent.putValue("page_id", "9201");
        agent.send();
        // Waiting for the later stat first means the single-try check for 9200 runs only after the
        // online upload has already arrived.
        assertNotNull("uploaded: " + server.getTrackedEvents(), uploaded("1003", "104", "9201", 100));
        assertNull(uploaded("1003", "104", "9200", 1));
    }

    @Test
    public void aPageEventIsUploadedWithTheProgramsFields() {
        server = StartFlow.useStandIn();
        System.setProperty(TrackEventStore.UPLOAD_URL_PROPERTY, server.getBaseUrl() + "/track/upload");
        MainActivity main = GamesFlow.main();
        assertTrue("the stat session starts with the app", StatManager.getInstance().isSessionStarted());

        StatAgent agent = StatManager.getInstance().createEvent(StatConstant.StatEvent.PAGE_SHOW);
        agent.putValue("page_id", "9100");
        agent.send();

        JsonObject event = uploaded("1003", "104", "9100", 100);
        assertNotNull("uploaded: " + server.getTrackedEvents(), event);
        // Group "1003" and id "104" are what PAGE_SHOW uploads as, per the match above; "name"
        // repeats the event id and "pkg" is the app's package.
        assertEquals(20263L, event.get("appId").getAsLong());
        JsonObject properties = event.getAsJsonObject("properties");
        assertEquals("104", properties.get("name").getAsString());
        assertEquals(main.getPackageName(), properties.get("pkg").getAsString());
        assertEquals("9100", properties.get("page_id").getAsString());
    }
}
