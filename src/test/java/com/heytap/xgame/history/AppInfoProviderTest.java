/*
 * A Robolectric test starts an H5 game through the dispatcher, then polls the app-info provider's
 * local table until a row for the game appears. It checks the row's type, its relaunch link
 * without the orientation parameter, and a start time no earlier than the dispatch. It then sets
 * the Binder calling UID to another app's UID and checks that an update changes no rows and an
 * insert returns null. The @After hook resets the calling UID so that it does not carry into later
 * tests.
 */
package com.heytap.xgame.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import app.core.DeepLinkRouter;
import app.core.GamesFlow;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.xgame.dispatch.activity.HapDispatcherActivity;
import com.nearme.instant.quickgame.h5.H5GameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

import standin.server.GameServerStandIn;

/**
 * App info: a game started through the dispatcher is listed by the app info provider (with its
 * start time, kind and the link that opens it again), which takes no writes from another app.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInfoProviderTest {
    private static final String GAME = "com.standin.game.words";
    /**
     * The local table of the app-info provider, where started games are recorded.
     */
    private static final Uri LOCAL = Uri.parse("content://com.heytap.quickgame.appInfo/local");
    /**
     * A UID that no installed package claims, used to make provider calls look as if they come
     * from another app.
     */
    private static final int OTHER_APP_UID = 10999;

    @After
    public void tearDown() {
        ShadowBinder.reset();
    }

    private static Cursor played(ContentResolver resolver) {
        // Selects this game's rows; it can return null, which the polling loop below allows for.
        return resolver.query(LOCAL, null, "pkg=?", new String[]{GAME}, null);
    }

    @Test
    public void startedGameIsListedAndOnlyTheAppWritesIt() throws Exception {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            Application app = RuntimeEnvironment.getApplication();
            MainActivity main = GamesFlow.main();
            // Taken before the dispatch, so a start time recorded afterwards is at least this
            // value.
            long before = System.currentTimeMillis();
            DeepLinkRouter.dispatchIntent(main, new Intent(Intent.ACTION_VIEW, Uri.parse("xgame://lg/" + GAME + "?_ORNT_=p")));
            Intent dispatch = GamesFlow.nextStarted(HapDispatcherActivity.class.getName());
            assertNotNull("dispatcher started", dispatch);
            Robolectric.buildActivity(HapDispatcherActivity.class, dispatch).setup();
            assertNotNull("game started", GamesFlow.nextStarted(H5GameActivity.class.getName()));

            ContentResolver resolver = app.getContentResolver();
            Cursor cursor = played(resolver);
            // The row is written in the background, so the query is retried up to 50 times, 100 ms
            // apart (about 5 s), until the cursor holds a row.
            for (int i = 0; i < 50 && (cursor == null || cursor.getCount() == 0); i++) {
                Thread.sleep(100);
                cursor = played(resolver);
            }
            assertNotNull(cursor);
            assertTrue("the start is recorded", cursor.moveToFirst());
            // An H5 game is recorded with type 2; the record test expects type 1 for a package
            // game.
            assertEquals(2, cursor.getInt(cursor.getColumnIndexOrThrow("app_type")));
            // The stored link drops the "_ORNT_=p" query that the dispatched link carried.
            assertEquals("xgame://lg/" + GAME, cursor.getString(cursor.getColumnIndexOrThrow("launch_uri")));
            assertTrue(cursor.getLong(cursor.getColumnIndexOrThrow("lts")) >= before);
            cursor.close();

            // another app may not change the history
            ShadowBinder.setCallingUid(OTHER_APP_UID);
            ContentValues hide = new ContentValues();
            hide.put("hide_from_history", 1);
            // Zero rows changed and a null insert are how the provider's refusal is observed;
            // neither call throws.
            assertEquals(0, resolver.update(LOCAL, hide, "pkg=?", new String[]{GAME}));
            assertNull(resolver.insert(LOCAL, hide));
        } finally {
            server.stop();
        }
    }
}
