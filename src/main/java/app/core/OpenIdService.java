/*
 * Binder interface that fetches an open id string for a package, a device and a token. asInterface
 * returns the in-process implementation when the binder has one. Otherwise it wraps the binder in
 * OpenIdProxy, which marshals the call into parcels.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {
    String getOpenId(String pkg, String dev, String token) throws RemoteException;

    abstract class OpenIdStub extends Binder implements OpenIdService {
        public static final String DESCRIPTOR = StringDecoder.decode("Y29tLmhleXRhcC5vcGVuaWQuSU9wZW5JRA==");

        /**
         * A null binder yields null. A local interface that is not an OpenIdService is also
         * wrapped in a proxy.
         */
        public static OpenIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
                return (iInterface == null || !(iInterface instanceof OpenIdService)) ? new OpenIdProxy(obj) : (OpenIdService) iInterface;
            }

        }

        public static class OpenIdProxy implements OpenIdService {

            public IBinder remote;

            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getOpenId(String pkg, String dev, String token) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeString(pkg);
                    parcel.writeString(dev);
                    parcel.writeString(token);
                    remote.transact(1, parcel, parcel1, 0);
                    parcel1.readException();
                    return parcel1.readString();
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}
