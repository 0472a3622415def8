/*
 * Carries a JsonGameResult given at construction and returns it as is from getResult.
 */
package com.nearme.play.common.event;

import com.nearme.play.common.model.data.json.JsonGameResult;

public final class GameResultEvent {

    private JsonGameResult result;

    public GameResultEvent(JsonGameResult result) {
        this.result = result;
    }

    public JsonGameResult getResult() {
        return result;
    }
}
