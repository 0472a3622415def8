/*
 * Keeps the consent state that gates network use. isNetAllowed reads the stored flag once and
 * caches it. passCta sets and stores the flag, then notifies each registered callback.
 * checkAndPass grants consent on the application context only when it is not already granted.
 */
package app.core;

import android.content.Context;

import com.nearme.common.util.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

public class CtaManager {
    private final String tag = CtaManager.class.getSimpleName();
    private static volatile CtaManager instance;
    /**
     * Null until the first isNetAllowed call; after passCta it stays true without preferences
     * being read again.
     */
    private Boolean netAllowed = null;
    private List<CtaCallback> callbacks = new ArrayList<>();

    private CtaManager() {
    }

    /**
     * A callback added after passCta is not called for that earlier pass.
     */
    public void addCallback(CtaCallback callback) {
        callbacks.add(callback);
    }

    public static CtaManager getInstance() {
        if (instance == null) {
            synchronized (CtaManager.class) {
                if (instance == null) {
                    instance = new CtaManager();
                }
            }
        }
        return instance;
    }

    public static void checkAndPass() {
        Context context = AppContextHolder.getAppContext();
        if (!CtaManager.getInstance().isNetAllowed(context)) {
            CtaManager.getInstance().passCta(context);
        }
    }

    public boolean isNetAllowed(Context context) {
        if (netAllowed == null) {
            netAllowed = PrefsConfig.isCtaPassed(context);
            GameRuntimeLogger.debug(tag, "is net allow:" + netAllowed);
        }
        return netAllowed;
    }

    public void passCta(Context context) {
        GameRuntimeLogger.debug(tag, "passCta");
        netAllowed = true;
        PrefsConfig.markCtaPassed(context);
        // Each pass notifies every callback again, repeated passes included; null entries are
        // skipped.
        for (CtaCallback callback : callbacks) {
            if (callback != null) {
                callback.onCtaPassed(context);
            }
        }
    }

    public interface CtaCallback {

        void onCtaPassed(Context context);
    }
}
