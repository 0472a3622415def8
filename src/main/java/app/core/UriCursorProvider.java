/*
 * Supplies a Cursor for a given content Uri through one query method.
 */
package app.core;

import android.database.Cursor;
import android.net.Uri;

interface UriCursorProvider {
    Cursor query(Uri uri);
}
