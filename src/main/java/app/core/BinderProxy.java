/*
 * Base for client-side binder proxies. A subclass calls obtainRequestParcel, writes its arguments,
 * passes the parcel and a transaction code to transactAndRead, and reads its results from the
 * reply that comes back. Every request begins with the interface token held in descriptor.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    @Override
    public final IBinder asBinder() {

        return binder;
    }

    protected final Parcel obtainRequestParcel() {

        Parcel obtain = Parcel.obtain();

        obtain.writeInterfaceToken(descriptor);

        return obtain;
    }

    /**
     * The request parcel is recycled in every case, so callers must not reuse it. On success the
     * caller owns the reply and must recycle it. If readException throws a RuntimeException, the
     * reply is recycled here and the exception is rethrown. Flag 0 makes the transaction
     * synchronous.
     */
    protected final Parcel transactAndRead(int signature, Parcel parcel) throws RemoteException {

        Parcel obtain = Parcel.obtain();

        try {

            binder.transact(signature, parcel, obtain, 0);

            obtain.readException();

        } catch (RuntimeException e) {

            obtain.recycle();

            throw e;
        } finally {

            parcel.recycle();
        }

        return obtain;
    }

    protected BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }
}
