/*
 * Passes a service binder inside a Cursor's extras instead of its rows. The one shared cursor,
 * created on the first getInstance call, has a single column and no rows, and its Bundle holds a
 * BinderWrapper around the binder from BinderSource under the key "BinderWrapper". The receiving
 * side passes any such cursor to getBinder, which unwraps the entry and turns it into an
 * IRemoteCompService.
 */
package com.oplus.play.component.core.remote;

import app.core.BinderSource;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.IBinder;

/**
 * 用于 binder 对象传输的 Cursor 封装类
 */
public class BinderCursor extends MatrixCursor
{
	static final String[] columnNames = new String[]{"qg"};

	/**
	 * Holder idiom: the JVM runs this class's initializer once, on the first getInstance call, so
	 * the cursor and its binder are created lazily and only once.
	 */
	private static class BinderCursorHolder
	{
		private static final BinderCursor INSTANCE = new BinderCursor(columnNames, BinderSource.getServiceBinder());
	}

	public static BinderCursor getInstance()
	{
		return BinderCursorHolder.INSTANCE;
	}

	public static IRemoteCompService getBinder(Cursor cursor)
	{
		IRemoteCompService remoteCompService = null;
		// The break makes this loop run at most once, so it acts as a null guard: a null cursor,
		// or extras without the entry, yields null.
		while (cursor != null)
		{
			final Bundle extras = cursor.getExtras();
			// The class loader must be set before getParcelable, or the Bundle cannot rebuild a
			// BinderWrapper it received from another process.
			extras.setClassLoader(BinderWrapper.class.getClassLoader());

			BinderWrapper b = extras.getParcelable("BinderWrapper");

			if (b != null)
			{
				remoteCompService = IRemoteCompService.RemoteCompServiceStub.asInterface(b.getBinder());
			}
			break;
		}

		return remoteCompService;
	}

	private Bundle extras = new Bundle();

	/**
	 * Overridden so the Bundle filled in the constructor is what callers see; without it the
	 * cursor would return the base class's extras.
	 */
	@Override public Bundle getExtras()
	{
		return extras;
	}

	private BinderCursor(String[] columnNames, IBinder binder)
	{
		super(columnNames);
		extras.putParcelable("BinderWrapper", new BinderWrapper(binder));
	}
}
