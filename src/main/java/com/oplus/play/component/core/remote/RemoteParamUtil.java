package com.oplus.play.component.core.remote;

import com.google.gson.Gson;

/**
 * Turns the values of a component call into JSON text for passing them to another process.
 */
public class RemoteParamUtil {
    private static final Gson GSON = new Gson();

    /** A value already in its passing form: its toString() is its JSON text. */
    public abstract static class BaseParam {
        @Override
        public abstract String toString();
    }

    /** The JSON text of any other value, from its fields. */
    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
