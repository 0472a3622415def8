package com.heytap.msp.mobad.api;

import android.content.Context;

/**
 * What the ad SDK asks of the instant game host: preparing and opening the links of ads that lead
 * into instant games, and the host's platform versions.
 */
public interface IInstantInteractor {

    /**
     * Prepares (preloads) the target of url ahead of a click.
     */
    void prepare(Context context, String url, Callback callback, String traceId, String scene);

    /**
     * Opens the target of url.
     */
    void execute(Context context, String url, Callback callback, String traceId, String scene);

    String getPlatformVersionName(Context context);

    String getXgamePlatformVersionName(Context context);

    /**
     * Outcome of prepare or execute.
     */
    interface Callback {
        void onSucc();

        void onFail(int code, String msg);
    }
}
