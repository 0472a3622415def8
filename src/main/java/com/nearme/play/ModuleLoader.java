/*
 * Builds the list of module instances for the app. The given main class goes first, then every
 * class named by a manifest meta-data key whose value is "IModule", with classes already in the
 * list skipped. Each class is then created through its no-argument constructor and checked to
 * implement IModule. A missing class, a failed construction or a wrong type throws and stops the
 * whole load; none of these is skipped.
 */
package com.nearme.play;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.nearme.platform.module.IModule;

import java.util.ArrayList;
import java.util.List;

public class ModuleLoader {
    /**
     * Changes both lists: it first removes from extra any class already in target, then appends
     * what is left. A null or empty extra does nothing. Example: target [A] and extra [A, B] leave
     * extra as [B] and target as [A, B].
     */
    private static void mergeClasses(List<Class> target, List<Class> extra) {
        if (target != null && extra != null && extra.size() > 0) {
            extra.removeAll(target);
            target.addAll(extra);
        }
    }

    /**
     * The main class is added first, so its module is created and returned first. A null main
     * class is added here but skipped when instances are created.
     */
    public static List<IModule> loadModules(Context context, Class mainClass) {
        List<Class> classes = new ArrayList<>();
        classes.add(mainClass);
        mergeClasses(classes, parseManifestModules(context));
        return instantiateModules(classes);
    }

    /**
     * A ClassNotFoundException becomes an IllegalArgumentException, so a single bad manifest key
     * stops the whole load.
     */
    private static Class findClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find Module implementation", e);
        }
    }

    /**
     * A null list gives an empty result, and null entries are skipped. Any other entry either
     * yields a module or throws.
     */
    private static ArrayList<IModule> instantiateModules(List<Class> classes) {
        ArrayList<IModule> modules = new ArrayList<>();
        if (classes != null) {
            for (Class moduleClass : classes) {
                if (moduleClass != null) {
                    modules.add(instantiateModule(moduleClass));
                }
            }
        }
        return modules;
    }

    // Module classes are declared as manifest meta-data entries whose value is "IModule".
    private static List<Class> parseManifestModules(Context context) {
        try {
            // 128 is PackageManager.GET_META_DATA. Without that flag, applicationInfo.metaData is
            // not filled in.
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 128);
            // Null here means no modules from the manifest; mergeClasses treats null as nothing to
            // add.
            if (applicationInfo.metaData == null) {
                return null;
            }
            List<Class> classes = new ArrayList<>();
            for (String key : applicationInfo.metaData.keySet()) {
                // equals matches only a String value of exactly "IModule". Keys with any other
                // value, or a non-String value, are ignored.
                if (key != null && "IModule".equals(applicationInfo.metaData.get(key))) {
                    classes.add(findClass(key));
                }
            }
            return classes;
        } catch (PackageManager.NameNotFoundException e) {
            // Wraps the checked exception so callers do not have to declare it.
            throw new RuntimeException("Unable to find metadata to parse Modules", e);
        }
    }

    /**
     * newInstance needs an accessible no-argument constructor. Any exception, including one thrown
     * inside the constructor, is wrapped with the class name. The instanceof check then rejects
     * classes that do not implement IModule.
     */
    private static IModule instantiateModule(Class<?> moduleClass) {
        Object instance;
        try {
            instance = moduleClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Unable to instantiate Module implementation for " + moduleClass, e);
        }
        if (!(instance instanceof IModule)) {
            throw new RuntimeException("Expected instanceof Module, but found: " + instance);
        }
        return (IModule) instance;
    }
}
