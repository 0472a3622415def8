/*
 * Decrypts one file into another. processFile takes the IV and key either from an explicit string
 * or from a hash of a path name. It XORs every input byte with xorKey and feeds the result through
 * AES/CBC/PKCS5Padding decryption into the destination file. The three key fields are static,
 * rewritten by loadKeys on each call and shared by every caller.
 */
package com.nearme.instant.game.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesFileCipher {
    private static String iv;
    private static String key;
    /**
     * Only the low 8 bits affect the output, because each byte is XORed with it and cast back to
     * byte; the hash branch of loadKeys leaves this value unchanged.
     */
    private static int xorKey = 129;

    //////////////////////////////////////////////////
    // Public Methods
    //////////////////////////////////////////////////
    public static void processFile(String physicalPathName, String ivKeyXor , String srcFilePath, String dstFilePath) {
        loadKeys(physicalPathName, ivKeyXor);

        // A failed hex parse in loadKeys leaves xorKey at 0, which stops here before any file is
        // touched.
        if (TextUtils.isEmpty(iv) || TextUtils.isEmpty(key) || xorKey <= 0) {
            return;
        }

        FileInputStream in = null;
        FileOutputStream out = null;
        CipherOutputStream cOut;
        boolean created = false;

        try {
            File fileIn = new File(srcFilePath);
            File fileOut = new File(dstFilePath);
            if (!fileIn.exists() || !fileIn.isFile()) {
                return;
            }

            if (!fileOut.getParentFile().exists()) {
                if (!fileOut.getParentFile().mkdirs()) {
                    return;
                }
            }

            // An existing destination makes createNewFile return false, so an earlier output is
            // never overwritten.
            if (!fileOut.createNewFile()) {
                return;
            }
            created = true;

            in = new FileInputStream(fileIn);
            out = new FileOutputStream(fileOut);

            Cipher c = createCipher(Cipher.DECRYPT_MODE);
            cOut = new CipherOutputStream(out, c);

            byte[] byteOut = new byte[1024];
            byte[] buf = new byte[1024];
            int byteRead = -1;

            while ((byteRead = in.read(buf)) >= 0) {

                // Example: with xorKey 0xff, an input byte 0x10 becomes 0xef before it reaches the
                // cipher.
                for (int i = 0; i < byteRead; ++i) {
                    byteOut[i] = (byte) (buf[i] ^ xorKey);
                }

                cOut.write(byteOut, 0, byteRead);
            }
            // Closing runs the final block and strips PKCS5 padding; without it the output is
            // truncated. An IOException before here removes the partial output file.
            cOut.close();

        } catch (IOException e) {
            e.toString();
            if (created) {
                new File(dstFilePath).delete();
            }
        } finally {

            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.toString();
                }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.toString();
                }
            }
        }
    }

    //////////////////////////////////////////////////
    // Private Methods
    //////////////////////////////////////////////////
    private static void loadKeys(String physicalPathName, String ivKeyXor) {
        // Without an explicit key string, the first 16 characters of the path hash become the IV
        // and the next 16 the key.
        if (TextUtils.isEmpty(ivKeyXor)) {

            // If the hash is empty this returns early, leaving iv and key as an earlier call set
            // them.
            String pathHash = FileUtils.hash(physicalPathName);
            if (TextUtils.isEmpty(pathHash)) {
                return;
            }

            iv = pathHash.substring(0, 16);
            if (TextUtils.isEmpty(iv)) {
                return;
            }

            key = pathHash.substring(16, 32);

        } else {
            // The layout is 16 IV characters, then 16 key characters, then a hexadecimal XOR
            // value; a 34-character string ending in "ff" gives xorKey 255.
            iv = ivKeyXor.substring(0, 16);
            key = ivKeyXor.substring(16, 32);
            String xorStr = ivKeyXor.substring(32, ivKeyXor.length());
            xorKey = 0;
            try {
                xorKey = Integer.parseInt(xorStr, 16);
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    private static Cipher createCipher(int encryptMode) {
        Cipher c = null;
        try {
            // getBytes uses the platform charset; 16 single-byte characters give a 16-byte IV and
            // a 128-bit AES key.
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
            c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(encryptMode, skeySpec, ivSpec);

        } catch (NoSuchPaddingException e) {

            e.toString();
        } catch (InvalidKeyException e) {

            e.toString();
        } catch (InvalidAlgorithmParameterException e) {

            e.toString();
        } catch (NoSuchAlgorithmException e) {

            e.toString();
        }
        // Any setup exception is caught here, and null is returned in its place.
        return c;
    }
}
