/*
 * Computes lowercase hex MD5 digests of files and strings with one MessageDigest shared by the
 * whole class. The digest methods are static synchronized, so calls lock the class and cannot
 * interleave their updates on that instance. MessageDigest.digest() resets it after each result.
 * Each digest byte becomes two hex characters, so a result is 32 characters long.
 */
package com.nearme.stat.util;

import android.text.TextUtils;

import com.nearme.stat.config.TrackLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 *
 * Description:MD5 util
 *
 */
public class MD5Util {
    private static final String TAG = "MD5Util";

    private static final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    /**
     * Created once in the static block; if MD5 is unavailable the error is only logged and the
     * field stays null.
     */
    private static MessageDigest sMessagedigest = null;
    static {
        try {
            sMessagedigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            TrackLogger.getInstance().e(TAG, e.toString());
        }
    }

    private MD5Util() {
    }

    /**
     * Reads the file in 1024-byte chunks into the shared digest, holding the same class lock as
     * getMD5String(byte[]).
     */
    public static synchronized String getFileMD5String(File file) throws IOException {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int len;

            while ((len = in.read(buffer)) > 0) {
                sMessagedigest.update(buffer, 0, len);
            }
        } catch (IOException e) {
            TrackLogger.getInstance().e(TAG, e.toString());
            // Drops the bytes already fed in, so the next call does not start from a partial file.
            sMessagedigest.reset();
            throw e;
        } finally {
            if (in != null) {
                in.close();
            }
        }
        return bufferToHex(sMessagedigest.digest());
    }

    public static String getMD5String(String s) {
        // Null or empty input returns "" without touching the digest.
        if (TextUtils.isEmpty(s)) {
            return "";
        }

        // The bytes come from the platform's default charset, so the same text can hash
        // differently where that charset differs.
        return getMD5String(s.getBytes());
    }

    private static synchronized String getMD5String(byte[] bytes) {
        sMessagedigest.update(bytes);
        return bufferToHex(sMessagedigest.digest());
    }

    private static String bufferToHex(byte bytes[]) {
        return bufferToHex(bytes, 0, bytes.length);
    }

    private static String bufferToHex(byte bytes[], int m, int n) {
        StringBuffer stringbuffer = new StringBuffer(2 * n);
        int k = m + n;
        for (int l = m; l < k; l++) {
            appendHexPair(bytes[l], stringbuffer);
        }
        return stringbuffer.toString();
    }

    private static void appendHexPair(byte bt, StringBuffer stringbuffer) {
        // The high nibble indexes HEX_DIGITS first, e.g. byte 0x3c gives '3' then 'c'; masking
        // before the shift keeps negative bytes such as 0xf0 in the 0 to 15 index range.
        char c0 = HEX_DIGITS[(bt & 0xf0) >> 4];
        char c1 = HEX_DIGITS[bt & 0xf];
        stringbuffer.append(c0);
        stringbuffer.append(c1);
    }
}
