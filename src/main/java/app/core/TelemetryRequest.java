/*
 * A remote call that sends one TelemetryData through the client's service proxy, then completes
 * the task with a null result.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryRequest implements com.google.android.gms.common.api.internal.RemoteCall {

    public final TelemetryData telemetryData;

    public TelemetryRequest(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        final TelemetryData telemetryData = this.telemetryData;
        // client must be a TelemetryClient2 and completionSource a TaskCompletionSource, or these
        // casts throw ClassCastException.
        com.google.android.gms.common.internal.BaseGmsClient telemetryClientImpl = (TelemetryClient2) client;
        com.google.android.gms.tasks.TaskCompletionSource taskSource = (com.google.android.gms.tasks.TaskCompletionSource) completionSource;
        int priority = TelemetryClient.PRIORITY_HIGH;
        ((TelemetryServiceProxy) telemetryClientImpl.getService()).sendTelemetry(telemetryData);
        // The result is set only after sendTelemetry returns, so a RemoteException leaves the task
        // unset and propagates to the caller.
        taskSource.setResult(null);
    }
}
