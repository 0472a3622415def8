/*
 * Helpers for the last steps of a self-upgrade: formatting sizes, building install intents and
 * installing a downloaded APK. installApk first tries a silent install through
 * PackageInstallHelper, using the device's default install location read from system settings by
 * reflection. It falls back to openApkInstallPage when that install reports failure or throws. The
 * reflection helpers return null for missing classes and fields, and getDefaultInstallLocation
 * turns any missing value or exception into location 0.
 */
package com.nearme.play.feature.selfupgrade;

import app.core.BuildUtils;
import app.core.PackageInstallHelper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.log.QGLog;

import java.io.File;
import java.lang.reflect.Field;
import java.text.DecimalFormat;

public class UpgradeUtils {
    /**
     * Units are powers of 1024, and the pattern keeps at most two decimals with no trailing zeros:
     * 1023 gives 1023B, 1536 gives 1.5KB and 2097152 gives 2MB. The division is done in float, so
     * very large sizes round at about seven significant digits.
     */
    public static String formatFileSize(long fileSize) {
        if (fileSize < 1024) {
            return String.valueOf(fileSize) + "B";
        } else if (fileSize < 1024 * 1024) {
            DecimalFormat df = new DecimalFormat("###0.##");
            return df.format((float) fileSize / 1024) + "KB";
        } else if (fileSize < 1024 * 1024 * 1024) {
            DecimalFormat df = new DecimalFormat("###0.##");
            return df.format((float) fileSize / (1024 * 1024)) + "MB";
        } else {
            DecimalFormat df = new DecimalFormat("#######0.##");
            return df.format((float) fileSize / (1024 * 1024 * 1024)) + "GB";
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    private static String getFileProviderAuthority() {
        // Must equal the authority of a FileProvider declared in the manifest, or
        // FileProvider.getUriForFile throws.
        return AppConfigUtils.getAppKey() + ".file";
    }


    public static Class getClassFromName(String name) {
        Class theClass = null;
        try {
            theClass = Class.forName(name);
        } catch (ClassNotFoundException e) {
            QGLog.warn("upgradeUtils", "getClassFromName failed : " + e.getMessage());
        }

        return theClass;
    }

    /**
     * Looks first for a declared field of any visibility, then for a public field that may be
     * inherited, then recurses into the superclass. Returns null for a null class, an empty name,
     * or no match up to the top of the hierarchy.
     */
    public static Field findField(Class clazz, String name) {
        if ((clazz == null) || (TextUtils.isEmpty(name))) {
            return null;
        }

        Field field;
        try {
            field = clazz.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            try {
                field = clazz.getField(name);
            } catch (NoSuchFieldException e1) {

                if (clazz.getSuperclass() == null) {
                    return null;
                }

                field = findField(clazz.getSuperclass(), name);
                QGLog.warn("upgrade_ReflectHelp", "getField failed : " + e1.getMessage());
            }

            QGLog.warn("upgrade_ReflectHelp", "getField failed : " + e.getMessage());
        }

        return field;
    }

    public static Object getFieldValue(Class clazz, Object fromObject, String fieldName) {
        if (((fromObject == null) && (clazz == null)) || (TextUtils.isEmpty(fieldName))) {
            return null;
        }

        // A given object's runtime class takes precedence over clazz; with a null object, clazz is
        // searched and field.get(null) reads a static field.
        Class theClass = fromObject == null ? clazz : fromObject.getClass();

        Field field = findField(theClass, fieldName);

        if (field != null) {
            field.setAccessible(true);
            try {
                return field.get(fromObject);
            } catch (IllegalArgumentException e) {
                QGLog.warn("upgrade_ReflectHelp", "getFieldValue failed : " + e.getMessage());
            } catch (IllegalAccessException e) {
                QGLog.warn("upgrade_ReflectHelp", "getFieldValue failed : " + e.getMessage());
            }
        }

        return null;
    }

    /**
     * The settings key name comes from the DEFAULT_INSTALL_LOCATION constant read by reflection.
     * -100 marks a missing setting: the older path tries Settings.System and then Settings.Secure,
     * the newer path reads Settings.Global, and a missing setting or any exception leaves the
     * result at 0.
     */
    private static int getDefaultInstallLocation(Context context) {
        String strDefaultInstallLocation = null;
        int nDefaultInstallLocation = 0;
        try {
            if (!BuildUtils.supportsGlobalSettings()) {
                Class SecureClass = getClassFromName("android.provider.Settings$Secure");
                strDefaultInstallLocation = (String) getFieldValue(SecureClass, null, "DEFAULT_INSTALL_LOCATION");
                nDefaultInstallLocation = Settings.System.getInt(context.getContentResolver(), strDefaultInstallLocation, -100);
                if (-100 == nDefaultInstallLocation) {
                    nDefaultInstallLocation = Settings.Secure.getInt(context.getContentResolver(), strDefaultInstallLocation, -100);
                }
            } else {
                Class GlobalClass = getClassFromName("android.provider.Settings$Global");
                strDefaultInstallLocation = (String) getFieldValue(GlobalClass, null, "DEFAULT_INSTALL_LOCATION");
                nDefaultInstallLocation = Settings.Global.getInt(context.getApplicationContext().getContentResolver(), strDefaultInstallLocation, -100);
            }
        } catch (Exception e) {
        } catch (NoSuchFieldError error) {
        }

        if (-100 != nDefaultInstallLocation) {
            return nDefaultInstallLocation;
        }
        return 0;
    }

    public static void openApkInstallPage(Context context, File file) {
        QGLog.debug("APP_PLAY", "startApkInstallPage: " + file);
        // Does nothing when the file is null or absent.
        if (file != null && file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // file:// URIs are not allowed here, share the APK through the FileProvider
            if (BuildUtils.requiresContentUri()) {
                // The read grant lets the package installer open the content URI that the
                // FileProvider hands out.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(context, getFileProviderAuthority(), file);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        }
    }

    public static void installApk(Context context, File file) {
        final int INSTALL_REPLACE_EXISTING = 0x00000002;

        int preferredLocationFlags = getDefaultInstallLocation(context);
        // The location preference is ORed with the replace-existing flag so the new APK can
        // overwrite the installed app.
        int installFlags = preferredLocationFlags | INSTALL_REPLACE_EXISTING;
        Uri apkFileUri = Uri.fromFile(file);

        // falls back to the system install page when the silent install fails
        PackageInstallHelper.InstallObserver obs = new PackageInstallHelper.InstallObserver() {
            @Override
            public void packageInstalled(String packageName, int i) throws RemoteException {
                if (i != android.content.pm.PackageManager.INSTALL_SUCCEEDED) {
                    openApkInstallPage(context.getApplicationContext(), file);
                }
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInstallHelper.installPackage(packageManager, apkFileUri, obs, installFlags, null);
        } catch (Exception e) {
            openApkInstallPage(context.getApplicationContext(), file);
            e.printStackTrace();
        }

    }

    public static void returnToHome(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // FLAG_ACTIVITY_NEW_TASK lets this start from the application context that the upgrade
        // service passes in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
