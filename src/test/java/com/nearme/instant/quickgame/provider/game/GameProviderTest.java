package com.nearme.instant.quickgame.provider.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Launch time: what a game records at its start and while it runs (through the provider, as the
 * game screens do) is read by another app through a ContentResolver query; a query without a
 * package answers nothing and an unknown game an empty record.
 */
@RunWith(RobolectricTestRunner.class)
public class GameProviderTest {
    private static final String QUERY = "content://com.heytap.quickgame.quickgame/launch_time/query";
    private static final String PKG = "com.standin.game.fruits";

    private static String record(ContentResolver resolver, String pkg) {
        try (Cursor cursor = resolver.query(Uri.parse(QUERY + "?pkg=" + pkg), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            return cursor.getString(cursor.getColumnIndexOrThrow("result"));
        }
    }

    @Test
    public void recordedLaunchTimeIsReadThroughTheResolver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentResolver resolver = app.getContentResolver();
        GameProviderUtil.resetLaunchTimeRecord(app, PKG, "com.partner.app", "deeplink");
        for (int i = 0; i < 50 && record(resolver, PKG).isEmpty(); i++) {
            Thread.sleep(100); // the reset is written on a background thread
        }
        Thread game = new Thread(() -> {
            GameProviderUtil.addLaunchTimeRecord(app, PKG, 30000);
            GameProviderUtil.addLaunchTimeRecord(app, PKG, 15000);
        });
        game.start();
        game.join();

        JSONObject json = new JSONObject(record(resolver, PKG));
        assertEquals(PKG, json.getString("pkg"));
        assertEquals(45000, json.getLong("time"));
        assertEquals("deeplink", json.getString("_from"));

        assertNull("no package asked", resolver.query(Uri.parse(QUERY), null, null, null, null));
        assertEquals("a game never started", "", record(resolver, "com.standin.game.never"));
    }
}
