/*
 * Encrypts a string with AES in GCM mode and returns the ciphertext, with the GCM tag appended by
 * the cipher, as lowercase hex text.
 */
package app.core;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher {

    public static String encrypt(String key, String data) throws Exception {
        IvParameterSpec iv = new IvParameterSpec(key.getBytes());
        // The key string is Base64 text, and its decoded length decides the AES key size.
        byte[] keybs = Base64.decode(key, Base64.NO_WRAP);
        SecretKeySpec skeySpec = new SecretKeySpec(keybs, "AES");

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] encrypted = cipher.doFinal(data.getBytes());

        return bytesToHex(encrypted);
    }

    private static String bytesToHex(byte[] bts) {
        if (null != bts && bts.length != 0) {
            StringBuilder sb = new StringBuilder(bts.length * 2);
            for (int i = 0; i < bts.length; i++) {
                // Shifting a negative byte sign-extends it, and the & 15 mask keeps four bits:
                // byte 0xAB gives 10 then 11, written "ab".
                sb.append("0123456789abcdef".charAt(bts[i] >> 4 & 15));
                sb.append("0123456789abcdef".charAt(bts[i] & 15));
            }

            return sb.toString();
        } else {
            return "";
        }
    }
}
