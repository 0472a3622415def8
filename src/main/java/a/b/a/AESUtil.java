/*
 * Encrypts and decrypts UTF-8 text with AES in CFB mode, passing ciphertext and keys as Base64
 * strings. Both directions decode the key string through parseSecretKeyString and also take the IV
 * from that same string, so the two sides must share an identical key string. getSecretKey instead
 * derives a key from a seed.
 */
package a.b.a;

import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    public static String key = "YOUR_AES_KEY";
    private static final String KEY_ALGORITHM = "AES";
    private static final int KEY_SIZE = 128;
    private static final String DEFAULT_CIPHER_ALGORITHM = "AES/CFB/PKCS5Padding";
    private static int OFFSET = 16;

    public static String decrypt(String ciphertext, String secretKeyString) throws Exception {
        String result = "";
        try {
            //设置Cipher对象
            SecretKeySpec keySpec = parseSecretKeyString(secretKeyString);
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
            // The IV is the first 16 bytes of the key text itself, not of the decoded key; a key
            // string shorter than 16 bytes makes this throw, and the catch then turns that into an
            // empty result.
            IvParameterSpec iv = new IvParameterSpec(secretKeyString.getBytes(), 0, OFFSET);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
            //调用doFinal解密
            byte[] buff = cipher.doFinal(Base64.getDecoder().decode(ciphertext));
            result = new String(buff, "utf-8");
        } catch (Exception e) {
            // Any failure, such as a wrong key length or malformed Base64, is only printed, so
            // callers get an empty string instead of an exception.
            e.printStackTrace();
        }
        return result;
    }

    public static String encrypt(String plaintext, String secretKeyString) {
        // 加密逻辑
        String cipherText = "";
        try {
            //设置Cipher对象
            SecretKeySpec keySpec = parseSecretKeyString(secretKeyString);
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
            IvParameterSpec iv = new IvParameterSpec(secretKeyString.getBytes(), 0, OFFSET);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            //调用doFinal加密
            byte[] buff = cipher.doFinal(plaintext.getBytes("utf-8"));
            cipherText = Base64.getEncoder().encodeToString(buff);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 返回加密后的数据
        return cipherText;
    }

    public static SecretKeySpec getSecretKey(int keySize, String rand) throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance(KEY_ALGORITHM);
        SecureRandom secureRandom = new SecureRandom(rand.getBytes());
        generator.init(keySize, secureRandom);
        SecretKey secretKey = generator.generateKey();
        byte[] enCodeFormat = secretKey.getEncoded();
        return new SecretKeySpec(enCodeFormat, KEY_ALGORITHM);
    }

    /**
     * The decoded length picks the AES variant: a 24-character Base64 string ending in "==" yields
     * 16 bytes, which is AES-128. Lengths other than 16, 24 or 32 fail later at cipher init.
     */
    public static SecretKeySpec parseSecretKeyString(String s) {
        byte[] bytes = Base64.getDecoder().decode(s);
        return new SecretKeySpec(bytes, KEY_ALGORITHM);
    }

    public static SecretKeySpec getSecretKey(String rand) throws Exception {
        return getSecretKey(KEY_SIZE, rand);
    }


}
