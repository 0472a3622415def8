/*
 * Starts an activity for an intent, first retargeting VIEW intents with an xgame scheme and a host
 * of game or lg to the dispatcher activity; every other intent starts unchanged.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DeepLinkRouter {

    /**
     * 分发用户进行跳转的intent，如果是（xgame://game 或 xgame://lg）开头，就把intent重定向到hap的
     * com.heytap.xgame.dispatch.activity.HapDispatcherActivity中。
     */
    public static void dispatchIntent(Context context, Intent intent) {
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null
                    && "xgame".equals(uri.getScheme())
                    && ("game".equals(uri.getHost()) || "lg".equals(uri.getHost()))) {
                // The same intent object is retargeted, so its action and extras travel along.
                intent.setClassName(context, "com.heytap.xgame.dispatch.activity.HapDispatcherActivity");
                intent.setData(uri);
                context.startActivity(intent);
                return;
            }
        }
        context.startActivity(intent);
    }
}
