/*
 * Binder interface with one call, onExtraCallback, carrying a string and an optional Bundle
 * between processes. The stub receives transactions: code 2 reads the string, an int flag and,
 * when the flag is nonzero, a Bundle, then calls the implementation. asInterface returns the local
 * object in the same process and otherwise wraps the binder in Proxy2, which writes the same
 * layout and sends code 2. Both sides must keep the same descriptor, transaction code and field
 * order.
 */
package app.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TrustedWebActivityCallback extends IInterface {
    void onExtraCallback(String str, Bundle bundle) throws RemoteException;

    abstract class TrustedWebActivityCallbackStub extends Binder implements TrustedWebActivityCallback {

        public TrustedWebActivityCallbackStub() {
            attachInterface(this, "android.support.customtabs.trusted.ITrustedWebActivityCallback");
        }

        /**
         * A null binder gives null; a local object implementing this interface is returned as is,
         * avoiding parceling.
         */
        public static TrustedWebActivityCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface("android.support.customtabs.trusted.ITrustedWebActivityCallback");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof TrustedWebActivityCallback)) {
                return new Proxy2(obj);
            }
            return (TrustedWebActivityCallback) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only code 2 and the descriptor query are handled here; every other code goes to
            // Binder's default handling.
            if (code != 2) {
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("android.support.customtabs.trusted.ITrustedWebActivityCallback");
                return true;
            }
            data.enforceInterface("android.support.customtabs.trusted.ITrustedWebActivityCallback");
            // A nonzero int means a Bundle follows; 0 stands for a null Bundle, matching the
            // proxy's encoding.
            onExtraCallback(data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            return true;
        }

        public static TrustedWebActivityCallback getDefaultImpl() {
            return Proxy2.defaultImpl;
        }
        private static class Proxy2 implements TrustedWebActivityCallback {
            /**
             * Used only when transact returns false; getDefaultImpl exposes it.
             */
            public static TrustedWebActivityCallback defaultImpl;
            private IBinder remote;

            Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onExtraCallback(String str, Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.trusted.ITrustedWebActivityCallback");
                    obtain.writeString(str);
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // When the remote transaction is handled, or no default implementation exists,
                    // readException rethrows any exception the remote side wrote into the reply.
                    if (this.remote.transact(2, obtain, obtain2, 0) || TrustedWebActivityCallbackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        TrustedWebActivityCallbackStub.getDefaultImpl().onExtraCallback(str, bundle);
                    }
                } finally {
                    // Both parcels are returned to the pool in finally, even when the call throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
