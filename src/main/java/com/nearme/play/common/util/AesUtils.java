/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding and returns the ciphertext as Base64
 * text.
 */
package com.nearme.play.common.util;

import app.core.Base64Util;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    /**
     * <per>
     *     AES - CBC algorithm
     * <pre>
     */
    public static String encrypt(String key, String content, String charsetName) {
        try {
            // Null or empty content returns null, which callers can tell apart from the empty
            // string returned when encryption fails.
            if(TextUtils.isEmpty(content)){
                return null;
            }
            // The key's UTF-8 bytes are used directly as the AES key, so they must be 16, 24 or 32
            // bytes long; any other length makes init throw, and the method returns "".
            byte[] paddingKeyBudget = key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec keySpec = new SecretKeySpec(paddingKeyBudget, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            // The IV is the first 16 bytes of the same key bytes; a key shorter than 16 bytes
            // throws here and ends in the catch.
            IvParameterSpec iv = new IvParameterSpec(paddingKeyBudget, 0, 16);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64Util.encodeToString(bytes);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.append("加密失败, ");
            builder.append("key:" + key + ",content:" + content + ",charsetName:" + charsetName);
            return "";
        }
    }
}
