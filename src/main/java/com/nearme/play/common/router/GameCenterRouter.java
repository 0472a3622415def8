/*
 * Route handler for game-center targets. It wraps the bundle as OAPS params with scheme oaps and
 * host gc. A task given to StatTaskExecutor then checks that the target can be launched and
 * launches it with the app context, logging the result through the parser field.
 */
package com.nearme.play.common.router;

import app.core.CursorRowParser;
import app.core.OapsLauncher;
import app.core.StatTaskExecutor;

import android.content.Context;

import com.fenrenia.oaps.OapsUtil;
import com.fenrenia.oaps.BaseParams;
import com.nearme.common.util.AppContextHolder;
import com.nearme.module.util.LogHelper;
import com.nearme.platform.route.RouteCallbackWrapper;
import com.nearme.platform.route.RouteException;
import com.nearme.platform.route.WildcardJumpRegister;

import java.util.Map;

public class GameCenterRouter extends WildcardJumpRegister {

    private final String logTag = "GameCenterRouter";

    private CursorRowParser callback = new CursorRowParser() {
        @Override
        public void onParsed(ParsedRecord data) {
            LogHelper.logInfo(logTag, "onResponse#" + data.getValue());
        }
    };

    @Override
    public Object handleJump(final Context context, String targetUri, final Map<String, Object> bundle, RouteCallbackWrapper callback)
            throws RouteException {
        LogHelper.logInfo(logTag, "handleJumpByMap#" + OapsUtil.mapToString(bundle));
        final BaseParams request = BaseParams.wrap(bundle);
        request.setScheme("oaps").setHost("gc");
        // True is returned whatever the launch check later decides, so callers cannot learn from
        // it whether the game center opened.
        StatTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (OapsLauncher.canLaunchWith(context, request.getScheme(), request.getHost())) {
                    // The callback parameter shadows the field, so the outer reference picks the
                    // logging parser; the route callback is never used.
                    OapsLauncher.launch(AppContextHolder.getContext(), bundle, GameCenterRouter.this.callback);
                }
            }
        });

        return true;
    }
}
