/*
 * Stands in for the account SDK's set-up: the account environment (release or a test environment)
 * and the application context.
 */
package com.heytap.usercenter.accountsdk;

import android.content.Context;

public final class AccountSDKConfig {
    public enum ENV {
        ENV_RELEASE,
        ENV_TEST_1
    }

    private final ENV env;
    private final Context context;

    private AccountSDKConfig(Builder builder) {
        this.env = builder.env;
        this.context = builder.context;
    }

    public static final class Builder {
        private ENV env = ENV.ENV_RELEASE;
        private Context context;

        public Builder env(ENV env) {
            this.env = env;
            return this;
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public AccountSDKConfig create() {
            return new AccountSDKConfig(this);
        }
    }
}
