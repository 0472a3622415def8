/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as lowercase hex through okio's
 * ByteString. A null input is logged and yields null.
 */
package app.core;

import okio.ByteString;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
   public static String md5Hex(String s) {
      if (s == null) {
         DiagnosticLog.warn("MD5Util", "md5Hex s is null");
         return null;
      } else {
         try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] md5Bytes = md5.digest(s.getBytes("UTF-8"));
            return md5Bytes != null && md5Bytes.length > 0 ? ByteString.of(md5Bytes).hex() : null;
         } catch (NoSuchAlgorithmException e) {
            // Both checked exceptions become AssertionError, because every Java platform must
            // support MD5 and UTF-8.
            throw new AssertionError(e);
         } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
         }
      }
   }
}
