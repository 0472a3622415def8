/*
 * Produces lowercase hex digests of strings. hash encodes the text as UTF-8, digests it with
 * MessageDigest and hex-encodes the result, and md5 fixes the algorithm to MD5.
 */
package app.core;

import com.nearme.play.log.QGLog;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class EncryptUtils {
    private static String toHex(byte[] buffer) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < buffer.length) {
            // OR-ing with 256 forces three hex digits, so substring(1,3) keeps a zero-padded pair;
            // for 0x0A, 266 gives "10a" and then "0a".
            String toHexStr = Integer.toHexString((buffer[i] & 255) | 256);
            sb.append(toHexStr.substring(1, 3));
            i++;
        }
        return sb.toString();
    }

    private static String hash(String data, String algorithm) {
        // Null or blank input yields null, as does any digest failure after it is logged; a blank
        // algorithm falls back to MD5.
        if (data == null || data.trim().length() == 0) {
            return null;
        }
        if (algorithm == null || algorithm.trim().length() == 0) {
            algorithm = "MD5";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.reset();
            digest.update(data.getBytes(Charset.forName("UTF-8")));
            return toHex(digest.digest());
        } catch (Exception ex) {
            QGLog.error("encrypt error.", "[EncryptUtils.encrypt]" + ex.getMessage());
        }
        return null;
    }

    public static String md5(String data) {
        return hash(data, "MD5");
    }
}
