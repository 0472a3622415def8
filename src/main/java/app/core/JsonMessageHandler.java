/*
 * Takes the expression text under the sender data key, parses it into a BattleExpress and passes
 * it to the toolbar. A null message, empty text or unparsed expression is dropped without a log.
 */
package app.core;

import android.text.TextUtils;

import com.nearme.play.sdk.more.ToolbarManager;
import com.nearme.play.sdk.more.express.BattleExpress;

import org.json.JSONObject;

/**
 * Interrupt message 1: an expression the other player sent, shown through the toolbar.
 */
public class JsonMessageHandler {

    public static void handle(JSONObject object) {
        if (object == null) {
            return;
        }
        String data = object.optString(BattleExpress.SENDER_DATA_KEY, "");
        if (TextUtils.isEmpty(data)) {
            return;
        }
        BattleExpress express = BattleExpress.fromJson(data);
        if (express != null) {
            ToolbarManager.getInstance().notifyExpress(express);
        }
    }
}
