/*
 * Binder interface between a client and QGIPCService with two calls: send carries a Mail and
 * returns a Reply, and registerCallback passes a pid with a callback binder. QGIPCServiceStub is
 * the service-side Binder that decodes transaction 1 as send and transaction 2 as
 * registerCallback. QGIPCServiceProxy writes the same parcel layout on the client side and calls
 * transact. Each nullable Mail or Reply travels as an int flag, 1 or 0, followed by the object
 * when the flag is 1.
 */
package com.nearme.play.qgipc.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.nearme.play.qgipc.wrapper.Mail;
import com.nearme.play.qgipc.wrapper.Reply;

public interface IQGIPCService extends IInterface {
    Reply registerCallback(int pid, IQGIPCServiceCallback callback) throws RemoteException;

    Reply send(Mail mail) throws RemoteException;

    public static abstract class QGIPCServiceStub extends Binder implements IQGIPCService {
        public QGIPCServiceStub() {
            // Registers this stub under the descriptor, so queryLocalInterface in the same process
            // returns it.
            attachInterface(this, "com.nearme.play.qgipc.core.IQGIPCService");
        }

        /**
         * In the service's own process the stub is returned directly and calls skip parceling;
         * from another process the binder is wrapped in a proxy. A null binder gives null.
         */
        public static IQGIPCService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.nearme.play.qgipc.core.IQGIPCService");
            if (localInterface == null || !(localInterface instanceof IQGIPCService)) {
                return new QGIPCServiceProxy(binder);
            }
            return (IQGIPCService) localInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Code INTERFACE_TRANSACTION asks for the interface descriptor, and other unknown codes go to
         * Binder's default handling. enforceInterface rejects data whose token differs from the
         * descriptor.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code == 2) {
                    data.enforceInterface("com.nearme.play.qgipc.core.IQGIPCService");
                    // Fields are read in the order the proxy wrote them: token, pid, then the
                    // callback binder, which asInterface wraps, or null when the client sent none.
                    Reply result = registerCallback(data.readInt(), IQGIPCServiceCallback.IQGIPCServiceCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the Reply as
                        // a return value.
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                } else if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString("com.nearme.play.qgipc.core.IQGIPCService");
                    return true;
                }
            } else {
                data.enforceInterface("com.nearme.play.qgipc.core.IQGIPCService");
                // A 0 flag gives a null Mail, which QGIPCService answers with Reply code 3.
                Reply result = send(data.readInt() != 0 ? Mail.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                if (result != null) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
        }

        private static class QGIPCServiceProxy implements IQGIPCService {
            private IBinder remote;

            QGIPCServiceProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public Reply registerCallback(int pid, IQGIPCServiceCallback callback) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, also when transact
                // throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                IBinder callbackBinder = null;
                try {
                    data.writeInterfaceToken("com.nearme.play.qgipc.core.IQGIPCService");
                    data.writeInt(pid);
                    if (callback != null) {
                        callbackBinder = callback.asBinder();
                    }
                    // A null binder is allowed and tells the service to drop the callback.
                    data.writeStrongBinder(callbackBinder);
                    // Flags 0 make the call synchronous, so the client waits for the service's
                    // Reply.
                    this.remote.transact(2, data, reply, 0);
                    // Rethrows an exception the service side wrote into the reply, before the
                    // Reply is read.
                    reply.readException();
                    return reply.readInt() != 0 ? Reply.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public Reply send(Mail mail) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.nearme.play.qgipc.core.IQGIPCService");
                    if (mail != null) {
                        data.writeInt(1);
                        mail.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Transaction 1 matches the send branch of the stub's onTransact.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? Reply.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
