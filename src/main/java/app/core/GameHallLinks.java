/*
 * Builds the link that reports a game result back to a hall, passing the hall object as
 * URL-encoded JSON in an Extra parameter. The game info's source and back URL choose the base.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import com.nearme.play.instant.sdk.module.json.JsonInstantGame;
import com.nearme.play.instant.sdk.module.json.JsonNoticeHall;

public class GameHallLinks {

    /**
     * Returns null if either argument is null; otherwise exactly one of the three bases is used.
     */
    public static String buildLaunchUrl(JsonInstantGame.JsonInstantGameInformation info, JsonNoticeHall hall) {
        if (info == null) {
            return null;
        }
        if (hall == null) {
            return null;
        }
        final String extra = BattleJsonUtils.toJson(hall);
        String url;
        if (TextUtils.isEmpty(info.source) || info.source.equals("native")) {
            // Empty or "native" sources get this scheme. As in the other two branches, the JSON
            // is passed through Uri.encode.
            url = "exampleplay://gameHall?Mode=GameResult&Extra=" + Uri.encode(extra);
        } else if (TextUtils.isEmpty(info.gameBackUrl)) {
            url = "hap://app/com.example.quickgame/Game_Summary?Extra=" + Uri.encode(extra);
        } else {
            // Joins Extra with '?' when the back URL has no query yet, or with '&' when it already
            // contains '?'.
            if (!info.gameBackUrl.contains("?")) {
                url = info.gameBackUrl + "?Extra=";
            } else {
                url = info.gameBackUrl + "&Extra=";
            }
            url += Uri.encode(extra);
        }

        return url;
    }

}
