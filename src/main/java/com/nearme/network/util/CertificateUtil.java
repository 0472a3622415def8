/*
 * Static helpers that read X.509 certificates out of a KeyStore and find the DNS host name a
 * certificate names. loadCertificates picks certificates by alias. collectCertificates sorts the
 * aliases of a store into user and system groups by prefix. getSubjectAltHost returns the first
 * DNS entry among a certificate's subject alternative names. Each method catches exceptions
 * instead of throwing them.
 */
package com.nearme.network.util;

import android.text.TextUtils;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CertificateUtil {
    /**
     * Returns null rather than an empty array when the store or alias list is null or empty, or
     * when no alias maps to an X509Certificate. Non-X509 entries and unknown aliases are skipped.
     */
    public static X509Certificate[] loadCertificates(List<String> alias, KeyStore store) {
        List<X509Certificate> certs = new ArrayList<X509Certificate>();
        if (store != null && alias != null && alias.size() > 0) {
            // An exception from the store ends the loop quietly, keeping the certificates found
            // before it.
            try {
                for (String sAlias : alias) {
                    Certificate c = store.getCertificate(sAlias);
                    if (c != null && (c instanceof X509Certificate))
                        certs.add((X509Certificate) c);
                }
            } catch (Throwable t) {
            }
        }
        if (certs.size() > 0) {
            X509Certificate[] discardTrustedIssuers = new X509Certificate[certs.size()];
            for (int i = 0; i < certs.size(); i++) {
                discardTrustedIssuers[i] = certs.get(i);
            }
            return discardTrustedIssuers;
        } else {
            return null;
        }
    }

    /**
     * Fills the caller's collections. Aliases starting with user: go to userCA, aliases starting
     * with system: become keys in systemCA mapped to their alias, and all others are ignored.
     * Nothing happens if any argument is null.
     */
    public static void collectCertificates(KeyStore store, List<X509Certificate> userCA, Map<X509Certificate, String> systemCA) {
        if (store != null && userCA != null && systemCA != null) {
            try {
                Enumeration<String> aliases = store.aliases();
                while (aliases.hasMoreElements()) {
                    String alias = aliases.nextElement();
                    Certificate cert = store.getCertificate(alias);
                    if (cert != null && (cert instanceof X509Certificate)) {
                       if (alias.startsWith("user:")) {
                           userCA.add((X509Certificate) cert);
                       } else if (alias.startsWith("system:")) {
                           systemCA.put((X509Certificate) cert, alias);
                       }
                    };
                }
            } catch (Throwable t) {
                // Certificates added before the failure stay in the caller's collections.
                t.printStackTrace();
            }
        }
    
    
    }

    /**
     * Each subject alternative name is a list holding a type followed by its value. Returns the
     * first DNS name with a leading *. stripped, so *.a.b gives a.b. Gives null when there is no
     * DNS name or anything throws, including for a null cert.
     */
    public static String getSubjectAltHost(X509Certificate cert) {
        try {
            Collection name = cert.getSubjectAlternativeNames();
            if (name != null) {
                for(Iterator e = name.iterator(); e.hasNext(); ) {
                    List item = (List)e.next();
                    for (int i = 0; i < item.size(); i++) {
                        String hostName = item.get(i).toString();
                        // type 2 marks a DNS name; the value follows it
                        if (!TextUtils.isEmpty(hostName) && hostName.equals("2")) {
                            i++;
                            hostName = item.get(i).toString();
                            if (!TextUtils.isEmpty(hostName) && hostName.startsWith("*.")) {
                                hostName = hostName.substring(2);
                            }
                            return hostName;
                        }
                    }
                }
            }
        } catch (Throwable t) {
        }
        return null;
    }
}
