/*
 * Turns a raw IBinder into a RemoteService: a binder whose local interface for the advertising-ID
 * descriptor is already a RemoteService is returned as is, any other non-null binder is wrapped in
 * an AdvertisingIdServiceProxy, and a null binder yields null.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends BinderBase implements RemoteService {

    /**
     * @return A proxy that either just wraps the binder or the actual interface.
     */
    public static RemoteService asInterface(IBinder binder) {
        Object localInterface = null;
        if (binder != null) {
            localInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            if (localInterface instanceof RemoteService) {
                localInterface = (RemoteService) localInterface;
            } else {
                // Covers a local interface of the wrong type as well as a null one.
                localInterface = new AdvertisingIdServiceProxy(binder);
            }
        }
        return (RemoteService) localInterface;
    }
}
