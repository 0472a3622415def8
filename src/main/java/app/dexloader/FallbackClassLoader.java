/*
 * Provides a dex loader whose delegation parent is the system class loader, with the supplied
 * loader kept aside as a last resort. Class lookups go to the system loader, then the own dex
 * path, then the supplied loader. getResource tries Object's loader, then the own path, then the
 * supplied loader, and getResources concatenates all three through ChainedEnumeration.
 */
package app.dexloader;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Custom ClassLoader whose own parent is the system ClassLoader.
 * Classes not found in its own dex path fall back to the given parent ClassLoader.
 * Resources are looked up in the boot ClassLoader, then in its own dex path,
 * then in the given parent ClassLoader.
 */
final class FallbackClassLoader extends BaseDexClassLoader {

    /**
     * The supplied loader, distinct from the system loader passed to super. It must be non-null,
     * since findClass and both resource methods call it without a check.
     */
    private final ClassLoader parent;

    FallbackClassLoader(String dexPath, File optimizedDirectory, String librarySearchPath, ClassLoader parent) {
        super(dexPath, optimizedDirectory, librarySearchPath, ClassLoader.getSystemClassLoader());
        this.parent = parent;
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        Class<?> c = null;
        try {
            c = super.findClass(name);
        } catch (ClassNotFoundException cnfe) {
            // Ignored
        }
        if (c == null) {
            return parent.loadClass(name);
        }
        return c;
    }

    @Override
    public URL getResource(String name) {
        // Object's loader is the boot loader, so platform resources win over same-named ones in
        // the dex path.
        URL resource = Object.class.getClassLoader().getResource(name);
        if (resource != null) {
            return resource;
        }

        resource = findResource(name);
        if (resource != null) {
            return resource;
        }

        return parent.getResource(name);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Enumeration<URL> getResources(String name) throws IOException {
        // Array order fixes precedence: boot loader, own path, then supplied loader. All three are
        // queried eagerly here, so an IOException from any one propagates before iteration starts.
        Enumeration<URL>[] tmp = new Enumeration[3];
        tmp[0] = Object.class.getClassLoader().getResources(name);
        tmp[1] = findResources(name);
        tmp[2] = parent.getResources(name);
        return new ChainedEnumeration<>(tmp);
    }

    /**
     * Yields the elements of each non-null enumeration in array order; for example, [empty, {a,
     * b}, null] gives a, then b, and then hasMoreElements is false.
     */
    class ChainedEnumeration<E> implements Enumeration<E> {
        private int index = 0;
        private Enumeration<E>[] enumerations;

        public ChainedEnumeration(Enumeration<E>[] enumerations) {
            this.enumerations = enumerations;
        }

        /**
         * Moves index past null or exhausted enumerations and reports whether one with elements
         * remains. Because index never moves back, repeated calls are harmless.
         */
        private boolean advance() {
            while (index < enumerations.length) {
                if (enumerations[index] != null && enumerations[index].hasMoreElements()) {
                    return true;
                }
                index++;
            }
            return false;
        }

        @Override
        public boolean hasMoreElements() {
            return advance();
        }

        @Override
        public E nextElement() {
            // When advance returns true, index points at an enumeration with at least one element
            // left.
            if (!advance()) {
                throw new NoSuchElementException();
            }
            return enumerations[index].nextElement();
        }
    }
}
