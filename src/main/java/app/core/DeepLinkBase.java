package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Base of the deep-link route handlers: a subclass says which links it handles by canHandle, and
 * shares the url checks and the way the resolved intent is started.
 */
public abstract class DeepLinkBase implements RouteHandler {

    private static final String TAG = "DeepLinkBase";

    public abstract boolean canHandle(String url);

    @Override
    public boolean handles(String path) {
        return canHandle(path);
    }

    /**
     * A url that parses with a scheme and a host, e.g. "xgame://game/pkg".
     */
    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return !TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getHost());
    }

    /**
     * A valid url that one of the handlers registered with RouteRegistry handles.
     */
    public static boolean isSupported(String url) {
        if (!isValidUrl(url)) {
            return false;
        }
        RouteHandler handler = RouteRegistry.getInstance().findPluginHandler(url);
        return handler != null && handler.handles(url);
    }

    /**
     * Starts the activity of the intent; from a context that is not an activity it starts in a
     * new task. A link no activity resolves is logged and dropped.
     */
    public static void startIntent(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            GameRuntimeLogger.error(TAG, "startIntent failed: " + intent, e);
        }
    }
}
