/*
 * Stands in for the account SDK's account state of the signed-in user-center account.
 */
package com.heytap.usercenter.accountsdk;

public class AccountResult {
}
