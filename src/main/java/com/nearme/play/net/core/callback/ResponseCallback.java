package com.nearme.play.net.core.callback;

import app.core.RequestCallback;

/**
 * The callback of an HTTP request made through NetClient (HttpRequestUtil); it is a
 * RequestCallback.
 */
public abstract class ResponseCallback<T> extends RequestCallback<T> {
}
