package com.ixtavio.mobad.qa;

import org.json.JSONObject;

/**
 * Answer to the game's init call of the ad service.
 */
public abstract class InitCallback {

    public abstract void onInit(JSONObject data);

    /**
     * Completes the init. The service keeps no set-up state of its own, so the result is empty.
     */
    public void execute() {
        onInit(new JSONObject());
    }
}
