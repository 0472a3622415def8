/*
 * A Robolectric test plays a package game and an H5 game, then waits until both appear in the
 * app-info provider's local and remote tables. It registers both in the settings provider's
 * appinfo table with icons, posing as the app's own package. It then installs a system search
 * package, maps a UID to it, and queries the record provider as that UID. The record must list
 * only the package game, with its name, game link, type and the three-byte icon registered for it.
 * The @After hook resets the calling UID.
 */
package com.heytap.xgame.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;

import app.core.DeepLinkRouter;
import app.core.GamesFlow;
import com.heytap.quickgame.StartFlow;

import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.xgame.dispatch.activity.HapDispatcherActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentProvider;
import org.robolectric.shadows.ShadowContentResolver;

import standin.server.GameServerStandIn;

/**
 * Recent games record: a package game played from the app is listed to global search (another
 * app) with its name, link, kind and the icon that the game runtime keeps in instant.db's appinfo
 * (the runtime is outside code: here the test registers the games there, in the app's own package,
 * through the settings provider, as the runtime does); a light H5 game played too is left out, as
 * the record lists only package games unless the country config turns that filter off.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordProviderTest {
    private static final String GAME = "com.standin.game.blocks";
    private static final String H5_GAME = "com.standin.game.words";
    /**
     * The record provider's full list, queried as the search app.
     */
    private static final Uri RECORD = Uri.parse("content://com.heytap.quickgame.record/all");
    /**
     * The settings provider's appinfo table, where the icons that the record returns are kept.
     */
    private static final Uri APPINFO = Uri.parse("content://com.heytap.quickgame.setting/appinfo");
    /**
     * The UID that is mapped to the system search package below.
     */
    private static final int SEARCH_UID = 10777;

    @After
    public void tearDown() {
        ShadowBinder.reset();
    }

    /**
     * Inserts a row with state 1 and the given icon bytes; a null insert result fails the test at
     * once.
     */
    private static void runtimeRegisters(ContentResolver resolver, String pkg, byte[] icon) {
        ContentValues values = new ContentValues();
        values.put("pkg", pkg);
        values.put("icon", icon);
        values.put("state", 1);
        assertNotNull(resolver.insert(APPINFO, values));
    }

    /**
     * True only for exactly one row, so both a missing row and a duplicate count as not recorded.
     */
    private static boolean recorded(ContentResolver resolver, String table, String pkg) {
        Uri uri = Uri.parse("content://com.heytap.quickgame.appInfo/" + table);
        try (Cursor cursor = resolver.query(uri, null, "pkg=?", new String[] {pkg}, null)) {
            return cursor != null && cursor.getCount() == 1;
        }
    }

    @Test
    public void playedGameIsListedToGlobalSearch() throws Exception {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            Application app = RuntimeEnvironment.getApplication();
            ContentResolver resolver = app.getContentResolver();
            MainActivity main = GamesFlow.main();
            // The package game is opened through GamesFlow, while the H5 game goes through the
            // link and the dispatcher.
            GamesFlow.openGame(main, GAME);
            DeepLinkRouter.dispatchIntent(main, new Intent(Intent.ACTION_VIEW, Uri.parse("xgame://lg/" + H5_GAME)));
            Intent dispatch = GamesFlow.nextStarted(HapDispatcherActivity.class.getName());
            assertNotNull("H5 dispatcher started", dispatch);
            Robolectric.buildActivity(HapDispatcherActivity.class, dispatch).setup();
            // Waits only on the H5 game's rows, up to 50 × 100 ms; the two assertions below then
            // check both games in both tables.
            for (int i = 0; i < 50 && !(recorded(resolver, "local", H5_GAME) && recorded(resolver, "remote", H5_GAME)); i++) {
                Thread.sleep(100);
            }
            assertTrue("both starts recorded", recorded(resolver, "local", GAME) && recorded(resolver, "local", H5_GAME));
            assertTrue("both games' server info kept", recorded(resolver, "remote", GAME) && recorded(resolver, "remote", H5_GAME));

            // The settings provider checks its caller's package, so its calling package is set to
            // the app's own before the inserts.
            ShadowContentProvider settings = Shadow.extract(ShadowContentResolver.getProvider(APPINFO));
            settings.setCallingPackage(app.getPackageName());
            // Three bytes for the package game and one for the H5 game, so the icon length below
            // shows which row's icon came back.
            runtimeRegisters(resolver, GAME, new byte[] {1, 2, 3});
            runtimeRegisters(resolver, H5_GAME, new byte[] {4});

            PackageInfo search = new PackageInfo();
            search.packageName = "com.android.quicksearchbox";
            search.applicationInfo = new ApplicationInfo();
            search.applicationInfo.packageName = search.packageName;
            // The system flag and the UID mapping let the record provider resolve SEARCH_UID to an
            // installed system package.
            search.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
            shadowOf(app.getPackageManager()).installPackage(search);
            shadowOf(app.getPackageManager()).setPackagesForUid(SEARCH_UID, search.packageName);
            ShadowBinder.setCallingUid(SEARCH_UID);
            try (Cursor cursor = resolver.query(RECORD, null, null, null, null)) {
                assertNotNull(cursor);
                // The H5 game was started and recorded, yet it is not in the result: the record
                // keeps package games only.
                assertEquals("only the package game", 1, cursor.getCount());
                assertTrue(cursor.moveToFirst());
                assertEquals(GAME, cursor.getString(cursor.getColumnIndexOrThrow("PKG")));
                assertEquals("Block Stack", cursor.getString(cursor.getColumnIndexOrThrow("NAME")));
                // The link uses the game scheme path "game", where the H5 game's recorded link
                // used "lg".
                assertEquals("xgame://game/" + GAME, cursor.getString(cursor.getColumnIndexOrThrow("LAUNCH_URI")));
                assertEquals(1, cursor.getInt(cursor.getColumnIndexOrThrow("APP_TYPE")));
                // Length 3 matches the icon that runtimeRegisters stored for GAME.
                assertEquals(3, cursor.getBlob(cursor.getColumnIndexOrThrow("ICON")).length);
            }
        } finally {
            server.stop();
        }
    }
}
