package com.ixtavio.mobad.qa;

/**
 * The ad service's way back to the game: each ad event arrives in onNotify with its name and its
 * JSON text.
 */
public abstract class ServiceContext implements IDispatcher {

    public abstract void onNotify(String notifyName, String data);

    @Override
    public final void notice(String eventName, String msg) {
        onNotify(eventName, msg);
    }
}
