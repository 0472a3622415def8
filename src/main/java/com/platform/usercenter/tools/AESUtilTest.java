/*
 * Encrypts and decrypts strings with AES in CTR mode under a fixed IV, wrapping the raw cipher
 * bytes in Base64 without line breaks. The public Base64 methods return null on empty input and
 * delegate to the private byte-level methods. A string made by encryptAesBase64 can be passed back
 * to decryptAesBase64 with the same key to get the text again.
 */
package com.platform.usercenter.tools;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtilTest {

    static class SecretKeyNullPointException extends RuntimeException {

        public SecretKeyNullPointException() {
        }

        public SecretKeyNullPointException(String message) {
            super(message);
        }
    }

    /**
     * CTR mode makes AES a stream cipher, so no padding is needed and the ciphertext has as many
     * bytes as the plaintext.
     */
    private static final String TRANSFORMATION = "AES/CTR/Nopadding";
    private static final String ALGORITHM = "AES";
    /**
     * Every call shares this IV, so the same key and text always give the same ciphertext.
     */
    private static final String IV = "pxk34nQn0JHlG3dp";

    private static String decryptAes(byte[] bytes, String key) throws Exception {
        // Empty or null input returns null before the key is checked, so a missing key only throws
        // when there is data to decrypt.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        if (TextUtils.isEmpty(key)) {
            throw new SecretKeyNullPointException("Secret Key is null");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8));
        // The key bytes come from the platform default charset, and AES accepts only 16, 24 or 32
        // of them; any other length makes init throw.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        byte[] decrypted = cipher.doFinal(bytes);
        return new String(decrypted);
    }

    private static byte[] encryptAes(String value, String key) throws Exception {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        if (TextUtils.isEmpty(key)) {
            throw new SecretKeyNullPointException("Secret Key is null");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8));
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);

        // The plaintext is encoded as UTF-8 here, and the ciphertext keeps exactly that many
        // bytes.
        return cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
    }

    public static String decryptAesBase64(String encrypted, String secretKey) throws Exception {
        if (TextUtils.isEmpty(encrypted)) {
            return null;
        }
        // base64Decode throws on malformed Base64 rather than returning null, and the exception
        // reaches the caller.
        return decryptAes(base64Decode(encrypted), secretKey);
    }

    public static String encryptAesBase64(String content, String secretKey) throws Exception {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return base64Encode(encryptAes(content, secretKey));
    }

    public static byte[] base64Decode(String encrypted) throws Exception {
        if (TextUtils.isEmpty(encrypted)) {
            return null;
        }
        return Base64.decode(encrypted, Base64.NO_WRAP);
    }

    public static String base64Encode(byte[] encrypted) {
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

}
