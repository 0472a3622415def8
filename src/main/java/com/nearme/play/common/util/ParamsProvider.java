/*
 * Holds one process-wide ParamsProvider, which getInstance returns only after setInstance
 * registers it; subclasses build a string map from a type and two strings.
 */
package com.nearme.play.common.util;

import java.util.Map;

public abstract class ParamsProvider {
    private static ParamsProvider instance;

    public ParamsProvider() {
        super();
    }

    public static ParamsProvider getInstance() {
        return ParamsProvider.instance;
    }

    public abstract Map<String, String> buildParams(int type, String first, String second);

    public static void setInstance(ParamsProvider paramsProvider) {
        ParamsProvider.instance = paramsProvider;
    }

}
