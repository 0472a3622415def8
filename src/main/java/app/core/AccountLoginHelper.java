/*
 * Routes account reads and requests to one of two account backends, chosen by the version codes of
 * installed packages. Reads of name, token and login state go through AccountDataProvider. They
 * use the typed lookup when the account package reports version 230 or higher. Otherwise they take
 * a legacy path that prefers the new account package and then a legacy user-center package within
 * a narrow version window. Asynchronous requests go through one lazily created
 * AccountRequestClient and answer through a Handler. When the account package is missing, the
 * Handler gets an error UserEntity instead. openAccountPage starts an account screen through an
 * Intent action.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.nearme.aidl.UserEntity;

public class AccountLoginHelper {
    /**
     * The shared client is created on first use by getService and dropped by clearInstance;
     * volatile makes the double-checked creation publish a fully built object to other threads.
     */
    private static volatile AccountRequestClient instance;

    /**
     * Double-checked locking: the unlocked check keeps later calls cheap, and the locked check
     * stops two threads from each building a client. Only the first caller's Context reaches the
     * client; later contexts are ignored until clearInstance.
     */
    private static AccountRequestClient getService(Context context) {
        if (instance == null) {
            synchronized (AccountLoginHelper.class) {
                if (instance == null) {
                    instance = new AccountRequestClient(context);
                }
            }
        }
        return instance;
    }

    /**
     * The new account package wins if it reports a version above 0. Otherwise the legacy package
     * is used if its version is within 111..129. Otherwise the result is null.
     */
    private static String getLegacyAccountName(Context context) {
        if (isNewAccountInstalled(context)) {
            return AccountDataProvider.getNewAccountName(context);
        }
        if (isLegacyAccountInstalled(context)) {
            return AccountDataProvider.getLegacyAccountName(context);
        }
        return null;
    }

    /**
     * Versions 230 and up use the typed lookup. For example, 229, or 0 from a failed version read,
     * takes the legacy path, which ignores accountType.
     */
    public static String getAccountName(Context context, String accountType) {
        if (getAccountVersionCode(context) >= 230) {
            return AccountDataProvider.getAccountNameByType(context, accountType);
        } else {
            return getLegacyAccountName(context);
        }
    }

    private static String getLegacyAuthToken(Context context) {
        if (isNewAccountInstalled(context)) {
            return AccountDataProvider.getNewAuthToken(context);
        }
        if (isLegacyAccountInstalled(context)) {
            return AccountDataProvider.getLegacyAuthToken(context);
        }
        return null;
    }

    public static String getAuthToken(Context context, String accountType) {
        if (getAccountVersionCode(context) >= 230) {
            return AccountDataProvider.getAuthTokenByType(context, accountType);
        } else {
            return getLegacyAuthToken(context);
        }
    }

    /**
     * Any exception while reading the version yields 0, which every caller treats as below 230.
     */
    public static int getAccountVersionCode(Context context) {
        int accountVersionCode;
        try {
            accountVersionCode = com.platform.usercenter.tools.AppInfoUtil.getVersionCode(context, AccountPackages.getAccountPackage());
        } catch (Exception unused) {
            accountVersionCode = 0;
        }
        return accountVersionCode;
    }

    /**
     * Tries the user-center package first and falls back to the legacy user-center package when
     * the first reports 0 or less. An exception at either step yields 0.
     */
    public static int getMinVersionCode(Context context) {
        int legacyVersionCode;
        try {
            legacyVersionCode = com.platform.usercenter.tools.AppInfoUtil.getVersionCode(context, AccountPackages.getUserCenterPackage());
            if (legacyVersionCode <= 0) {
                legacyVersionCode = com.platform.usercenter.tools.AppInfoUtil.getVersionCode(context, AccountPackages.getLegacyUserCenterPackage());
            }
        } catch (Exception unused) {
            legacyVersionCode = 0;
        }
        return legacyVersionCode;
    }

    private static boolean isLegacyAccountInstalled(Context context) {
        int versionCode = 0;
        try {
            versionCode = com.platform.usercenter.tools.AppInfoUtil.getVersionCode(context, AccountPackages.getLegacyUserCenterPackage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only versions strictly between 110 and 130 count. For example, 120 gives true, 130 gives
        // false, and 0 (lookup failed) gives false.
        return versionCode < 130 && versionCode > 110;
    }

    private static boolean isNewAccountInstalled(Context context) {
        // Unlike the other version reads, this call is not wrapped in try, so an exception from
        // AppInfoUtil reaches the caller.
        return com.platform.usercenter.tools.AppInfoUtil.getVersionCode(context, AccountPackages.getAccountPackage()) > 0;
    }

    /**
     * The next getService call builds a fresh client with the Context passed at that time.
     */
    public static void clearInstance() {
        instance = null;
    }

    public static boolean isLoggedInLegacy(Context context) {
        if (isNewAccountInstalled(context)) {
            return AccountDataProvider.isNewAccountLogin(context);
        }
        if (isLegacyAccountInstalled(context)) {
            return AccountDataProvider.isLegacyAccountLogin(context);
        }
        return false;
    }

    /**
     * Same 230 split as getAccountName; below it, accountType plays no part.
     */
    public static boolean isLoggedIn(Context context, String accountType) {
        if (getAccountVersionCode(context) >= 230) {
            return AccountDataProvider.isLoginByType(context, accountType);
        } else {
            return isLoggedInLegacy(context);
        }
    }

    /**
     * Posts a fixed error code with empty extra strings as message.obj, so the handler receives a
     * UserEntity just as it would from a real response.
     */
    private static void notifyAccountNotFound(Handler handler) {
        Message message = new Message();
        String str = "";
        UserEntity userEntity = new UserEntity(30003042, "Account number is zero!", str, str);
        message.obj = userEntity;
        handler.sendMessage(message);
    }

    public static void openAccountPage(Context context, String accountType) {
        // Both the user-center and the account package must be at 230 or higher for the newer
        // page. If they are and the user is not logged in, the method returns without trying the
        // legacy page.
        if (getMinVersionCode(context) >= 230 && getAccountVersionCode(context) >= 230) {
            if (isLoggedIn(context, accountType)) {
                Intent accountIntent = new Intent(UrlConstants.getAccountAction());
                accountIntent.putExtra("AccountName", getAccountName(context, accountType));
                accountIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // or startActivity throws.
                if (!(context instanceof Activity)) {
                    accountIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Launch failures, such as no activity handling the action, are printed and
                // swallowed; the caller gets no signal.
                try {
                    context.startActivity(accountIntent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            } else {
                return;
            }
        }
        if (isLoggedInLegacy(context)) {
            Intent accountIntent2 = new Intent(UrlConstants.getLegacyAccountAction());
            accountIntent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (!(context instanceof Activity)) {
                accountIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(accountIntent2);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Sends a legacy login request when the new account package is installed, and an error message
     * otherwise.
     */
    private static void requestLoginLegacy(Context context, Handler handler) {
        if (isNewAccountInstalled(context)) {
            getService(context).requestLoginLegacy(handler);
        } else {
            notifyAccountNotFound(handler);
        }
    }

    /**
     * Three outcomes: a typed request at version 230 or higher, a legacy login request below that,
     * or the error message when the account package is missing.
     */
    public static void requestAccountInfo(Context context, Handler handler, String accountType) {
        if (isNewAccountInstalled(context)) {
            if (getAccountVersionCode(context) >= 230) {
                getService(context).requestAccountInfo(handler, accountType);
            } else {
                requestLoginLegacy(context, handler);
            }
        } else {
            notifyAccountNotFound(handler);
        }
    }

    private static void requestAccountInfoLegacy(Context context, Handler handler) {
        if (isNewAccountInstalled(context)) {
            getService(context).requestAccountInfoLegacy(handler);
        } else {
            notifyAccountNotFound(handler);
        }
    }

    /**
     * Below version 230 a token request falls back to requestAccountInfoLegacy, so the handler
     * receives whatever that legacy call returns.
     */
    public static void requestAccountToken(Context context, Handler handler, String accountType) {
        if (isNewAccountInstalled(context)) {
            if (getAccountVersionCode(context) >= 230) {
                getService(context).requestAccountToken(handler, accountType);
            } else {
                requestAccountInfoLegacy(context, handler);
            }
        } else {
            notifyAccountNotFound(handler);
        }
    }
}
