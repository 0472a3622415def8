/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text through Base64Util. The one-argument methods pass defaultKey to their WithKey
 * forms. Each WithKey call builds both the key and the IV from the key string. Any failure is
 * logged and returned as null rather than thrown.
 */
package app.core;

import com.nearme.play.log.QGLog;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    public static String defaultKey = "REPLACE_WITH_32_CHAR_AES_KEY_000";
    private static String charset = "utf-8";
    private static int ivLength = 16;
    private static String algorithm = "AES";
    private static String transformation = "AES/CBC/PKCS5Padding";

    public static String decrypt(String encrypted) {
        return decryptWithKey(encrypted, defaultKey);
    }

    public static String decryptWithKey(String encrypted, String key) {
        try {
            // The key string's bytes, in the platform default charset, set the AES size, which
            // must be 16, 24 or 32 bytes; any other length fails and the method returns null.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), algorithm);
            // the IV is the first ivLength bytes of the key
            IvParameterSpec iv = new IvParameterSpec(key.getBytes(), 0, ivLength);
            Cipher cipher = Cipher.getInstance(transformation);
            // Mode 2 is Cipher.DECRYPT_MODE; the decrypted bytes are read back as UTF-8, matching
            // encryptWithKey.
            cipher.init(2, keySpec, iv);
            return new String(cipher.doFinal(Base64Util.decode(encrypted)), charset);
        } catch (Exception e) {
            QGLog.error("AESUtil", e.getMessage());
            return null;
        }
    }

    public static String encrypt(String plainText) {
        return encryptWithKey(plainText, defaultKey);
    }

    public static String encryptWithKey(String plainText, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), algorithm);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(key.getBytes(), 0, ivLength);
            Cipher instance = Cipher.getInstance(transformation);
            byte[] bArr = plainText.getBytes(charset);
            // Mode 1 is Cipher.ENCRYPT_MODE; the plaintext was encoded as UTF-8 just above.
            instance.init(1, secretKeySpec, ivParameterSpec);
            return Base64Util.encodeToString(instance.doFinal(bArr));
        } catch (Exception e) {
            QGLog.error("AESUtil", e.getMessage());
            return null;
        }
    }
}
