/*
 * Installs APK files through the platform package installer and reports each outcome to an
 * IPackageInstallObserver. Every install path first registers a result callback with
 * InstallEventReceiver, then registers a broadcast receiver for the result action, then starts the
 * install. The callback turns the receiver's status into the observer's code. The session paths
 * tag the result broadcast with an event id so the receiver can route it back to the callback. The
 * remaining static checks decide whether installs can run without a user prompt, with the
 * install-permission result cached in a static field.
 */
package com.heytap.upgrade.install;

import com.nearme.common.util.AppUtil;
import com.nearme.common.util.DeviceUtil;
import app.core.FileCleaner;
import com.nearme.play.common.util.ReflectUtil;
import app.core.TagLogger;
import app.core.UpgradeTask;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;

import androidx.core.content.FileProvider;

import com.oplus.compat.content.pm.PackageInstallerNative;
import com.oplus.compat.content.pm.PackageManagerNative;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InstallHelper {
	/**
	 * Cached permission result; stays null until first computed on API 23 or later.
	 */
	private static Boolean installPermission;

	/**
	 * Synchronized so the cache is written once. Below API 23 the field stays null, so this
	 * returns false on every call. A check result of 0 is PERMISSION_GRANTED.
	 */
	public static synchronized boolean hasInstallPermission(Context context) {
		if (installPermission == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			installPermission = Boolean.valueOf(context.checkSelfPermission("android.permission.INSTALL_PACKAGES") == 0);
		}
		return installPermission != null && installPermission.booleanValue();
	}

	/**
	 * Prefixing the action with this app's package name keeps it app-specific: package "x.y" gives
	 * "x.y.upgrade.ACTION_INSTALL_COMMIT". The PendingIntent and the receiver filter both use it,
	 * so they always match.
	 */
	public static String getInstallAction(Context context) {
		return context.getPackageName() + ".upgrade.ACTION_INSTALL_COMMIT";
	}

	/**
	 * The observer is keyed by package name. If apkFile is null, the callback is still registered
	 * but no install starts.
	 */
	public static void installApk(final Context context, final String packageName, final File apkFile, final IPackageInstallObserver.Stub observer, int installFlags) throws Exception {
		// The id is both the PendingIntent request code and the extra the receiver reads, so
		// concurrent installs get distinct PendingIntents instead of FLAG_UPDATE_CURRENT
		// overwriting one another's extras.
		int id = InstallEventReceiver.obtainEventId();
		InstallEventReceiver.addObserver(context, packageName, new EventResultDispatcher.EventResultObserver() {
			@Override
			public void onResult(int status, int legacyStatus, String message, Intent intent) {
				try {
					// Status 0 maps to 1. Every other status collapses to -20000, and legacyStatus
					// and message are only logged.
					if (status == 0) {
						observer.packageInstalled("", 1);
					} else {
						TagLogger.log("upgrade_install", new StringBuilder().append("install failed for apk ").append(apkFile.getAbsolutePath()).append(" status : ").append(status).append(" legacyStatus : ").append(legacyStatus).append(" message : ").append(message).toString());
						observer.packageInstalled("", -20000);
					}
				} catch (RemoteException remoteException) {
				}
			}
		});
		if (apkFile != null) {
			PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
			sessionParams.setSize(apkFile.length());
			// Bit 0x10 takes precedence over bit 8: flags 0x18 set only the internal flag, and
			// with neither bit set no location flag is set.
			if ((installFlags & 0x10) != 0) {
				setInternalInstallFlag(sessionParams);
			} else if ((installFlags & 8) != 0) {
				setExternalInstallFlag(sessionParams);
			}
			Intent actionIntent = new Intent(getInstallAction(context));
			// Asks for the result broadcast to be delivered with foreground priority.
			actionIntent.setFlags(Intent.FLAG_RECEIVER_FOREGROUND);
			// Restricts delivery to this app's own receivers.
			actionIntent.setPackage(context.getPackageName());
			actionIntent.putExtra("EventResultDispatcher.EXTRA_ID", id);
			// The receiver is registered before the install starts so a fast result is not missed.
			// The permission from UpgradeTask limits which senders can deliver to it.
			registerInstallReceiver(context);
			PackageInstallerNative.install(sessionParams, apkFile, PendingIntent.getBroadcast(context, id, actionIntent, AppUtil.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)));
		}
	}

	/**
	 * Any Throwable from URI creation, receiver registration or the install call is reported to
	 * the observer as -20000.
	 */
	public static void installWithPackageManager(final Context context, final String packageName, final File apkFile, final IPackageInstallObserver.Stub observer) {
		try {
			Uri packageURI;
			// From API 24 the file is exposed as a content URI with authority
			// "<package>.fileprovider", which must be declared in the manifest. Older releases use
			// a file URI.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
				packageURI = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
			} else {
				packageURI = Uri.fromFile(apkFile);
			}
			InstallEventReceiver.addObserver(context, packageName, new EventResultDispatcher.EventResultObserver() {
				@Override
				public void onResult(int status, int legacyStatus, String message, Intent intent) {
					try {
						if (status == 0) {
							TagLogger.log("download_install", new StringBuilder().append("install success for apk ").append(apkFile.getAbsolutePath()).append(" status : ").append(status).append(" legacyStatus : ").append(legacyStatus).append(" message : ").append(message).toString());
							observer.packageInstalled("", 1);
						} else if (status == 6) {
							TagLogger.log("download_install", new StringBuilder().append("install failed for apk ").append(apkFile.getAbsolutePath()).append(" status : ").append(status).append(" legacyStatus : ").append(legacyStatus).append(" message : ").append(message).toString());
							observer.packageInstalled("", -4);
						} else {
							TagLogger.log("download_install", new StringBuilder().append("install failed for apk ").append(apkFile.getAbsolutePath()).append(" status : ").append(status).append(" legacyStatus : ").append(legacyStatus).append(" message : ").append(message).toString());
							observer.packageInstalled("", legacyStatus);
						}
					} catch (RemoteException remoteException) {
					}
				}
			});
			// This receiver listens on a fixed system action rather than the app-specific one and
			// is registered without a permission.
			registerSilentInstallReceiver(context);
			PackageManagerNative.installPackage(context, packageURI);
		} catch (Throwable th) {
			try {
				observer.packageInstalled("", -20000);
			} catch (RemoteException remoteException) {
			}
		}
	}

	@TargetApi(28)
	public static void installWithPackageSession(final Context context, final File apkFile, final IPackageInstallObserver.Stub observer, int installFlags) throws EventResultDispatcher.OutOfIdsException {
		int id = InstallEventReceiver.obtainEventId();
		String callbackId = InstallEventReceiver.getObserverKey(apkFile.getAbsolutePath());
		EventResultDispatcher.EventResultObserver callback = new EventResultDispatcher.EventResultObserver() {
			@Override
			public void onResult(int status, int legacyStatus, String message, Intent intent) {
				try {
					if (status == 0) {
						observer.packageInstalled("", 1);
					} else {
						TagLogger.log("upgrade_install", new StringBuilder().append("install failed for apk ").append(apkFile.getAbsolutePath()).append(" status : ").append(status).append(" legacyStatus : ").append(legacyStatus).append(" message : ").append(message).toString());
						observer.packageInstalled("", -20000);
					}
				} catch (RemoteException remoteException) {
				}
			}
		};
		InstallEventReceiver.addObserver(context, callbackId, callback);
		if (apkFile != null) {
			PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
			sessionParams.setSize(apkFile.length());
			if ((installFlags & 0x10) != 0) {
				setInternalInstallFlag(sessionParams);
			} else if ((installFlags & 8) != 0) {
				setExternalInstallFlag(sessionParams);
			}
			PackageInstaller.Session session = null;
			InputStream inputStream = null;
			OutputStream outputStream = null;
			try {
				int sessionId = context.getPackageManager().getPackageInstaller().createSession(sessionParams);
				session = context.getPackageManager().getPackageInstaller().openSession(sessionId);
				new StringBuilder().append("apk ").append(apkFile.getAbsolutePath()).append(" sessionId : ").append(sessionId).toString();
				// If no session opens, the created session is abandoned so it does not linger, and
				// the observer gets -20000.
				if (session == null) {
					context.getPackageManager().getPackageInstaller().abandonSession(sessionId);
					observer.packageInstalled("", -20000);
					return;
				}
				inputStream = new FileInputStream(apkFile);
				outputStream = session.openWrite("PackageInstaller", 0, apkFile.length());
				// Copies the file in 16 KiB chunks until read returns -1 at end of file.
				byte[] buf = new byte[16384];
				while (true) {
					int read = inputStream.read(buf);
					if (read == -1) {
						break;
					}
					outputStream.write(buf, 0, read);
				}
				// Flushes the written bytes to storage before the session is committed.
				session.fsync(outputStream);
			} catch (Exception e3) {
				new StringBuilder().append("installViaPackageSession error : ").append(e3).toString();
				if (session != null) {
					session.close();
				}
				try {
					observer.packageInstalled("", -20000);
				} catch (RemoteException remoteException) {
				}
				return;
			} finally {
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (IOException e) {
						new StringBuilder().append("close output stream error : ").append(e).toString();
					}
				}
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e2) {
						new StringBuilder().append("close input stream error : ").append(e2).toString();
					}
				}
			}
			// Registered after the write succeeds and before the commit, so the receiver exists
			// before any result can arrive.
			registerInstallReceiverCompat(context);
			Intent actionIntent = new Intent(getInstallAction(context));
			actionIntent.setFlags(Intent.FLAG_RECEIVER_FOREGROUND);
			actionIntent.setPackage(context.getPackageName());
			actionIntent.putExtra("EventResultDispatcher.EXTRA_ID", id);
			// The commit result arrives as a broadcast carrying the event id, which the receiver
			// uses to find the callback.
			session.commit(PendingIntent.getBroadcast(context, id, actionIntent, AppUtil.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)).getIntentSender());
		}
	}

	public static void registerInstallReceiver(Context context) {
		context.registerReceiver(new InstallEventReceiver(), new IntentFilter(getInstallAction(context)), UpgradeTask.getReceiverPermission(context), null);
	}

	public static void registerSilentInstallReceiver(Context context) {
		context.registerReceiver(new InstallEventReceiver(), new IntentFilter("oneplus.intent.action.SILENT_INSTALL"));
	}

	public static void registerInstallReceiverCompat(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			context.registerReceiver(new InstallEventReceiver(), new IntentFilter(getInstallAction(context)), UpgradeTask.getReceiverPermission(context), null);
		}
	}

	/**
	 * Calls the named SessionParams method by reflection with no arguments.
	 */
	private static void setExternalInstallFlag(PackageInstaller.SessionParams params) {
		ReflectUtil.invoke(params, "setInstallFlagsExternal", null, null);
	}

	private static void setInternalInstallFlag(PackageInstaller.SessionParams params) {
		ReflectUtil.invoke(params, "setInstallFlagsInternal", null, null);
	}

	/**
	 * Always false up to API 29. Above that, any one of the three device or ROM checks is enough,
	 * including a system version of 21 or more.
	 */
	public static boolean isSilentInstallSupported() {
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
			return false;
		}
		return DeviceUtil.isSupportedDevice() || DeviceUtil.isSupportedRom() || FileCleaner.getSystemVersion() >= 21;
	}

	public static boolean isGameInstallerAvailable(Context context) {
		// Returns true only when all four hold: API above 29, device support, a specific installer
		// package present, and this app having a specific package name.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q || !DeviceUtil.isGameInstallSupported(context) || !AppUtil.isPackageInstalled(context, "com.ixlalor.gameinstaller") || !context.getPackageName().equals("com.nearme.gamecenter")) {
			return false;
		}
		return true;
	}

	public static boolean canInstallSilently(Context context) {
		// Requires API 28 or later and the INSTALL_PACKAGES permission, which hasInstallPermission
		// caches after the first check.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && hasInstallPermission(context);
	}
}
