package com.nearme.platform.route;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * The route node of one jump: it hands the request to the jump's implementor.
 */
public class JumpRouter extends BaseRouter {
    private final IJumpImplementor implementor;
    private Uri uri;

    public JumpRouter(String name, IJumpImplementor implementor) {
        super(name);
        this.implementor = implementor;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * A RouteResponse from the implementor is returned as is; any other result is 202 when the
     * callback is asynchronous, else 200. A RouteException gives 404.
     */
    public RouteResponse invoke(Context context, Map<String, Object> params, RouteCallbackWrapper callbackWrapper) {
        try {
            Object result = implementor.handleJump(context, uri != null ? uri.toString() : getName(), params, callbackWrapper);
            if (result instanceof RouteResponse) {
                return (RouteResponse) result;
            }
            if (callbackWrapper != null && callbackWrapper.isAsync()) {
                return new RouteResponse(RouteResponse.STATUS_ACCEPTED, result);
            }
            return new RouteResponse(RouteResponse.STATUS_OK, result);
        } catch (RouteException e) {
            RouteLog.logError("JumpRouter[" + getAbsolutePath() + "] jump failed: " + e.getMessage());
            return new RouteResponse(RouteResponse.STATUS_NOT_FOUND);
        }
    }
}
