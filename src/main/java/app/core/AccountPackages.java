package app.core;

/**
 * Stand-in for the account SDK's package names: the account apps whose installed version
 * AccountLoginHelper reads. No account app comes with this build, so these names match no
 * installed package and every version lookup gives 0.
 */
public final class AccountPackages {

    private AccountPackages() {
    }

    /** The current account app, also the account type it registers. */
    public static String getAccountPackage() {
        return "account.app";
    }

    /** The user center that hosts the account pages. */
    public static String getUserCenterPackage() {
        return "account.usercenter";
    }

    /** The user center of the old account scheme (versions 111 to 129 count). */
    public static String getLegacyUserCenterPackage() {
        return "account.usercenter.legacy";
    }
}
