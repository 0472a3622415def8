/*
 * XORs each byte of the text's default-charset encoding with the key, returning an empty string
 * for null or empty text.
 */
package com.platform.usercenter.tools;

import android.text.TextUtils;

public class StringXorUtil {

    /**
     * 对字符串使用异或进行加密或解密
     */
    public static String xorString(String text, int key) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        byte[] bytes = text.getBytes();
        int len = bytes.length;
        for (int i = 0; i < len; i++) {
            bytes[i] ^= key;
        }
        return new String(bytes);
    }


}
