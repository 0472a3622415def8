/*
 * Plugs RequestHeaderBuilder into the ParamsProvider hook: buildParams returns the header map that
 * RequestHeaderBuilder builds from the same three arguments.
 */
package com.heytap.quickgame.common.util;

import app.core.RequestHeaderBuilder;

import com.nearme.play.common.util.ParamsProvider;

import java.util.Map;

public class ParamMapProvider extends ParamsProvider{
    @Override
    public Map<String,String> buildParams(int i, String token, String manifest) {
        return RequestHeaderBuilder.buildHeaders(i, token, manifest);
    }
}
