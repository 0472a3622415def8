package app.core;

import android.content.Context;

/**
 * An in-game SDK stat event made by StatManager.newEvent: put and report are the short forms of
 * addParam and send.
 */
public class StatEvent extends StatBuilder {

    public StatEvent(Context context, String category, String name, int mode, boolean debug) {
        super(context, category, name, mode, debug);
    }

    public StatEvent put(String key, String value) {
        addParam(key, value);
        return this;
    }

    public void report() {
        send();
    }
}
