/*
 * Play services client that sends TelemetryData. The static key, client builder and Api instance
 * bind this GoogleApi to the "ClientTelemetry.API" client. Each log call wraps the data in a
 * TelemetryRequest and sends it as a best-effort write.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {

    public static final int PRIORITY_HIGH = 0;

    private static final Api.ClientKey<TelemetryClient2> CLIENT_KEY = new Api.ClientKey<>();

    private static final Api.AbstractClientBuilder<TelemetryClient2, TelemetryLoggingOptions> CALLBACKS = new TelemetryClientBuilder();

    private static final Api<TelemetryLoggingOptions> API = new Api<>("ClientTelemetry.API", CALLBACKS, CLIENT_KEY);

    public TelemetryClient(Context context, TelemetryLoggingOptions options) {
        super(context, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> log(TelemetryData data) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(com.google.android.gms.internal.base.zaf.zaa);
        // Missing features are not auto-resolved, so no resolution step runs before the call.
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryRequest(data));
        // The built call goes through GoogleApi's best-effort write path, and its Task is returned
        // to the caller.
        return doBestEffortWrite(builder.build());
    }
}
