package app.core;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Silent install through the system's hidden PackageManager.installPackage(Uri, observer, flags,
 * installer). It throws when the platform does not offer that call (or the app may not use it), so
 * callers fall back to the system install page.
 */
public class PackageInstallHelper {

    /** Told the install result: PackageManager.INSTALL_SUCCEEDED or a failure code. */
    public interface InstallObserver extends IInterface {
        void packageInstalled(String packageName, int returnCode) throws RemoteException;
    }

    public static void installPackage(PackageManager packageManager, Uri packageUri, final InstallObserver observer,
                                      int installFlags, String installerPackageName) throws Exception {
        Class<?> observerType = Class.forName("android.content.pm.IPackageInstallObserver");
        Method install = packageManager.getClass().getMethod("installPackage", Uri.class, observerType, int.class, String.class);
        Object systemObserver = Proxy.newProxyInstance(observerType.getClassLoader(), new Class<?>[]{observerType},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if ("packageInstalled".equals(method.getName()) && observer != null) {
                            observer.packageInstalled((String) args[0], (Integer) args[1]);
                        } else if ("asBinder".equals(method.getName())) {
                            return observer == null ? null : observer.asBinder();
                        }
                        return null;
                    }
                });
        install.invoke(packageManager, packageUri, systemObserver, installFlags, installerPackageName);
    }
}
