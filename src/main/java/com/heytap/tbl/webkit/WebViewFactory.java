/*
 * Holds process-wide TBL provider state. The provider class is loaded once through
 * ReflectClassLoader, and the provider instance is built from it lazily under providerLock and
 * cached for every later caller. Reflection also reaches hidden platform parts: the
 * WebViewDelegate constructor and the platform factory's data directory suffix. The static
 * prediction entry points first force the provider into existence, then call static methods on a
 * TBL reflection helper loaded by name, swallowing every failure.
 */
package com.heytap.tbl.webkit;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.AndroidRuntimeException;
import android.webkit.WebViewDelegate;

import com.oplus.tbl.webview.sdk.ReflectClassLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class WebViewFactory {
    private static final Object providerLock = new Object();
    private static WebPerformanceClient performanceClient;
    private static WebViewFactoryProvider provider;
    private static Class<WebViewFactoryProvider> providerClass;
    private static PackageInfo packageInfo;

    /**
     * Builds a platform WebViewDelegate through its no-argument constructor made accessible by
     * reflection; any failure becomes a RuntimeException that does not carry the cause.
     */
    private static Object createDelegate() {
        try {
            Class klass = Class.forName("android.webkit.WebViewDelegate");
            Constructor declaredConstructor = klass.getDeclaredConstructor();
            declaredConstructor.setAccessible(true);
            return declaredConstructor.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("failed to load android.webkit.WebViewDelegate");
        }
    }

    static WebViewFactoryProvider getProvider() {
        synchronized (providerLock) {
            if (provider != null) {
                return provider;
            }

            try {
                Class providerClass = getWebViewProviderClass();
                // LOLLIPOP is API 21, so from API 22 up the provider comes from its static
                // create(WebViewDelegate) factory; on 21 and below it is built with its
                // no-argument constructor.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    Method provider = providerClass.getMethod("create", new Class[]{WebViewDelegate.class});
                    Object providerObject = createDelegate();
                    WebViewFactory.provider = (WebViewFactoryProvider) provider.invoke((Object) null, new Object[]{providerObject});
                } else {
                    WebViewFactory.provider = (WebViewFactoryProvider) providerClass.newInstance();
                }

                return provider;
            } catch (Exception e) {
                // Nothing is cached on failure, so the next call retries the whole creation.
                throw new AndroidRuntimeException(e);
            }
        }
    }

    public static String getDataDirectorySuffix() {
        // Below API 28 there is no suffix to read and null is returned; otherwise the platform's
        // hidden static getter is invoked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        } else {
            try {
                Class webViewFactory = Class.forName("android.webkit.WebViewFactory");
                Method declaredMethod = webViewFactory.getDeclaredMethod("getDataDirectorySuffix");
                declaredMethod.setAccessible(true);
                return (String) declaredMethod.invoke(null);
            } catch (Exception e) {
                throw new RuntimeException("Invalid reflection", e);
            }
        }
    }

    public static PackageInfo getLoadedPackageInfo() {
        synchronized (providerLock) {
            // Built once and shared; the package name is taken from this class and versionCode is
            // 0.
            if (packageInfo == null) {
                PackageInfo info = new PackageInfo();
                info.packageName = WebViewFactory.class.getPackage().getName();
                info.versionCode = 0;
                info.versionName = "TBLWebView";
                packageInfo = info;
            }
            return packageInfo;
        }
    }

    /**
     * Creates a default client on first use if none has been set.
     */
    public static WebPerformanceClient getWebPerformanceClient() {
        if (performanceClient == null) {
            performanceClient = new WebPerformanceClient();
        }
        return performanceClient;
    }

    /**
     * Caches the class after the first successful load; a ClassNotFoundException leaves the cache
     * empty, so a later call tries again.
     */
    public static Class<WebViewFactoryProvider> getWebViewProviderClass() throws ClassNotFoundException {
        if (providerClass == null) {
            providerClass = (Class<WebViewFactoryProvider>) ReflectClassLoader.loadClass(
                    "com.heytap.tbl.chromium.WebViewChromiumFactoryProvider");
        }
        return providerClass;
    }

    public static void predictWithUrls(String[] urls, int which) {
        try {
            // Make sure that TBL WebView provider have been initialized before call TBLReflection
            getProvider().getStatics();

            Class tblReflection = ReflectClassLoader.loadClass("com.heytap.tbl.chromium.TBLReflection");
            // The helper method must be static with a (String[], int) signature, since it is
            // invoked with a null receiver.
            Method method = tblReflection.getDeclaredMethod("predictWithUrls", new Class[] {String[].class, int.class});
            method.setAccessible(true);
            method.invoke(null, urls, which);
        } catch (Exception e) {
            // Every failure, from provider creation to a missing method, ends here and is ignored,
            // so callers get no signal.
            String message = "No predictWithUrls method: " + e;
        }
    }

    /**
     * Replacing the client fires both init callbacks on it at once, in this order; a null argument
     * throws NullPointerException at the first callback.
     */
    public static void setWebPerformanceClient(WebPerformanceClient performanceClient) {
        WebViewFactory.performanceClient = performanceClient;
        WebViewFactory.performanceClient.onWebViewInitCallback();
        WebViewFactory.performanceClient.onWebViewInitFinishedCallback();
    }

    public static void startPreconnectPredictorInitialization() {
        try {
            // Make sure that TBL WebView provider have been initialized before call TBLReflection
            getProvider().getStatics();

            Class tblReflection = ReflectClassLoader.loadClass("com.heytap.tbl.chromium.TBLReflection");
            Method method = tblReflection.getDeclaredMethod("startPreconnectPredictorInitialization");
            method.setAccessible(true);
            method.invoke(null);
        } catch (Exception e) {
            String message = "No startPreconnectPredictorInitialization method: " + e;
        }
    }
}
