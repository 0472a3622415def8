/*
 * Exposes the loader API: create builds the implementation for an owner, and each LoaderCallbacks
 * creates a loader for an id, then receives its results and its reset.
 */
package app.core;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.content.Loader;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderManagerHost {
    /**
     * The intersection bound lets one argument supply both the lifecycle and the ViewModelStore
     * that the implementation is built from.
     */
    public static <T extends LifecycleOwner & ViewModelStoreOwner> LoaderManagerHost create(T owner) {
        return new LoaderManagerImpl(owner, owner.getViewModelStore());
    }

    public interface LoaderCallbacks<D> {
        Loader<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader<D> loader, D data);

        void onLoaderReset(Loader<D> loader);
    }

    public abstract <D> Loader<D> initLoader(int id, Bundle args,
                                             LoaderCallbacks<D> callback);

    public abstract void restartLoaders();

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd,
                              PrintWriter writer, String[] args);
}
