package app.core;

/**
 * Stand-in for the account SDK's intent actions that open the account page of the account app
 * (AccountPackages) or of the legacy user center.
 */
public final class UrlConstants {

    private UrlConstants() {
    }

    public static String getAccountAction() {
        return AccountPackages.getAccountPackage() + ".action.ACCOUNT_PAGE";
    }

    public static String getLegacyAccountAction() {
        return AccountPackages.getLegacyUserCenterPackage() + ".action.ACCOUNT_PAGE";
    }
}
