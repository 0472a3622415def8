package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryRequest implements com.google.android.gms.common.api.internal.n {

    public final TelemetryData telemetryData;

    public TelemetryRequest(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    /**
     * client must be a TelemetryClient2 and completionSource a tasks.g, or the casts throw
     * ClassCastException. The data is sent before the completion source is called.
     */
    @Override
    public final void a(Object client, Object completionSource) throws RemoteException {
        final TelemetryData telemetryData = this.telemetryData;
        com.google.android.gms.common.internal.d telemetryClientImpl = (TelemetryClient2) client;
        com.google.android.gms.tasks.g taskSource = (com.google.android.gms.tasks.g) completionSource;
        int priority = TelemetryClient.PRIORITY;
        ((TelemetryServiceProxy) telemetryClientImpl.B()).sendTelemetry(telemetryData);
        taskSource.c(null);
    }
}
