/*
 * Handles RSA public-key work with keys given as Base64 X.509 data: checking SHA1withRSA
 * signatures over UTF-8 text, and encrypting text with PKCS1 padding. Encryption splits the
 * plaintext into cipher-sized chunks through processInBlocks and Base64-encodes the joined output.
 * Both public methods log failures and return false or null instead of throwing.
 */
package com.platform.usercenter.tools;

import app.core.DiagnosticLog;

import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {


    /**
     * 加解密分段入口
     *
     * @param srcBytes 原始字节数组
     * @param cipher   加密类
     * @return 未base64转码的字节数组
     * @throws IOException
     * @throws GeneralSecurityException
     */
    private static byte[] processInBlocks(byte[] srcBytes, Cipher cipher) throws IOException, GeneralSecurityException {
        //最大块
        int maxBlock = cipher.getBlockSize();//明文分割块
        int outputSize = cipher.getOutputSize(maxBlock);//密文分割块
        int remaining = srcBytes.length;
        // Ceiling division gives the chunk count; for example, 250 bytes with a block size of 100
        // make 3 chunks, and with an output size of 128 the buffer is 384 bytes.
        int remainingData = srcBytes.length % maxBlock == 0 ? srcBytes.length / maxBlock : srcBytes.length / maxBlock + 1;
        byte[] enCodeBytes = new byte[remainingData * outputSize];
        int i = 0;
        while (remaining >= maxBlock) {
            // doFinal resets the cipher to its initialized state, so the same instance can take
            // the next chunk; chunk i is read from i*maxBlock and written at i*outputSize.
            cipher.doFinal(srcBytes, i * maxBlock, maxBlock, enCodeBytes, i * outputSize);
            remaining -= maxBlock;
            i++;
        }
        if (remaining > 0) {
            // In the example, the last 50 bytes start at offset 200 and land at 256; empty input
            // skips both steps and returns an empty array.
            cipher.doFinal(srcBytes, i * maxBlock, remaining, enCodeBytes, i * outputSize);
        }
        return enCodeBytes;
    }


    /**
     * 验证签名
     *
     * @param data           原始数据
     * @param encryptedData: base64编码的签名
     * @param key            base64编码的公钥
     * @return boolean
     */
    public static boolean verifySignature(String data, String encryptedData, String key) {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = Base64.decode(key, Base64.NO_WRAP);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initVerify(pubKey);
            signature.update(data.getBytes("utf-8"));
            // Any failure, such as malformed Base64, a bad key or null input, is logged and
            // treated as a failed check.
            return signature.verify(Base64.decode(encryptedData, Base64.NO_WRAP));
        } catch (Exception e) {
            DiagnosticLog.logError(e);
            return false;
        }
    }

    /**
     * 公钥加密
     *
     * @param data              原始数据
     * @param base64EncodePubed 公钥
     * @return base64编码的密文，失败返回null
     */
    public static String encryptWithPublicKey(String data, String base64EncodePubed) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding");
            //公钥加密
            cipher.init(Cipher.ENCRYPT_MODE, generatePublicKey("RSA", base64EncodePubed));
            // The text is split into chunks here because one RSA operation can only take input up
            // to the block size.
            byte[] bytesEncode = processInBlocks(data.getBytes("UTF-8"), cipher);
            return Base64.encodeToString(bytesEncode, Base64.NO_WRAP);
        } catch (Exception e) {
            DiagnosticLog.logError(e);
            return null;
        }
    }

    private static PublicKey generatePublicKey(String algorithm, String pubKeyStr) throws NoSuchAlgorithmException, Exception {
        X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(Base64.decode(pubKeyStr, Base64.NO_WRAP));
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        return keyFactory.generatePublic(publicKeySpec);
    }
}
