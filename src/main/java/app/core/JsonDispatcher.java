/*
 * Sends a JSON object to JsonMessageHandler only when transId is 1; other ids are dropped.
 */
package app.core;

import org.json.JSONObject;

public class JsonDispatcher {

    public static void dispatch(int transId, JSONObject object) {
        if (transId == 1) {
            JsonMessageHandler.handle(object);

        }
    }

}
