/*
 * Computes an MD5 signature of a string as lowercase hex, logging and returning null on any
 * failure.
 */
package app.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.MessageDigest;

public class UserSignUtil {
    private static Logger log = LoggerFactory.getLogger(UserSignUtil.class);

    private static String toHexStr(byte[] bytes) {
        StringBuilder md5str = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Single-digit values get a leading zero so each byte yields two characters; byte 5
            // gives "05", and byte -1 (255) gives "ff".
            if (Integer.toHexString(bytes[i] & 255).length() == 1) {
                md5str.append("0");
                md5str.append(Integer.toHexString(bytes[i] & 255));
            } else {
                md5str.append(Integer.toHexString(bytes[i] & 255));
            }
        }
        return md5str.toString();
    }

    public static String getSign(String content) {
        // A null content throws inside the try and returns null.
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform's default charset, so non-ASCII text hashes according
            // to that setting.
            byte[] input = content.getBytes();
            byte[] buffer = messageDigest.digest(input);
            return toHexStr(buffer);
        } catch (Exception e) {
            log.error("UserSignUtil getSign. e=", e);
            return null;
        }
    }

}
