package com.nearme.play.view.component;

import android.webkit.ValueCallback;

/**
 * A web page that talks with its game: it knows the game's package and runs JavaScript in the
 * page.
 */
public interface IInteractiveWebView {

    /** Package of the game the page belongs to; may be empty. */
    String getPkgName();

    /** Runs the script in the page; the callback, if any, gets the script's result. */
    void sendJS(String script, ValueCallback<String> callback);
}
