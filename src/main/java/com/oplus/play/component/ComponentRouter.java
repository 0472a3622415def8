package com.oplus.play.component;

import app.core.BaseTextItem;
import app.core.RouteRequest;
import app.core.ShareProcessor;

import android.content.Context;

import com.nearme.play.log.QGLog;
import com.oplus.play.component.ext.url.UrlIllegalException;
import com.oplus.play.component.ext.url.UrlParams;
import com.oplus.play.component.ext.url.UrlParser;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls components by url, "oap://qg/component/action?name=value&...": the component registered
 * under the url's component name (its title) gets the call as a RouteRequest.
 */
public final class ComponentRouter {
    private static final Map<String, BaseTextItem> components = new ConcurrentHashMap<>();

    static {
        // the components that the program calls by url
        register(new ShareProcessor());
    }

    private ComponentRouter() {
    }

    /** A later component of the same title replaces the earlier one. */
    public static void register(BaseTextItem component) {
        components.put(component.getTitle(), component);
    }

    /** False when the url is malformed, no component has its name or the component declines. */
    public static boolean navigate(Context context, String url) {
        UrlParams params;
        try {
            params = UrlParser.parseUrlPath(url);
        } catch (UrlIllegalException e) {
            QGLog.error("ComponentRouter", "bad url " + url);
            return false;
        }
        BaseTextItem component = components.get(params.getComponent());
        if (component == null) {
            QGLog.error("ComponentRouter", "no component " + params.getComponent());
            return false;
        }
        return component.accept(new RouteRequest(params.getComponent(), params.getPath(), context,
                params.getParams(), UUID.randomUUID().toString()));
    }
}
