/*
 * Binder interface for the reverse direction: the service calls onMail on a client's callback to
 * deliver Mail and get a Reply back. It uses one transaction, code 1, laid out like
 * IQGIPCService's send: descriptor token, presence flag, then the Mail. The reply carries the
 * no-exception header, a flag and the Reply. Channel implements the stub in the client, and the
 * service side holds a proxy once registerCallback unmarshals the binder.
 */
package com.nearme.play.qgipc.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.nearme.play.qgipc.wrapper.Mail;
import com.nearme.play.qgipc.wrapper.Reply;

public interface IQGIPCServiceCallback extends IInterface {
    Reply onMail(Mail mail) throws RemoteException;

    public static abstract class IQGIPCServiceCallbackStub extends Binder implements IQGIPCServiceCallback {
        public IQGIPCServiceCallbackStub() {
            attachInterface(this, "com.nearme.play.qgipc.core.IQGIPCServiceCallback");
        }

        /**
         * When client and service share a process the stub itself is returned, so onMail runs
         * without parceling.
         */
        public static IQGIPCServiceCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.nearme.play.qgipc.core.IQGIPCServiceCallback");
            if (localInterface == null || !(localInterface instanceof IQGIPCServiceCallback)) {
                return new IQGIPCServiceCallbackProxy(binder);
            }
            return (IQGIPCServiceCallback) localInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is onMail, INTERFACE_TRANSACTION answers with the descriptor, and any other
            // code falls to Binder's default handling.
            if (code != 1) {
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.nearme.play.qgipc.core.IQGIPCServiceCallback");
                return true;
            }
            data.enforceInterface("com.nearme.play.qgipc.core.IQGIPCServiceCallback");
            // A 0 flag passes null, which Channel's stub answers with Reply code 3.
            Reply result = onMail(data.readInt() != 0 ? Mail.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            if (result != null) {
                reply.writeInt(1);
                result.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
            return true;
        }

        private static class IQGIPCServiceCallbackProxy implements IQGIPCServiceCallback {
            private IBinder remote;

            IQGIPCServiceCallbackProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public Reply onMail(Mail mail) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.nearme.play.qgipc.core.IQGIPCServiceCallback");
                    if (mail != null) {
                        data.writeInt(1);
                        mail.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Synchronous: CallbackChannel.send in the service process blocks until the
                    // client's onMail returns.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? Reply.CREATOR.createFromParcel(reply) : null;
                } finally {
                    // Recycled in finally so the pooled parcels go back even when transact or
                    // unparceling throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
