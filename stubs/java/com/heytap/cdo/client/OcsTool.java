// Stands in for the maker's client request-signing tool. The signing here is plain Java, so it is
// always ready; the signatures are MD5 digests of what the caller passes. This build holds no app
// key: asking for it throws, and the caller reports that failure as it does for the real tool.
package com.heytap.cdo.client;

import com.nearme.network.internal.Request;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class OcsTool {

    private static final OcsTool INSTANCE = new OcsTool();

    private OcsTool() {
    }

    public static OcsTool getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return true;
    }

    /** The app key of the given key version. */
    public static String getOak(String version) {
        throw new IllegalStateException("no app key of version " + version + " in this build");
    }

    /** Signature of the first length characters of content. */
    public static String sign(String content, int length) {
        return md5(content.substring(0, Math.min(length, content.length())));
    }

    /** Second signature: of the request URL, the encoded path and query, id + time and the first signature. */
    public static String sign2(Request request, String pathAndQuery, String idAndTime, String sign) {
        return md5(request.getUrl() + pathAndQuery + idAndTime + sign);
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(d.length * 2);
            for (byte b : d) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
