/*
 * Wakes another app by starting its RemoteConnectionActivity by explicit class name, logs how long
 * the attempt took, and returns true unless startActivity threw.
 */
package com.oplus.play.component.core.remote;

import app.core.ComponentCore;
import app.core.ErrorLogger;

import android.content.Intent;
import android.os.SystemClock;

public class RemoteWakeupHelper
{
	public static boolean wakeupApp(String packageName)
	{
		final long startTime = SystemClock.elapsedRealtime();

		final Intent intent = new Intent();
		intent.setClassName(packageName, RemoteConnectionActivity.class.getName());
		// NEW_TASK is required because the activity is started from the application context, which
		// has no task of its own.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		try
		{
			ComponentCore.getAppContext().startActivity(intent);
			ComponentCore.logFormat("wakeup remote app '%s' success. time=%d", packageName, SystemClock.elapsedRealtime() - startTime);
			return true;
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
			ComponentCore.logFormat("wakeup remote app '%s' failed. time=%d", packageName, SystemClock.elapsedRealtime() - startTime);
			return false;
		}
	}
}
