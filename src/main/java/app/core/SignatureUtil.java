/*
 * Computes an uppercase hex MD5 fingerprint of an installed package's first signing certificate
 * and caches it per package name in a static map. getSignatureMd5 parses the signature as X.509
 * and hex-encodes the certificate's encoded bytes with toHex. It then hashes that hex text through
 * md5Hex, which hex-encodes the digest with toHex again.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

public class SignatureUtil {

    /**
     * Only non-empty results are stored, so a failed lookup is tried again on the next call.
     */
    private static Map<String, String> signatureCache = new HashMap<>();

    /**
     * 获取签名字符串MD5值，并以包名为key缓存签名MD5值。
     * 先使用{@link java.security.cert.CertificateFactory}将第一个{@link android.content.pm.Signature}进行解析。
     * 再将解析结果拼接成hex字符串。
     * 最后对hex字符串进行md5计算。
     * <br>
     *
     * @param context     {@link Context}
     * @param packageName 需要获取签名的包名
     * @return 返回签名MD5值的hex字符串
     */
    public static String getSignatureMd5(Context context, String packageName) {
        if (signatureCache.containsKey(packageName) && !TextUtils.isEmpty(signatureCache.get(packageName))) {
            return signatureCache.get(packageName);
        }
        // Stays null when the package is missing, the first signature is null or parsing fails; in
        // those cases null is returned and nothing is cached.
        String sigMd5 = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            Signature signature = signatures[0];
            if (signature != null) {
                CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                InputStream input = new ByteArrayInputStream(signature.toByteArray());
                X509Certificate cert = (X509Certificate) certFactory.generateCertificate(input);
                byte[] publicKey = cert.getEncoded();
                String pubKey = toHex(publicKey);
                // The hex text is hashed, not the raw certificate bytes; the 16-byte digest comes
                // back as 32 uppercase hex characters.
                byte[] signatureBytes = pubKey.getBytes();
                sigMd5 = md5Hex(signatureBytes);
            }
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(sigMd5)) {
            signatureCache.put(packageName, sigMd5);
        }
        return sigMd5;
    }

    private static String md5Hex(byte[] data) throws NoSuchAlgorithmException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(data);
        return toHex(md5.digest());
    }

    /**
     * @param buffer 需要转换成hex的字节数组
     * @return 返回buffer数组hex字符串
     */
    private static String toHex(byte[] buffer) {
        // A null buffer gives an empty string rather than an exception.
        if (buffer == null) {
            return "";
        }
        StringBuffer strbuf = new StringBuffer(buffer.length * 2);
        int i;
        for (i = 0; i < buffer.length; i++) {
            // The mask after the shift drops sign-extended bits. Byte 0xFF is -1, shifting it
            // still gives -1, and masking gives 15, so it prints F; byte 0x3A prints 3 then A.
            strbuf.append("0123456789ABCDEF".charAt((buffer[i] >> 4) & 0x0f));
            strbuf.append("0123456789ABCDEF".charAt(buffer[i] & 0x0f));
        }
        return strbuf.toString();
    }
}
