/*
 * Binder proxy for the client telemetry service, built over an IBinder with that service's
 * interface descriptor.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryServiceProxy extends com.google.android.gms.internal.base.zaa implements IInterface {
    TelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    /**
     * Writes telemetryData into the parcel from the inherited zaa() using zac.zac, then passes it
     * to zad with transaction code 1.
     */
    public final void sendTelemetry(TelemetryData telemetryData) throws RemoteException {
        Parcel parcel = zaa();
        com.google.android.gms.internal.base.zac.zac(parcel, telemetryData);
        zad(1, parcel);
    }
}
