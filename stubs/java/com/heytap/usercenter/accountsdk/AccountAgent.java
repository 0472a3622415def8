/*
 * Stands in for the account SDK's entry point. There is no system user-center account here, so
 * nothing is ever signed in: the account state is always absent.
 */
package com.heytap.usercenter.accountsdk;

import android.content.Context;

public final class AccountAgent {

    private AccountAgent() {
    }

    /**
     * The account state of the signed-in user-center account for pkg; null as no account is
     * signed in.
     */
    public static AccountResult getAccountResult(Context context, String pkg) {
        return null;
    }
}
