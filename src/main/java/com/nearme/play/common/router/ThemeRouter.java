/*
 * Route handler for theme targets. It wraps the bundle as OAPS params with scheme oaps and host
 * theme, then checks on the calling thread that the target can be launched. If so, it launches the
 * target with the app context and the logging parser and returns true; otherwise it returns false
 * without launching.
 */
package com.nearme.play.common.router;

import app.core.CursorRowParser;
import app.core.OapsLauncher;

import android.content.Context;

import com.fenrenia.oaps.OapsUtil;
import com.fenrenia.oaps.BaseParams;
import com.nearme.common.util.AppContextHolder;
import com.nearme.module.util.LogHelper;
import com.nearme.platform.route.RouteCallbackWrapper;
import com.nearme.platform.route.RouteException;
import com.nearme.platform.route.WildcardJumpRegister;

import java.util.Map;

public class ThemeRouter extends WildcardJumpRegister {

    private final String logTag = "ThemeRouter";

    private CursorRowParser callback = new CursorRowParser() {
        @Override
        public void onParsed(ParsedRecord data) {
            LogHelper.logInfo(logTag, "onResponse#" + data.getValue());
        }
    };

    @Override
    public Object handleJump(Context context, String targetUri, Map<String, Object> bundle, RouteCallbackWrapper callback)
            throws RouteException {
        LogHelper.logInfo(logTag, "handleJumpByMap#" + OapsUtil.mapToString(bundle));
        BaseParams request = BaseParams.wrap(bundle);
        request.setScheme("oaps").setHost("theme");
        if (OapsLauncher.canLaunchWith(context, request.getScheme(), request.getHost())) {
            // this.callback is the logging parser field, not the route callback parameter, which
            // is never used.
            OapsLauncher.launch(AppContextHolder.getContext(), bundle, this.callback);
            return true;
        } else {
            return false;
        }
    }

}
