/*
 * Encrypts short text with an RSA public key and decrypts it with the matching private key, using
 * PKCS#1 v1.5 padding and Base64 for keys and ciphertext. Each method rebuilds its key from the
 * Base64 string on every call and returns an empty string on empty input or any failure.
 */
package a.b.a;

import android.text.TextUtils;

import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public class RSAUtil {

    private static final int MAX_DECRYPT_BLOCK = 128;

    public static String priKey = "YOUR_RSA_PRIVATE_KEY";
    public static String pubKey = "MIGf1133GDAKJHDAKJHDADAeQiNsUwFZdCcnYLzSwaX6tGwY1iPBysS5UAxZGqgix7NIsssvSGbgDADADALTqvVOqu9SOz3j2bpagxAYfOGy323123XswyQmuIqN7fvAX+eQiCZwart1Kp61ARBqlQIDAQAB";

    public static String privateDecrypt(String encryptedData, String privateKey) {
        // TextUtils.isEmpty treats null and zero-length alike, so neither reaches the decoder.
        if (TextUtils.isEmpty(encryptedData) || TextUtils.isEmpty(privateKey)) {
            return "";
        }
        try {
            byte[] datas = Base64.getDecoder().decode(encryptedData.getBytes("UTF-8"));
            byte[] decodedKey = Base64.getDecoder().decode(privateKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(decodedKey);
            RSAPrivateKey priKey = (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, priKey);

            // One doFinal call handles the whole input, so the ciphertext must be exactly one RSA
            // block, which is 128 bytes for a 1024-bit key.
            byte[] decryptedData = cipher.doFinal(datas);
            // The plaintext is rebuilt with the platform default charset, while publicEncrypt
            // encodes with UTF-8.
            return new String(decryptedData);
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
        }

        return "";
    }

    public static String publicEncrypt(String data, String publicKey) {
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(publicKey)) {
            return "";
        }
        try {
            byte[] decodedKey = Base64.getDecoder().decode(publicKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
            RSAPublicKey pubKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);

            // PKCS#1 padding takes 11 bytes of each block, so a 1024-bit key fits at most 117
            // UTF-8 bytes; longer input throws and yields an empty string.
            byte[] encryptedData = cipher.doFinal(data.getBytes("UTF-8"));
            return Base64.getEncoder().encodeToString(encryptedData);
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
        }
        return "";
    }

}
