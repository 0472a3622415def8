/*
 * Checks the settings content provider through the app's ContentResolver, switching the calling
 * package between steps so that each call is judged by who makes it. Packages are first installed
 * with or without the system flag. Then the app's own package registers a game's app info and
 * notification row. The system settings package then reads, updates and inserts rows, while other
 * callers are refused. A shortcut-delete call finally resets the game, and the test checks its
 * rows afterwards.
 */
package com.heytap.xgame.setting.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentProvider;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Settings provider: the system settings app reads a game's notification settings (joined with the
 * game's app info that the game runtime, in the app's own package, registered), changes them and a
 * game's network permission; apps that are not system apps, and the shell, get nothing; a deleted
 * shortcut resets the game, which then leaves the settings list.
 */
@RunWith(RobolectricTestRunner.class)
public class InstantProviderTest {
    /**
     * Every URI shares this authority, so the one provider found in callingAs serves them all. The
     * path picks the table, and an appended package narrows a query or update to that game.
     */
    private static final String AUTHORITY = "content://com.heytap.quickgame.setting/";
    private static final String GAME = "com.standin.game.blocks";
    private static final Uri NOTIFICATION = Uri.parse(AUTHORITY + "notification");
    private static final Uri GAME_NOTIFICATION = Uri.parse(AUTHORITY + "notification/" + GAME);
    private static final Uri NETWORK = Uri.parse(AUTHORITY + "network_permission");
    private static final Uri GAME_NETWORK = Uri.parse(AUTHORITY + "network_permission/" + GAME);

    /**
     * Registers the package with Robolectric's package manager shadow. The test relies on
     * FLAG_SYSTEM alone to mark the settings and shell packages as system apps and com.other.app
     * as an ordinary one.
     */
    private static void install(Application app, String pkg, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The calling package the framework hands the provider for the next calls. */
    private static void callingAs(String pkg) {
        // The calling package set here stays in force until the next callingAs, so each block of
        // the test must set it before its own calls.
        ShadowContentProvider provider = Shadow.extract(ShadowContentResolver.getProvider(NOTIFICATION));
        provider.setCallingPackage(pkg);
    }

    /**
     * Arguments alternate key and Integer value; for example, values("notify", 0, "badge", 1)
     * gives {notify=0, badge=1}. A value that is not an Integer throws ClassCastException, and an
     * odd count throws ArrayIndexOutOfBoundsException.
     */
    private static ContentValues values(Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], (Integer) pairs[i + 1]);
        }
        return values;
    }

    /**
     * getColumnIndexOrThrow fails the test on a missing column instead of reading index -1.
     */
    private static int intOf(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    @Test
    public void systemSettingsReadAndChangeAGamesSettingsOthersAreRefused() {
        Application app = RuntimeEnvironment.getApplication();
        ContentResolver resolver = app.getContentResolver();
        install(app, "com.android.settings", true);
        install(app, "com.android.shell", true);
        install(app, "com.other.app", false);

        // the game runtime registers the game (it runs in the app's own package)
        callingAs(app.getPackageName());
        // values() only takes Integer values, so the string columns pkg and name are put
        // separately.
        ContentValues game = values("state", 1);
        game.put("pkg", GAME);
        game.put("name", "Block Stack");
        // A non-null URI means the insert was accepted; this appinfo row supplies the name that
        // the notification query returns.
        assertNotNull(resolver.insert(Uri.parse(AUTHORITY + "appinfo"), game));
        ContentValues notify = values("notify", 1);
        notify.put("pkg", GAME);
        assertNotNull(resolver.insert(NOTIFICATION, notify));

        // the system settings app
        callingAs("com.android.settings");
        try (Cursor cursor = resolver.query(GAME_NOTIFICATION, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            // The name comes from the appinfo row and notify from the notification row, so one
            // cursor row shows both tables joined.
            assertEquals("Block Stack", cursor.getString(cursor.getColumnIndexOrThrow("name")));
            assertEquals(1, intOf(cursor, "notify"));
        }
        // The update returns the number of rows changed; 1 means only this game's row was touched.
        assertEquals(1, resolver.update(GAME_NOTIFICATION, values("notify", 0, "badge", 1), null, null));
        try (Cursor cursor = resolver.query(GAME_NOTIFICATION, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(0, intOf(cursor, "notify"));
            assertEquals(1, intOf(cursor, "badge"));
        }
        ContentValues network = values("mobile", 0);
        network.put("pkg", GAME);
        // Only mobile is given, yet the query below expects wlan to read 1.
        resolver.insert(NETWORK, network);
        try (Cursor cursor = resolver.query(GAME_NETWORK, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(0, intOf(cursor, "mobile"));
            assertEquals(1, intOf(cursor, "wlan"));
        }

        // neither an ordinary app nor the shell
        for (String other : new String[] {"com.other.app", "com.android.shell", "com.not.installed"}) {
            callingAs(other);
            assertNull(other, resolver.query(GAME_NOTIFICATION, null, null, null, null));
            assertEquals(other, 0, resolver.update(GAME_NETWORK, values("mobile", 1), null, null));
            assertNull(other, resolver.call(NOTIFICATION, "notifyShortcutDelete", null, null));
        }

        // the game's shortcut is deleted: reset, and gone from the settings list
        callingAs("com.android.settings");
        Bundle extras = new Bundle();
        extras.putString("quickAppPkg", GAME);
        // quickAppPkg names the game whose shortcut was removed.
        resolver.call(NOTIFICATION, "notifyShortcutDelete", null, extras);
        try (Cursor cursor = resolver.query(NOTIFICATION, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
        try (Cursor cursor = resolver.query(GAME_NETWORK, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            // mobile was set to 0 earlier, so reading 1 shows that the reset replaced it.
            assertEquals(1, intOf(cursor, "mobile"));
        }
    }
}
