/*
 * Routes JavaScript commands from a game web view to native handling, and reports play and loading
 * state. In the main process it uses a local service; in other processes it uses a remote one.
 * init must run first: it creates the native handler and, in the main process only, looks up the
 * GameDataService held in jsBridge; release clears both. onReceiveJs parses the message, tries the
 * native handler, and forwards commands it did not handle to jsBridge or to the remote
 * StatusListener2.
 */
package com.nearme.play.common.util;

import app.core.GameDataService;
import app.core.JsCommandParser;
import app.core.ServiceLocator;
import app.core.ServiceLocatorHolder;
import app.core.StatusListener2;

import android.content.Context;
import android.webkit.JsPromptResult;

import com.nearme.play.common.event.DoSendJsEvent;
import com.nearme.play.log.QGLog;
import com.nearme.play.qgipc.util.ProcessUtil;
import com.nearme.play.view.component.IGameWebView;
import com.nearme.play.view.component.jsInterface.GameWebViewNativeHandler;

public class GameWebViewHelper {

    private static GameWebViewNativeHandler nativeHandler;

    public static void init(final Context context, IGameWebView webView) {
        nativeHandler = new GameWebViewNativeHandler(context);
        if (ProcessUtil.isMainProcess()) {
            jsBridge = ServiceLocatorHolder.get(GameDataService.class);
        }
    }

    public static void sendJs(String js) {
        QGLog.debug("GameWebViewHelper", "doSendJs:" + js);
        EventBusUtil.postEvent(new DoSendJsEvent(js), true, true);
    }

    public static boolean onReceiveJs(String msg, Object result) {
        // Returns false before init, after release, or when the message does not parse; every
        // other path returns true.
        if (nativeHandler == null) {
            return false;
        }

        final JsCommandParser.JsCommand cmd = JsCommandParser.parse(msg);
        if (cmd == null) {
            return false;
        }

        QGLog.debug("GameWebViewHelper", "onReceiveJs cmd=" + cmd.getCommand());
        boolean handled = false;
        try {
            // Commands without params skip the native handler and go straight to forwarding; an
            // exception from the handler also counts as not handled.
            if (cmd.getParams() != null) {
                handled = nativeHandler.handle(cmd.getCommand(), cmd.getParams());
            }
        } catch (Exception e) {
            e.printStackTrace();
            QGLog.error("GameWebViewHelper", "native handle exception=" + e.getMessage());
        }
        if (!handled) {
            if (ProcessUtil.isMainProcess()) {
                if (jsBridge != null) {
                    jsBridge.onJsCommand(cmd.getCommand(), cmd.getParams(), cmd.getCallbackId());
                }
            } else {
                StatusListener2 statusService = ServiceLocator.getRemoteService(StatusListener2.class);
                statusService.onJsCommand(cmd.getCommand(), cmd.getParams(), cmd.getCallbackId());
            }

        }
        // A JsPromptResult is confirmed for every parsed command, whether or not anything handled
        // it.
        if (result instanceof JsPromptResult) {
            ((JsPromptResult) result).confirm();
        }
        return true;
    }

    public static void setPlayState(int renderState, boolean canvasState) {
        // In the main process a null jsBridge (init not run, or release called) makes this a
        // no-op. Other processes fetch the remote service on every call.
        if (ProcessUtil.isMainProcess()) {
            if (jsBridge == null) {
                return;
            }
            jsBridge.setPlayState(renderState, canvasState);
        } else {
            StatusListener2 statusService = ServiceLocator.getRemoteService(StatusListener2.class);
            statusService.setPlayState(renderState, canvasState);
        }
    }


    public static void setLoadingState(int state, boolean success) {
        // Follows the same process split and null check as setPlayState.
        if (ProcessUtil.isMainProcess()) {
            if (jsBridge == null) {
                return;
            }
            jsBridge.setLoadingState(state, success);
        } else {
            StatusListener2 statusService = ServiceLocator.getRemoteService(StatusListener2.class);
            statusService.setLoadingState(state, success);
        }
    }

    public static void release() {
        if (jsBridge != null) {
            jsBridge = null;
        }
        nativeHandler = null;
    }

    private static GameDataService jsBridge;

}
