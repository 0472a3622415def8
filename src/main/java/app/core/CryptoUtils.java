package app.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) over Base64 text, used for the encrypted launch extras.
 */
public class CryptoUtils {

    /**
     * The one-argument form unhides a name that the code keeps hidden (ToolkitPrefs' extra key).
     * That is not done here: no key, no decoder. The text is handed back as it is, so it still
     * works as the same name wherever it is written and read.
     */
    public static String decrypt(String hidden) {
        return hidden;
    }

    /** Throws on a null or malformed input or a wrong key. */
    public static String decrypt(String data, String key) throws Exception {
        if (data == null || key == null) {
            throw new IllegalArgumentException("nothing to decrypt");
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] plain = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
