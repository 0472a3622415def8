/*
 * Decrypts a string that carries AES ciphertext and its IV, joined by the literal marker "%IV1%",
 * using AES in CTR mode with no padding. The key, IV and ciphertext are each turned into bytes by
 * ByteCodec.decode before the cipher is set up.
 */
package app.core;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCtrDecryptor {


    public static String decrypt(String hsaKey, String encryptedData) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Without the marker, split yields one element and split[1] throws
        // ArrayIndexOutOfBoundsException; any text after a second marker is dropped.
        String[] split = encryptedData.split("%IV1%");
        String encData = split[0];
        String iv = split[1];

        byte[] keyData = ByteCodec.decode(hsaKey);
        byte[] ivData = ByteCodec.decode(iv);
        byte[] encryptedbytes = ByteCodec.decode(encData);
        SecretKeySpec secretKey = new SecretKeySpec(keyData, "AES");
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(ivData));

        byte[] decrypted = cipher.doFinal(encryptedbytes);
        // The bytes are read with the platform default charset.
        return new String(decrypted);
    }


}
