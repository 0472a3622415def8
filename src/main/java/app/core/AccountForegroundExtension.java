/*
 * Reports whether the app is in the foreground by asking the shared AccountAgentClient instance.
 */
package app.core;

import com.heytap.usercenter.accountsdk.AcExtension;
import com.heytap.usercenter.accountsdk.AccountAgentClient;

public class AccountForegroundExtension implements AcExtension {

    @Override
    public boolean isForeground() {
        return AccountAgentClient.get().isForeground();
    }
}
