/*
 * Exposes an advertising-id service over Android Binder IPC. Callers pass a binder to
 * Stub.asInterface, which returns the local implementation when the binder lives in the same
 * process, or else a Proxy2 that packs each call into a Parcel and sends it with transact. On the
 * service side, Stub.onTransact unpacks each call by its transaction code and calls the abstract
 * getId or isLimitedAdTracking. Proxy and stub must agree on the interface token, the transaction
 * codes and the order of reply fields (no-exception marker first, then the value).
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitedAdTracking() throws RemoteException;

    public abstract class Stub extends Binder implements AdvertisingIdService{


        /* Returns: */
        /* A local interface object if the interface is implemented in the same process, */
        /* or a proxy to the interface implementation living in another process. */

        public static  AdvertisingIdService asInterface(IBinder obj) {
            if (obj==null) return null;

            // queryLocalInterface finds the object that the Stub constructor registered with
            // attachInterface, so an in-process caller skips parcelling entirely.
            IInterface iInterface = obj.queryLocalInterface(Descriptor);
            if (iInterface!=null && iInterface instanceof AdvertisingIdService){
                return (AdvertisingIdService) iInterface;
            }else{
                // A binder from another process has no local interface, so every call goes through
                // the parcel-based proxy.
                return new Proxy2(obj);
            }
        }

        private static class Proxy2 implements AdvertisingIdService {
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }
            @Override
            public boolean isLimitedAdTracking() throws RemoteException {
                Parcel data=Parcel.obtain();
                Parcel reply=Parcel.obtain();
                try{
                    // The token must be written first, because onTransact's enforceInterface reads
                    // it before anything else.
                    data.writeInterfaceToken(Descriptor);
                    remote.transact(IS_LIMITED_AD_TRACKING,data,reply,0);
                    // readException rethrows any exception the service wrote, before the value is
                    // read; a nonzero int means true, matching the stub's writeInt of 1 or 0.
                    reply.readException();
                    return (reply.readInt()!=0);
                }finally {
                    // Both pooled parcels go back to the pool in finally, even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getId() throws RemoteException {
                Parcel data=Parcel.obtain();
                Parcel reply=Parcel.obtain();
                String result = null;
                try{
                    data.writeInterfaceToken(Descriptor);
                    remote.transact(GET_ID,data,reply,0);
                    reply.readException();
                    result= reply.readString();
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }

        public Stub() {
            // Registering under the descriptor is what lets asInterface recognise this object as
            // local.
            attachInterface(this, Descriptor);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,  int flags) throws RemoteException {
            switch (code) {
                // Interface queries are answered with the descriptor alone, without a token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(Descriptor);
                    return true;
                case GET_ID:
                    // enforceInterface rejects a request whose token differs from the descriptor
                    // before the implementation runs.
                    data.enforceInterface(Descriptor);
                    String result = getId();
                    // The no-exception marker must come before the value, because the proxy calls
                    // readException and then readString in that order.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case IS_LIMITED_AD_TRACKING:
                    data.enforceInterface(Descriptor);
                    boolean result_limit = isLimitedAdTracking();
                    reply.writeNoException();
                    reply.writeInt(result_limit?1:0);
                    return true;
            }
            // Codes that are not handled here fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static final String Descriptor = "androidx.ads.identifier.provider.IAdvertisingIdService";
        /**
         * Both codes are offsets from FIRST_CALL_TRANSACTION and are shared by proxy and stub, so
         * renumbering either one changes the wire protocol on both sides.
         */
        private static final int GET_ID= IBinder.FIRST_CALL_TRANSACTION + 0;
        private static final int IS_LIMITED_AD_TRACKING= IBinder.FIRST_CALL_TRANSACTION + 1;

    }
}
