/*
 * Returns the fixed global host when z is false. When z is true it returns TestAreaEnv's test
 * host, or an empty string if that lookup throws.
 */
package app.core;

import com.nearme.log.env.test.TestAreaEnv;

public class HostResolver {
    public static String getHostUrl(boolean z) {
        String str = "";
        try {
            str = TestAreaEnv.getHostOverseaTest();
        } catch (Throwable ignored) {
        }
        return !z ? "https://api-global.example" : str;
    }
}
