/*
 * Converts domain names between Unicode and ASCII-compatible form using java.net.IDN.
 */
package app.core;

import java.net.IDN;

public class IdnConverter implements DomainConverter {

    @Override
    public String toUnicodeDomain(String domain) {
        return IDN.toUnicode(domain);
    }

    @Override
    public String toAsciiDomain(String domain) {
        return IDN.toASCII(domain);
    }
}
