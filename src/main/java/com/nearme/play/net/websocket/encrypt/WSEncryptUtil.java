package com.nearme.play.net.websocket.encrypt;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;

public class WSEncryptUtil {

    /** Whether the native signing library is loaded; without it nothing is signed (""). */
    private static boolean nativeLoaded;

    static {
        // Runs once when the class is first loaded. Where the library is missing (a JVM host),
        // the class still loads and the methods below give "" as for empty input.
        try {
            System.loadLibrary("WSEncrypt");
            nativeLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            nativeLoaded = false;
        }
    }

    private static KeyManager[] createKeyManagers(Context context) {
        try {
            KeyStore keystore = loadKeyStore(context);
            String password = "aW0kyWKznC7fiIH5Tm6taK1pIS1Qb3Ptzm==";
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("PKIX");
            // The key entries are unlocked with the same password as the keystore file.
            keyManagerFactory.init(keystore, password.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null after any exception, so getKeyManagers can return null.
        return null;
    }

    /**
     * Reads the PKCS12 file from the app's assets. Returns null if the file is absent or the
     * password does not open it.
     */
    public static KeyStore loadKeyStore(Context context) {
        try (InputStream inputStream = context.getAssets().open("client_new.p12")) {
            KeyStore keystore = KeyStore.getInstance("PKCS12");
            String password = "aW0kyWKznC7fiIH5Tm6taK1pIS1Qb3Ptzm==";
            keystore.load(inputStream, password.toCharArray());
            return keystore;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encrypt(String text) {
        // Null or empty text gives "" without a native call.
        if (TextUtils.isEmpty(text) || !nativeLoaded) {
            return "";
        }
        return a(text);
    }

    public static String encryptWithKey(String text, String keyText) {
        // If either argument is null or empty, the result is "".
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyText) || !nativeLoaded) {
            return "";
        }
        return b(text, keyText);
    }

    /** With a key, the keyed form; with an empty key, the plain form. */
    public static String encrypt(String text, String keyText) {
        return TextUtils.isEmpty(keyText) ? encrypt(text) : encryptWithKey(text, keyText);
    }

    /** Test servers (env 2 and 3) take the test form of the signatures. */
    public static void setTestEnv(boolean testEnv) {
        if (nativeLoaded) {
            d(testEnv);
        }
    }

    public static KeyManager[] getKeyManagers(Context context) {
        return createKeyManagers(context);
    }

    // Native method names are bound by the JNI library and must not change.
    public static native String a(String text);

    public static native String b(String text, String keyText);

    public static native void d(boolean enabled);
}
