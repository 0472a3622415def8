/*
 * XORs each byte of the string's default-charset encoding with the key's low eight bits; null or
 * empty input gives an empty string.
 */
package app.core;

import android.text.TextUtils;

public class XorCipher {

    public static String xorWithKey(String data, int key) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        byte[] bs = data.getBytes();
        for (int index = 0; index < bs.length; index++) {
            bs[index] = (byte) (bs[index] ^ key);
        }
        return new String(bs);
    }
}
