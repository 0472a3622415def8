// Stands in for the maker's platform account module: the account manager service that the
// platform hands out.
package com.nearme.platform.account;

public interface IAccountManager {
}
