/*
 * Stands in for the account SDK's client. It keeps the set-up it is given; there is no system
 * user-center here, so its account pages are never in front.
 */
package com.heytap.usercenter.accountsdk;

public final class AccountAgentClient {
    private static final AccountAgentClient INSTANCE = new AccountAgentClient();

    private volatile AccountSDKConfig config;

    private AccountAgentClient() {
    }

    public static AccountAgentClient get() {
        return INSTANCE;
    }

    public void init(AccountSDKConfig config) {
        this.config = config;
    }

    /** Whether a page of the account SDK is in front; none is ever shown here. */
    public boolean isForeground() {
        return false;
    }
}
