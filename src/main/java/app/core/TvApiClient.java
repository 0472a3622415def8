/*
 * The constructor builds several helper objects and keeps none of them. Its only retained effect
 * is the call to TvApiManager.getInstance().
 */
package app.core;

import android.content.Context;

import com.ixlalor.tvapi.IClientListener;
import com.ixlalor.tvapi.TvApiManager;

import java.lang.ref.WeakReference;

public class TvApiClient implements TvApiHost {

    public TvApiClient(Context ctx) {
        new ValueHolder<>();
        new ValueHolder<>();
        new IClientListener.Stub() {
        };
        new WeakReference<>(ctx);
        TvApiManager.getInstance();
    }
}
