package app.core;

import org.json.JSONObject;

/**
 * Gets the first look at a page's native-api message (a non-null answer is the result, null
 * leaves the message to the page's native api) and answers whether the user is logged in.
 */
public interface ActionHandler {
    String handle(JSONObject message);

    /**
     * "true" or "false": whether the user is logged in.
     */
    String isLoggedIn();
}
