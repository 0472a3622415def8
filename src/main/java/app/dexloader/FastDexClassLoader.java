package app.dexloader;

import dalvik.system.BaseDexClassLoader;

import java.io.File;

/**
 * Dex class loader used while the dex files are being optimized in the background: it loads
 * straight from the dex path, with no optimized directory of its own.
 */
final class FastDexClassLoader extends BaseDexClassLoader {

    FastDexClassLoader(String dexPath, File optimizedDirectory, String librarySearchPath, ClassLoader parent) {
        super(dexPath, optimizedDirectory, librarySearchPath, parent);
    }
}
