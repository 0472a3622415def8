/*
 * Carries an error code, a location number and a StatTuple of PageEntity. All three are fixed at
 * construction and read through getters.
 */
package com.nearme.play.common.event;

import app.core.PageEntity;

import com.nearme.play.common.stat.StatTuple;

public final class GameInventoryArrivedEvent {
    private int errorCode;
    private int location;
    private StatTuple<PageEntity> inventory;

    public GameInventoryArrivedEvent(int errorCode, int location, StatTuple<PageEntity> inventory) {
        this.errorCode = errorCode;
        this.location = location;
        this.inventory = inventory;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public StatTuple<PageEntity> getInventory() {
        return inventory;
    }

    public int getLocation() {
        return location;
    }

    /**
     * Prints only the two integers, under m-prefixed labels; the inventory tuple is left out of
     * the log text.
     */
    @Override
    public String toString() {
        return "GameInventoryArrivedEvent{"
                + "mErrorCode=" + errorCode
                + ", mLocation=" + location
                + '}';
    }
}
