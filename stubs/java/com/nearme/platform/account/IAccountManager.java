// Stands in for the maker's platform account module: the account manager service that the
// platform hands out.
package com.nearme.platform.account;

public interface IAccountManager {

    /** The token of the maker's user-center sign-in; null or empty when not signed in there. */
    String getUCToken();
}
