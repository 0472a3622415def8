/*
 * Answers account queries from the system AccountManager. Each public method resolves an account
 * type, takes the first account of that type, and reads its name, its cached auth token, or only
 * whether it exists. The New variants use the account package as the type and the Legacy variants
 * use the legacy user-center package; when there is no account, the answer is null or false.
 */
package app.core;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/**
 * Stand-in for the account SDK's queries of the signed-in account: the first account of the
 * account app's type (or of the given type) that the system AccountManager holds, and its cached
 * auth token. Without such an account each query gives null or false.
 */
public final class AccountDataProvider {

    private AccountDataProvider() {
    }

    private static Account account(Context context, String accountType) {
        // A null type falls back to the account package, the same type the New variants pass.
        String type = accountType == null ? AccountPackages.getAccountPackage() : accountType;
        try {
            Account[] accounts = AccountManager.get(context).getAccountsByType(type);
            // Only the first account of the type counts; when there is none, the result is null.
            return accounts.length > 0 ? accounts[0] : null;
        } catch (SecurityException e) {
            // Being denied account access is treated the same as having no account.
            return null;
        }
    }

    private static String token(Context context, String accountType) {
        Account account = account(context, accountType);
        // peekAuthToken reads the cached token whose token type equals the account type, without
        // asking the authenticator; when none is cached, it gives null.
        return account == null ? null : AccountManager.get(context).peekAuthToken(account, account.type);
    }

    public static String getAccountNameByType(Context context, String accountType) {
        Account account = account(context, accountType);
        return account == null ? null : account.name;
    }

    public static String getNewAccountName(Context context) {
        return getAccountNameByType(context, AccountPackages.getAccountPackage());
    }

    public static String getLegacyAccountName(Context context) {
        return getAccountNameByType(context, AccountPackages.getLegacyUserCenterPackage());
    }

    public static String getAuthTokenByType(Context context, String accountType) {
        return token(context, accountType);
    }

    public static String getNewAuthToken(Context context) {
        return token(context, AccountPackages.getAccountPackage());
    }

    public static String getLegacyAuthToken(Context context) {
        return token(context, AccountPackages.getLegacyUserCenterPackage());
    }

    public static boolean isLoginByType(Context context, String accountType) {
        return account(context, accountType) != null;
    }

    public static boolean isNewAccountLogin(Context context) {
        return isLoginByType(context, AccountPackages.getAccountPackage());
    }

    public static boolean isLegacyAccountLogin(Context context) {
        return isLoginByType(context, AccountPackages.getLegacyUserCenterPackage());
    }
}
