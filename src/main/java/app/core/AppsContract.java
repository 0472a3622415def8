/*
 * Holds the content URI for the provider's apps path, with BaseColumns column names; instances are
 * blocked.
 */
package app.core;

import android.net.Uri;
import android.provider.BaseColumns;

import com.nearme.instant.game.content.AppProvider;

public class AppsContract implements BaseColumns {
    public static final Uri CONTENT_URI = Uri.parse("content://" + AppProvider.AUTHORITY + "/apps");

    private AppsContract() {
    }
}
