/*
 * Singleton whose getDnsServer always returns one fixed string constant.
 */
package app.core;

public final class DnsConfig {
    public static final DnsConfig INSTANCE = new DnsConfig();

    private DnsConfig() {
    }

    public final String getDnsServer() {
        return "dns/3.12.12.234";
    }
}
