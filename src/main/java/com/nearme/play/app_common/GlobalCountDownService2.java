/*
 * Defines the cross-process calls of the countdown service and their wire format. asInterface
 * gives callers the service object itself when it lives in the same process. Otherwise it gives a
 * Proxy that writes each call's arguments into a Parcel and sends it with a numbered transaction.
 * onTransact in the stub reads the arguments back in the same order and calls the implementation.
 * Callbacks travel as binders: the proxy sends the callback's binder, and callbackFrom on the
 * service side turns it back into a GamePreloadCallBack. Every call is blocking, so the caller
 * waits until the service's method returns.
 */
package com.nearme.play.app_common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the global countdown service: game preload countdowns with progress
 * callbacks, their stats, and the shared countdown clock of the daily arena and tournament cards.
 * The service implements GlobalCountDownServiceStub; clients call asInterface on the bound binder.
 */
public interface GlobalCountDownService2 extends IInterface {

    /**
     * Written first in every request and checked by enforceInterface on the receiving side; both
     * ends must use the same string.
     */
    String DESCRIPTOR = "com.nearme.play.app_common.GlobalCountDownService2";

    boolean registerCallback(String eventId, GamePreloadCallBack callBack) throws RemoteException;

    int startCountDown(String eventId, String preloadScene, String launchUrl, boolean isCountDown,
            GamePreloadCallBack callBack) throws RemoteException;

    void stopCountDown(String eventId) throws RemoteException;

    void reportCountDown(String eventId, String type, long orderTimeMs) throws RemoteException;

    long getRemainingTime() throws RemoteException;

    void setCountDownMode(int score) throws RemoteException;

    long queryTimeOffset(long duration) throws RemoteException;

    void setDuration(long duration) throws RemoteException;

    abstract class GlobalCountDownServiceStub extends Binder implements GlobalCountDownService2 {
        /**
         * Stub and Proxy must agree on these numbers and on the order in which each call writes
         * and reads its arguments, or calls reach the wrong method or misread their data.
         */
        static final int TRANSACTION_REGISTER_CALLBACK = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_START_COUNT_DOWN = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_STOP_COUNT_DOWN = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_REPORT_COUNT_DOWN = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_GET_REMAINING_TIME = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_SET_COUNT_DOWN_MODE = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_QUERY_TIME_OFFSET = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_SET_DURATION = IBinder.FIRST_CALL_TRANSACTION + 7;

        public GlobalCountDownServiceStub() {
            // Attaching makes queryLocalInterface(DESCRIPTOR) return this object, which is how
            // asInterface detects a caller in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /** The service itself in its own process, a proxy to it elsewhere; null for null. */
        public static GlobalCountDownService2 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // In the service's own process the binder is the stub itself, so calls skip parceling
            // entirely.
            if (local instanceof GlobalCountDownService2) {
                return (GlobalCountDownService2) local;
            }
            // A new Proxy is made on every call; it holds only the binder.
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the descriptor query that Binder.getInterfaceDescriptor sends.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_REGISTER_CALLBACK: {
                    // Reads and checks the interface token the proxy wrote; a mismatch throws
                    // SecurityException before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    String eventId = data.readString();
                    GamePreloadCallBack callBack = callbackFrom(data.readStrongBinder());
                    boolean result = registerCallback(eventId, callBack);
                    reply.writeNoException();
                    // Booleans travel as ints, 1 or 0; the proxy reads any non-zero value as true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_START_COUNT_DOWN: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read order mirrors Proxy.startCountDown: eventId, preloadScene, launchUrl,
                    // the flag as an int, then the callback binder.
                    String eventId = data.readString();
                    String preloadScene = data.readString();
                    String launchUrl = data.readString();
                    boolean isCountDown = data.readInt() != 0;
                    GamePreloadCallBack callBack = callbackFrom(data.readStrongBinder());
                    int result = startCountDown(eventId, preloadScene, launchUrl, isCountDown, callBack);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_STOP_COUNT_DOWN:
                    data.enforceInterface(DESCRIPTOR);
                    stopCountDown(data.readString());
                    // Calls with no result still write the no-exception marker, because Proxy.call
                    // runs readException on every reply.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_REPORT_COUNT_DOWN: {
                    data.enforceInterface(DESCRIPTOR);
                    String eventId = data.readString();
                    String type = data.readString();
                    long orderTimeMs = data.readLong();
                    reportCountDown(eventId, type, orderTimeMs);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GET_REMAINING_TIME: {
                    data.enforceInterface(DESCRIPTOR);
                    long result = getRemainingTime();
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_SET_COUNT_DOWN_MODE:
                    data.enforceInterface(DESCRIPTOR);
                    setCountDownMode(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_QUERY_TIME_OFFSET: {
                    data.enforceInterface(DESCRIPTOR);
                    long result = queryTimeOffset(data.readLong());
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_SET_DURATION:
                    data.enforceInterface(DESCRIPTOR);
                    setDuration(data.readLong());
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder, which handles its own system codes and returns
                    // false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /** The callback object in this process, or one that calls across to its process. */
        private static GamePreloadCallBack callbackFrom(final IBinder binder) {
            // A null binder yields a null callback, so implementations receive null when the
            // client passed none.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(GamePreloadCallBack.DESCRIPTOR);
            // A callback living in the service's process is called directly.
            if (local instanceof GamePreloadCallBack) {
                return (GamePreloadCallBack) local;
            }
            // Otherwise a hand-built proxy sends FIRST_CALL_TRANSACTION with the
            // GamePreloadCallBack token, which is what GamePreloadCallBack.Stub checks before
            // dispatching to dataCallBack.
            return new GamePreloadCallBack() {
                @Override
                public void dataCallBack(int progress) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(GamePreloadCallBack.DESCRIPTOR);
                        data.writeInt(progress);
                        // Flag 0 makes this a blocking call: the service thread waits until the
                        // client's dataCallBack returns.
                        binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                        // Rethrows here any exception the client's stub wrote into the reply.
                        reply.readException();
                    } finally {
                        // Both parcels go back to the pool even when transact or readException
                        // throws.
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public IBinder asBinder() {
                    // Returning the original binder means that sending this callback over Binder
                    // again sends the client's object, not a new wrapper.
                    return binder;
                }
            };
        }

        private static class Proxy implements GlobalCountDownService2 {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Takes ownership of data and always recycles it. On success the caller owns the reply
             * and must recycle it; on failure the reply is recycled here before rethrowing.
             */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    // Turns an exception written by the stub into one thrown in this process.
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            /**
             * Every request starts with the token that enforceInterface checks on the service
             * side.
             */
            private static Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public boolean registerCallback(String eventId, GamePreloadCallBack callBack) throws RemoteException {
                Parcel data = start();
                data.writeString(eventId);
                // A missing callback is sent as a null binder, which callbackFrom turns back into
                // null.
                data.writeStrongBinder(callBack == null ? null : callBack.asBinder());
                Parcel reply = call(TRANSACTION_REGISTER_CALLBACK, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int startCountDown(String eventId, String preloadScene, String launchUrl, boolean isCountDown,
                    GamePreloadCallBack callBack) throws RemoteException {
                Parcel data = start();
                data.writeString(eventId);
                data.writeString(preloadScene);
                data.writeString(launchUrl);
                // Encoded as 1 or 0 to match the stub's readInt() != 0.
                data.writeInt(isCountDown ? 1 : 0);
                data.writeStrongBinder(callBack == null ? null : callBack.asBinder());
                Parcel reply = call(TRANSACTION_START_COUNT_DOWN, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void stopCountDown(String eventId) throws RemoteException {
                Parcel data = start();
                data.writeString(eventId);
                // The reply carries nothing after the exception marker, so it is recycled at once.
                call(TRANSACTION_STOP_COUNT_DOWN, data).recycle();
            }

            @Override
            public void reportCountDown(String eventId, String type, long orderTimeMs) throws RemoteException {
                Parcel data = start();
                data.writeString(eventId);
                data.writeString(type);
                data.writeLong(orderTimeMs);
                call(TRANSACTION_REPORT_COUNT_DOWN, data).recycle();
            }

            @Override
            public long getRemainingTime() throws RemoteException {
                // Only the interface token is sent, and the result is the single long the stub
                // writes.
                Parcel reply = call(TRANSACTION_GET_REMAINING_TIME, start());
                try {
                    return reply.readLong();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void setCountDownMode(int score) throws RemoteException {
                Parcel data = start();
                // Passed through as a plain int; the meaning of the value lies with the service.
                data.writeInt(score);
                call(TRANSACTION_SET_COUNT_DOWN_MODE, data).recycle();
            }

            @Override
            public long queryTimeOffset(long duration) throws RemoteException {
                Parcel data = start();
                // One long goes out and one long comes back.
                data.writeLong(duration);
                Parcel reply = call(TRANSACTION_QUERY_TIME_OFFSET, data);
                try {
                    return reply.readLong();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void setDuration(long duration) throws RemoteException {
                Parcel data = start();
                data.writeLong(duration);
                call(TRANSACTION_SET_DURATION, data).recycle();
            }
        }
    }
}
