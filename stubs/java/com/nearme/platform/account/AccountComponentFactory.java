// Stands in for the maker's platform account module: makes the platform component registered as
// "account". Sign-in itself goes through the app's own login code, so the component holds nothing.
package com.nearme.platform.account;

import android.content.Context;

import com.nearme.IComponent;

public class AccountComponentFactory {

    private static final class AccountComponent implements IComponent, IAccountManager {
        @Override
        public void destroy() {
        }

        @Override
        public String getComponentName() {
            return "account";
        }

        @Override
        public void initial(Context context) {
        }

        /** No user-center sign-in stands behind this component, so there is no token. */
        @Override
        public String getUCToken() {
            return null;
        }
    }

    public static IComponent getInstance() {
        return new AccountComponent();
    }
}
