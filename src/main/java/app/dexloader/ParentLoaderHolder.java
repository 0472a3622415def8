package app.dexloader;

/**
 * A parent class loader handed to DexLoader that only carries the loader to delegate to; DexLoader
 * unwraps it and takes the dex files from the parent directory of the library path.
 */
public class ParentLoaderHolder extends ClassLoader {

    private final ClassLoader parentLoader;

    public ParentLoaderHolder(ClassLoader parentLoader) {
        super(parentLoader);
        this.parentLoader = parentLoader;
    }

    public ClassLoader getParentLoader() {
        return parentLoader;
    }
}
