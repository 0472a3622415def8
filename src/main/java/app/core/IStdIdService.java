/*
 * Client side of a binder interface whose single call sends a package name, a timestamp and a
 * signature and returns an identifier string. Stub.asInterface returns the in-process
 * implementation when the binder holds one under the "com.oplus.stdid.IStdID" descriptor;
 * otherwise it wraps the binder in a Proxy that marshals the call.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStdIdService extends IInterface {

    String getStdId(String appPackage, String timestamp, String sign) throws RemoteException;

    abstract class Stub extends Binder implements IStdIdService {

        public static IStdIdService asInterface(IBinder iBinder) {

            if (iBinder == null) {
                return null;
            } else {
                // The same descriptor is written as the interface token in every proxied call, so
                // both strings must stay identical.
                IInterface iInterface = iBinder.queryLocalInterface("com.oplus.stdid.IStdID");
                return (iInterface == null || !(iInterface instanceof IStdIdService))
                       ? new Proxy(iBinder) : (IStdIdService)iInterface;

            }
        }

        public static class Proxy implements IStdIdService {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getStdId(String appPackage, String timestamp, String sign) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.oplus.stdid.IStdID");
                    data.writeString(appPackage);
                    data.writeString(timestamp);
                    data.writeString(sign);
                    // Transaction code 1 with flags 0 is a blocking call, and the three strings
                    // must be written in the order the service reads them.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side reported before the result string is
                    // read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels are returned to the pool even when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
