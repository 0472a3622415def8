/*
 * Maps game ids to names both ways and relays state values under the game name. A value reported
 * for an id with no name yet is held in pendingValues and handed back by the bindIdName call for
 * that id, so the caller delivers it.
 */
package com.nearme.play.common.model.business.impl;

import app.core.CallbackDispatcher;
import app.core.MessageStore;
import app.core.TwoArgCallback;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GameIdMappingBusiness implements MessageStore {
    private final Map<String, String> nameById = new HashMap<>();
    private final Map<String, String> idByName = new HashMap<>();
    private final Map<String, Integer> pendingValues = new HashMap<>();
    private TwoArgCallback<String, Integer> resultCallback;

    @Override
    public void setResultCallback(TwoArgCallback<String, Integer> callback) {
        this.resultCallback = callback;
    }

    @Override
    public void notifyStateChanged(String gameId, Integer value) {
        String gameName = nameById.get(gameId);
        if (gameName != null) {
            CallbackDispatcher.dispatchPair(resultCallback, gameName, value);
        } else {
            // Only the latest pending value per id is kept; an earlier one is overwritten.
            pendingValues.put(gameId, value);
        }
    }

    @Override
    public String getNameById(String gameId) {
        return nameById.get(gameId);
    }

    @Override
    public Integer bindIdName(String gameId, String gameName) {
        nameById.put(gameId, gameName);
        idByName.put(gameName, gameId);
        // Returns null when nothing was pending; a value is returned once and then removed.
        Integer pending = null;
        if (pendingValues.containsKey(gameId)) {
            pending = pendingValues.get(gameId);
            pendingValues.remove(gameId);
        }
        return pending;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void release() {

    }
}
