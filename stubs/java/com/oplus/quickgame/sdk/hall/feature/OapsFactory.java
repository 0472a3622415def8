// Stands in for the quick-game hall SDK's deep-link factory: builds the hall's "oaps://qg" links
// (the home page, a web page, a game) that a share carries, so that the receiver's hall opens there.
package com.oplus.quickgame.sdk.hall.feature;

import android.net.Uri;
import android.text.TextUtils;

public final class OapsFactory {
    private static final String BASE = "oaps://qg";

    private OapsFactory() {
    }

    public static String linkHome() {
        return BASE + "/home";
    }

    /** The web page at url, with title when one is given. */
    public static String linkWeb(String url, String title) {
        Uri.Builder builder = Uri.parse(BASE + "/web").buildUpon().appendQueryParameter("weburl", url == null ? "" : url);
        if (!TextUtils.isEmpty(title)) {
            builder.appendQueryParameter("title", title);
        }
        return builder.build().toString();
    }

    public static String linkGame(String pkgName) {
        return Uri.parse(BASE + "/game").buildUpon().appendQueryParameter("pkgName", pkgName == null ? "" : pkgName)
                .build().toString();
    }
}
