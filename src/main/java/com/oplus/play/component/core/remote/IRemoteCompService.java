/*
 * Binder contract for a remote component service in the usual AIDL shape. Callers turn an IBinder
 * into this interface with RemoteCompServiceStub.asInterface, which returns the local object when
 * the binder lives in the same process and otherwise a RemoteCompServiceProxy. Each proxy method
 * writes the interface token and its arguments into a Parcel and calls transact with a fixed code.
 * On the serving side, onTransact checks the token, reads the arguments in the same order and
 * calls the abstract method on the stub. Codes, token and argument order must stay identical on
 * both sides.
 */
package com.oplus.play.component.core.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteCompService extends IInterface
{
	void registerComp(RemoteComp process, IRemoteCompCallback callback) throws RemoteException;

	void notifyPackage(String packageName) throws RemoteException;

	String queryPackage(String componentName) throws RemoteException;

	void removePackage(String packageName) throws RemoteException;

	public static abstract class RemoteCompServiceStub extends Binder implements IRemoteCompService
	{
		/**
		 * Registering the descriptor makes queryLocalInterface return this object in its own
		 * process, which is what lets asInterface skip the proxy.
		 */
		public RemoteCompServiceStub() {this.attachInterface(this, "com.oplus.play.component.core.remote.IRemoteCompService");}

		/**
		 * Cast an IBinder object into an com.oplus.play.component.core.remote.IRemoteCompService interface,
		 * generating a proxy if needed.
		 */
		public static IRemoteCompService asInterface(android.os.IBinder obj)
		{
			if ((obj == null))
				return null;

			android.os.IInterface iin = obj.queryLocalInterface("com.oplus.play.component.core.remote.IRemoteCompService");

			// In the same process calls go straight to the object, with no parceling; any other
			// binder is wrapped in a proxy.
			if (((iin != null) && (iin instanceof IRemoteCompService)))
			{
				return (IRemoteCompService) iin;
			}
			return new RemoteCompServiceProxy(obj);
		}

		/**
		 * Proxies fall back to this object only when transact returns false and the field is
		 * non-null.
		 */
		public static IRemoteCompService getDefaultImpl()
		{
			return RemoteCompServiceProxy.defaultImpl;
		}

		@Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			switch (code)
			{
				// Answers the standard descriptor query with the same token string the proxy
				// writes.
				case INTERFACE_TRANSACTION:
				{
					reply.writeString("com.oplus.play.component.core.remote.IRemoteCompService");
					return true;
				}
				case TRANSACTION_registerComp:
				{
					data.enforceInterface("com.oplus.play.component.core.remote.IRemoteCompService");
					RemoteComp comp;
					// The leading int is a presence flag that mirrors the proxy: 0 means the
					// RemoteComp was null, anything else means its fields follow.
					if ((0 != data.readInt()))
					{
						comp = RemoteComp.CREATOR.createFromParcel(data);
					}
					else
					{
						comp = null;
					}
					IRemoteCompCallback callback;
					// The callback arrives as a raw binder and is wrapped back into an interface;
					// a null binder gives a null callback.
					callback = IRemoteCompCallback.Stub.asInterface(data.readStrongBinder());
					registerComp(comp, callback);
					// The no-exception header must be written first, because the proxy calls
					// readException before reading anything else.
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_notifyPackage:
				{
					data.enforceInterface("com.oplus.play.component.core.remote.IRemoteCompService");
					String appModuleName = data.readString();
					notifyPackage(appModuleName);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_removePackage:
				{
					data.enforceInterface("com.oplus.play.component.core.remote.IRemoteCompService");
					String _arg0;
					_arg0 = data.readString();
					removePackage(_arg0);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_queryPackage:
				{
					data.enforceInterface("com.oplus.play.component.core.remote.IRemoteCompService");
					String _arg0;
					_arg0 = data.readString();
					String _result = this.queryPackage(_arg0);
					reply.writeNoException();
					// The result comes after the header, matching the proxy's readException
					// followed by readString.
					reply.writeString(_result);
					return true;
				}
			}
			// Codes not handled here go to Binder, which returns false for unknown codes; that
			// false is what triggers the proxy's defaultImpl fallback.
			return super.onTransact(code, data, reply, flags);
		}

		@Override public android.os.IBinder asBinder()
		{
			return this;
		}

		/**
		 * Codes count up from FIRST_CALL_TRANSACTION in the order registerComp, notifyPackage,
		 * removePackage, queryPackage (+0 to +3); only the numbers matter, not the order of the
		 * switch cases.
		 */
		static final int TRANSACTION_registerComp = (IBinder.FIRST_CALL_TRANSACTION);

		static final int TRANSACTION_notifyPackage = (IBinder.FIRST_CALL_TRANSACTION + 1);

		static final int TRANSACTION_removePackage = (IBinder.FIRST_CALL_TRANSACTION + 2);

		static final int TRANSACTION_queryPackage = (IBinder.FIRST_CALL_TRANSACTION + 3);


		private static class RemoteCompServiceProxy implements IRemoteCompService
		{
			private IBinder remote;

			RemoteCompServiceProxy(IBinder remote)
			{
				this.remote = remote;
			}

			@Override public IBinder asBinder()
			{
				return remote;
			}

			public static IRemoteCompService defaultImpl;

			@Override public void registerComp(RemoteComp process, IRemoteCompCallback callback) throws RemoteException
			{
				// Both Parcels come from the shared pool and are recycled in finally, so they are
				// returned even when transact or readException throws.
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken("com.oplus.play.component.core.remote.IRemoteCompService");

					if ((process != null))
					{
						_data.writeInt(1);
						// Writes 1 then the object, or 0 alone; onTransact reads the int first to
						// know which case it has.
						process.writeToParcel(_data, 0);
					}
					else
					{
						_data.writeInt(0);
					}

					// A null callback is sent as a null binder, which the stub turns back into
					// null.
					_data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
					boolean _status = remote.transact(TRANSACTION_registerComp, _data, _reply, 0);
					// A false status means the remote side did not handle the code; the call is
					// then delegated to the default implementation if one is set, and otherwise
					// the code goes on to read the reply.
					if (!_status && getDefaultImpl() != null)
					{
						getDefaultImpl().registerComp(process, callback);
						return;
					}
					// Rethrows, on this side, any exception the serving side wrote into the reply.
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override public void notifyPackage(String packageName) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken("com.oplus.play.component.core.remote.IRemoteCompService");
					_data.writeString(packageName);
					boolean _status = remote.transact(TRANSACTION_notifyPackage, _data, _reply, 0);
					if (!_status && getDefaultImpl() != null)
					{
						getDefaultImpl().notifyPackage(packageName);
						return;
					}
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override public void removePackage(String packageName) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken("com.oplus.play.component.core.remote.IRemoteCompService");
					_data.writeString(packageName);
					boolean _status = remote.transact(TRANSACTION_removePackage, _data, _reply, 0);
					if (!_status && getDefaultImpl() != null)
					{
						getDefaultImpl().removePackage(packageName);
						return;
					}
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override public String queryPackage(String componentName) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _result;
				try
				{
					_data.writeInterfaceToken("com.oplus.play.component.core.remote.IRemoteCompService");
					_data.writeString(componentName);
					boolean _status = remote.transact(TRANSACTION_queryPackage, _data, _reply, 0);
					if (!_status && getDefaultImpl() != null)
					{
						// Returning inside try still runs the finally block, so both Parcels are
						// recycled on the fallback path too.
						return getDefaultImpl().queryPackage(componentName);
					}
					_reply.readException();
					_result = _reply.readString();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

		}
	}
}
