package com.nearme.play.app_common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback that hears a game preload's progress: 1 to 99 while loading, 100 when done,
 * 0 when not loaded and -1 on failure or timeout. Implement it by extending Stub.
 */
public interface GamePreloadCallBack extends IInterface {

    String DESCRIPTOR = "com.nearme.play.app_common.GamePreloadCallBack";

    void dataCallBack(int progress) throws RemoteException;

    abstract class Stub extends Binder implements GamePreloadCallBack {
        static final int TRANSACTION_DATA_CALL_BACK = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_DATA_CALL_BACK) {
                data.enforceInterface(DESCRIPTOR);
                dataCallBack(data.readInt());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }

    /** The same stub under the name the game zone card uses. */
    abstract class GamePreloadCallBackStub extends Stub {
    }
}
